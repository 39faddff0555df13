/*
 * Asks the user to confirm deleting a book, using the dialog_delete_book layout. initViews finds
 * the views, and setOnConfirmListener then attaches both click handlers. Cancel only dismisses;
 * delete calls the given ConfirmCallback and then dismisses.
 */
package d.c.a.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ddread.lbqwyzmqdb.R;

public class DeleteBookDialog extends BaseDialog {
    public View cancel, delete;
    public TextView titleView, descView;

    public DeleteBookDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    public void initViews(View view) {
        cancel = view.findViewById(R.id.cancel);
        delete = view.findViewById(R.id.delete);
        titleView = view.findViewById(R.id.title);
        descView = view.findViewById(R.id.desc);
    }

    /**
     * Must run after initViews, because cancel and delete are null before then and these calls
     * would throw. Returns this, so it can be chained before show().
     */
    public DeleteBookDialog setOnConfirmListener(ConfirmCallback callback) {
        cancel.setOnClickListener(new DeleteDialogCancelListener(this));
        delete.setOnClickListener(new DeleteBookConfirmListener(this, callback));
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_book;
    }

    public interface ConfirmCallback {
        void onConfirm();
    }
}
