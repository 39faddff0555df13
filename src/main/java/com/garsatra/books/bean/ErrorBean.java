/*
 * Serializable error type with an id, a description and an isSelected flag.
 */
package com.garsatra.books.bean;

public class ErrorBean implements java.io.Serializable {
    public boolean isSelected;
    public String id;
    public String desc;
}
