/*
 * Category with a name, book count and cover; the tag adapters display the name and cover.
 */
package com.garsatra.books.bean;

import java.io.Serializable;

public class CategoryBean implements Serializable {
    public String name;
    public int bookCount;
    public String cover;
}
