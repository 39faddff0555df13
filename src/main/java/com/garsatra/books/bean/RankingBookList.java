/*
 * Wraps a single Ranking under the field ranking.
 */
package com.garsatra.books.bean;

import java.io.Serializable;

public class RankingBookList implements Serializable {
    public Ranking ranking;
}
