/*
 * Response holding code and msg strings and HotBookList data.
 */
package com.garsatra.books.bean;

import java.io.Serializable;

public class HotBook implements Serializable {
    public String code;
    public String msg;
    public HotBookList data;
}
