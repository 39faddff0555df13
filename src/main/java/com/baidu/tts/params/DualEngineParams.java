/*
 * Holds one online and one offline parameter object and writes speed, volume, pitch and timeout
 * text into both at once, so the two engines get matching values. It also keeps a mix mode and an
 * online request timeout that belong to the pair rather than to either engine.
 */
package com.baidu.tts.params;

import com.baidu.tts.base.BaseParams;
import com.baidu.tts.engine.synthesizer.params.offline.OfflineParams;
import com.baidu.tts.engine.synthesizer.params.online.OnlineParams;
import com.baidu.tts.constants.ErrorCode;
import com.baidu.tts.constants.MixMode;
import com.baidu.tts.constants.TimeoutDuration;
import com.baidu.tts.tools.DataTool;

public class DualEngineParams extends BaseParams<DualEngineParams> {
    /**
     * Stays null until setMode is called; ParamsManager passes MixMode.DEFAULT when the text it
     * gets is not a valid constant name.
     */
    private MixMode mode;
    private TimeoutDuration timeout = TimeoutDuration.FOUR_SECOND;

    private OnlineParams onlineParams = new OnlineParams();
    private OfflineParams offlineParams = new OfflineParams();

    public OnlineParams getOnlineParams() {
        return onlineParams;
    }

    public OfflineParams getOfflineParams() {
        return offlineParams;
    }

    public void setCommonParam(String str) {
        onlineParams.setVolume(str);
        offlineParams.setVolume(str);
    }

    /**
     * The text is checked with DataTool.isLong before either object is touched. On failure neither
     * timeout changes and the invalid-parameter code is returned; otherwise both get the same text
     * and 0 is returned.
     */
    public int setLongParam(String str) {
        if (!DataTool.isLong(str)) {
            return ErrorCode.TTS_PARAMETER_INVALID.getCode();
        }

        onlineParams.setTimeoutText(str);
        offlineParams.setTimeoutText(str);
        return 0;
    }

    public void setFirstParam(String str) {
        onlineParams.setSpeed(str);
        offlineParams.setSpeed(str);
    }

    public void setSecondParam(String str) {
        onlineParams.setPitch(str);
        offlineParams.setPitch(str);
    }

    public MixMode getMode() {
        return mode;
    }

    public void setMode(MixMode mode) {
        this.mode = mode;
    }

    public void setTimeout(TimeoutDuration timeout) {
        this.timeout = timeout;
    }

    public TimeoutDuration getTimeout() {
        return timeout;
    }
}
