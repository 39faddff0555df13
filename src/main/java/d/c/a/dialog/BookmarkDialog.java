/*
 * Shows one bookmark's chapter name and note text and lets the user jump to, save or delete it.
 * Views are bound by initViews during the BaseDialog constructor; this constructor then fills them
 * and picks which buttons show. A new bookmark gets only the OK button, and an existing one gets
 * the save/delete group. Clicks on everything except the close icon are wired in setCallback,
 * which must be called after construction for those views to respond.
 */
package d.c.a.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.bean.BookMark;

public class BookmarkDialog extends BaseDialog {

    /**
     * The listeners share this bookmark instance: they read its indices from it or write the
     * edited note into it before calling back.
     */
    public BookMark bookmark;
    /**
     * These view fields have no initializers because initViews assigns them during super(); an
     * initializer would reset them.
     */
    public TextView titleView;
    public TextView chapterNameView;
    public EditText contentEdit;
    public View okView;
    public View saveView;
    public View deleteView;
    public View editGroup;
    public ImageView closeView;

    public BookmarkDialog(Context context, @NonNull BookMark bookmark, boolean isNewBookmark) {
        super(context, R.style.DialogTheme);
        this.bookmark = bookmark;
        // The views are already bound here, since initViews ran inside super().
        this.chapterNameView.setText(bookmark.getChapterName());
        this.contentEdit.setText(bookmark.getContent());
        if (isNewBookmark) {
            this.editGroup.setVisibility(View.GONE);
            this.okView.setVisibility(View.VISIBLE);
        } else {
            this.editGroup.setVisibility(View.VISIBLE);
            this.okView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_bookmark;
    }

    @Override
    public void initViews(View view) {
        titleView = view.findViewById(R.id.title);
        chapterNameView = view.findViewById(R.id.tvChapterName);
        contentEdit = view.findViewById(R.id.tie_content);
        okView = view.findViewById(R.id.tv_ok);
        saveView = view.findViewById(R.id.tv_save);
        deleteView = view.findViewById(R.id.tv_del);
        editGroup = view.findViewById(R.id.llEdit);
        closeView = view.findViewById(R.id.iv_close);
        closeView.setOnClickListener(new DismissBookmarkDialogListener(this));
    }

    /**
     * Returns this so the call can be chained after the constructor; calling it again replaces all
     * four listeners.
     */
    public BookmarkDialog setCallback(BookmarkDialogCallback callback) {
        chapterNameView.setOnClickListener(new JumpToBookmarkListener(this, callback));
        // The OK button and the save button both copy the edited text into the bookmark and call
        // onSave, through separate listener classes.
        okView.setOnClickListener(new SaveNoteListener(this, callback));
        saveView.setOnClickListener(new SaveBookmarkListener(this, callback));
        deleteView.setOnClickListener(new DeleteBookmarkListener(this, callback));
        return this;
    }

    public interface BookmarkDialogCallback {
        void onJump(int chapterIndex, int pageIndex);

        void onSave(BookMark bookmark);

        void onDelete(BookMark bookmark);
    }
}
