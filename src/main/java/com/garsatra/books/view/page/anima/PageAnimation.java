package com.garsatra.books.view.page.anima;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;

/**
 * Draws a page turn from the page shown before to the page shown now, at a progress of 0 to 1.
 */
public class PageAnimation {
    public enum Mode {
        COVER, SIMULATION, SLIDE, SCROLL;

        /**
         * The stored page mode: 0 cover, 1 simulation, 2 slide, 3 scroll.
         */
        public static Mode getPageMode(int mode) {
            return mode >= 0 && mode < values().length ? values()[mode] : COVER;
        }
    }

    private final GradientDrawable shadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0x66000000, 0x00000000});
    public Mode mode;

    public PageAnimation(Mode mode) {
        this.mode = mode;
    }

    /**
     * Turning forward, the old page leaves to the left (upwards when scrolling); backward, the new
     * page comes in from the left (from above).
     */
    public void draw(Canvas canvas, Bitmap from, Bitmap to, boolean next, float progress) {
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        float gone = next ? progress : 1 - progress;
        Bitmap under = next ? to : from;
        Bitmap over = next ? from : to;
        switch (mode) {
            case SLIDE:
                canvas.drawBitmap(over, -gone * w, 0, null);
                canvas.drawBitmap(under, w - gone * w, 0, null);
                break;
            case SCROLL:
                canvas.drawBitmap(over, 0, -gone * h, null);
                canvas.drawBitmap(under, 0, h - gone * h, null);
                break;
            default:
                canvas.drawBitmap(under, 0, 0, null);
                canvas.drawBitmap(over, -gone * w, 0, null);
                if (mode == Mode.SIMULATION) {
                    int edge = (int) (w - gone * w);
                    shadow.setBounds(edge, 0, edge + w / 20, h);
                    shadow.draw(canvas);
                }
        }
    }
}
