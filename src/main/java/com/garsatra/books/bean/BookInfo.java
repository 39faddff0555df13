/*
 * Serializable book detail with identity, cover, intro, author, category, tags, score and counts,
 * plus ok and msg fields in the same object; gender is typed Object rather than String.
 */
package com.garsatra.books.bean;

import java.io.Serializable;
import java.util.List;

public class BookInfo implements Serializable {

    public Object gender;
    public String _id;
    public String bookName;
    public String cover;
    public String intro;
    public String lastChapter;
    public String type;
    public String authorName;
    public int isEnd;//是否完结
    public String subCate;
    public double score;//评分
    public List<String> tags;
    public String updateTime;
    public int follower;//追书人数
    public int word;//字数
    public int chaptersCount;//章节数
    public int avergeWord;
    public String msg;
    public boolean ok;
}
