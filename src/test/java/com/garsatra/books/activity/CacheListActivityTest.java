/*
 * Drives CacheListActivity with the broadcasts a download service sends. An add broadcast creates
 * a row, a progress broadcast updates its remaining count, a delete click starts the service with
 * a remove action, and a remove broadcast takes the row away until the empty view shows again. The
 * broadcasts are sent from the test itself.
 */
package com.garsatra.books.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.garsatra.books.bean.CacheBean;
import com.garsatra.books.holder.CacheListHolder;
import com.garsatra.books.service.CacheService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CacheListActivityTest {

    /**
     * Wraps a CacheBean as the "downloadbook" extra of an intent with the given action.
     */
    static Intent broadcast(String action, CacheBean bean) {
        return new Intent(action).putExtra("downloadbook", bean);
    }

    @Test
    public void rowsFollowTheServiceAndRemoveStopsTheTask() {
        CacheService.running = false;
        ActivityController<CacheListActivity> controller = Robolectric.buildActivity(CacheListActivity.class).setup();
        CacheListActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.binding.emptyView.getVisibility());

        CacheBean bean = new CacheBean();
        bean.setId("b5");
        bean.setName("The Garden Letters");
        // Three chapters to download and one success make the row show download_last with 2, which
        // is 3 minus 1.
        bean.setDownloadCount(3);
        activity.sendBroadcast(broadcast("action.add.download", bean));
        bean.successCountAdd();
        activity.sendBroadcast(broadcast("action.progress.download.action", bean));
        // Idling the main looper delivers the broadcasts; measuring and laying out the list is
        // what lets findViewHolderForAdapterPosition return row 0.
        shadowOf(Looper.getMainLooper()).idle();
        activity.recyclerView.measure(1080, 1920);
        activity.recyclerView.layout(0, 0, 1080, 1920);
        assertEquals(View.GONE, activity.binding.emptyView.getVisibility());
        CacheListHolder row = (CacheListHolder) activity.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("The Garden Letters", row.tvName.getText().toString());
        assertEquals(activity.getString(com.ddread.lbqwyzmqdb.R.string.download_last, 2), row.tvDown.getText().toString());

        // running is true only around the click, and a remove intent for the service is expected
        // afterwards, carrying the book id as "noteurl".
        CacheService.running = true;
        row.ivDelete.performClick();
        CacheService.running = false;
        Intent remove = shadowOf(activity).getNextStartedService();
        assertEquals("action.remove.download.action", remove.getAction());
        assertEquals("b5", remove.getStringExtra("noteurl"));

        // The remove broadcast is sent here by hand, just as the service would send it once the
        // task has stopped.
        activity.sendBroadcast(broadcast("action.remove.download.action", bean));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.adapter.getItemCount());
        assertEquals(View.VISIBLE, activity.binding.emptyView.getVisibility());
        controller.destroy();
    }
}
