package app.reader.data;

import android.content.SharedPreferences;

import com.garsatra.books.DDApplication;

import app.cache.download.FileDownloadManager;
import d.c.a.storage.FileUtils;
import d.c.a.util.AppPrefs;

/**
 * 检查app更新
 */
public class UpdateChecker {

    public static UpdateChecker instance;

    public static UpdateChecker getInstance() {
        if (instance == null) {
            synchronized (UpdateChecker.class) {
                if (instance == null) {
                    instance = new UpdateChecker();
                }
            }
        }
        return instance;
    }

    /**
     * Compares the installed version with the one saved in preferences. When no value is saved it
     * defaults to 100, so any install below 100 reports an update. Any error, such as the package
     * not being found, yields false.
     */
    public boolean hasNewVersion() {
        boolean hasNewVersion = false;
        try {
            int versionCode = DDApplication.context.getPackageManager()
                    .getPackageInfo("com.ddread.lbqwyzmqdb", 0).versionCode;
            SharedPreferences sp = AppPrefs.getInstance().prefs;
            int newVersionCode = sp.getInt("key_update_version_code", 100);
            if (newVersionCode > versionCode) {
                hasNewVersion = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasNewVersion;
    }

    /**
     * An update is offered only when the server switched it on and its version is newer.
     */
    public boolean hasUpdate() {
        return isStateActive() && hasNewVersion();
    }

    /**
     * Whether the update APK is being downloaded right now.
     */
    public boolean isDownloading() {
        return FileDownloadManager.getInstance().getStatus() == 0;
    }

    public boolean isStateActive() {
        int state = FileUtils.getUpdateAppSwitch();
        // Only switch values 2 and 3 count as active.
        return state == 2 || state == 3;
    }

    public String getApkPath() {
        String fileName = FileUtils.getGpPackageName();
        // The result is cacheDirPath followed directly by the name, so cacheDirPath must end with
        // a separator.
        return FileDownloadManager.cacheDirPath + fileName + ".apk";
    }

}
