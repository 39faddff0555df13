/*
 * Lets the user choose a shelf sort order between the time and read options, using the dialog_sort
 * layout. initViews wires the close icon to CloseSortDialogListener and marks the current choice
 * from FileUtils.getSortMethod(). The two option handlers are not attached here.
 */
package d.c.a.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ddread.lbqwyzmqdb.R;

import d.c.a.storage.FileUtils;

public class SortDialog extends BaseDialog {
    public ImageView close;
    public TextView time, read;

    public SortDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sort;
    }

    @Override
    public void initViews(View view) {
        time = view.findViewById(R.id.tv_sort_time);
        read = view.findViewById(R.id.tv_sort_read);
        close = view.findViewById(R.id.iv_close);
        close.setOnClickListener(new CloseSortDialogListener(this));

        // Only sort method 0 marks the time option; every other value, not just 1, marks read.
        boolean isSortTime = (FileUtils.getSortMethod() == 0);
        time.setSelected(isSortTime);
        read.setSelected(!isSortTime);
    }

    public interface Callback {

    }
}
