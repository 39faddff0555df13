/*
 * Close-icon handler for LanguageDialog. It dismisses without changing AppConstants.language or
 * the stored language.
 */
package d.c.a.dialog;

import android.view.View;

public final class LanguageCloseListener implements View.OnClickListener {
    public final LanguageDialog dialog;

    public LanguageCloseListener(LanguageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
