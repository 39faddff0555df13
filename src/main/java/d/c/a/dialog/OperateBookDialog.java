/*
 * Action dialog for one shelf book, using the dialog_operate_book layout, with a title and cancel,
 * delete, pin and info views. initViews only finds these views. The handlers
 * (OperateBookCloseListener, OperateBookDeleteListener, OperateBookStickListener and
 * OperateBookInfoListener) are not attached here.
 */
package d.c.a.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ddread.lbqwyzmqdb.R;

public class OperateBookDialog extends BaseDialog {
    public View cancel, delete;
    public TextView titleView, topBook, bookInfo;

    public OperateBookDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_operate_book;
    }

    @Override
    public void initViews(View view) {
        cancel = view.findViewById(R.id.cancel);
        delete = view.findViewById(R.id.delete);
        titleView = view.findViewById(R.id.title);
        topBook = view.findViewById(R.id.top_book);
        bookInfo = view.findViewById(R.id.book_info);
    }

    public interface Callback {

    }
}
