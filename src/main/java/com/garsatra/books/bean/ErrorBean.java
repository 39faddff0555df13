package com.garsatra.books.bean;

/**
 * Selectable type of error report.
 */
public class ErrorBean {
    public boolean isSelected;
    public String id;
    public String desc;
}
