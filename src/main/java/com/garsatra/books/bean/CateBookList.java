/*
 * Pairs an integer total with a list of CateBookBean entries.
 */
package com.garsatra.books.bean;

import java.io.Serializable;
import java.util.List;

public class CateBookList implements Serializable {
    public int total;
    public List<CateBookBean> books;
}
