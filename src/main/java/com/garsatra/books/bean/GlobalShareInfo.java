/*
 * Share settings: a name, url, text and an integer type.
 */
package com.garsatra.books.bean;

public class GlobalShareInfo {
    public String name;
    public String url;
    public String text;
    public int type;
}
