/*
 * Shows the user's shelf as a three-column grid fed by a recommend presenter, with a loading view,
 * pull to refresh and a long-press menu for each book. requestBooks asks the presenter for
 * new-user books on the first request and for updates otherwise. The view callbacks onLoadStart,
 * onLoadEnd and showHotBooks hide the loading view and pass lists to showBooks, which appends one
 * add-more placeholder entry. RxBus events tagged showAll, selectAll, deleteAll and resetAll drive
 * edit mode, selection and batch deletion. Item clicks either toggle selection or open
 * ReadActivity, with the book passed through MemoryCache.
 */
package com.garsatra.books.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.DDApplication;
import com.garsatra.books.activity.MainActivity;
import com.garsatra.books.activity.ReadActivity;
import com.garsatra.books.adapter.BookselfAdapter;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.databinding.FragmentBookselfBinding;
import com.garsatra.books.fragment.base.BaseFragment;
import com.garsatra.books.view.WebLoading;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import d.c.a.util.MemoryCache;
import app.reader.data.BookDao;
import d.c.a.dialog.DeleteBookDialog;
import d.c.a.dialog.OperateBookCloseListener;
import d.c.a.dialog.OperateBookDeleteListener;
import d.c.a.dialog.OperateBookDialog;
import d.c.a.dialog.OperateBookInfoListener;
import d.c.a.dialog.OperateBookStickListener;
import app.listener.ItemListener;
import app.mvp.BasePresenter;
import app.mvp.presenter.RecommendPresenterImpl;
import app.mvp.view.HotBookView;
import app.mvp.view.IRecommendPresenter;
import d.c.a.storage.FileUtils;
import d.c.a.theme.ThemeUtils;
import app.glide.options.AppUtils;
import app.ui.listener.BookDeleteTask;
import app.ui.listener.BookselfDeleteCallback;
import app.ui.listener.BookselfRefreshListener;
import app.ui.listener.HistoryClickListener;
import app.ui.listener.MoreMenuListener;
import d.c.a.util.AppPrefs;

import java.util.ArrayList;
import java.util.List;

public class BookselfFragment extends BaseFragment<IRecommendPresenter> implements HotBookView,ItemListener, WebLoading.CallBackListener {

    public static final int FLAG = 0;
    /**
     * Set by the showAll event; when true, item clicks toggle selection instead of opening the
     * reader.
     */
    public boolean isEditModel;
    public RecyclerView recyclerView;
    public BookselfAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Found by id on the root rather than through the binding, so it may be null, and
     * updateEmptyState checks for that.
     */
    public View emptyView;
    public ImageView moreImageView;
    public ImageView historyImageView;
    public FragmentBookselfBinding binding;

