/*
 * Cancel handler for OperateBookDialog. It only dismisses, leaving the book, its pin state and the
 * shelf unchanged.
 */
package d.c.a.dialog;

import android.view.View;

public final class OperateBookCloseListener implements View.OnClickListener {
    public final OperateBookDialog dialog;

    public OperateBookCloseListener(OperateBookDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
