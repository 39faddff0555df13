/*
 * Turns a list of HotBookDetail entries into item_classic rows that show the name, intro, category
 * with a word count, a rating, the cover and a night-mode mask. RecyclerView creates rows through
 * createHolder and binds them through the payloads overload of onBindViewHolder, which calls
 * bindHolder. The two-argument overload only calls the empty onDataBound hook. The items list is
 * assigned from outside and read directly on each bind.
 */
package com.garsatra.books.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.DDApplication;
import com.garsatra.books.bean.HotBookDetail;
import com.garsatra.books.holder.ClassicHolder;

import app.adapter.listener.GenderBookClickListener;
import d.c.a.storage.FileUtils;
import app.glide.options.AppUtils;
import app.util.strings.StringUtils;

import java.util.List;

public class ClassicAdapter extends RecyclerView.Adapter<ClassicHolder> {

    /**
     * Null until assigned; getItemCount reports 0 while it is null.
     */
    public List<HotBookDetail> items;
    public ClassicAdapterListener listener;

    public ClassicAdapter(ClassicAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ClassicHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassicHolder holder, int position, @NonNull List<Object> payloads) {
        bindHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassicHolder holder, int pos) {
        onDataBound();
    }

    public void onDataBound() {
    }

    @NonNull
    public ClassicHolder createHolder(@NonNull ViewGroup viewGroup) {
        ClassicHolder holder = new ClassicHolder(StringUtils.inflateView(viewGroup, R.layout.item_classic, null, false));
        return holder;
    }

    /**
     * A null entry returns early, leaving the reused holder with whatever it showed before.
     */
    public void bindHolder(@NonNull ClassicHolder holder, final int position) {
        final HotBookDetail item = items.get(position);
        if (item == null) {
            return;
        }
        holder.tvName.setText(item.bookName);
        holder.tvShortInfo.setText(item.intro);
        // Integer division truncates, so 19999 words gives 1 and 25000 gives 2.
        int wan = item.word / 10000;
        String word = String.format(DDApplication.context.getString(R.string.single_word), item.word);
        // At 10000 words or more the million_word format is used with the truncated quotient;
        // below that the raw count goes through single_word, so 8500 stays 8500.
        if (item.word >= 10000) {
            word = String.format(DDApplication.context.getString(R.string.million_word), wan);
        }

        holder.tvWords.setText(item.subCate + " · " + word);
        holder.tvScore.setText(AppUtils.formatRating(item.score));

        AppUtils.loadCenterCropImage(item.cover, holder.cover);

        // The mask is set on every bind, GONE outside night theme, because holders are reused
        // across rows.
        boolean isNight = FileUtils.isNightTheme();
        holder.mask.setVisibility(isNight ? View.VISIBLE : View.GONE);

        //click
        holder.bookCardView.setOnClickListener(new GenderBookClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public interface ClassicAdapterListener {
    }

}
