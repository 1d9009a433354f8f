// Stand-in for Baidu TTS (com.baidu.tts.client.SpeechSynthesizer), which Maven Central does not serve.
// It answers as a device without the Baidu speech engine: settings are kept, but auth fails, initTts returns an
// error code and speak() reports an error to the listener instead of speaking.
package com.baidu.tts.client;

import android.content.Context;

import com.baidu.tts.aop.tts.TtsError;
import com.baidu.tts.auth.AuthInfo;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String PARAM_TTS_TEXT_MODEL_FILE = "tts_text_model_file";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "tts_speech_model_file";
    public static final String MIX_MODE_DEFAULT = "DEFAULT";

    /** Returned where the engine would be needed. */
    private static final int ERROR_ENGINE_UNAVAILABLE = -1;
    private static final String UNAVAILABLE = "Baidu speech engine not available";
    private static final SpeechSynthesizer INSTANCE = new SpeechSynthesizer();

    private final Map<String, String> params = new HashMap<>();
    private Context context;
    private SpeechSynthesizerListener listener;
    private String appId;
    private String apiKey;
    private String secretKey;
    private int audioStreamType;

    public static SpeechSynthesizer getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setAppId(String appId) {
        this.appId = appId;
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        this.apiKey = apiKey;
        this.secretKey = secretKey;
        return 0;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public int setAudioStreamType(int streamType) {
        this.audioStreamType = streamType;
        return 0;
    }

    public AuthInfo auth(TtsMode mode) {
        return new AuthInfo(new TtsError(UNAVAILABLE));
    }

    public int initTts(TtsMode mode) {
        return ERROR_ENGINE_UNAVAILABLE;
    }

    public int speak(String text) {
        if (listener != null) {
            // The error reaches the listener inside speak(), on the caller's thread, before it
            // returns; the real engine calls back from its own threads.
            listener.onError("0", new SpeechError(ERROR_ENGINE_UNAVAILABLE, UNAVAILABLE));
        }
        return ERROR_ENGINE_UNAVAILABLE;
    }
}
