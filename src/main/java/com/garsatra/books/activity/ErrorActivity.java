/*
 * Lets a reader report a problem with a book chapter or send general feedback, then sends the
 * report through the presenter. initView copies the book, chapter and mode from the launching
 * intent into fields and into a reusable ErrorSubmitBean. initData then builds the layout, sets up
 * two lists and asks the presenter for either feedback types or error types, depending on the
 * mode. The presenter answers through the ErrorListView callbacks, which fill the matching adapter
 * or react to the submit result. A tap on submit copies the typed text and errorType into the
 * bean, and sends it only when the text is non-empty and errorType is not "-1".
 */
package com.garsatra.books.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.base.BaseThemeActivity;
import com.garsatra.books.adapter.ErrorAdapter;
import com.garsatra.books.adapter.FeedbackAdapter;
import com.garsatra.books.bean.ErrorList;
import com.garsatra.books.bean.ErrorSubmitBean;
import com.garsatra.books.bean.ErrorSubmitResult;
import com.garsatra.books.databinding.ActivityErrorBinding;
import com.garsatra.books.view.page.ReadPageConfig;

import app.mvp.BasePresenter;
import app.mvp.view.ErrorListView;
import app.mvp.view.IErrorPresenter;
import app.mvp.presenter.ErrorPresenterImpl;
import d.c.a.theme.ThemeUtils;
import app.glide.options.AppUtils;

/**
 * 纠错界面
 */
