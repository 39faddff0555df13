/*
 * Routes string settings, keyed by ParamKey, to the online, offline or stream parameter objects,
 * or to settings held on the engine pair itself. One DualEngineParams and one StreamParams are
 * built in the constructor and shared. The getters hand out those same instances, so a change made
 * through a getter and one made through setParam land in the same objects. setParam is the single
 * entry point; it returns 0 or a result code passed back from the few setters that report one.
 */
package com.baidu.tts.params;

import com.baidu.tts.base.BaseParams;
import com.baidu.tts.engine.synthesizer.params.offline.OfflineParams;
import com.baidu.tts.engine.synthesizer.params.online.OnlineParams;
import com.baidu.tts.engine.output.stream.params.SynthesisParams;
import com.baidu.tts.constants.AudioBitrate;
import com.baidu.tts.constants.AudioEncode;
import com.baidu.tts.constants.MixMode;
import com.baidu.tts.constants.ParamKey;
import com.baidu.tts.constants.TextEncoding;
import com.baidu.tts.constants.TimeoutDuration;

public class ParamsManager extends BaseParams<ParamsManager> {

    private DualEngineParams dualParams;
    private StreamParams streamParams;

    /**
     * Both holders are created here, before any getter can run, so the getters never return null.
     */
    public ParamsManager() {
        dualParams = new DualEngineParams();
        streamParams = new StreamParams();
    }

    public DualEngineParams getDualParams() {
        return dualParams;
    }

    public StreamParams getStreamParams() {
        return streamParams;
    }

    // 以下是一些便捷接口，便于日常参数设置

    public OnlineParams getOnlineParams() {
        return dualParams.getOnlineParams();
    }

    public OfflineParams getOfflineParams() {
        return dualParams.getOfflineParams();
    }

    public SynthesisParams getSynthesisParams() {
        return streamParams.getSynthesisParams();
    }

    /**
     * 根据参数键设置对应的参数。
     *
     * @param key   参数
     * @param value 值
     * @return 0，或部分参数设置返回的结果码
     */
    private int applyParam(ParamKey key, String value) {
        // Only AUDIO_ENCODE, CUSTOM_SYNTH, OPEN_XML and TTS_VOCODER_OPTIMIZATION overwrite this;
        // every other key returns 0.
        int result = 0;

        OfflineParams offlineParams = dualParams.getOfflineParams();
        OnlineParams onlineParams = dualParams.getOnlineParams();
        // The targets are fetched once before the switch, so each case writes into the objects the
        // manager already holds.
        SpeakerParams speakerParams = streamParams.getSynthesisParams();


        // Switching on a null key throws NullPointerException before any setting changes.
        switch (key) {
            case SPEED:
                // SPEED, VOLUME and PITCH go through the pair so that online and offline both
                // receive the same value.
                dualParams.setFirstParam(value);
                break;
            case VOLUME:
                dualParams.setCommonParam(value);
                break;
            case PITCH:
                dualParams.setSecondParam(value);
                break;
            case TEXT_DAT_PATH:
                offlineParams.setTextDatPath(value);
                break;
            case SPEECH_DAT_PATH:
                offlineParams.setSpeechDatPath(value);
                break;
            case TTS_LICENSE_FILE_PATH:
                offlineParams.setLicenseFilePath(value);
                break;
            case APP_CODE:
                offlineParams.setAppCode(value);
                break;
            case TEXT_ENCODE:
                // Only the online side receives the text encoding; the offline object keeps its
                // own.
                onlineParams.setEncoding(TextEncoding.parse(value));
                break;
            case NOTIFICATION_COUNT_PER_SECOND:
                speakerParams.setNotificationCountPerSecond(value);
                break;
            case PRODUCT_ID:
                onlineParams.setProductId(value);
                break;
            case KEY:
                onlineParams.setKey(value);
                break;
            case AUDIO_ENCODE:
                // Whatever code the online setter reports is handed back to the caller unchanged.
                result = onlineParams.setAudioEncode(AudioEncode.parse(value));
                break;
            case BITRATE:
                onlineParams.setAudioBitrate(AudioBitrate.parse(value));
                break;
            case BACKGROUND:
                onlineParams.setBackground(value);
                break;
            case CUSTOM_SYNTH:
                result = offlineParams.setCustomSynth(value);
                break;
            case LANGUAGE:
                // Both engines receive the language directly here rather than through a
                // DualEngineParams helper.
                onlineParams.setLanguage(value);
                offlineParams.setLanguage(value);
                break;
            case OPEN_XML:
                // The value must parse as a long. If it does not, setLongParam leaves both
                // timeouts untouched and its error code becomes the result.
                result = dualParams.setLongParam(value);
                break;
            case PUNCTUATION:
                onlineParams.setPunctuation(value);
                break;
            case SPEAKER:
                onlineParams.setSpeaker(value);
                break;
            case STYLE:
                onlineParams.setStyle(value);
                break;
            case TERRITORY:
                onlineParams.setTerritory(value);
                break;
            case TTS_VOCODER_OPTIMIZATION:
                result = offlineParams.setVocoderOptimization(value);
                break;
            case API_KEY:
                onlineParams.setApiKey(value);
                break;
            case SECRET_KEY:
                onlineParams.setSecretKey(value);
                break;
            case STREAM_TYPE:
                // A non-integer or null value makes parseInt throw NumberFormatException, which is
                // not caught here and leaves setParam.
                int streamType = Integer.parseInt(value);
                streamParams.setStreamType(streamType);
                break;
            case MIX_MODE:
                MixMode mode;
                try {
                    // valueOf needs the exact constant name. Any failure, including a null value,
                    // falls back to MixMode.DEFAULT instead of being reported.
                    mode = MixMode.valueOf(value);
                } catch (Exception e) {
                    mode = MixMode.DEFAULT;
                }
                dualParams.setMode(mode);
                break;
            case SAMPLE_RATE:
                offlineParams.setSampleRate(value);
                break;
            case SPEC:
                offlineParams.setSpec(value);
                break;
            case PROXY_HOST:
                onlineParams.setProxyHost(value);
                break;
            case PROXY_PORT:
                // As with STREAM_TYPE, a non-numeric port makes parseInt throw out of setParam.
                onlineParams.setProxyPort(Integer.parseInt(value));
                break;
            case REQUEST_PROTOCOL:
                onlineParams.setRequestProtocol(value);
                break;
            case REQUEST_ENABLE_DNS:
                onlineParams.setRequestEnableDns(value);
                break;
            case URL:
                onlineParams.setUrl(value);
                break;
            case MIX_ONLINE_REQUEST_TIMEOUT:
                TimeoutDuration duration;
                try {
                    // An unknown or null name falls back to FOUR_SECOND, the same default
                    // DualEngineParams starts with.
                    duration = TimeoutDuration.valueOf(value);
                } catch (Exception e) {
                    duration = TimeoutDuration.FOUR_SECOND;
                }
                dualParams.setTimeout(duration);
                break;
            case BILINGUAL_MODE:
                offlineParams.setBilingualMode(value);
                break;
            case AUDIO_CTRL:
                onlineParams.setAudioCtrl(value);
                break;
            case TEXT_CTRL:
                onlineParams.setTextCtrl(value);
                break;
            // Keys with no case are ignored, and the call still returns 0.
            default:
                break;
        }

        return result;
    }

    /**
     * This is the public way in. It returns the code from applyParam, so callers can treat any
     * nonzero value as a rejected setting.
     */
    public int setParam(ParamKey paramKey, String value) {
        int result = applyParam(paramKey, value);
        return result;
    }
}
