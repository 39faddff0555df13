/*
 * Prompt with a title, description, download button, close icon and progress bar, using the
 * dialog_up_self layout, in a transparent window with a fixed width. setListeners attaches
 * UpSelfDownloadListener and UpgradeTipsCloseListener with the caller's callback. During a
 * download, updateProgress replaces the button with the bar and text, and showMessage brings the
 * button back with new text. Outside taps do not dismiss it.
 */
package d.c.a.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ddread.lbqwyzmqdb.R;

import app.glide.options.AppUtils;

public class UpSelfDialog extends BaseDialog {
    public TextView titleView;
    public TextView descView;
    public TextView downloadButton;
    public ImageView closeButton;
    public TextView progressText;
    public ProgressBar progressBar;
    /**
     * The prompt kind, which the buttons act on: open 1001, forced download 1002, optional download
     * 1003, install 1004, uninstall 1005; -1 until the caller sets one.
     */
    public int promptKind = -1;

    public UpSelfDialog(Context context) {
        super(context, R.style.DialogTheme);
        Window window = getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(R.color.transparent);
            // setLayout takes pixels, so the width is the value AppUtils.pxToDp(280) returns,
            // while the height wraps the content.
            window.setLayout(AppUtils.pxToDp(280), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_up_self;
    }

    @Override
    public void initViews(View view) {
        titleView = view.findViewById(R.id.title);
        descView = view.findViewById(R.id.desc);
        progressText = view.findViewById(R.id.tv_progress);
        closeButton = view.findViewById(R.id.iv_close);
        downloadButton = view.findViewById(R.id.tv_download);
        progressBar = view.findViewById(R.id.progress);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Call after initViews, because downloadButton and closeButton are null before then. Both
     * listeners receive the same callback, and the method returns this so it can be chained.
     */
    public UpSelfDialog setListeners(Callback callback) {
        downloadButton.setOnClickListener(new UpSelfDownloadListener(this, callback));
        closeButton.setOnClickListener(new UpgradeTipsCloseListener(this, callback));
        return this;
    }

    /**
     * The button goes INVISIBLE, so its space stays reserved. For example, progress 30 sets the
     * bar to 30 and fills 30 into R.string.downloading.
     */
    public void updateProgress(int progress) {
        downloadButton.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(progress);
        progressText.setVisibility(View.VISIBLE);
        progressText.setText(String.format(getContext().getString(R.string.downloading), progress));
    }

    /**
     * Undoes updateProgress: the bar and text become GONE and give up their space, and the button
     * returns showing the given message.
     */
    public void showMessage(String message) {
        progressText.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        downloadButton.setVisibility(View.VISIBLE);
        downloadButton.setText(message);
    }

    public interface Callback {

    }


}
