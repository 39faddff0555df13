/*
 * View contract for a reading page: page turns, menu visibility, text display, and progress given
 * as a beginning page and a total.
 */
package app.mvp.view;

import app.mvp.BaseView;

public interface ReadPageView extends BaseView {

    void onPreviousPage();

    void onNextPage();

    void setMenuVisible(boolean showStatusBar);

    void hideMenu();

    void showText(String text);

    void updateProgress(int bookPageBegin,int totalPages);

}
