/*
 * Holds the values a speech synthesis engine is started with. All fields are set once in the
 * constructor and only read through getters, which AutoCheck uses for its checks.
 */
package com.lanberel.beautytreasure.mvp.ui.interfaces.baidu;

import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;

import java.util.Map;

/**
 * 合成引擎初始化用到的参数，交给 AutoCheck 检查
 */
public class InitConfig {

    /**
     * Like appKey and secretKey, checked by AutoCheck only for being non-empty.
     */
    private final String appId;
    private final String appKey;
    private final String secretKey;
    private final TtsMode ttsMode;
    /**
     * 离线资源文件等参数，在线模式时为空
     */
    private final Map<String, String> params;
    /**
     * A null listener makes AutoCheck report an error.
     */
    private final SpeechSynthesizerListener listener;

    public InitConfig(String appId, String appKey, String secretKey, TtsMode ttsMode,
                      Map<String, String> params, SpeechSynthesizerListener listener) {
        this.appId = appId;
        this.appKey = appKey;
        this.secretKey = secretKey;
        this.ttsMode = ttsMode;
        this.params = params;
        this.listener = listener;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public TtsMode getTtsMode() {
        return ttsMode;
    }

    /**
     * Returns the stored map itself, so later changes made by the caller show through.
     */
    public Map<String, String> getParams() {
        return params;
    }

    public SpeechSynthesizerListener getListener() {
        return listener;
    }
}
