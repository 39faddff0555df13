/*
 * Serializable wrapper holding the list of SearchResult entries in its books field.
 */
package com.garsatra.books.bean;

import java.io.Serializable;
import java.util.List;

public class SearchResultList implements Serializable {
    public List<SearchResult> books;
}
