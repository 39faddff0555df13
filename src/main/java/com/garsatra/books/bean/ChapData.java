package com.garsatra.books.bean;

/**
 * The "chapter" object of the chapter text reply; body is the chapter's text.
 */
public class ChapData {
    public String body;
}
