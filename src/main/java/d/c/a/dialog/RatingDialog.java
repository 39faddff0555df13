/*
 * Rating prompt from the dialog_rating layout, with a finger image, a close icon, a text and a
 * ScaleRatingBar. The constructor gives the window a transparent background, a fixed width and a
 * content-wrapping height. initViews stops outside taps from closing the dialog, and no listeners
 * are attached in this class.
 */
package d.c.a.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.view.ratingbar.ScaleRatingBar;

import app.glide.options.AppUtils;

public class RatingDialog extends BaseDialog {
    public ImageView fingerImage, closeButton;
    public TextView ratingText;
    public ScaleRatingBar ratingBar;

    public RatingDialog(Context context) {
        super(context, R.style.DialogTheme);
        Window window = getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(R.color.transparent);
            // setLayout takes pixels, so the width is whatever AppUtils.pxToDp(280) returns, while
            // the height wraps the content.
            window.setLayout(AppUtils.pxToDp(280), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rating;
    }

    @Override
    public void initViews(View view) {
        fingerImage = view.findViewById(R.id.finger);
        closeButton = view.findViewById(R.id.iv_close);
        ratingText = view.findViewById(R.id.tv_rating_us);
        ratingBar = view.findViewById(R.id.ratingBar);
        setCanceledOnTouchOutside(false);
    }
}
