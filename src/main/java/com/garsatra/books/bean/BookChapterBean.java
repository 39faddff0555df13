/*
 * Holds one chapter of a book's chapter list: title, link, id, index, VIP and unreadable flags, a
 * currency value, and nullable Long start and end values. Fields can be read directly or through
 * getters. getHasCache asks BookDao whether this chapter is cached on each call rather than
 * storing the answer.
 */
package com.garsatra.books.bean;

import app.reader.data.BookDao;

public class BookChapterBean {

    public int currency;
    public boolean unreadble;
    public boolean isVip;
    public String link;
    public String title;
    public String id;
    private int durChapterIndex;
    /**
     * Boxed, so start and end stay null unless the full constructor or a setter supplies them.
     */
    private Long start;
    private Long end;

    public BookChapterBean() {
    }


    /**
     * Takes title first, unlike the full constructor, which takes link first. Both are Strings, so
     * swapped arguments still compile.
     */
    public BookChapterBean(String title, String link) {
        this.title = title;
        this.link = link;
    }

    public BookChapterBean(String link, String title, String id, int durChapterIndex, int currency, boolean unreadble,
                           boolean isVip, Long start, Long end) {
        this.link = link;
        this.title = title;
        this.id = id;
        this.durChapterIndex = durChapterIndex;
        this.currency = currency;
        this.unreadble = unreadble;
        this.isVip = isVip;
        this.start = start;
        this.end = end;
    }

    // 获取章节索引
    public int getDurChapterIndex() {
        return this.durChapterIndex;
    }

    public void setDurChapterIndex(int durChapterIndex) {
        this.durChapterIndex = durChapterIndex;
    }

    public boolean getUnreadble() {
        return this.unreadble;
    }

    public void setUnreadble(boolean unreadble) {
        this.unreadble = unreadble;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 获取章节标题
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * 获取章节名字
     */
    public String getDurChapterName() {
        // Returns the same title field as getTitle.
        return this.title;
    }


    public String getLink() {
        return this.link;
    }


    public void setLink(String link) {
        this.link = link;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    // 获取章节 是否VIP
    public boolean getIsVip() {
        return this.isVip;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    public int getCurrency() {
        return this.currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public Long getStart() {
        return this.start;
    }

    public void setStart(Long start) {
        this.start = start;
    }

    public Long getEnd() {
        return this.end;
    }

    public void setEnd(Long end) {
        this.end = end;
    }

    // 章节是否已缓存
    public Boolean getHasCache() {
        // Delegates to BookDao on every call, passing this bean; the result is not kept on the
        // object.
        return BookDao.isChapterCached(this);
    }

}
