// Stand-in for Baidu TTS (com.baidu.tts.aop.tts.TtsError), which Maven Central does not serve.
package com.baidu.tts.aop.tts;

public class TtsError {
    private final String detailMessage;

    public TtsError(String detailMessage) {
        this.detailMessage = detailMessage;
    }

    public String getDetailMessage() {
        return detailMessage;
    }
}
