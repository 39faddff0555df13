/*
 * Confirmation dialog from the dialog_conform layout, with title and description texts and cancel
 * and confirm views. initViews only looks these up and attaches no listeners, so text and click
 * handlers are set on the public fields afterwards; LeaveReaderListener is one such handler.
 */
package d.c.a.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ddread.lbqwyzmqdb.R;

public class ConformDialog extends BaseDialog {
    public TextView titleView, descView;
    public View cancel, conform;

    public ConformDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    public void initViews(View view) {
        cancel = view.findViewById(R.id.cancel);
        conform = view.findViewById(R.id.conform);
        titleView = view.findViewById(R.id.title);
        descView = view.findViewById(R.id.desc);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_conform;
    }

    public interface Callback {

    }
}
