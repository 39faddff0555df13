/*
 * Base for the app's fragments: it ties an optional presenter to the fragment and fixes the order
 * in which subclasses build their views. onCreate asks the subclass for a presenter and attaches
 * this fragment to it as its view. onCreateView then calls inflateView, initViews and initData in
 * that order, so initViews can rely on whatever inflateView stored. A null presenter is allowed
 * and skips the presenter calls.
 */
package com.garsatra.books.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {

    public View rootView;
    public T presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created and attached before super.onCreate, so the presenter is ready before any later
        // lifecycle callback.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // All three hooks run again each time the view is recreated, for example when the fragment
        // comes back from the back stack.
        rootView = inflateView(inflater,container);
        initViews();
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(presenter!=null){
            presenter.start();
        }
    }

    /**
     * Must return the root view; it is stored in rootView and handed back to the framework.
     */
    public abstract View inflateView(LayoutInflater inflater, ViewGroup container);
    public abstract void initViews();
    public abstract void initData();
    public abstract T createPresenter();

    @Nullable
    @Override
    public Context getViewContext() {
        // Null while the fragment is not attached to a context.
        return getContext();
    }
}
