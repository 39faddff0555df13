/*
 * Shows the details of one book, identified by the "book_id" and "book_name" extras, and lets the
 * user add it to or remove it from the bookshelf, or open it in ReadActivity. initData inflates
 * the binding and wires the views, and initView reads the extras and asks the presenter to load
 * the book. The presenter's result arrives in showBookInfo, which fills the views and builds
 * recommendBook, the state both buttons depend on. inBookshelf is read from BookDao on every
 * resume and drives the collect button's text and colour.
 */
package com.garsatra.books.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.DDApplication;
import com.garsatra.books.activity.base.BaseActivity;
import com.garsatra.books.bean.BookInfo;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.databinding.ActivityBookInfoBinding;
import com.garsatra.books.view.androidtagview.TagContainerLayout;

import app.ui.handlers.BookInfoCancelListener;
import app.ui.handlers.BookInfoFeedbackListener;
import app.ui.handlers.BookInfoFinishListener;
import app.ui.handlers.BookTagClickListener;
import app.ui.handlers.CoverBitmapTarget;
import app.glide.options.AppUtils;
import app.reader.data.BookDao;
import app.reader.data.MainDbManager;
import d.c.a.util.MemoryCache;
import app.mvp.BasePresenter;
import app.mvp.view.IBookInfoPresenter;
import app.mvp.view.BookInfoView;
import app.mvp.presenter.BookInfoPresenterImpl;
import d.c.a.storage.FileUtils;
import d.c.a.theme.ThemeUtils;
import d.c.a.util.TimeFormatter;

import java.util.ArrayList;
import java.util.List;

public class BookInfoActivity extends BaseActivity implements BookInfoView, View.OnClickListener {

    /**
     * True when BookDao reports the book on the shelf; it decides whether the collect button
     * removes or adds the book.
     */
    public boolean inBookshelf = false;

    /**
     * Stays null until showBookInfo receives an ok result, and both button handlers show a
     * load-failed toast while it is null.
     */
    public RecommendBook recommendBook;

    public ImageView maskView;

    // 存储书籍标签
    public List<String> tags = new ArrayList<>();

    public String bookId;

    public String bookName;

    public boolean isMaleBook;

    public TagContainerLayout tagLayout;

    public TextView noTagsView;
    public ActivityBookInfoBinding binding;

