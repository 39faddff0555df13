package com.garsatra.books.bean;

/**
 * The chapter and page the reader is asked to jump to ("skipToChapter" on the bus).
 */
public class ChapterJumpBean {
    private final int chapterIndex;
    private final int pageIndex;

    public ChapterJumpBean(int chapterIndex, int pageIndex) {
        this.chapterIndex = chapterIndex;
        this.pageIndex = pageIndex;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }
}
