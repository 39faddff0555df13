package app.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garsatra.books.bean.ErrorSubmitBean;
import com.garsatra.books.bean.ErrorSubmitResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.mvp.view.ErrorListView;

@RunWith(RobolectricTestRunner.class)
public class ErrorPresenterImplTest extends ServerTest {

    @Test
    public void errorReportIsSubmittedAndHeld() throws Exception {
        Map<String, Object[]> calls = calls();
        ErrorPresenterImpl presenter = new ErrorPresenterImpl();
        presenter.attachView(view(ErrorListView.class, calls));
        ErrorSubmitBean report = new ErrorSubmitBean();
        report.book_id = "b5";
        report.chapter_id = "1";
        report.type = "3";
        report.extra = "A typo in the second line";
        presenter.onSubmitSuccess(report);
        await(() -> calls.containsKey("showSubmitResult"));
        assertTrue(((ErrorSubmitResult) calls.get("showSubmitResult")[0]).ok);
        assertEquals(1, server.feedback.size());
        assertEquals("b5", server.feedback.get(0).get("book_id").getAsString());
        assertEquals("A typo in the second line", server.feedback.get(0).get("extra").getAsString());
    }
}
