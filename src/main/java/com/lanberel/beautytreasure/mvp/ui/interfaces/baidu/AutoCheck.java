/*
 * Runs a set of checks on a speech-synthesis setup and records one line per check. It checks that
 * each key is present, that internet permission is granted, that every path in the params map is
 * readable in mixed mode, and that a listener is set. check rebuilds the list from scratch and
 * posts this object to the caller's Handler, where obtainDebugMessage turns the list into text. A
 * later check replaces earlier results.
 */
package com.lanberel.beautytreasure.mvp.ui.interfaces.baidu;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.tts.client.TtsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 检查合成引擎的初始化参数：appId、key、联网权限，混合模式下还有离线资源文件。
 * 检查完以 what == 100、obj 为本对象的消息交给调用方的 Handler，由 obtainDebugMessage 取结果
 */
public class AutoCheck {

    /**
     * Created on the first getInstance call and reused afterwards; later calls ignore their
     * context.
     */
    private static AutoCheck instance;

    private final Context context;
    private final List<String> messages = new ArrayList<>();

    private AutoCheck(Context context) {
        this.context = context;
    }

    public static AutoCheck getInstance(Context context) {
        if (instance == null) {
            instance = new AutoCheck(context);
        }
        return instance;
    }

    public void check(final InitConfig initConfig, final Handler handler) {
        synchronized (this) {
            // Results never accumulate across calls; only the latest check is kept.
            messages.clear();
            checkNotEmpty("appId", initConfig.getAppId());
            checkNotEmpty("appKey", initConfig.getAppKey());
            checkNotEmpty("secretKey", initConfig.getSecretKey());
            checkPermission(android.Manifest.permission.INTERNET);
            // Offline resource files matter only in MIX mode; in other modes params is not read.
            if (TtsMode.MIX.equals(initConfig.getTtsMode())) {
                Map<String, String> params = initConfig.getParams();
                for (String key : params.keySet()) {
                    String path = params.get(key);
                    // Example: a key k mapped to path p adds "[OK] k 可读: p" when the file can be
                    // read, otherwise an ERROR line with the same key and path.
                    if (new File(path).canRead()) {
                        messages.add("[OK] " + key + " 可读: " + path);
                    } else {
                        messages.add("[ERROR] " + key + " 不存在或不可读: " + path);
                    }
                }
            }
            if (initConfig.getListener() == null) {
                messages.add("[ERROR] 未设置 SpeechSynthesizerListener");
            }
        }
        // Posted rather than returned, so the result is handled on the handler's looper thread,
        // with what set to 100 and obj set to this checker.
        Message msg = handler.obtainMessage(100, this);
        handler.sendMessage(msg);
    }

    private void checkNotEmpty(String name, String value) {
        if (TextUtils.isEmpty(value)) {
            messages.add("[ERROR] " + name + " 为空");
        } else {
            messages.add("[OK] " + name + ": " + value);
        }
    }

    private void checkPermission(String permission) {
        // checkCallingOrSelfPermission checks the app's own grant when no IPC call is being
        // handled.
        if (context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            messages.add("[OK] 权限 " + permission);
        } else {
            messages.add("[ERROR] 缺少权限 " + permission);
        }
    }

    /**
     * 上一次 check 的结果，一行一项
     */
    public String obtainDebugMessage() {
        // Returns an empty string if check has not run yet; every line, the last included, ends
        // with a newline.
        StringBuilder sb = new StringBuilder();
        for (String message : messages) {
            sb.append(message).append("\n");
        }
        return sb.toString();
    }
}
