/*
 * Ranking summary without books: id, titles, cover, monthRank, totalRank and a collapse flag.
 */
package com.garsatra.books.bean;

import java.io.Serializable;

public class RankingBean implements Serializable {
    public String _id;
    public String shortTitle;
    public String title;
    public String cover;
    public String monthRank;
    public String totalRank;
    public boolean collapse;
}
