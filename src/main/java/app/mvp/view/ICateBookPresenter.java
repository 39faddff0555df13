package app.mvp.view;

import app.mvp.BasePresenter;

/**
 * isLoading reports whether a page of books is on its way.
 */
public interface ICateBookPresenter extends BasePresenter {

    boolean isLoading();

    void loadCateBooks(int gender,String type,String major,String minor,int start,int limit,boolean  refresh);

}
