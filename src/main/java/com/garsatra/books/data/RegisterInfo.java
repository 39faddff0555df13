/*
 * Generic wrapper pairing a code and msg with a data payload of type T.
 */
package com.garsatra.books.data;

/**
 * 注册包装类
 */
public class RegisterInfo<T> {

    public int code;
    public String msg;
    public T data;
}
