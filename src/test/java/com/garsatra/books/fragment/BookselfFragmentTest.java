/*
 * Exercises the bookshelf page of the main screen: first-run shelving, error retry, opening a book
 * in the reader, the long-press and batch menus, sorting, refresh and the menu shortcuts. The
 * helpers wrap repeated steps: shelf waits for a tile count, tile forces a layout so view holders
 * exist, and menuItem opens the overflow popup and finds one entry. Shelf state is read both from
 * the adapter and through BookDao, so the tests check that the screen and the stored shelf agree.
 */
package com.garsatra.books.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;
import android.widget.PopupWindow;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.AppServerTest;
import com.garsatra.books.activity.BookInfoActivity;
import com.garsatra.books.activity.CacheListActivity;
import com.garsatra.books.activity.MainActivity;
import com.garsatra.books.activity.ReadActivity;
import com.garsatra.books.activity.ReadHistoryActivity;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.holder.BookselfGridHolder;
import com.garsatra.books.view.page.TxtChapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.reader.data.BookDao;
import app.reader.data.HistoryDbManager;
import app.ui.listener.BookselfRefreshListener;
import bookserver.BookServer;
import d.c.a.dialog.DeleteBookDialog;
import d.c.a.dialog.OperateBookDialog;
import d.c.a.dialog.SortDialog;
import d.c.a.storage.FileUtils;
import d.c.a.util.AppPrefs;
import d.c.a.util.MemoryCache;

@RunWith(RobolectricTestRunner.class)
public class BookselfFragmentTest extends AppServerTest {

    /** Opens the main screen and waits until the shelf shows its books and the "add more" tile. */
    static BookselfFragment shelf(MainActivity main, int tiles) throws InterruptedException {
        // The shelf is the first page of the main pager, and its tile count includes the trailing
        // add-more tile, so two books give 3.
        BookselfFragment shelf = (BookselfFragment) main.pagerAdapter.fragments.get(0);
        await(() -> shelf.adapter.getItemCount() == tiles);
        return shelf;
    }

    static BookselfGridHolder tile(BookselfFragment shelf, int position) {
        // Lays out the list by hand on a 1080x1920 area, since findViewHolderForAdapterPosition
        // returns null for rows never laid out.
        shelf.recyclerView.measure(0, 0);
        shelf.recyclerView.layout(0, 0, 1080, 1920);
        return (BookselfGridHolder) shelf.recyclerView.findViewHolderForAdapterPosition(position);
    }

    static View menuItem(BookselfFragment shelf, int id) {
        // Clicking the more icon shows the popup, and the latest popup window Robolectric recorded
        // is taken as that menu.
        shelf.moreImageView.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    @Test
    public void firstRunShelvesTheNewUserBooksLaterRunsShowTheSavedShelf() throws Exception {
        // On first run the new-user reply puts two books on the shelf and in the database, with
        // the add-more tile last at index 2 and a never-read chapter label.
        BookselfFragment first = shelf(main(), 3);
        assertEquals(2, BookDao.countRecommendBooks());
        assertTrue(first.adapter.books.get(2).isAddMore);
        assertEquals(first.adapter.books.get(0).bookName, tile(first, 0).tvBookTitle.getText().toString());
        assertEquals(first.getString(R.string.never_read), tile(first, 0).tvChapter.getText().toString());

        // A second main screen shows the saved shelf in BookDao.loadBookcase order, and the
        // first-request flag has been cleared.
        MainActivity main = main();
        BookselfFragment later = shelf(main, 3);
        assertFalse(AppPrefs.getInstance().prefs.getBoolean("key_is_first_request_recommend", true));
        assertEquals(BookDao.loadBookcase().get(0)._id, later.adapter.books.get(0)._id);

        // Laying out the tiles first makes the add-more holder at position 2 findable, and its add
        // button switches the main pager to page 1.
        tile(later, 0);
        later.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.add).performClick();
        assertEquals(1, main.viewPager.getCurrentItem());
    }

    @Test
    public void retryAfterAnErrorLoadsTheShelf() throws Exception {
        // A server started and stopped at once gives an address with nothing listening, so the
        // shelf load fails and the loading view shows the reload tip.
        BookServer dead = BookServer.start();
        dead.stop();
        System.setProperty("reader.server", dead.baseUrl());
        BookselfFragment shelf = (BookselfFragment) main().pagerAdapter.fragments.get(0);
        TextView tips = shelf.binding.loading.findViewById(R.id.errorTips);
        await(() -> shelf.getString(R.string.reload).contentEquals(tips.getText()));
        System.setProperty("reader.server", server.baseUrl());
        shelf.binding.loading.performClick();
        await(() -> shelf.adapter.getItemCount() == 3);
        assertEquals(View.GONE, shelf.binding.loading.getVisibility());
    }

    @Test
    public void aNewUserReplyWithNoBookListShowsTheAddMoreTile() throws Exception {
        // An empty JSON object carries no book list, yet the first-request flag is still cleared
        // and only the add-more tile shows.
        server.replies.put("recommend/newuser", "{}");
        BookselfFragment shelf = (BookselfFragment) main().pagerAdapter.fragments.get(0);
        await(() -> !AppPrefs.getInstance().prefs.getBoolean("key_is_first_request_recommend", true));
        assertEquals(1, shelf.adapter.getItemCount());
    }

