/*
 * Update details: info text, version name and code, update URL, type, app name and three tts
 * string fields.
 */
package com.garsatra.books.bean;

public class GlobalUpdateBean {

        public String up_info;
        public String up_vn;//版本名
        public int up_vc;//版本号
        public String up_url;//更新链接
        public int up_type;
        public String up_appname;
        public String tts_appid;
        public String tts_appkey;
        public String tts_secret;
    }
