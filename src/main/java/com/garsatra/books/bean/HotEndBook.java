/*
 * Response holding code and msg strings and HotEndBookList data.
 */
package com.garsatra.books.bean;

import java.io.Serializable;

public class HotEndBook implements Serializable {
    public String code;
    public String msg;
    public HotEndBookList data;
}
