/*
 * Lets the user pick male or female, using the dialog_gender layout. initViews wires the close
 * icon and marks the current choice from FileUtils.isMale(): the matching check icon is visible
 * and its title selected, while the other is hidden and unselected. The male and female click
 * handlers, GenderMaleListener and GenderFemaleListener, are not attached here.
 */
package d.c.a.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ddread.lbqwyzmqdb.R;

import d.c.a.storage.FileUtils;

public class GenderDialog extends BaseDialog {
    public ImageView closeView, maleIcon, femaleIcon;
    public TextView maleTitle, femaleTitle;
    public View maleCycle, femaleCycle;

    public GenderDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gender;
    }

    @Override
    public void initViews(View view) {
        maleTitle = view.findViewById(R.id.maleTitle);
        femaleTitle = view.findViewById(R.id.feMaleTitle);
        maleIcon = view.findViewById(R.id.male_selector);
        femaleIcon = view.findViewById(R.id.female_selector);
        maleCycle = view.findViewById(R.id.male_cycle);
        femaleCycle = view.findViewById(R.id.female_cycle);
        closeView = view.findViewById(R.id.iv_close);

        closeView.setOnClickListener(new GenderDialogCloseListener(this));

        // Exactly one side is marked: whenever isMale() is false, female is shown as chosen.
        // INVISIBLE keeps the hidden icon's space.
        boolean isMale = FileUtils.isMale();
        maleIcon.setVisibility(isMale ? View.VISIBLE : View.INVISIBLE);
        femaleIcon.setVisibility(isMale ? View.INVISIBLE : View.VISIBLE);
        maleTitle.setSelected(isMale);
        femaleTitle.setSelected(!isMale);
    }

    public interface Callback {

    }
}
