/*
 * Category groups split into male and female lists, with an ok flag.
 */
package com.garsatra.books.bean;

import java.io.Serializable;
import java.util.List;

public class CategoryTags implements Serializable {

    public boolean ok;
    public List<CategoryClasses> male;
    public List<CategoryClasses> female;
}
