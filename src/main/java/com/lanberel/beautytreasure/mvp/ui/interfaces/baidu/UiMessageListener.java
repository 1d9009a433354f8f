/*
 * Turns synthesis engine callbacks into text messages for a Handler. The start and finish of
 * synthesis, the start and finish of playback, and errors each post one String. Data arrival and
 * playback progress are dropped, and with a null handler nothing is sent at all.
 */
package com.lanberel.beautytreasure.mvp.ui.interfaces.baidu;

import android.os.Handler;
import android.os.Message;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

/**
 * 合成引擎的回调：每个事件以一条文字消息发给主线程的 Handler
 */
public class UiMessageListener implements SpeechSynthesizerListener {

    private final Handler mainHandler;

    public UiMessageListener(Handler mainHandler) {
        this.mainHandler = mainHandler;
    }

    @Override
    public void onSynthesizeStart(String utteranceId) {
        sendMessage("准备开始合成,序列号:" + utteranceId);
    }

    /**
     * Audio data and its progress are not forwarded to the handler.
     */
    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] data, int progress) {
    }

    @Override
    public void onSynthesizeFinish(String utteranceId) {
        sendMessage("合成结束回调, 序列号:" + utteranceId);
    }

    @Override
    public void onSpeechStart(String utteranceId) {
        sendMessage("播放开始回调, 序列号:" + utteranceId);
    }

    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {
    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        sendMessage("播放结束回调, 序列号:" + utteranceId);
    }

    @Override
    public void onError(String utteranceId, SpeechError speechError) {
        sendMessage("错误发生：" + speechError.description + "，错误编码：" + speechError.code + "，序列号:" + utteranceId);
    }

    private void sendMessage(String message) {
        if (mainHandler != null) {
            // Message.obtain reuses a pooled message. what stays 0, which sets these apart from
            // AutoCheck's what 100; the text travels in obj.
            Message msg = Message.obtain();
            msg.obj = message;
            mainHandler.sendMessage(msg);
        }
    }
}
