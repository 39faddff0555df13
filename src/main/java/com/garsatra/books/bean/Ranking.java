/*
 * Serializable ranking with titles, cover, icon, tag, gender, created and updated strings,
 * monthRank and totalRank, three flags, and its RankingBook list.
 */
package com.garsatra.books.bean;

import java.io.Serializable;
import java.util.List;

public class Ranking implements Serializable {
    public String _id;
    public String shortTitle;
    public String title;
    public String cover;
    public String tag;
    public String gender;
    public String created;
    public String updated;
    public String icon;
    public String monthRank;
    public String totalRank;
    public boolean collapse;
    public boolean biTag;
    public boolean isSub;
    public List<RankingBook> books;
}
