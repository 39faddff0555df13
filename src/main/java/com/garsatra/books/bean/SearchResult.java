/*
 * Serializable record of a single search result's fields, from score and identifier through
 * author, title, cover and update time.
 */
package com.garsatra.books.bean;

import java.io.Serializable;

public class SearchResult implements Serializable {

    public double score;
    public String  _id;
    public String type;
    public String authorName;
    public String subCate;
    public String bookName;
    public String intro;
    public int    follower; //追看
    public int   avergeWord; //平均字数
    public String cover;
    public String updateTime;

}
