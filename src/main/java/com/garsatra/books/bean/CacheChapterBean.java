/*
 * Describes one chapter to cache: the book's name, id and noteUrl, together with the chapter's
 * index, URL and name. All fields are private and are reached only through plain getters and
 * setters.
 */
package com.garsatra.books.bean;

public class CacheChapterBean {
    private String bookName;

    private String bookId;

    private String noteUrl;

    /**
     * Stays 0 until setDurChapterIndex runs, while the String fields stay null until set.
     */
    private int durChapterIndex;

    private String durChapterUrl;

    private String durChapterName;

    public String getBookId() {
        return this.bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getNoteUrl() {
        return this.noteUrl;
    }

    public void setNoteUrl(String noteUrl) {
        this.noteUrl = noteUrl;
    }

    public String getBookName() {
        return this.bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getDurChapterIndex() {
        return this.durChapterIndex;
    }

    public void setDurChapterIndex(int durChapterIndex) {
        this.durChapterIndex = durChapterIndex;
    }

    public String getDurChapterUrl() {
        return this.durChapterUrl;
    }

    public void setDurChapterUrl(String durChapterUrl) {
        this.durChapterUrl = durChapterUrl;
    }

    public String getDurChapterName() {
        return this.durChapterName;
    }

    public void setDurChapterName(String durChapterName) {
        this.durChapterName = durChapterName;
    }

}
