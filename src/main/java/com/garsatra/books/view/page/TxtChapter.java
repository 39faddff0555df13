package com.garsatra.books.view.page;

import java.util.ArrayList;
import java.util.List;

/**
 * One chapter laid out into pages of lines; the first titleLines lines of page 0 are the title.
 */
public class TxtChapter {
    public enum Status { LOADING, FINISH, EMPTY, ERROR }

    public Status status = Status.LOADING;
    public final String title;
    public final List<List<String>> pages = new ArrayList<>();
    public int titleLines;

    public TxtChapter(String title) {
        this.title = title;
    }
}
