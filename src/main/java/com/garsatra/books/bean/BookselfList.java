/*
 * Wraps a list of RecommendBook entries under the field books.
 */
package com.garsatra.books.bean;

import java.util.List;

public class BookselfList {
    public List<RecommendBook> books;
}
