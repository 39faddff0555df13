package com.garsatra.books.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.garsatra.books.AppServerTest;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;

import app.cache.download.FileDownloadManager;
import app.mvp.presenter.ConfigPresenter;
import app.mvp.view.ConfigView;
import app.reader.data.UpdateChecker;
import app.tts.OfflineResources;
import bookserver.BookServer;
import d.c.a.dialog.UpSelfDialog;

/**
 * The voice pack and the update package, downloaded from the addresses of the served config.
 * Robolectric starts no service on bindService: the test hands FileDownloader's download service
 * (its separate-process one, as no filedownloader.properties asks for the in-process one) to the
 * binding, and it runs here in the test's process.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest extends AppServerTest {

    @Before
    public void bindDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        // The downloader checks the free space first; Robolectric's file system reports none. The
        // download folder is fixed once per JVM, in the files of the first test's application.
        ShadowStatFs.registerStats(new File(FileDownloadManager.cacheDirPath), 1000, 1000, 1000);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(new Intent()));
        FileDownloadManager.instance = null;
    }

    @After
    public void unbindDownloadService() {
        FileDownloader.getImpl().unBindService();
        // Both would stay for later tests: the app keeps their paths in static fields.
        new File(UpdateChecker.getInstance().getApkPath()).delete();
        new File(new OfflineResources("TYPE_DEFAULT").speechModelPath).delete();
    }

    static byte[] served(String name) throws Exception {
        try (InputStream in = BookServer.class.getResourceAsStream("/bookserver/data/files/" + name)) {
            byte[] b = new byte[in.available()];
            assertEquals(b.length, in.read(b));
            return b;
        }
    }

    // One test: FileDownloader's singletons hold one download service for the whole process, and a
    // service of an earlier test's application no longer reports to the next one.
    @Test
    public void voicePackStartsReadingAndUpdateContinuesAfterACutAndInstalls() throws Exception {
        Map<String, Object[]> calls = calls();
        ConfigPresenter config = new ConfigPresenter();
        config.attachView(view(ConfigView.class, calls));
        config.loadGlobalConfig();
        await(() -> calls.containsKey("showConfig"));

        ReadActivity read = ReadActivityTest.open(ReadActivityTest.book("b3", 0, 0)).get();
        read.binding.bottomMenu.onVoiceClick(null);
        read.downloadDialog.downloadButton.performClick();
        await(() -> read.speechPlayer != null);
        assertTrue(new File(new OfflineResources("TYPE_DEFAULT").speechModelPath).exists());
        assertFalse(new File(FileDownloadManager.cacheDirPath + "voice.zip").exists());

        UpSelfDialog update = StartupPromptsTest.updatePrompt(2);
        assertEquals(1003, update.promptKind);
        server.cutNextFileAt = 4000;
        update.downloadButton.performClick();
        // The cut leaves the partial file, and the prompt offers to continue it.
        await(() -> update.promptKind == 1002);
        File apk = new File(UpdateChecker.getInstance().getApkPath());
        assertTrue(new File(apk.getPath() + ".temp").exists());

        update.downloadButton.performClick();
        await(() -> update.promptKind == 1004);
        String lastRange = server.fileRanges.get(server.fileRanges.size() - 1);
        assertTrue(lastRange, lastRange.matches("bytes=[1-9]\\d*-"));
        assertArrayEquals(served("update.apk"), Files.readAllBytes(apk.toPath()));

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.REQUEST_INSTALL_PACKAGES");
        ComponentName installer = new ComponentName("android.installer", "android.installer.Install");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataType("application/vnd.android.package-archive");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(installer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(installer, filter);
        // The package lies in the first test's application files (see above), outside this one's:
        // the app's file provider reaches it as external storage.
        ShadowEnvironment.setExternalStorageDirectory(apk.getParentFile().toPath());
        update.downloadButton.performClick();
        Intent install = nextStarted();
        assertNotNull(install);
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
