/*
 * Serializable book entry within a ranking's book list.
 */
package com.garsatra.books.bean;

import java.io.Serializable;

public class RankingBook implements Serializable {
    public String _id;
    public String title;
    public String author;
    public String shortIntro;
    public String cover;
    public String majorCate;
    public String minorCate;
    public int latelyFollower;
    public double retentionRatio;
    /**
     * Starts as an empty string rather than null when no value is assigned.
     */
    public String updated = "";

}
