/*
 * Shows a popup of three reader actions under the tapped view and dims the reader window while it
 * is open. The popup layout is inflated fresh on every click. Each item's listener is built from
 * the activity and this same popup.
 */
package app.ui.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.ReadActivity;

/**
 * The reader toolbar's "more" button: a popup with add bookmark, cache chapters and update the
 * catalog.
 */
public final class ReadMoreMenuClickListener implements View.OnClickListener {
    public final ReadActivity activity;

    public ReadMoreMenuClickListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.layout_read_more_menu, null);
        // The popup wraps its content, and the last argument makes it focusable.
        PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(view);
        // The attributes are read, changed and written back, because changing the returned object
        // alone does not apply the new alpha.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.7f;
        activity.getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupDismissListener(activity));
        layout.findViewById(R.id.addBookMark).setOnClickListener(new ReadMenuAddMarkListener(activity, popupWindow));
        layout.findViewById(R.id.cacheBook).setOnClickListener(new ReaderMenuMoreListener(activity, popupWindow));
        layout.findViewById(R.id.updateCatlog).setOnClickListener(new RefreshChapterListener(activity, popupWindow));
    }
}
