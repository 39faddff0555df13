/*
 * Holds an ok flag, a message and one ChapterListBean in chapterCon, without Serializable.
 */
package com.garsatra.books.bean;

public class WebChapterBean {

    public boolean ok;
    public String msg;
    public ChapterListBean chapterCon;
}
