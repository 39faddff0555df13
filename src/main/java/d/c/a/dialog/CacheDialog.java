/*
 * Shows a cache-choice dialog from the dialog_cache layout, with three text options and a close
 * icon. Only the close icon is wired here, to a DismissCacheDialogListener built on this dialog.
 * The three options stay null until initViews runs, and their click handlers are not attached in
 * this class.
 */
package d.c.a.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ddread.lbqwyzmqdb.R;

public class CacheDialog extends BaseDialog {
    public TextView cache50, cacheLast, cacheAll;
    public ImageView close;

    public CacheDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cache;
    }

    @Override
    public void initViews(View view) {
        cache50 = view.findViewById(R.id.tv_cache_50);
        cacheLast = view.findViewById(R.id.tv_cache_last);
        cacheAll = view.findViewById(R.id.tv_cache_all);
        close = view.findViewById(R.id.iv_close);
        close.setOnClickListener(new DismissCacheDialogListener(this));
    }

    public interface Callback {

    }
}
