/*
 * Result of an error submission, holding only an ok flag.
 */
package com.garsatra.books.bean;

public class ErrorSubmitResult {
    public boolean ok;
}
