/*
 * Checks that ConfigPresenter.loadGlobalConfig, run against the test server's canned global
 * config, ends in a showConfig call on the view and leaves the update and share fields in
 * AppPrefs. The view is a recording proxy, so the test waits on its map of calls and never on a
 * return value.
 */
package app.mvp.presenter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.mvp.view.ConfigView;
import d.c.a.util.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class ConfigPresenterTest extends ServerTest {

    @Test
    public void globalConfigIsFetchedAndStored() throws Exception {
        server.setConfig("{\"global\":{\"data\":{\"app_info\":{\"up_vc\":7,\"up_type\":2,\"up_url\":\"\"},"
                + "\"share_info\":{\"type\":1,\"url\":\"http://share.example/x\",\"text\":\"Share me\"},\"tts_res\":\"\"}},"
                + "\"uninstall\":[],\"register\":{}}");
        Map<String, Object[]> calls = calls();
        ConfigPresenter presenter = new ConfigPresenter();
        presenter.attachView(view(ConfigView.class, calls));
        presenter.loadGlobalConfig();
        // The prefs are read only after showConfig has been recorded on the main looper, so the
        // test expects them to be written by that point.
        await(() -> calls.containsKey("showConfig"));
        AppPrefs prefs = AppPrefs.getInstance();
        // The two numbers come from app_info (up_vc 7, up_type 2), and the two strings below come
        // from share_info's text and url.
        assertEquals(7, prefs.prefs.getInt("key_update_version_code", 0));
        assertEquals(2, prefs.prefs.getInt("key_update_app_switch", 0));
        assertEquals("Share me", prefs.prefs.getString("key_share_desc", null));
        assertEquals("http://share.example/x", prefs.prefs.getString("key_share_url", null));
    }
}
