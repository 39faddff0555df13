/*
 * Shows ErrorBean entries as selectable rows in item_error. Each description is converted to
 * traditional or simplified script according to AppConstants.isTraditionalChinese. Binding runs
 * through the payloads overload of onBindViewHolder into bindHolder; the two-argument overload
 * only calls the empty onDataBound hook. Selection state lives on each bean's isSelected flag,
 * which bindHolder copies onto the row.
 */
package com.garsatra.books.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.bean.ErrorBean;
import com.garsatra.books.holder.ErrorHolder;

import app.adapter.listener.ErrorItemClickListener;
import d.c.a.util.AppConstants;
import app.glide.options.AppUtils;
import app.util.strings.StringUtils;

import java.util.List;

public class ErrorAdapter extends RecyclerView.Adapter<ErrorHolder> {

    /**
     * Null until assigned from outside; getItemCount treats null as an empty list.
     */
    public List<ErrorBean> items;
    public ErrorAdapterListener listener;

    public ErrorAdapter(ErrorAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ErrorHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull ErrorHolder holder, int position, @NonNull List<Object> payloads) {
        bindHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull ErrorHolder holder, int pos) {
        onDataBound();
    }

    public void onDataBound() {
    }

    @NonNull
    public ErrorHolder createHolder(@NonNull ViewGroup viewGroup) {
        ErrorHolder holder = new ErrorHolder(StringUtils.inflateView(viewGroup, R.layout.item_error, viewGroup, false));
        return holder;
    }

    /**
     * A null entry returns early without touching the reused holder.
     */
    public void bindHolder(@NonNull ErrorHolder holder, final int position) {
        final ErrorBean item = items.get(position);
        if (item == null) {
            return;
        }
        String text = AppConstants.isTraditionalChinese() ?
                AppUtils.convertToTraditional(item.desc) :
                AppUtils.convertToSimplified(item.desc);
        holder.tvError.setText(text);

        // Layout and radio button take the same flag so the row background and the button stay in
        // step.
        holder.layout.setSelected(item.isSelected);
        holder.radioButton.setSelected(item.isSelected);

        //click
        holder.layout.setOnClickListener(new ErrorItemClickListener(this, item, position));
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public interface ErrorAdapterListener {
    }

}
