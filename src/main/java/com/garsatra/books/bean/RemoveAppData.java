/*
 * Serializable envelope holding a code, a message and a RemoveAppList payload.
 */
package com.garsatra.books.bean;

import java.io.Serializable;

public  class RemoveAppData implements Serializable {

    public String code;
    public String msg;
    public RemoveAppList data;


}
