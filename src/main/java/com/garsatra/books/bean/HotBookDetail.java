/*
 * Serializable summary of one hot book: id, name, author, cover, intro, sub-category, score, word
 * count and follower count.
 */
package com.garsatra.books.bean;

import java.io.Serializable;

public class HotBookDetail implements Serializable {
    public int follower;//追书人数
    public String _id;
    public String bookName;
    public String authorName;
    public String cover;
    public String intro;
    public String subCate;
    public double score;//评分
    public int word;//字数
}
