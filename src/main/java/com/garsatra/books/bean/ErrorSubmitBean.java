/*
 * Error report fields; type holds "-1" until the caller sets it.
 */
package com.garsatra.books.bean;

public class ErrorSubmitBean {
    public String imei;
    public String book_id;
    public String chapter_id;
    public String type = "-1";
    public String extra;
    public String app_name;
}
