/*
 * Public-field holder for a url, text and icon string, with no behavior.
 */
package com.garsatra.books.data;

/**
 * 注册包装类.data
 */

public class ShareConfig{

    public String url;
    public String text;
    public String icon;
}
