/*
 * Shows ErrorBean descriptions as selectable feedback rows in item_feedback, converting each text
 * to traditional or simplified script according to AppConstants.isTraditionalChinese. Binding runs
 * through the payloads overload of onBindViewHolder into bindHolder; the two-argument overload
 * only calls the empty onDataBound hook. Each bean's isSelected flag drives how its row looks, and
 * a click listener gets the adapter, the bean and its position.
 */
package com.garsatra.books.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.bean.ErrorBean;
import com.garsatra.books.holder.FeedbackHolder;

import app.adapter.listener.FeedbackItemClickListener;
import d.c.a.util.AppConstants;
import app.glide.options.AppUtils;
import app.util.strings.StringUtils;

import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackHolder> {

    /**
     * Null until assigned from outside; getItemCount treats null as an empty list.
     */
    public List<ErrorBean> items;
    public FeedbackAdapterListener listener;

    public FeedbackAdapter(FeedbackAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public FeedbackHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedbackHolder holder, int position, @NonNull List<Object> payloads) {
        bindHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedbackHolder holder, int pos) {
        onDataBound();
    }

    public void onDataBound() {
    }

    @NonNull
    public FeedbackHolder createHolder(@NonNull ViewGroup viewGroup) {
        FeedbackHolder holder = new FeedbackHolder(StringUtils.inflateView(viewGroup, R.layout.item_feedback, viewGroup, false));
        return holder;
    }

    /**
     * A null entry returns early without updating the reused holder.
     */
    public void bindHolder(@NonNull FeedbackHolder holder, final int position) {
        final ErrorBean item = items.get(position);
        if (item == null) {
            return;
        }
        String text = AppConstants.isTraditionalChinese() ?
                AppUtils.convertToTraditional(item.desc) :
                AppUtils.convertToSimplified(item.desc);
        holder.tvError.setText(text);

        // Selection is shown on the text view only, not on the layout as ErrorAdapter does.
        holder.tvError.setSelected(item.isSelected);

        //click
        holder.layout.setOnClickListener(new FeedbackItemClickListener(this, item, position));
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public interface FeedbackAdapterListener {
    }

}
