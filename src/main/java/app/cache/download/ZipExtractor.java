/*
 * Unpacks the downloaded archive into the offline resource directory and then deletes the archive.
 * Each entry's target path is checked against the output directory first; any entry that would
 * land outside it aborts extraction with an IOException, which Single.create delivers to onError.
 * After every entry is written, the Single succeeds with true.
 */
package app.cache.download;

import d.c.a.storage.FileUtils;
import app.tts.OfflineResources;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipExtractor implements SingleOnSubscribe {
    public final FileDownloadManager.ZipDownloadCallback callback;

    public ZipExtractor(FileDownloadManager.ZipDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws IOException {
        String zipFilePath = callback.getManager().downloadItem.path;

        String outPutDir = OfflineResources.resourceDir;

        // Creating the stream before the try block means a missing archive fails here with no
        // stream to close.
        ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFilePath));

        ZipEntry ze;
        try {
            while ((ze = zis.getNextEntry()) != null) {
                String entryName = ze.getName();

                if (ze.isDirectory()) {
                    // Directory names end in a separator, which is removed: "voices/" becomes
                    // "voices" before the folders are created.
                    entryName = entryName.substring(0, entryName.length() - 1);
                    File folder = resolveEntry(outPutDir, entryName, zis);
                    folder.mkdirs();
                } else {
                    File file = resolveEntry(outPutDir, entryName, zis);
                    if (!file.exists()) {
                        // Parent folders are created too, since an archive may list a file before
                        // its directory entry, or omit that entry.
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    // An existing file is truncated and overwritten with the entry's data.
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        int len;
                        byte[] buffer = new byte[1024];
                        // zis.read returns -1 at the end of the current entry, not the archive, so
                        // each file gets only its own bytes.
                        while ((len = zis.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                            fos.flush();
                        }
                    } finally {
                        fos.close();
                    }
                }
            }
        } finally {
            zis.close();
        }
        // The archive is deleted only after every entry has been written; an exception earlier
        // leaves it on disk.
        FileUtils.deleteRecursively(callback.getManager().downloadItem.path);
        emitter.onSuccess(true);
    }

    private static File resolveEntry(String baseDir, String entryName, ZipInputStream zis) throws IOException {
        // Canonical paths resolve ".." and symbolic links, so the check compares where the entry
        // would really be written.
        String basePath = new File(baseDir + File.separator).getCanonicalPath();
        File target = new File(baseDir + File.separator + entryName);
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        // With base "/data/res", the entry "../x" resolves to "/data/x", which neither equals the
        // base nor starts with "/data/res/", so it is rejected.
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            zis.close();
            throw new IOException("Zip entry is outside of the target directory: " + entryName);
        }
        return target;
    }
}
