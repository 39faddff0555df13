/*
 * Launches the system package installer for a downloaded APK file.
 * checkInstallPermissionAndInstall is the entry point: it checks the install-packages permission
 * and either calls installApk directly or, on API 23 and later without the grant, stores a
 * Runnable that wraps installApk in MemoryCache and opens RequestInstallActivity. installApk
 * builds an ACTION_VIEW intent whose data URI depends on the API level, and starts it only if some
 * activity can handle it.
 */
package app.reader.data;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;

import com.garsatra.books.activity.RequestInstallActivity;

import d.c.a.util.MemoryCache;

import java.io.File;
import java.util.List;

public class ApkInstaller {

    public static ApkInstaller instance;

    // 安装app
    public void installApk(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //兼容7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileprovider",
                    apkFile);
            // 注意此处的签名或者是com.xxx.xxx.fileProvider要和androidMain中给出的一样
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // An empty list means no installed activity handles the APK MIME type; startActivity would
        // then throw ActivityNotFoundException, so in that case the method does nothing.
        List<ResolveInfo> resolveInfoList = context.getPackageManager()
                .queryIntentActivities(intent, 0);
        if (resolveInfoList.size() > 0) {
            context.startActivity(intent);
        }
    }

    /**
     * 检查安装权限后安装apk；未获授权且 API 不低于23 时，
     * 把回调放入缓存并打开 RequestInstallActivity 申请权限
     *
     * @param context 一个上下文
     * @param apkFile 目标文件
     */
    public final void checkInstallPermissionAndInstall(final Context context, final File apkFile) {
        // Captures the context and file so the install can run later, after the permission screen.
        Runnable onGranted = new Runnable() {
            @Override
            public void run() {
                installApk(context, apkFile);
            }
        };
        boolean isGranted = true;
        String[] permissions = {"android.permission.REQUEST_INSTALL_PACKAGES"};
        for (String permission : permissions) {
            if (PermissionChecker.checkSelfPermission(context, permission) != PermissionChecker.PERMISSION_GRANTED) {
                isGranted = false;
                break;
            }
        }
        if (isGranted) {
            installApk(context, apkFile);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            installApk(context, apkFile);
        } else {
            // The cache key is the current time in milliseconds as a decimal string, for example a
            // 13-digit number.
            String cacheId = String.valueOf(System.currentTimeMillis());
            MemoryCache.cache.put(cacheId, onGranted);
            Intent intent = new Intent(context, RequestInstallActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
        }
    }
}
