/*
 * Global configuration grouping update and share info, three integer settings and tts_res.
 */
package com.garsatra.books.bean;

public class GlobalConfigBean {
    public GlobalUpdateBean app_info;
    public GlobalShareInfo share_info;
    public int pre_show_ad;
    public int read_ad_page;
    public int read_ad_close;
    public String tts_res;
}
