/*
 * Wraps one list of HotBookDetail entries under the field list.
 */
package com.garsatra.books.bean;

import java.io.Serializable;
import java.util.List;

public class HotEndBookList implements Serializable {
    public List<HotBookDetail> list;
}
