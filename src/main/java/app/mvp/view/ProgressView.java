package app.mvp.view;

import app.mvp.BasePresenter;

/**
 * isReady reports whether showProgress can be called.
 */
public interface ProgressView extends BasePresenter {

    boolean isReady();

    void showProgress(int actionType,String total,String chapterTitle,String userName,int currentChapter,int maxProgress,boolean  isCover);

}
