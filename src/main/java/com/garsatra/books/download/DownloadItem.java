package com.garsatra.books.download;

/**
 * The one file download FileDownloadManager tracks: FileDownloader's task id, its URL and target
 * path.
 */
public class DownloadItem {
    public String packageName;
    public int id;
    public String url;
    public String path;
}
