/*
 * Wraps a list of hot-word strings under the field hotWords.
 */
package com.garsatra.books.bean;

import java.io.Serializable;
import java.util.List;

public class HotWordsList implements Serializable {
    public List<String> hotWords;
}
