/*
 * Public-field record pairing a book _id with its chapter count, update time, last chapter, author
 * and source.
 */
package com.garsatra.books.data;

/**
 * 书籍更新信息
 */

public class BookUpdateInfo {
    public String _id;
    public int chaptersCount = 0;
    public String updateTime;
    public String lastChapter;
    public String authorName;
    public String referenceSource;    //源站信息
}
