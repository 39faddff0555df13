package app.cache.download;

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
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.reader.data.ApkInstaller;
import app.reader.data.UpdateChecker;
import app.tts.OfflineResources;
import bookserver.BookServer;

/**
 * Robolectric starts no service on bindService: the test hands FileDownloader's download service
 * (its separate-process one, as no filedownloader.properties asks for the in-process one) to the
 * binding, and it runs here in the test's process.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportManagerTest {
    static BookServer server;
    final List<String> events = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = BookServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void bindDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        // The downloader checks the free space first; Robolectric's file system reports none.
        ShadowStatFs.registerStats(app.getFilesDir(), 1000, 1000, 1000);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(new Intent()));
        ReportManager.instance = null;
        ReportManager.getInstance().listener = new ReportManager.DownloadListener() {
            @Override
            public void onProgress(int result) {
                events.add("progress " + result);
            }

            @Override
            public void onComplete() {
                events.add("complete");
            }

            @Override
            public void onError(String err) {
                events.add("error " + err);
            }
        };
    }

    @After
    public void unbindDownloadService() {
        FileDownloader.getImpl().unBindService();
        // The downloaded package would stay for later tests: the app keeps its path in a static field.
        new File(UpdateChecker.getInstance().getApkPath()).delete();
    }

    void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not done in time: " + events);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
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
    public void voicePackUnpacksAndUpdatePackageContinuesAfterACutAndInstalls() throws Exception {
        ReportManager manager = ReportManager.getInstance();
        manager.downloadItem.url = server.baseUrl() + "files/voice.zip";
        manager.downloadItem.path = ReportManager.cacheDirPath + "voice.zip";
        manager.start(manager.new MainDownloadCallback());
        await(() -> events.contains("complete"));

        assertTrue(events.get(0).startsWith("progress "));
        File model = new File(new OfflineResources("TYPE_DEFAULT").speechModelPath);
        assertTrue(model.exists());
        assertFalse(new File(manager.downloadItem.path).exists());
        events.clear();
        Application app = RuntimeEnvironment.getApplication();
        manager.downloadItem.url = server.baseUrl() + "files/update.apk";
        manager.downloadItem.path = UpdateChecker.getInstance().getApkPath();
        server.cutNextFileAt = 4000;
        manager.start(manager.new BackgroundDownloadCallback());
        await(() -> events.stream().anyMatch(e -> e.startsWith("error")));
        // The partial file the update prompt offers to continue.
        assertTrue(new File(manager.downloadItem.path + ".temp").exists());

        manager.start(manager.new BackgroundDownloadCallback());
        await(() -> events.contains("complete"));
        String lastRange = server.fileRanges.get(server.fileRanges.size() - 1);
        assertTrue(lastRange, lastRange.matches("bytes=[1-9]\\d*-"));
        File apk = new File(manager.downloadItem.path);
        assertArrayEquals(served("update.apk"), Files.readAllBytes(apk.toPath()));

        shadowOf(app).grantPermissions("android.permission.REQUEST_INSTALL_PACKAGES");
        ComponentName installer = new ComponentName("android.installer", "android.installer.Install");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataType("application/vnd.android.package-archive");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(installer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(installer, filter);
        new ApkInstaller().checkInstallPermissionAndInstall(app, apk);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertNotNull(install);
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
