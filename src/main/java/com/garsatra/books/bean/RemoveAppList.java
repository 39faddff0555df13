/*
 * Serializable wrapper that carries one list of strings in its public list field.
 */
package com.garsatra.books.bean;

import java.io.Serializable;
import java.util.List;

public class RemoveAppList implements Serializable {
    public List<String> list;
}
