/*
 * View contract that hides loading and receives two lists of hot book details in a single call.
 */
package app.mvp.view;

import app.mvp.BaseView;

import com.garsatra.books.bean.HotBookDetail;

import java.util.List;

public interface HotBookDetailView extends BaseView {

    void hideLoading();

    void showHotBookPair(List<HotBookDetail> bookDetailList1, List<HotBookDetail> bookDetailList2);

}
