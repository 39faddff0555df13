package app.ui.handlers;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.BookInfoActivity;

/**
 * Puts a blurred copy of the book cover behind the head of the book info page: the cover shrunk
 * to an eighth and stretched back by the image view.
 */
public final class CoverBitmapTarget extends CustomTarget<Bitmap> {
    public final BookInfoActivity activity;

    public CoverBitmapTarget(BookInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        ImageView header = activity.findViewById(R.id.ic_book_blur_bg);
        if (header == null || activity.isFinishing()) {
            return;
        }
        int width = Math.max(1, resource.getWidth() / 8);
        int height = Math.max(1, resource.getHeight() / 8);
        header.setImageBitmap(Bitmap.createScaledBitmap(resource, width, height, true));
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