    /**
     * The extra keys must match the ones initView reads and onSaveInstanceState writes.
     */
    public static void start(Activity activity, String bookId, String bookName) {
        Intent intent = new Intent(activity, BookInfoActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("book_name", bookName);
        activity.startActivity(intent);
    }

    @Override
    public void showBookInfo(BookInfo bookInfo) {

        // On failure, the server message, or the fallback string when that message is empty, goes
        // into the title and nothing else is filled, so recommendBook keeps its previous value.
        if (!bookInfo.ok) {
            String msg = TextUtils.isEmpty(bookInfo.msg) ? getString(R.string.book_safeguard) : bookInfo.msg;
            binding.title.setText(msg);
            return;
        }

        recommendBook = new RecommendBook();
        recommendBook.bookName = bookInfo.bookName;
        recommendBook._id = bookInfo._id;
        recommendBook.authorName = bookInfo.authorName;
        recommendBook.cover = bookInfo.cover;
        recommendBook.lastChapter = bookInfo.lastChapter;
        recommendBook.updateTime = bookInfo.updateTime;
        recommendBook.chaptersCount = bookInfo.chaptersCount;

        // Replaces the back-button listener that initData set, once the book has loaded.
        binding.ivBack.setOnClickListener(new BookInfoCancelListener(this));

        AppUtils.loadCenterCropImage(bookInfo.cover, binding.cover);

        // The cover is loaded twice: into the cover view by AppUtils, and as a bitmap into a
        // CoverBitmapTarget that is given this activity.
        Glide.with(DDApplication.context).asBitmap().load(bookInfo.cover).into(new CoverBitmapTarget(this));

        binding.title.setText(bookInfo.bookName);
        binding.author.setText(String.format(getString(R.string.author), bookInfo.authorName));

        // Any gender other than exactly "male", including null, is shown as a female lead.
        isMaleBook = "male".equals(bookInfo.gender);
        String gender;
        if (isMaleBook) {
            gender = getString(R.string.male_lead);
        } else {
            gender = getString(R.string.female_lead);
        }
        binding.cate1.setText(gender);
        // Both gender strings come from resources, so cate1 is hidden only if the chosen resource
        // string is empty.
        binding.cate1.setVisibility(TextUtils.isEmpty(gender) ? View.GONE : View.VISIBLE);

        String status = "";
        // isEnd 0 shows the in-progress label, and any other value shows the finished label.
        if (bookInfo.isEnd == 0) {
            status = getString(R.string.book_loading);
        } else {
            status = getString(R.string.book_finished);
        }

        binding.cate2.setText(status);
        binding.cate2.setVisibility(TextUtils.isEmpty(status) ? View.GONE : View.VISIBLE);
        binding.cate3.setText(bookInfo.subCate);
        binding.cate3.setVisibility(TextUtils.isEmpty(bookInfo.subCate) ? View.GONE : View.VISIBLE);
        // 设置在读人数
        binding.readingPeople.setText(String.format(getString(R.string.reading_people_value), bookInfo.follower));
        // 设置平均更新字数
        binding.dailyUpdate.setText(AppUtils.formatReadCount(bookInfo.avergeWord));
        // 设置总字数
        binding.bookLength.setText(AppUtils.formatReadCount(bookInfo.word));
        // 设置评分
        binding.score.setText(AppUtils.formatRating(bookInfo.score));

        // Cleared first so that a second load does not append to the old tags; when bookInfo.tags
        // is null, noTagsView keeps whatever visibility it had.
        tags.clear();
        List<String> rawTags = bookInfo.tags;
        List<String> validTags = null;
        if (rawTags != null) {
            tags.addAll(rawTags);
            int size = this.tags.size();
            if (size == 0)
                this.noTagsView.setVisibility(View.VISIBLE);
            else {

                validTags = new ArrayList<>();

                for (int i = 0; i < size; i++) {

                    String tag = tags.get(i);

                    // Null and empty tags are dropped, so ["a", "", "b"] becomes ["a", "b"].
                    if (!TextUtils.isEmpty(tag))
                        validTags.add(tag);
                }

                int validCount = validTags.size();

                if (validCount == 0)
                    this.noTagsView.setVisibility(View.VISIBLE);
                else {

                    // 生成标签序列
                    if (validCount >= 10) {
                        // Only the first ten valid tags are shown, so 14 valid tags are cut to
                        // indexes 0 to 9.
                        validTags = validTags.subList(0, 10);
                    }

                    tagLayout.setTags(validTags.toArray(new String[validTags.size()]));

                }
            }

        }

        binding.newestDesc.setText(bookInfo.lastChapter);
        String updateTime = bookInfo.updateTime;
        String updateTimeText = "";
        if (!TextUtils.isEmpty(updateTime)) {
            // replaceAll removes every 'T' and 'Z' in the string before DATE_FORMAT parses it, and
            // any parse error is swallowed, leaving newestTime empty.
            try {
                // 去掉 ISO 时间中的 T 和 Z 后再解析
                updateTimeText = TimeFormatter.formatTimeAgo(TimeFormatter.DATE_FORMAT.parse(updateTime.replaceAll("T", " ").replaceAll("Z", "")));
            } catch (Exception e) {
            }
        }
        binding.newestTime.setText(updateTimeText);
        binding.shortInfoContent.setText(bookInfo.intro);

    }

    @Override
    public BasePresenter createPresenter() {
        return new BookInfoPresenterImpl();
    }

    @Override
    public void initView() {

        bookId = getIntent().getStringExtra("book_id");
        bookName = getIntent().getStringExtra("book_name");

        // Read here for the first display; onResume reads it again.
        inBookshelf = BookDao.isInBookshelf(bookId);

        AppUtils.trackEventWithTwoParams("book_info_show", "book_id", bookId, "book_name", bookName);

        ((IBookInfoPresenter) presenter).loadBookInfo(bookId);

    }

    @Override
    public void initData() {

        getWindow().getDecorView().setBackgroundColor(ThemeUtils.getBackgroundColor(this));
        // The binding must be inflated before setContentView and before showBookInfo, which writes
        // into its views.
        binding = ActivityBookInfoBinding.inflate(getLayoutInflater());

        maskView = binding.mask;

        // The mask view is shown only when FileUtils reports the night theme.
        maskView.setVisibility(FileUtils.isNightTheme() ? View.VISIBLE : View.GONE);

        binding.ivBack.setOnClickListener(new BookInfoFinishListener(this));
        setContentView(binding.getRoot());

        // 开始阅读
        binding.readNow.setOnClickListener(this);

        // 添加(移除)书籍
        binding.addBookself.setOnClickListener(this);

        noTagsView = binding.noTags;
        tagLayout = binding.tags;
        tagLayout.setOnTagClickListener(new BookTagClickListener(this));

        binding.ivErrorReprot.setOnClickListener(new BookInfoFeedbackListener(this));

    }

    /**
     * Sets the collect button's colour and label from inBookshelf; call it after any change to
     * that flag.
     */
    public final void refreshCollectButton() {

        binding.addBookself.setTextColor(inBookshelf ? getResources().getColor(R.color.color_bookinfo_remove) : getResources().getColor(R.color.color_bookinfo_add));
        binding.addBookself.setText(inBookshelf ? R.string.remove_bookself : R.string.add_bookself);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.add_bookself:

                // The event is logged before the null check, so it is also recorded when loading
                // failed; click_fun names the action about to be taken.
                AppUtils.trackEventWithThreeParams("book_info_collect", "book_id", bookId, "book_name", bookName, "click_fun", inBookshelf ? "remove" : "add");

                if (recommendBook == null) {
                    AppUtils.showToastResource(R.string.load_failed);
                    return;
                }

                // The bookshelf is updated through two different stores: deletion goes through the
                // DAO session, and saving goes through BookDao.saveBook.
                if (inBookshelf) {
                    AppUtils.showToastResource(R.string.bookself_removed);
                    if (recommendBook != null) {
                        MainDbManager.getDaoSession().recommendBookDao.delete(recommendBook);
                    }
                    inBookshelf = false;
                } else {
                    AppUtils.showToastResource(R.string.bookself_added);
                    BookDao.saveBook(recommendBook);
                    inBookshelf = true;
                }

                // Updates the button right away so that its label matches the new inBookshelf
                // value.
                refreshCollectButton();
                break;
            case R.id.read_now:

                if (recommendBook != null) {

                    AppUtils.trackEventWithTwoParams("book_info_read", "book_id", bookId, "book_name", bookName);

                    Intent intent = new Intent(BookInfoActivity.this, ReadActivity.class);
                    // The key is the current time in milliseconds, so it is unique per click
                    // unless two clicks land in the same millisecond. The book object itself goes
                    // through MemoryCache, and the Intent carries only the key.
                    String keyCache = "book" + System.currentTimeMillis();
                    // Set before the object is cached, so ReadActivity and the history entry see
                    // the same flagged object.
                    recommendBook.hasReadBefore = true;
                    // 进行缓存
                    intent.putExtra("bookKey", keyCache);
                    MemoryCache.cache.put(keyCache, recommendBook);
                    startActivity(intent);

                    // Replaces the default transition with a fade.
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                    BookDao.addToHistory(recommendBook);

                } else {
                    AppUtils.showToastResource(R.string.load_failed);
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();

        // The toolbar's up button behaves like the back key.
        if (itemId == android.R.id.home) {

            onBackPressed();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {

        super.onRestoreInstanceState(savedInstanceState);

        // Restores the ids written by onSaveInstanceState and loads the book again, because
        // recommendBook and the views are not saved.
        bookId = savedInstanceState.getString("book_id");
        bookName = savedInstanceState.getString("book_name");

        ((IBookInfoPresenter) presenter).loadBookInfo(bookId);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Read again on each resume, so shelf changes made while this screen was hidden are shown.
        inBookshelf = BookDao.isInBookshelf(bookId);

        refreshCollectButton();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys as the launch extras, which onRestoreInstanceState reads back.
        outState.putString("book_id", bookId);
        outState.putString("book_name", bookName);
    }


}
