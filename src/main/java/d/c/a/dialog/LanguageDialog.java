/*
 * Offers the traditional or simplified option, using the dialog_language layout. initViews wires
 * the close icon to a LanguageCloseListener and marks the current choice from
 * AppConstants.language. The handlers for the two options are not attached here.
 */
package d.c.a.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ddread.lbqwyzmqdb.R;

import d.c.a.util.AppConstants;

public class LanguageDialog extends BaseDialog {
    public ImageView close;
    public TextView traditional, simplified;

    public LanguageDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_language;
    }

    @Override
    public void initViews(View view) {
        traditional = view.findViewById(R.id.tv_fanti);
        simplified = view.findViewById(R.id.tv_jianti);
        close = view.findViewById(R.id.iv_close);
        close.setOnClickListener(new LanguageCloseListener(this));

        // Only the exact value "zh" counts as simplified; "rTW" or any other value marks
        // traditional. If AppConstants.language is null, this equals call throws.
        boolean isTraditional = !AppConstants.language.equals("zh");
        traditional.setSelected(isTraditional);
        simplified.setSelected(!isTraditional);
    }

    public interface Callback {

    }
}