public class ErrorActivity extends BaseThemeActivity implements ErrorListView, View.OnClickListener,
        ErrorAdapter.ErrorAdapterListener, FeedbackAdapter.FeedbackAdapterListener {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Built by hand in initData and null until then; the recycler and input fields below are taken
     * from it.
     */
    public ActivityErrorBinding binding;
    public RecyclerView errorRecycler, feedbackRecycler;
    public FeedbackAdapter feedbackAdapter;
    public ErrorAdapter errorAdapter;
    public String bookId, chapterId, chapterName;
    /**
     * Chooses the mode. True shows the feedback grid and its input box; false shows the error list
     * and its input box. It is read once from the intent extra key_feedback.
     */
    public boolean isFeedback;
    // "-1" means no error type has been chosen
    public String errorType;
    /**
     * One request object reused for every submit. Book, chapter, device id and app name are set
     * once in initView; extra and type are set on each tap of submit.
     */
    public ErrorSubmitBean submitBean;
    public EditText userInput, feedbackInput;

    /**
     * submitBean is created here so that initView can fill it. errorType starts at "-1", so submit
     * is refused until that value is replaced.
     */
    public ErrorActivity() {
        ReadPageConfig.getInstance();
        submitBean = new ErrorSubmitBean();
        errorType = "-1";
    }

    @Override
    public BasePresenter createPresenter() {
        return new ErrorPresenterImpl();
    }

    @Override
    public void initView() {
        // Missing extras fall back to defaults. Without key_feedback the screen opens in
        // error-report mode, and an empty or missing book or chapter id becomes "1" or "0", so the
        // bean never carries a null id. chapterName can stay null.
        isFeedback = getIntent().getBooleanExtra("key_feedback", false);

        bookId = getIntent().getStringExtra("key_bookid");
        chapterId = getIntent().getStringExtra("key_chapterid");
        chapterName = getIntent().getStringExtra("key_chaptere");
        if (TextUtils.isEmpty(bookId)) {
            bookId = "1";
        }
        if (TextUtils.isEmpty(chapterId)) {
            chapterId = "0";
        }
        submitBean.book_id = bookId;
        submitBean.chapter_id = chapterId;
        // These values stay the same for the whole screen, so they are set once here; onClick adds
        // only the text and the type.
        submitBean.imei = AppUtils.getDeviceId();
        submitBean.app_name = "com.ddread.lbqwyzmqdb";
    }

    /**
     * Opens in error-report mode, because key_feedback is not put and initView reads false. A null
     * or empty chapterName hides the chapter line.
     */
    public static void start(Activity context, String bookId, String chapterId, String chapterName) {
        Intent intent = new Intent(context, ErrorActivity.class);
        intent.putExtra("key_bookid", bookId);
        intent.putExtra("key_chapterid", chapterId);
        intent.putExtra("key_chaptere", chapterName);
        context.startActivity(intent);
    }

    /**
     * Expects initView to have run first. Otherwise isFeedback is still false and chapterName is
     * null, so the error-report section shows, the chapter line is hidden and error types are
     * requested.
     */
    @Override
    public void initData() {
        // Paints the window with the current theme colour before the layout is attached.
        int bgColor = ThemeUtils.getBackgroundColor(this);
        getWindow().getDecorView().setBackgroundColor(bgColor);

        // Inflated without a parent, then each required view is looked up only if the one before
        // it was found. If, say, only tv_submit is absent, every earlier check passes and the
        // exception names tv_submit.
        View root = getLayoutInflater().inflate(R.layout.activity_error, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.action_bar;
        RelativeLayout actionBar = root.findViewById(R.id.action_bar);
        if (actionBar != null) {
            missingId = R.id.back;
            ImageView back = root.findViewById(R.id.back);
            if (back != null) {
                missingId = R.id.errorContent;
                RecyclerView errorContent = root.findViewById(R.id.errorContent);
                if (errorContent != null) {
                    missingId = R.id.errorLayout;
                    LinearLayout errorLayout = root.findViewById(R.id.errorLayout);
                    if (errorLayout != null) {
                        missingId = R.id.feedbackContent;
                        RecyclerView feedbackContent = root.findViewById(R.id.feedbackContent);
                        if (feedbackContent != null) {
                            missingId = R.id.feedback_input;
                            AppCompatEditText feedbackEdit = root.findViewById(R.id.feedback_input);
                            if (feedbackEdit != null) {
                                missingId = R.id.feedback_layout;
                                LinearLayout feedbackLayout = root.findViewById(R.id.feedback_layout);
                                if (feedbackLayout != null) {
                                    missingId = R.id.title;
                                    TextView title = root.findViewById(R.id.title);
                                    if (title != null) {
                                        missingId = R.id.tv_chapter_name;
                                        TextView tvChapterName = root.findViewById(R.id.tv_chapter_name);
                                        if (tvChapterName != null) {
                                            missingId = R.id.tv_error_type;
                                            TextView tvErrorType = root.findViewById(R.id.tv_error_type);
                                            if (tvErrorType != null) {
                                                missingId = R.id.tv_feedback_desc;
                                                TextView tvFeedbackDesc = root.findViewById(R.id.tv_feedback_desc);
                                                if (tvFeedbackDesc != null) {
                                                    missingId = R.id.tv_feedback_type;
                                                    TextView tvFeedbackType = root.findViewById(R.id.tv_feedback_type);
                                                    if (tvFeedbackType != null) {
                                                        missingId = R.id.tv_submit;
                                                        TextView tvSubmit = root.findViewById(R.id.tv_submit);
                                                        if (tvSubmit != null) {
                                                            missingId = R.id.user_input;
                                                            AppCompatEditText userEdit = root.findViewById(R.id.user_input);
                                                            if (userEdit != null) {
                                                                // The binding needs a LinearLayout root; any other
                                                                // root type fails this cast with a
                                                                // ClassCastException.
                                                                LinearLayout rootLayout = (LinearLayout) root;
                                                                binding = new ActivityErrorBinding(rootLayout, actionBar,
                                                                        back, errorContent, errorLayout, feedbackContent,
                                                                        feedbackEdit, feedbackLayout, title, tvChapterName,
                                                                        tvErrorType, tvFeedbackDesc, tvFeedbackType,
                                                                        tvSubmit, userEdit);
                                                                // The content view is set and listeners are attached
                                                                // only after every view has been found, so a partly
                                                                // built layout is never shown.
                                                                setContentView(rootLayout);
                                                                binding.back.setOnClickListener(this);
                                                                binding.tvSubmit.setOnClickListener(this);
                                                                // Both input boxes are kept because onClick picks
                                                                // one of them by mode.
                                                                feedbackInput = binding.feedbackInput;
                                                                userInput = binding.userInput;

                                                                errorRecycler = binding.errorContent;
                                                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                                                                errorRecycler.setLayoutManager(linearLayoutManager);
                                                                errorAdapter = new ErrorAdapter(this);
                                                                errorRecycler.setAdapter(errorAdapter);

                                                                feedbackRecycler = binding.feedbackContent;
                                                                // Feedback types are laid out three per row; error
                                                                // types go in a single vertical list.
                                                                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                                                                feedbackRecycler.setLayoutManager(gridLayoutManager);
                                                                feedbackAdapter = new FeedbackAdapter(this);
                                                                feedbackRecycler.setAdapter(feedbackAdapter);

                                                                // An empty or missing chapter name removes the line
                                                                // instead of showing blank text.
                                                                if (!TextUtils.isEmpty(chapterName)) {
                                                                    binding.tvChapterName.setText(chapterName);
                                                                } else {
                                                                    binding.tvChapterName.setVisibility(View.GONE);
                                                                }

                                                                // Exactly one of the two sections is visible,
                                                                // matching isFeedback.
                                                                binding.feedbackLayout.setVisibility(isFeedback ? View.VISIBLE : View.GONE);
                                                                binding.errorLayout.setVisibility(isFeedback ? View.GONE : View.VISIBLE);
                                                                binding.title.setText(isFeedback ? R.string.feedback : R.string.error_report);
                                                                // The type list is asked for once the adapters exist: a cached list comes back at once.
                                                                if (isFeedback) {
                                                                    ((IErrorPresenter) presenter).loadFeedbackTypes();
                                                                } else {
                                                                    ((IErrorPresenter) presenter).loadErrorTypes();
                                                                }
                                                                // Returns here when the layout is complete; falling
                                                                // out of the nested checks means a view was missing.
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void showLoading() {
        AppUtils.showToast(getString(R.string.loading_error));
    }

    @Override
    public void hideLoading() {
        AppUtils.showToast(getString(R.string.upload_error));
    }


    @Override
    public void showErrorList(ErrorList errorList) {
        // Fills the feedback grid. A null response, a null list or an empty list returns early and
        // keeps the items the adapter already has.
        if (errorList == null
                || errorList.types == null || errorList.types.isEmpty())
            return;
        feedbackAdapter.items = errorList.types;
        feedbackAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreErrorList(ErrorList errorList) {
        // Fills the error list, guarded the same way, so old items stay when the input is empty.
        if (errorList == null
                || errorList.types == null || errorList.types.isEmpty())
            return;
        errorAdapter.items = errorList.types;
        errorAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSubmitResult(ErrorSubmitResult request) {
        // On success the keyboard is hidden and the screen closes. On failure the screen stays
        // open with the typed text, so the user can submit again.
        if (request.ok) {
            AppUtils.showToast(getString(R.string.upload_success));
            hideKeyboard();
            finish();
        } else {
            AppUtils.showToast(getString(R.string.upload_error));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                hideKeyboard();
                finish();
                break;

            case R.id.tv_submit:

                String errorContent = "";
                // Reads only the box of the visible section; text in the other box is ignored.
                if (isFeedback) {
                    errorContent = feedbackInput.getText().toString();
                } else {
                    errorContent = userInput.getText().toString();
                }

                // The text is checked before the type, so when both are missing the user sees the
                // input message first.
                if (TextUtils.isEmpty(errorContent)) {
                    AppUtils.showToast(getString(R.string.please_input_error));
                    return;
                }
                // The bean is updated before the type check, so a refused submit still leaves the
                // new text and type in submitBean; the next tap overwrites them.
                submitBean.extra = errorContent;
                submitBean.type = errorType;
                if ("-1".equals(errorType)) {
                    AppUtils.showToast(getString(R.string.please_choose_type));
                    return;
                }
                ((IErrorPresenter) presenter).submit(submitBean);
                break;
        }
    }

}
