/*
 * Level2CateBean lists split into male and female.
 */
package com.garsatra.books.bean;

import java.io.Serializable;
import java.util.List;

public class Level2CateList implements Serializable {
    public List<Level2CateBean> male;
    public List<Level2CateBean> female;
}
