/*
 * Builds a full page in the reader that shows a chapter name, a current-chapter label, an optional
 * top image and title, a continue button and an empty FrameLayout slot. Construction inflates
 * layout_center_page into this RelativeLayout and caches its child views. The public methods only
 * forward to those views: callers restyle the page with setCenterBackground and updateTextColor,
 * fill the slot through getNativeContainer and react to the continue button through
 * setOnContinueClickListener.
 */
package com.garsatra.books.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ddread.lbqwyzmqdb.R;

public class CenterPageView extends RelativeLayout {

    private TextView tvCenterTitle;
    private FrameLayout nativeContainer;

    private View layoutContent;

    private TextView tvChapterName;
    private TextView tvCurrChapter;
    private ImageView topImg;
    private TextView tvContinueRead;

    /**
     * All constructors chain to the three-argument one, so init runs once whichever one Android
     * uses.
     */
    public CenterPageView(Context context) {
        this(context, null);
    }

    public CenterPageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenterPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Nothing here adds views to this container; callers fill it through this getter.
     */
    public FrameLayout getNativeContainer() {
        return nativeContainer;
    }

    public void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_center_page, this);

        layoutContent = view.findViewById(R.id.background);

        tvCenterTitle = view.findViewById(R.id.center_title);

        tvChapterName = view.findViewById(R.id.chapterName);
        tvCurrChapter = view.findViewById(R.id.currentChapter);
        topImg = view.findViewById(R.id.top_img);
        tvContinueRead = view.findViewById(R.id.continueRead);

        nativeContainer = view.findViewById(R.id.nativeContainer);
    }

    public void setCenterBackground(Drawable background) {
        layoutContent.setBackground(background);
    }

    public void setChapterTitleAndCurrChapter(String chapter, String currChapter) {
        tvChapterName.setText(chapter);
        tvCurrChapter.setText(currChapter);
    }

    public void setOnContinueClickListener(View.OnClickListener listener){
        tvContinueRead.setOnClickListener(listener);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden image and title give up their space in the layout.
     */
    public void showTop(boolean show){
        topImg.setVisibility(show ? VISIBLE : GONE);
        tvCenterTitle.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Recolors the two chapter labels and the title only; the continue button keeps its own color.
     */
    public void updateTextColor(int color) {
        tvCurrChapter.setTextColor(color);
        tvChapterName.setTextColor(color);
        tvCenterTitle.setTextColor(color);
    }
}
