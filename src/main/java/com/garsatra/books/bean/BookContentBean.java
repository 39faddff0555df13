/*
 * Holds a chapter's content with its URL, index and id. It also holds a timeMillis value that
 * outTime compares against the current time. The text itself comes from the attached ChapData's
 * body.
 */
package com.garsatra.books.bean;

public class BookContentBean {
    public ChapData chapter;
    private String durChapterUrl;
    private Integer durChapterIndex;
    private Long timeMillis;
    public String id;

    public BookContentBean(String durChapterUrl, Integer durChapterIndex, Long timeMillis, String id) {
        this.durChapterUrl = durChapterUrl;
        this.durChapterIndex = durChapterIndex;
        this.timeMillis = timeMillis;
        this.id = id;
    }

    public BookContentBean() {

    }

    public Long getTimeMillis() {
        return this.timeMillis;
    }

    public void setTimeMillis(Long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public String getDurChapterUrl() {
        return this.durChapterUrl;
    }

    public void setDurChapterUrl(String durChapterUrl) {
        this.durChapterUrl = durChapterUrl;
    }

    public Integer getDurChapterIndex() {
        return this.durChapterIndex;
    }

    public void setDurChapterIndex(Integer durChapterIndex) {
        this.durChapterIndex = durChapterIndex;
    }


    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDurChapterContent() {
        // Gives an empty string when no chapter is attached.
        return chapter == null ? "" : chapter.body;
    }

    public boolean outTime() {
        // timeMillis acts as an expiry time. A null value, or any value before now, counts as
        // expired; a value of now minus one millisecond is expired.
        return (timeMillis == null || timeMillis < System.currentTimeMillis());
    }

}
