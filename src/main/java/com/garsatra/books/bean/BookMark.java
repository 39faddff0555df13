/*
 * A plain data holder with a no-argument constructor, a full constructor, and a getter and setter
 * for each of its eight fields. It does no checking or derivation of its own.
 */
package com.garsatra.books.bean;

/**
 * A bookmark: the page of a chapter it points at, that page's text and the note the reader wrote.
 */
public class BookMark {
    /**
     * A boxed Long, so it stays null until one is assigned.
     */
    private Long id;
    private String noteUrl;
    private String bookName;
    private String chapterName;
    /**
     * The indices are boxed Integers and can be null, and unboxing a null one into an int throws
     * NullPointerException.
     */
    private Integer chapterIndex;
    private Integer pageIndex;
    private String bookContent;
    private String content;

    /**
     * Leaves every field null.
     */
    public BookMark() {

    }

    /**
     * Arguments are assigned in declaration order. bookContent and content are both Strings, so
     * swapping them compiles without error and stores the page text as the note.
     */
    public BookMark(Long id, String noteUrl, String bookName, String chapterName, Integer chapterIndex,
                    Integer pageIndex, String bookContent, String content) {
        this.id = id;
        this.noteUrl = noteUrl;
        this.bookName = bookName;
        this.chapterName = chapterName;
        this.chapterIndex = chapterIndex;
        this.pageIndex = pageIndex;
        this.bookContent = bookContent;
        this.content = content;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNoteUrl() {
        return noteUrl;
    }

    public void setNoteUrl(String noteUrl) {
        this.noteUrl = noteUrl;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public Integer getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(Integer chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getBookContent() {
        return bookContent;
    }

    public void setBookContent(String bookContent) {
        this.bookContent = bookContent;
    }

    /**
     * The note, not the page text, which getBookContent returns.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
