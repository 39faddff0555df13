/*
 * Base for the app's dialogs. It inflates the subclass's layout, lets the subclass bind views,
 * installs the layout with a shared background and a fixed width, and hides the soft keyboard on
 * dismissal. Subclasses supply getLayoutId and initViews, and both run inside this constructor
 * before the subclass constructor body.
 */
package d.c.a.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.DDApplication;

import app.glide.options.AppUtils;

public abstract class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // getLayoutId and initViews are called here, during super(). A subclass field set in
        // initViews must therefore have no initializer: Java runs field initializers after super()
        // returns, and they would overwrite the bound view. The subclass's own constructor
        // arguments are not stored yet at this point.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        initViews(view);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.bg_dialog);
            // The width is whatever AppUtils.pxToDp(280) returns; the height follows the content.
            window.setLayout(AppUtils.pxToDp(280), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public abstract int getLayoutId();

    public abstract void initViews(View view);

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss(), while the focused view still has the
        // window token the call needs; an EditText counts as a TextView here.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) DDApplication.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && view != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

}
