/*
 * One static HashMap shared process-wide, with no size limit or locking of its own.
 */
package d.c.a.util;

import java.util.HashMap;

/**
 * 全局共享的内存缓存
 */
public class MemoryCache
{
    public static HashMap<String,Object> cache=new HashMap<String,Object>();
}
