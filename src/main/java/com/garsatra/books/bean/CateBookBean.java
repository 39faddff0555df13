/*
 * Serializable book entry in a category listing. TagBookAdapter reads its cover, name, subCate,
 * word, follower, tags and score to fill a row.
 */
package com.garsatra.books.bean;

import java.io.Serializable;
import java.util.List;

public class CateBookBean implements Serializable {
    public String _id;
    public String bookName;
    public String cover;
    public String intro;
    public String lastChapter;
    public String bigCate;
    public String subCate;
    public String gender;
    public String authorName;
    public double score;//评分
    public List<String> tags;
    public int follower;//追书人数
    public int word;//字数
}
