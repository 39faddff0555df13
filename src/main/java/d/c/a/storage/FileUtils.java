/*
 * File-system helpers create, delete and measure directory trees, and preference helpers read or
 * write single AppPrefs keys. The tree helpers recurse through listFiles and treat a null listing
 * as empty. Each preference getter has a fixed default, and each setter commits right after its
 * put. The sort-method key is also written by the sort dialog listeners, and the update switch is
 * logged by UpgradeTipsCloseListener.
 */
package d.c.a.storage;

import d.c.a.util.AppConstants;
import d.c.a.util.AppPrefs;

import java.io.File;

public class FileUtils {

    // Creates the directory and any missing parents; the absolute path is returned only when the parent already existed.
    public static String createDirectory(String path) {
        // If the path has no parent, getParentFile returns null, the exception is caught and
        // printed, and the path comes back unchanged with nothing created.
        try {
            File file = new File(path);
            if (file.getParentFile().exists()) {
                file.mkdir();
                return file.getAbsolutePath();
            } else {
                // Missing ancestors are created first by recursion, because mkdir makes only one
                // level; in this branch the path is returned as given.
                createDirectory(file.getParentFile().getAbsolutePath());
                file.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Synchronized on the FileUtils class, so concurrent deletes run one at a time, and the
     * recursive calls re-enter the same lock. A path that does not exist is ignored.
     */
    public static synchronized void deleteRecursively(String fileName) {
        File file = new File(fileName);
        if (!file.exists()) {
            return;
        } else if (file.isDirectory()) {
            // Children are removed first because File.delete fails on a non-empty directory; a
            // null listing, as from an I/O error, is treated as empty.
            File[] files = file.listFiles();
            for (File file2 : files == null ? new File[0] : files) {
                deleteRecursively(file2.getPath());
            }
        }
        file.delete();
    }

    /**
     * Returns the result of deleting the given file or directory itself. The results for its
     * children are ignored, so a child left behind shows up only as false at the top. It returns
     * false for null or a path that is neither a file nor a directory, such as one that does not
     * exist.
     */
    public static boolean deleteFile(File file) {
        try {
            if (file != null && file.isFile()) {
                return file.delete();
            } else if (file != null && file.isDirectory()) {
                File[] children = file.listFiles();
                if (children == null || children.length == 0) {
                    return file.delete();
                }
                for (int i = 0; i < children.length; i++) {
                    deleteFile(children[i]);
                }
                return file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sums the lengths of all regular files beneath a directory; for example, files of 100 and 250
     * bytes give 350. A missing path gives 0, and directory entries add nothing of their own.
     */
    public static long getFileSize(File file) {
        long size = 0;
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File file2 : files == null ? new File[0] : files) {
                    size += getFileSize(file2);
                }
            } else {
                size = file.length();
            }
        }
        return size;
    }

    public static String getLanguage() {
        // Returns an empty string when no language is stored; setLanguage writes this key.
        return AppPrefs.getInstance().prefs.getString("key_lanauage", "");
    }

    public static String getGpPackageName() {
        return AppPrefs.getInstance().prefs.getString("key_gp_pkg_name", "com.ddread.lbqwyzmqdb");
    }

    public static int getSortMethod() {
        return AppPrefs.getInstance().prefs.getInt("key_sort_method", 0);
    }

    public static int getUpdateAppSwitch() {
        // Returns -1 when no switch value has been stored.
        return AppPrefs.getInstance().prefs.getInt("key_update_app_switch", -1);
    }

    public static int getUserGender() {
        // Defaults to 1, so isMale is true until another gender is stored.
        return AppPrefs.getInstance().prefs.getInt("key_user_gender", 1);
    }

    public static boolean isNightTheme() {
        return AppPrefs.getInstance().prefs.getBoolean("key_is_night_theme", false);
    }

    public static boolean isMale() {
        return FileUtils.getUserGender() == 1;
    }

    public static void setUserGender(int gender) {
        AppPrefs appPrefs = AppPrefs.getInstance();
        appPrefs.editor.putInt("key_user_gender", gender);
        appPrefs.editor.commit();
    }

    public static void setLanguage(String content) {
        // The in-memory AppConstants.language is updated first, then the same value is committed
        // under key_lanauage, which getLanguage reads back.
        AppConstants.language = content;
        AppPrefs appPrefs = AppPrefs.getInstance();
        appPrefs.editor.putString("key_lanauage", content);
        appPrefs.editor.commit();
    }
}