    @Test
    public void tapOpensTheBookInTheReaderAndRecordsIt() throws Exception {
        BookselfFragment shelf = shelf(main(), 3);
        RecommendBook book = shelf.adapter.books.get(0);
        // Tapping the first tile starts the reader with a key under which the same book object
        // sits in the memory cache, and adds the book to the recent list.
        tile(shelf, 0).layout.performClick();
        Intent intent = nextStarted();
        assertEquals(ReadActivity.class.getName(), intent.getComponent().getClassName());
        assertSame(book, MemoryCache.cache.get(intent.getStringExtra("bookKey")));
        await(() -> !BookDao.listRecentRecommendBooks().isEmpty());
        assertEquals(book._id, BookDao.listRecentRecommendBooks().get(0)._id);

        // The record follows the reading: read back from the database, its cached copy let go.
        ReadActivity read = Robolectric.buildActivity(ReadActivity.class, intent).setup().get();
        await(() -> read.readerLoader.getPageStatus() == TxtChapter.Status.FINISH);
        // Skipping ahead should make the stored record's chapter position 1.
        read.readerLoader.skipNextChapter();
        await(() -> {
            // detachAll drops the session's cached entities so the query rereads rows from the
            // database rather than returning a stale object.
            HistoryDbManager.getDaoSession().recommendBookDao.detachAll();
            return BookDao.listRecentRecommendBooks().get(0).durChapter == 1;
        });
        assertTrue(BookDao.listRecentRecommendBooks().get(0).recentReadMills > 0);
    }

    @Test
    public void longPressSticksDeletesAndOpensInfo() throws Exception {
        BookselfFragment shelf = shelf(main(), 3);
        String second = shelf.adapter.books.get(1)._id;
        // Long-pressing the second tile and choosing top moves that book to the front, both in
        // storage and in the adapter.
        tile(shelf, 1).layout.performLongClick();
        OperateBookDialog menu = dialog();
        menu.topBook.performClick();
        assertTrue(BookDao.isTopped(BookDao.loadBookcase().get(0)));
        assertEquals(second, BookDao.loadBookcase().get(0)._id);
        assertEquals(second, shelf.adapter.books.get(0)._id);

        tile(shelf, 0).layout.performLongClick();
        ((OperateBookDialog) dialog()).bookInfo.performClick();
        assertEquals(BookInfoActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Delete first shows a confirmation dialog, and only its delete button removes the book,
        // leaving one stored book plus the add-more tile.
        tile(shelf, 0).layout.performLongClick();
        ((OperateBookDialog) dialog()).delete.performClick();
        DeleteBookDialog confirm = dialog();
        assertEquals(shelf.getString(R.string.delete_book_title), confirm.titleView.getText().toString());
        confirm.delete.performClick();
        assertEquals(1, BookDao.countRecommendBooks());
        assertEquals(2, shelf.adapter.getItemCount());
    }

    @Test
    public void batchSelectDeletesTheSelectedBooks() throws Exception {
        MainActivity main = main();
        BookselfFragment shelf = shelf(main, 3);
        // Manage in the overflow menu enters edit mode, which shows the main screen's bottom menu
        // and the tile check boxes.
        menuItem(shelf, R.id.manageBookmark).performClick();
        idle();
        assertEquals(View.VISIBLE, main.bottomMenu.getVisibility());
        assertEquals(View.VISIBLE, tile(shelf, 0).checkBox.getVisibility());

        // Select all picks both books, so the delete label shows the count 2, and confirming
        // empties the stored shelf down to the add-more tile.
        main.selectAllText.performClick();
        idle();
        assertEquals(String.format(main.getString(R.string.delete_count), 2), main.deleteCountText.getText().toString());
        main.deleteCountText.performClick();
        ((DeleteBookDialog) dialog()).delete.performClick();
        idle();
        assertEquals(0, BookDao.countRecommendBooks());
        assertEquals(1, shelf.adapter.getItemCount());

        main.cancelText.performClick();
        idle();
        assertEquals(View.GONE, main.bottomMenu.getVisibility());
        assertFalse(shelf.adapter.editMode);
    }

    @Test
    public void sortIsStoredAndRefreshWorksOfflineWithAToast() throws Exception {
        BookselfFragment shelf = shelf(main(), 3);
        // Choosing the read-order sort stores sort method 1 and reorders the adapter to match
        // BookDao.loadBookcase.
        menuItem(shelf, R.id.sortMethod).performClick();
        ((SortDialog) dialog()).read.performClick();
        assertEquals(1, FileUtils.getSortMethod());
        assertEquals(BookDao.loadBookcase().get(0)._id, shelf.adapter.books.get(0)._id);

        // A book the reader shelved stays through the refresh.
        RecommendBook shelved = new RecommendBook();
        shelved._id = "b7";
        shelved.bookName = "The Lantern Street Detective";
        BookDao.saveBook(shelved);
        menuItem(shelf, R.id.refresh).performClick();
        await(() -> !shelf.refreshLayout.isRefreshing() && shelf.adapter.getItemCount() == 4);

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network reported, the refresh listener shows the network-unavailable
        // toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        new BookselfRefreshListener(shelf).onRefresh();
        assertEquals(shelf.getString(R.string.network_unavailable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuOpensTheDownloadListAndTheHistory() throws Exception {
        BookselfFragment shelf = shelf(main(), 3);
        menuItem(shelf, R.id.download).performClick();
        assertEquals(CacheListActivity.class.getName(), nextStarted().getComponent().getClassName());
        shelf.historyImageView.performClick();
        assertEquals(ReadHistoryActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
