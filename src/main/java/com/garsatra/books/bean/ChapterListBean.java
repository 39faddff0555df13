/*
 * A book's chapter list: id, chaptersUpdated string, chapter count and BookChapterBean entries.
 */
package com.garsatra.books.bean;

import java.util.List;

public class ChapterListBean {
    public String _id;
    public String chaptersUpdated;
    public int chaptersCount;
    public List<BookChapterBean> chapterList;


}
