/*
 * Two lists of HotBookDetail, held under list_hot and list_over.
 */
package com.garsatra.books.bean;

import java.io.Serializable;
import java.util.List;

public class HotBookList implements Serializable {
    public List<HotBookDetail> list_hot;
    public List<HotBookDetail> list_over;

}
