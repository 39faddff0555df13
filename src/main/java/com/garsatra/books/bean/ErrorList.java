/*
 * Wraps a list of ErrorBean entries under the field types.
 */
package com.garsatra.books.bean;

import java.io.Serializable;
import java.util.List;

public class ErrorList implements Serializable {
    public List<ErrorBean> types;
}
