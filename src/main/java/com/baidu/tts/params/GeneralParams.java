/*
 * Stores the common synthesis settings as strings with defaults: speed, volume and pitch "5",
 * Chinese language, UTF-8 text and timeout "0". Setters store values without checks; only the
 * timeout is converted to a number, and only when it is read.
 */
package com.baidu.tts.params;

import com.baidu.tts.base.BaseParams;
import com.baidu.tts.constants.Language;
import com.baidu.tts.constants.TextEncoding;

public class GeneralParams<T> extends BaseParams<T> {
    // 朗读速度参数
    private String speed = "5";
    // 音量参数
    private String volume = "5";
    // 音调
    private String pitch = "5";
    // 语言，默认为中文
    private String language = Language.ZH.getCode();
    // 文本编码格式，默认为UTF8
    private TextEncoding encoding = TextEncoding.UTF8;
    // 超时时间设置，默认为0
    private String timeout = "0";

    public GeneralParams() {
    }

    /**
     * Any parse failure gives 0, so "abc", "1.5" or a null timeout all read as 0, while "3000"
     * reads as 3000. The stored text itself stays unchanged.
     */
    public long getTimeoutValue() {
        long value = 0;
        try {
            value = Long.parseLong(timeout);
        } catch (Exception e) {
        }
        return value;
    }

    public String getSpeed() {
        return speed;
    }

    public String getVolume() {
        return volume;
    }

    public String getPitch() {
        return pitch;
    }

    public void setEncoding(TextEncoding encoding) {
        this.encoding = encoding;
    }

    public void setLanguage(String language) {
        this.language = language;

    }

    public void setTimeoutText(String timeout) {
        this.timeout = timeout;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setPitch(String pitch) {
        this.pitch = pitch;
    }

    /**
     * Both encoding getters read from the enum, so encoding must not be null when they are called.
     */
    public String getEncodingCode() {
        return encoding.getCode();
    }

    public String getEncodingName() {
        return encoding.getName();
    }

    public String getLanguage() {
        return language;
    }

    public String getTimeout() {
        return timeout;
    }

}
