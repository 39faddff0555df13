/*
 * Download prompt from the dialog_download layout, with download and cancel buttons, a close icon,
 * and a progress bar with its text. initViews finds the views, attaches no listeners and stops
 * outside taps from closing the dialog. updateProgress swaps the download button for the bar and
 * text, and nothing in this class switches them back.
 */
package d.c.a.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ddread.lbqwyzmqdb.R;

public class DownloadDialog extends BaseDialog {
    public TextView downloadButton;
    public TextView cancelDownloadButton;
    public ImageView closeButton;
    public TextView progressText;
    public ProgressBar progressBar;

    public DownloadDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_download;
    }

    @Override
    public void initViews(View view) {
        downloadButton = view.findViewById(R.id.tv_download);
        cancelDownloadButton = view.findViewById(R.id.tv_cancel_download);
        closeButton = view.findViewById(R.id.iv_close);
        progressText = view.findViewById(R.id.tv_progress);
        progressBar = view.findViewById(R.id.progress);
        // Taps outside the window leave the dialog open, so only its own buttons can close it.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Hides the button as INVISIBLE rather than GONE, so its space stays reserved and the layout
     * doesn't shift. The same int feeds both the bar and R.string.downloading; for example, 42
     * sets the bar to 42 and formats 42 into the string.
     */
    public void updateProgress(int progress) {
        downloadButton.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(progress);
        progressText.setVisibility(View.VISIBLE);
        progressText.setText(String.format(getContext().getString(R.string.downloading), progress));
    }

    public interface Callback {

    }
}
