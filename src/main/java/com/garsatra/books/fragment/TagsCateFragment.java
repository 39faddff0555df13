/*
 * Shows a two-column grid of image tags built from a category list that the creating code puts in
 * the public fields before the view is built. BaseFragment calls inflateView first and then
 * initViews. initViews wires a TagsImgAdapter to the binding's RecyclerView and hands it the list.
 * The fragment passes itself to the adapter as its click listener and creates no presenter.
 */
package com.garsatra.books.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garsatra.books.adapter.TagsImgAdapter;
import com.garsatra.books.bean.CategoryBean;
import com.garsatra.books.databinding.LayoutTagsBinding;
import com.garsatra.books.fragment.base.BaseFragment;

import app.mvp.BasePresenter;

import java.util.List;

public class TagsCateFragment extends BaseFragment<BasePresenter> implements TagsImgAdapter.OnTagImgClickListener {

    public TagsImgAdapter adapter;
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
        // Runs after inflateView, so binding is already set; a new adapter is built each time the
        // view is created.
        adapter = new TagsImgAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.categories = categories;
        // Assigning the adapter's public field runs no code, so notifyDataSetChanged is what makes
        // the RecyclerView redraw from the new list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        // Returning null makes BaseFragment skip attachView and every other presenter call.
        return null;
    }

}
