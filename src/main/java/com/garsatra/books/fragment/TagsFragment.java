/*
 * Shows a three-column grid of text tags built from a category list that the creating code puts in
 * the public fields before the view is built. BaseFragment calls inflateView first and then
 * initViews. initViews wires a TagsAdapter to the binding's RecyclerView and hands it the list.
 * The fragment passes itself to the adapter as its click listener and creates no presenter.
 */
package com.garsatra.books.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garsatra.books.adapter.TagsAdapter;
import com.garsatra.books.bean.CategoryBean;
import com.garsatra.books.databinding.LayoutTagsBinding;
import com.garsatra.books.fragment.base.BaseFragment;

import app.mvp.BasePresenter;

import java.util.List;

public class TagsFragment extends BaseFragment<BasePresenter> implements TagsAdapter.OnTagClickListener {

    public TagsAdapter adapter;
    public boolean isMale;
    /**
     * Read only once, in initViews, and given to the adapter by reference, so it must be set
     * before onCreateView runs.
     */
    public List<CategoryBean> categories;
    public String tagTitle;

    public LayoutTagsBinding binding;

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        binding = LayoutTagsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        adapter = new TagsAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.categories = categories;
        // The list arrives through a plain field assignment, so this call is what tells the
        // RecyclerView to rebind its items.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        // Null here makes BaseFragment skip attachView and every other presenter call.
        return null;
    }


}
