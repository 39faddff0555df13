/*
 * Tests the error report screen in its two modes, both driven against the test server. Chapter
 * extras open the chapter-error list, and key_feedback opens the feedback grid. Each test checks a
 * submit by the new entry the server records in server.feedback. Submitting checks the typed text
 * before the chosen type.
 */
package com.garsatra.books.activity;

import static com.garsatra.books.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.AppServerTest;
import com.garsatra.books.holder.ErrorHolder;
import com.garsatra.books.holder.FeedbackHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ErrorActivityTest extends AppServerTest {

    /**
     * Runs the activity through its full start-up lifecycle.
     */
    private static ErrorActivity open(Intent intent) {
        return Robolectric.buildActivity(ErrorActivity.class, intent).setup().get();
    }

    @Test
    public void aChapterErrorNeedsTextAndAChosenTypeThenReachesTheServer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErrorActivity.class)
                .putExtra("key_bookid", "b1").putExtra("key_chapterid", "2").putExtra("key_chaptere", "Chapter 3 Wings");
        ErrorActivity error = open(intent);
        // The three error types come from the server.
        await(() -> error.errorAdapter.getItemCount() == 3);
        // Opened again, the screen shows the cached list at once.
        assertEquals(3, open(intent).errorAdapter.getItemCount());
        assertEquals(View.GONE, error.binding.feedbackLayout.getVisibility());
        // Empty input fails first with please_input_error. With text but no row chosen, the toast
        // becomes please_choose_type.
        error.binding.tvSubmit.performClick();
        assertEquals(error.getString(R.string.please_input_error), ShadowToast.getTextOfLatestToast());
        error.userInput.setText("The last line is cut off");
        error.binding.tvSubmit.performClick();
        assertEquals(error.getString(R.string.please_choose_type), ShadowToast.getTextOfLatestToast());

        ((ErrorHolder) row(error.errorRecycler, 1)).layout.performClick();
        // Tapping a row marks that item selected.
        assertTrue(error.errorAdapter.items.get(1).isSelected);
        // The count taken before submitting gives the index of the entry this submit adds.
        int before = server.feedback.size();
        error.binding.tvSubmit.performClick();
        await(error::isFinishing);
        // Row index 1 is sent as type "2", and in feedback mode row 2 is sent as "3", so the type
        // is the row index plus one.
        assertEquals("2", server.feedback.get(before).get("type").getAsString());
        assertEquals("b1", server.feedback.get(before).get("book_id").getAsString());
    }

    @Test
    public void feedbackModeOffersItsGridAndSendsTheChoice() throws Exception {
        ErrorActivity feedback = open(new Intent(RuntimeEnvironment.getApplication(), ErrorActivity.class)
                .putExtra("key_feedback", true));
        await(() -> feedback.feedbackAdapter.getItemCount() == 3);
        // Feedback mode hides the error layout.
        assertEquals(View.GONE, feedback.binding.errorLayout.getVisibility());
        ((FeedbackHolder) row(feedback.feedbackRecycler, 2)).layout.performClick();
        feedback.feedbackInput.setText("More books please");
        int before = server.feedback.size();
        feedback.binding.tvSubmit.performClick();
        await(feedback::isFinishing);
        assertEquals("3", server.feedback.get(before).get("type").getAsString());
    }
}
