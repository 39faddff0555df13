/*
 * Handles the reply to a model request: the failure callback and the server-reply callback each
 * record problems as a TtsError in a, and b becomes 0 only when the server reports error number 0.
 * Callers read b through a() after the request has finished, so -1 means no successful reply was
 * seen.
 */
package com.baidu.tts.q;

import com.baidu.tts.aop.tts.TtsError;
import com.baidu.tts.f.g_2;
import com.baidu.tts.f.n;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class d_2 extends com.baidu.tts.m.d_2 {
    // error from the failed request or from the server reply
    private TtsError a;
    // set to 0 once the server answers without an error
    private int b = -1;

    @Override
    public void a(int statusCode, Map<String, List<String>> headers, Throwable throwable, JSONObject response) {
        String body = null;
        if (response != null) {
            body = response.toString();
        }

        // The JSON body, if any, is passed as text along with the status code and throwable, so
        // the error keeps both the HTTP outcome and the cause.
        this.a = com.baidu.tts.h.a.c.a().a(n.MODEL_REQUEST_ERROR, statusCode, body, throwable);
    }

    @Override
    public void a(int statusCode, Map<String, List<String>> headers, JSONObject response) {
        // optInt returns 0 when the key is missing, so a reply without an error number also counts
        // as success.
        int errorNumber = response.optInt(g_2.ERROR_NUMBER.a());
        String errorMessage = response.optString(g_2.ERROR_MESSAGE.a());
        if (errorNumber == 0) {
            this.b = errorNumber;
        } else {
            this.a = com.baidu.tts.h.a.c.a().a(n.MODEL_SERVER_ERROR, errorNumber, errorMessage);
        }

    }

    public int a() {
        return this.b;
    }
}
