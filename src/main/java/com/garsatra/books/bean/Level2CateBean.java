/*
 * One major category name with its list of mins strings.
 */
package com.garsatra.books.bean;

import java.io.Serializable;
import java.util.List;

public class Level2CateBean implements Serializable {
    public String major;
    public List<String> mins;
}