    /**
     * Checks each required child in a fixed order, and missingId names the first absent one in the
     * exception.
     */
    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_bookself, container, false);
        int missingId = R.id.history;
        ImageView history = view.findViewById(R.id.history);
        if (history != null) {
            missingId = R.id.loading;
            WebLoading loading = view.findViewById(R.id.loading);
            if (loading != null) {
                missingId = R.id.more;
                ImageView more = view.findViewById(R.id.more);
                if (more != null) {
                    missingId = R.id.recycler_bookshelf;
                    RecyclerView bookList = view.findViewById(R.id.recycler_bookshelf);
                    if (bookList != null) {
                        missingId = R.id.refresh_layout;
                        SwipeRefreshLayout refresh = view.findViewById(R.id.refresh_layout);
                        if (refresh != null) {
                            missingId = R.id.title;
                            TextView title = view.findViewById(R.id.title);
                            if (title != null) {
                                missingId = R.id.toolbar;
                                RelativeLayout toolbar = view.findViewById(R.id.toolbar);
                                if (toolbar != null) {
                                    // The layout root must be a RelativeLayout, or the cast
                                    // throws; all seven children have been found by this point.
                                    RelativeLayout rootLayout = (RelativeLayout) view;
                                    binding = new FragmentBookselfBinding(rootLayout, history, loading, more, bookList,
                                            refresh, title, toolbar);
                                    return rootLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public IRecommendPresenter createPresenter() {
        // Every presenter call in this fragment goes through IRecommendPresenter, and this returns
        // the RecommendPresenterImpl behind it.
        return new RecommendPresenterImpl();
    }

    @Override
    public void initData() {
        // Starts the first shelf load; the view callbacks hide the loading view when results
        // arrive.
        requestBooks();
    }

    @Override
    public void initViews() {
        moreImageView = binding.more;
        historyImageView = binding.history;
        refreshLayout = binding.refreshLayout;
        // The pull-to-refresh spinner uses the theme accent color, and each pull is handled by
        // BookselfRefreshListener with this fragment.
        refreshLayout.setColorSchemeColors(ThemeUtils.getAccentColor(DDApplication.context));
        refreshLayout.setOnRefreshListener(new BookselfRefreshListener(this));

        emptyView = binding.rootView.findViewById(R.id.empty_view);

        // The loading view starts visible in LOADING mode, with this fragment registered as its
        // error listener.
        binding.loading.setVisibility(View.VISIBLE);
        binding.loading.showByModel(WebLoading.HINT_MODE.LOADING);
        binding.loading.setErrorListener(this);

        recyclerView = binding.bookList;
        // Three books per row. The adapter reports item clicks and long presses back to this
        // fragment.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new BookselfAdapter();
        adapter.setOnBookItemClickListener(this);
        recyclerView.setAdapter(adapter);

        moreImageView.setOnClickListener(new MoreMenuListener(this));
        historyImageView.setOnClickListener(new HistoryClickListener(this));
        // Logs a shelf-show event. Sort method 1 is reported as lastread and any other value as
        // update, plus the number of recommend books stored by BookDao.
        AppUtils.trackEventWithTwoParams("dh_store_show", "arrange", (FileUtils.getSortMethod() == 1 ? "lastread" : "update"), "num", String.valueOf(BookDao.countRecommendBooks()));
    }

    public final MainActivity getMainActivity(){
        // The cast throws if the host is not a MainActivity, and the method returns null while
        // detached.
        return (MainActivity) getActivity();
    }

    /**
     * The preference defaults to true when unset.
     */
    public final void requestBooks() {
        // A fresh install, where the flag was never written, loads new-user books; later requests
        // only check for updates.
        boolean isFirstRequest = AppPrefs.getInstance().prefs.getBoolean("key_is_first_request_recommend", true);
        if (isFirstRequest) {
            presenter.loadNewUserBooks();
        } else {
            presenter.checkBookUpdates();
        }
    }

    public final void showBooks(List<RecommendBook> books) {
        // Marks recent reading first, then scans for an existing add-more placeholder so that a
        // second one is not appended.
        presenter.markRecentRead();
        showAddMoreOnly(false);
        boolean isAdded = false;
        for (int i = 0; i < books.size(); i++) {
            RecommendBook book = books.get(i);
            if (book.isAddMore) {
                isAdded = true;
            }
        }

        // Example: five books with no placeholder become six entries, the last being the add-more
        // item. The list passed in is changed in place and handed to the adapter as it is. With no
        // adapter, or with a placeholder already present, the adapter keeps its current list.
        if (adapter != null && !isAdded) {
            RecommendBook book = new RecommendBook();
            book.isAddMore = true;
            books.add(book);
            adapter.books = books;
            adapter.notifyDataSetChanged();
        }

        // Always ends the refresh spinner, whether or not the adapter changed.
        refreshLayout.setRefreshing(false);
    }

    /**
     * 只显示加载更多view
     */
    public final void showAddMoreOnly(boolean isShow) {
        // Replaces the adapter's list with a one-entry list holding only the placeholder; false
        // leaves the adapter unchanged.
        if (isShow) {
            List<RecommendBook> books = new ArrayList<>();
            RecommendBook book = new RecommendBook();
            book.isAddMore = true;
            books.add(book);
            adapter.books = books;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClickRetry() {
        // Puts the loading view back into LOADING mode before asking again.
        binding.loading.showByModel(WebLoading.HINT_MODE.LOADING);
        requestBooks();
    }

    @Override
    public void onLoadStart() {
        binding.loading.setVisibility(View.GONE);
        // Shows any books the presenter already holds. With none, the adapter is left as it is and
        // the loading view stays hidden.
        List<RecommendBook> books = presenter.getBooks();

        if (books != null && !books.isEmpty()) {
            showBooks(books);
        }
    }

    @Override
    public void onNormalClick() {

    }

    @Override
    public void onLoadEnd() {
        binding.loading.setVisibility(View.GONE);
        // With no books after loading, the loading view comes back showing the network-error hint
        // and the reload text instead of an empty grid.
        if (presenter.getBooks() != null && !presenter.getBooks().isEmpty()) {
            showBooks(presenter.getBooks());
        } else {
            binding.loading.setVisibility(View.VISIBLE);
            binding.loading.showByModel(WebLoading.HINT_MODE.NETWORK_ERROR,getString(R.string.loading_error),getString(R.string.reload));
        }
    }

    @Override
    public void showHotBooks(List<RecommendBook> books) {
        binding.loading.setVisibility(View.GONE);
        // A null or empty result still leaves the add-more placeholder on screen.
        if (books == null || books.isEmpty()) {
            showAddMoreOnly(true);
            return;
        }

        showBooks(books);
    }

    @Override
    public void onItemLongClick(int index) {
        List<RecommendBook> books = adapter.books;
        // Indices past the end of the adapter list are ignored, and the null check skips empty
        // slots.
        if (index > books.size() - 1) {
            return;
        }

        RecommendBook book = books.get(index);
        if (book == null) {
            return;
        }
        AppUtils.trackEvent("dh_store_touch_tips_show");
        // Whether the book is already topped picks the label of the top button, either cancel-top
        // or top.
        boolean isToped = BookDao.isTopped(book);

        OperateBookDialog dialog = new OperateBookDialog(getContext());
        dialog.titleView.setText(book.bookName);
        int resId = isToped ? R.string.cancle_top_book : R.string.top_book;
        dialog.topBook.setText(resId);
        // The callback captures the book, index and topped state as of this long press. Each
        // dialog button listener gets the dialog, and every one except cancel also gets this
        // callback.
        OperateBookDialog.Callback callback = new BookOperateCallback(this, book, index, isToped);
        dialog.cancel.setOnClickListener(new OperateBookCloseListener(dialog));
        dialog.delete
                .setOnClickListener(new OperateBookDeleteListener(dialog, callback));
        dialog.topBook.setOnClickListener(new OperateBookStickListener(dialog, callback));
        dialog.bookInfo.setOnClickListener(new OperateBookInfoListener(dialog, callback));
        dialog.show();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the @Subscribe methods below receive bus events until onDestroy
        // unregisters the fragment.
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * 刷新 删除书籍数量
     */
    public void refreshDeleteCount() {
        // Does nothing when the host is not attached; otherwise MainActivity shows the adapter's
        // selected count.
        MainActivity activity = getMainActivity();
        if (activity == null) {
            return;
        }
        activity.updateDeleteCount(adapter.countSelected());
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("showAll")
    })
    public void showAll(Boolean editMode) {
        // The Boolean payload is unboxed into the edit-mode flag and mirrored on the adapter,
        // which redraws every row.
        isEditModel = editMode;
        if (adapter != null) {
            adapter.editMode = isEditModel;
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("selectAll")
    })
    public void selecteAll(Boolean isSelected) {
        boolean selected = isSelected;
        if (adapter != null) {
            // Every non-null adapter entry, the add-more placeholder included, takes the payload
            // as its selection flag; the delete count is refreshed afterwards.
            for (int i = 0; i < adapter.books.size(); i++) {
                RecommendBook book = adapter.books.get(i);
                if (book != null) {
                    book.isSeleted = selected;
                }
            }
            adapter.notifyDataSetChanged();
        }
        refreshDeleteCount();
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("deleteAll")
    })
    public void delete(Boolean aBoolean) {
        // The payload is unused. The confirm dialog opens only when at least one book is selected,
        // and BookselfDeleteCallback handles the confirmation; otherwise a not-selected toast
        // shows.
        if (adapter != null) {
            int num = adapter.countSelected();
            if (num > 0) {
                DeleteBookDialog dialog = new DeleteBookDialog(getActivity());
                dialog.setOnConfirmListener(new BookselfDeleteCallback(this));
                dialog.show();
            } else {
                AppUtils.showToastResource(R.string.not_select_any);
            }
        }
    }

    /**
     * 切换到主页面的第二页
     */
    @Override
    public void onAddClick() {
        // Page index 1 is the second page of the host's pager. Nothing happens when the fragment
        // is detached or the pager is null.
        MainActivity activity = getMainActivity();
        if (activity == null) {
            return;
        }
            if (activity.viewPager != null) {
                activity.viewPager.setCurrentItem(1);
            }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("resetAll")
    })
    public void resetAll(Boolean isSelected) {
        // Restores the normal title and shows the more and history icons again; the payload is
        // unused.
        binding.titleText.setText(R.string.bookself);
        binding.more.setVisibility(View.VISIBLE);
        binding.history.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(int index) {
        // The book is taken from the presenter's list by the clicked adapter index. An empty or
        // null list shows a load-error toast instead.
        List<RecommendBook> books = presenter.getBooks();
        if (books == null || books.isEmpty()) {
            AppUtils.showToastResource(R.string.loading_error);
            return;
        }

        RecommendBook book = books.get(index);

        if (isEditModel) {
            // In edit mode the selection flag is flipped on the presenter's book and copied to the
            // adapter's entry at the same index, then only that row redraws.
            book.isSeleted = !book.isSeleted;
            RecommendBook adapterBook = adapter.books.get(index);
            if (adapterBook != null) {
                adapterBook.isSeleted = book.isSeleted;
            }
            adapter.notifyItemChanged(index);
            refreshDeleteCount();
        } else {
            AppUtils.trackEventWithOneParam("dh_store_click_book","book_id",book._id);
            // A saved chapter past the chapter count is reset to chapter 1 and the book is flagged
            // as updated. BookDeleteTask then runs with the book on AsyncTask's executor.
            if (book.getDurChapter() > book.chaptersCount) {
                book.hasUpdate = true;
                book.setDurChapter(1);
                AsyncTask.execute(new BookDeleteTask(book));
            }
            Intent intent = new Intent(getContext(), ReadActivity.class);
            // ReadActivity gets only a key, made of "book" followed by the current millisecond
            // time, and the book itself goes into MemoryCache under that key.
            String key = "book" + String.valueOf(System.currentTimeMillis());
            intent.putExtra("bookKey", key);
            MemoryCache.cache.put(key, book);
            // The book is marked as read before the reader starts. The fade transition is applied
            // right after startActivity, and the book is then added to history.
            book.hasReadBefore = true;
            startActivity(intent);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            BookDao.addToHistory(book);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible after the presenter exists, the show event is logged
        // again and updates are checked.
        if (isVisibleToUser && presenter != null) {
            AppUtils.trackEventWithTwoParams("dh_store_show", "arrange", (FileUtils.getSortMethod() == 1 ? "lastread" : "update"), "num", String.valueOf(BookDao.countRecommendBooks()));
            presenter.checkBookUpdates();
        }
    }

    /**
     * After a batch delete: the empty view shows when no real book is left, and the delete count
     * is refreshed.
     */
    public final void updateEmptyState() {
        boolean empty = true;
        // Placeholder entries do not count, so a list holding only the add-more item counts as
        // empty.
        for (RecommendBook book : adapter.books) {
            if (!book.isAddMore) {
                empty = false;
            }
        }
        if (emptyView != null) {
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        refreshDeleteCount();
    }

    /**
     * What the long-press menu's listeners act on: this shelf, the book, its position and whether
     * it is stuck on top.
     */
    public static class BookOperateCallback implements OperateBookDialog.Callback {
        public final BookselfFragment fragment;
        public final RecommendBook book;
        public final int position;
        /**
         * isTop is the topped state read when the menu opened, and it is not read again later.
         */
        public final boolean isTop;

        public BookOperateCallback(BookselfFragment fragment, RecommendBook book, int position, boolean isTop) {
            this.fragment = fragment;
            this.book = book;
            this.position = position;
            this.isTop = isTop;
        }
    }
}
