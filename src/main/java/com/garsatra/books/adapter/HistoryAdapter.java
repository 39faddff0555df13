/*
 * Shows reading-history RecommendBook entries with cover, night mask, name, author, last chapter
 * and a "time ago" label worked out from recentReadMills. Binding happens directly in the
 * two-argument onBindViewHolder. Click and long-click listeners receive this adapter and the row
 * position. The items list starts empty rather than null, so getItemCount reads its size directly;
 * itemListener is set through setOnHistoryClickListener.
 */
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
import app.reader.data.DateFormats;
import app.glide.options.AppUtils;
import app.util.strings.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryHolder> {

    public List<RecommendBook> items = new ArrayList<>();
    public ItemListener itemListener;

    @NonNull
    @Override
    public HistoryHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryHolder holder, int position) {
        // Out-of-range positions return quietly instead of throwing from items.get.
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

        AppUtils.loadCenterCropImage(item.cover, holder.ivCover);

        boolean isNight = FileUtils.isNightTheme();
        holder.ivMask.setVisibility(isNight ? View.VISIBLE : View.GONE);

        holder.tvName.setText(item.bookName);
        holder.tvAuthor.setText(item.authorName);

        long currentTimeMillis = System.currentTimeMillis();
        long millis = item.recentReadMills;
        // A missing or non-positive timestamp counts as zero elapsed time, which falls through to
        // the one-minute label.
        if (millis <= 0) {
            millis = 0;

        } else {
            millis = currentTimeMillis - millis;
        }
        String time = DDApplication.context.getString(R.string.time_ago);

        // split the elapsed time into years, days, hours and minutes
        long minuteMillis = 1000L * 60L;
        long hourMillis = minuteMillis * 60L;
        long dayMillis = hourMillis * 24L;
        long yearMillis = dayMillis * 365L;
        // years and days are whole counts of the total elapsed time; hours and minutes are what is
        // left after removing whole days, then whole hours.
        long years = millis / yearMillis;
        long days = millis / dayMillis;
        long hours = (millis - dayMillis * days) / hourMillis;
        long minutes = (millis - dayMillis * days - hourMillis * hours) / minuteMillis;
        String content;
        // The thresholds equal yearMillis, dayMillis, hourMillis and minuteMillis, so only the
        // largest unit reached is shown: 90,000,000 ms gives days = 1, and 9,000,000 ms (2.5
        // hours) gives hours = 2.
        if (millis >= 31536000000L) {
            content = years + DateFormats.getString(R.string.year);
        } else if (millis >= 86400000L) {
            content = days + DateFormats.getString(R.string.time_day);
        } else if (millis >= 3600000L) {
            content = hours + DateFormats.getString(R.string.hour);
        } else if (millis >= 60000L) {
            content = minutes + DateFormats.getString(R.string.minute);
        } else {
            // Anything under a minute, including the zero case, shows as 1 minute.
            content = StringUtils.newStringBuilder("1").append(DateFormats.getString(R.string.minute)).toString();
        }

        holder.tvTime.setText(String.format(time, content));

        String chapter = item.getDurChapterName();
        // A null chapter name falls back to the never_read string.
        if (chapter == null) {
            chapter = DDApplication.getStringById(R.string.never_read);
        }
        holder.tvChapter.setText(chapter);

        // The divider is hidden only on the last row and shown on every other, resetting reused
        // holders.
        holder.line.setVisibility(position == items.size() - 1 ? View.INVISIBLE : View.VISIBLE);

    }

    @NonNull
    public HistoryHolder createHolder(@NonNull ViewGroup viewGroup) {
        HistoryHolder holder = new HistoryHolder(StringUtils.inflateView(viewGroup, R.layout.item_history, null, false));
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnHistoryClickListener(ItemListener listener) {
        this.itemListener = listener;
    }
}
