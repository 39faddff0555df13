/*
 * Acts on the rating dialog's confirm click. It records that the rating was clicked, sends a
 * five-star rating to the store page and anything lower to ErrorActivity in feedback mode, and
 * finally dismisses the dialog. The 5.0 threshold matches the one RatingChangeListener uses for
 * its prompt text.
 */
package d.c.a.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.ErrorActivity;

import d.c.a.util.AppPrefs;
import app.reader.core.market.MarketLauncher;
import app.glide.options.AppUtils;

public final class RatingClickListener
        implements View.OnClickListener {
    public final RatingDialog dialog;

    @Override
    public final void onClick(View view) {
        AppPrefs appPrefs = AppPrefs.getInstance();
        // The flag is committed before branching, so it is set whichever way the user is sent.
        appPrefs.editor.putBoolean("key_has_click_rating", true);
        appPrefs.editor.commit();
        if (dialog.ratingBar.getRating() == 5.0f) {
            Context context = dialog.getContext();
            MarketLauncher.getInstance();
            try {
                Uri uri = Uri.parse("market://details?id=com.ddread.lbqwyzmqdb");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                AppUtils.showToast(context.getString(R.string.no_gp));
            }
        } else {
            Context context = dialog.getContext();
            Intent intent = new Intent(context, ErrorActivity.class);
            // The started activity receives key_feedback set to true.
            intent.putExtra("key_feedback", true);
            context.startActivity(intent);
        }
        dialog.dismiss();
    }

    public RatingClickListener(RatingDialog ratingDialog) {
        dialog = ratingDialog;
    }
}
