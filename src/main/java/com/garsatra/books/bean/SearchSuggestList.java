/*
 * Serializable wrapper that holds suggested search strings in its keywords list.
 */
package com.garsatra.books.bean;

import java.io.Serializable;
import java.util.List;

public class SearchSuggestList implements Serializable {
    public List<String> keywords;
}
