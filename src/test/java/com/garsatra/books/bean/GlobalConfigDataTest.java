package com.garsatra.books.bean;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import org.junit.Test;

public class GlobalConfigDataTest {
    @Test
    public void configJsonFillsTheAppsBeans() {
        GlobalConfigData config = new Gson().fromJson("{\"data\":{\"pre_show_ad\":1,\"tts_res\":\"t.zip\","
                + "\"app_info\":{},\"share_info\":{}}}", GlobalConfigData.class);
        assertEquals(1, config.data.pre_show_ad);
        assertEquals("t.zip", config.data.tts_res);
    }
}
