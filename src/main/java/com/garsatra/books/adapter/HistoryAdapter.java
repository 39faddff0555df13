package com.garsatra.books.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.DDApplication;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.holder.HistoryHolder;

import app.adapter.listener.HistoryClickListener;
import app.adapter.listener.HistoryLongClickListener;
import app.listener.ItemListener;
import d.c.a.storage.FileUtils;
import app.core.reader.time.DateFormats;
import app.glide.options.AppUtils;
import app.support.outline.helper.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Reading-history list. Items starts empty, so the count is never null-guarded.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryHolder> {

    public List<RecommendBook> items = new ArrayList<>();
    public ItemListener listener;

    @NonNull
    @Override
    public HistoryHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryHolder holder, int position) {
        // Skips binding for positions outside the list, which can happen if items changes without
        // a notify.
        if (position < 0 || position > items.size() - 1) {
            return;
        }
        RecommendBook item = items.get(position);
        if (item == null) {
            return;
        }

        //click
        holder.itemView.setOnClickListener(new HistoryClickListener(this, position));
        holder.itemView.setOnLongClickListener(new HistoryLongClickListener(this, position));

        AppUtils.loadCenterCropImage(item.cover, holder.cover);

        boolean isNight = FileUtils.isNightTheme();
        holder.mask.setVisibility(isNight ? View.VISIBLE : View.GONE);

        holder.nameText.setText(item.bookName);
        holder.authorText.setText(item.authorName);

        long currentTimeMillis = System.currentTimeMillis();
        long millis = item.recentReadMills;
        // A missing or non-positive read time is treated as zero elapsed, so the row shows the
        // one-unit fallback.
        if (millis <= 0) {
            millis = 0;

        } else {
            millis = currentTimeMillis - millis;
        }
        String time = DDApplication.getContext().getString(R.string.time_ago);

        // split the elapsed time into years, days, hours and minutes
        long minuteMillis = 1000L * 60L;
        long hourMillis = minuteMillis * 60L;
        long dayMillis = hourMillis * 24L;
        long yearMillis = dayMillis * 365L;
        long years = millis / yearMillis;
        // Days are whole days in total, not days left after years, so they can exceed 365 but are
        // shown only below a year.
        long days = millis / dayMillis;
        // Hours and minutes are remainders: 90,000,000 ms gives 1 day, 1 hour and 0 minutes.
        long hours = (millis - dayMillis * days) / hourMillis;
        long minutes = (millis - dayMillis * days - hourMillis * hours) / minuteMillis;
        String content;
        // The thresholds equal yearMillis, dayMillis, hourMillis and minuteMillis, so the largest
        // whole unit is shown.
        if (millis >= 31536000000L) {
            content = years + DateFormats.getResString(R.string.year);
        } else if (millis >= 86400000L) {
            content = days + DateFormats.getResString(R.string.time_day);
        } else if (millis >= 3600000L) {
            content = hours + DateFormats.getResString(R.string.hour);
        } else if (millis >= 60000L) {
            content = minutes + DateFormats.getResString(R.string.minute);
        } else {
            // Anything under one minute, including a future timestamp giving negative elapsed
            // time, is shown as 1 minute.
            content = StringUtils.builderOf("1").append(DateFormats.getResString(R.string.minute)).toString();
        }

        holder.timeText.setText(String.format(time, content));

        String chapter = item.getDurChapterName();
        // A null chapter name means the book was never opened.
        if (chapter == null) {
            chapter = DDApplication.getResString(R.string.never_read);
        }
        holder.chapterText.setText(chapter);

        // Hides the divider under the last row only.
        holder.divider.setVisibility(position == items.size() - 1 ? View.INVISIBLE : View.VISIBLE);

    }

    @NonNull
    public HistoryHolder createHolder(@NonNull ViewGroup viewGroup) {
        // Inflated with a null parent, so the item root's layout params are not applied against
        // the RecyclerView.
        HistoryHolder holder = new HistoryHolder(StringUtils.inflate(viewGroup, R.layout.item_history, null, false));
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnHistoryClickListener(ItemListener listener) {
        this.listener = listener;
    }
}
