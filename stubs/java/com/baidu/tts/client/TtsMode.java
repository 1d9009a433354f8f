// Stand-in for Baidu TTS (com.baidu.tts.client.TtsMode), which Maven Central does not serve.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE, MIX
}
