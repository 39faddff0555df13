/*
 * Group of categories under a class name, with its book count, CategoryBean sorts and string tags.
 */
package com.garsatra.books.bean;

import java.io.Serializable;
import java.util.List;

public class CategoryClasses implements Serializable {

    public int bookCount;
    public String classname;
    public List<CategoryBean> sorts;
    public List<String> tags;
}
