/*
 * Handles push broadcasts. Each broadcast first starts the push service (as a foreground service
 * on Android O and later), sets up a speech synthesizer if this instance has none, and then
 * branches on the intent action. Registration, rich-push callbacks, connection changes and unknown
 * actions are only logged, and custom messages are also logged and set a global push flag.
 * Received notifications are relayed on a local broadcast and, depending on the status in their
 * JSON extra, posted on RxBus and read aloud through speak(), which depends on initTTs having set
 * mSpeechSynthesizer. Opened notifications parse the same extra to open either the about screen or
 * a detail screen.
 */
package com.lanberel.beautytreasure.component.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.service.PushService;

import com.baidu.tts.auth.AuthInfo;
import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.component.RxBus;
import com.lanberel.beautytreasure.mvp.model.bean.NotificationItem;
import com.lanberel.beautytreasure.mvp.ui.activity.AboutUsActivity;
import com.lanberel.beautytreasure.mvp.ui.interfaces.baidu.AutoCheck;
import com.lanberel.beautytreasure.mvp.ui.interfaces.baidu.InitConfig;
import com.lanberel.beautytreasure.mvp.ui.interfaces.baidu.UiMessageListener;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver  extends BroadcastReceiver {
    /**
     * Log tag; print() writes under the same literal.
     */
    private static final String TAG = "JIGUANG-Example";

    private Context mContext;
    /**
     * Used, like TEXT_FILENAME, only when ttsMode is MIX; with the ONLINE mode set below, neither
     * file is read.
     */
    private static final String MODEL_FILENAME = "/sdcard/baiduTTS"
            + "/bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat";
    // TEXT_FILENAME 文本模型文件路径 (离线引擎使用)
    private static final String TEXT_FILENAME = "/sdcard/baiduTTS"
            + "/bd_etts_text.dat";
    // ================选择模式==================
    // 设置在线或者离线或者混合模式
    private TtsMode ttsMode = TtsMode.ONLINE;
    /**
     * Only appears in a log message once the offline resources check passes.
     */
    private static final String TEMP_DIR = "/sdcard/baiduTTS"; // 离线模式下需将assets目录下的dat文件复制到该目录
    /**
     * appId, appKey and secretKey are passed to setAppId, setApiKey and InitConfig.
     */
    protected String appId = "YOUR_APP_ID";
    protected String appKey = "YOUR_API_KEY";
    protected String secretKey = "YOUR_SECRET_KEY";
    /**
     * Null until initTTs reaches getInstance; it stays null if a MIX resource check fails, and
     * speak() then only logs an error.
     */
    protected SpeechSynthesizer mSpeechSynthesizer;
    /**
     * Created inside initTTs with the no-arg constructor, which binds it to the calling thread's
     * Looper; onReceive normally runs on the main thread.
     */
    protected Handler mainHandler;


    @Override
    public void onReceive(Context context, Intent intent) {
        /**
         * 拉活
         */
        boolean SDK_INT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        // This runs before the action check, so every broadcast, even a connection change,
        // restarts the push service.
        Intent it = new Intent(context, PushService.class);
        //android O版本或更高版本
        if (SDK_INT) {
            // On O and later, starting a service from the background with startService is
            // disallowed, so this branch uses startForegroundService.
            context.startForegroundService(it);
        } else {
            context.startService(it);
        }

        // Stored for initTTs, which hands it to setContext.
        mContext=context;
        // Setup happens before the action is known, so even actions that are only logged create
        // the synthesizer.
        if (mSpeechSynthesizer == null) initTTs();
        // A JSONException from toTagActivity, or any other exception below, is caught and ends
        // handling without a log entry.
        try {
            Bundle bundle = intent.getExtras();
            Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                Constants.IS_JPUSH = true;
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // The id is only logged.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                processCustomMessage(context, bundle);
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                Constants.IS_JPUSH = true;
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
                // A missing key in the extra throws here, and the outer catch drops the click
                // without navigation.
                toTagActivity(context, bundle);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e1) {

        }
    }

    /**
     * Does nothing when the extra is null or empty. Action 1800 opens the about screen with the
     * whole bundle. Any other action needs every listed key, because getString, getInt and
     * getDouble throw on a missing key, so a single absent field cancels the navigation.
     */
    private void toTagActivity(Context context, Bundle bundle) throws JSONException {
        String content=bundle.getString("cn.jpush.android.EXTRA");
        if (!TextUtils.isEmpty(content)) {

            JSONObject jsonObject = new JSONObject(content);
            int action=jsonObject.getInt("action");
            if (1800==action){
                Intent intent=new Intent(context,AboutUsActivity.class);
                intent.putExtras(bundle);
                // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }else {
                String date_time = jsonObject.getString("date_time");
                String title = jsonObject.getString("title");
                String txt = jsonObject.getString("txt");
                String type_name = jsonObject.getString("type_name");
                String string1 = jsonObject.getString("string1");
                double money = jsonObject.getDouble("money");
                int status = jsonObject.getInt("status");
                int target_id = jsonObject.getInt("target_id");
                int type_id = jsonObject.getInt("type_id");
                // Fields that the extra does not carry are passed as 0 or an empty string.
                SystemUtil.toDetailActivity(new NotificationItem(action, txt, date_time, 0, 0, money, 0, "", type_name, 0, 0, 0, target_id,type_id, "",title,string1,0,0));
            }
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds a log line per key; the extra JSON is expanded per key, so {"status":300} becomes
        // "key:cn.jpush.android.EXTRA, value: [status - 300]". An empty extra is skipped with an
        // info log, and malformed JSON logs an error while the loop goes on.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e1) {
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    /**
     * 发送接收的自定义消息，用于语音播放
     *
     * @param context
     * @param bundle
     */
    private void processCustomMessage(Context context, Bundle bundle) {
        // The alert text always goes out on the local broadcast, and the extras go with it only
        // when they parse to JSON with at least one key, so "{}" sends the message alone.
        String message = bundle.getString("cn.jpush.android.ALERT");
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
        msgIntent.putExtra("message", message);
        if (!ExampleUtil.isEmpty(extras)) {
            try {
                JSONObject extraJson = new JSONObject(extras);
                if (extraJson.length() > 0) {
                    msgIntent.putExtra("extras", extras);
                }
                // A missing key in this step throws into the catch below, but by then the extras
                // are attached and the broadcast is still sent.
                isDisPlayAudio(extraJson, bundle);
            } catch (JSONException e1) {

            }
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
    }

    /**
     * 某些通知 需语音播报
     * @param extraJson
     */
    private void isDisPlayAudio(JSONObject extraJson,Bundle bundle) throws JSONException {
        // Serves as a presence check, because getString throws JSONException when money is
        // missing, so such a notification is neither posted nor spoken.
        extraJson.getString("money");
        int status=extraJson.getInt("status");
        String txt=extraJson.getString("title");
        // For example, status 300 is posted on RxBus but not spoken, 302 is posted and spoken, and
        // 299 or below does neither.
        if (299<status){
            // Posts the whole Bundle, so subscribers receive it through toFlowable(Bundle.class).
            RxBus.getDefault().post(bundle);
            if (301 < status) {
                // txt holds the extra's title field, and that title is what gets read aloud.
                speak(txt);  //自定义语音播报
            }
        }
    }
    /**********************************************************
     * 百度语音合成系列方法
     ********************************************************/
    /**
     * 初始化引擎，需要的参数均在InitConfig类里
     */
    private void initTTs() {
        // Logs any object that the synthesizer listener sends through this handler.
        mainHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                if (msg.obj != null) {
                    print(msg.obj.toString());
                }

            }

        };

        LoggerProxy.printable(true); // 日志打印在logcat中
        // Because ttsMode is fixed at ONLINE, isMix is false, so the resource check, auth and
        // model-file parameters below are all skipped.
        boolean isMix = ttsMode.equals(TtsMode.MIX);
        boolean isSuccess;
        if (isMix) {
            // 检查2个离线资源是否可读
            isSuccess = checkOfflineResources();
            // Returns before getInstance, leaving mSpeechSynthesizer null, so each later onReceive
            // on this instance runs initTTs again.
            if (!isSuccess) {
                return;
            } else {
                print("离线资源存在并且可读, 目录：" + TEMP_DIR);
            }
        }

        UiMessageListener listener = new UiMessageListener(mainHandler);

        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        mSpeechSynthesizer.setContext(mContext);
        mSpeechSynthesizer.setSpeechSynthesizerListener(listener);
        // checkResult only logs a non-zero code, so setup goes on after a failed call.
        checkResult(mSpeechSynthesizer.setAppId(appId), "setAppId");
        checkResult(mSpeechSynthesizer.setApiKey(appKey, secretKey), "setApiKey");

        if (isMix) {
            // By this point mSpeechSynthesizer is already assigned, so a failed auth is not
            // retried by the null check in onReceive.
            isSuccess = checkAuth();
            if (!isSuccess) {
                return;
            }
            mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE,
                    TEXT_FILENAME);
            mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE,
                    MODEL_FILENAME);
        }

        // 发音人
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
        // The synthesizer takes these parameters as strings.
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME, "9"); //音量
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "5"); //语速
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_PITCH, "5"); //音调
        // 设置Mix模式的合成策略
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_DEFAULT);
         // The ring stream makes the loudness of announcements follow the ringer volume.
         mSpeechSynthesizer.setAudioStreamType(AudioManager.STREAM_RING);    //语音播报使用铃声音频流

        // 离线资源使用的配置参数
        Map<String, String> offlineParams = new HashMap<String, String>();
        // In online mode the map stays empty.
        if (isMix) { // 混合模式需要。 在线模式不需要
            offlineParams.put(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, TEXT_FILENAME);
            offlineParams.put(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE,MODEL_FILENAME);
        }
        final InitConfig initConfig = new InitConfig(appId, appKey, secretKey, ttsMode,offlineParams, listener);
        AutoCheck autoCheck = AutoCheck.getInstance(App.getInstance().getApplicationContext());
        // The handler logs AutoCheck's debug message when it arrives with what 100, holding the
        // AutoCheck object's lock while reading it.
        autoCheck.check(initConfig, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        String message = autoCheck.obtainDebugMessage();
                        print(message);
                    }
                }
            }
        });

        // Uses the same mode as the checks above, and a non-zero result is only logged.
        int result = mSpeechSynthesizer.initTts(ttsMode);

        checkResult(result, "initTts");
    }

    /**
     * Both files must be readable; the first unreadable one logs its path and returns false,
     * stopping initTTs.
     */
    private boolean checkOfflineResources() {
        String[] filenames = {TEXT_FILENAME, MODEL_FILENAME};
        for (String path : filenames) {
            File f = new File(path);
            if (!f.canRead()) {
                print("[ERROR] 文件不存在或者不可读取，请从assets目录复制同名文件到：" + path);
                print("[ERROR] 初始化失败！！！");
                return false;
            }
        }
        return true;
    }

    private void print(String message) {
        Log.i("JIGUANG-Example", message);
    }

    private void checkResult(int result, String method) {
        // 0 means success; any other code is logged with the name of the failing call and nothing
        // else happens.
        if (result != 0) {
            print("error code :" + result + " method:" + method + ", 错误码文档:http://yuyin.baidu.com/docs/tts/122 ");
        }
    }

    private boolean checkAuth() {
        // Asks the synthesizer to authorise the current mode; on failure it logs the detail
        // message and returns false.
        AuthInfo authInfo = mSpeechSynthesizer.auth(ttsMode);
        if (!authInfo.isSuccess()) {
            String errorMsg = authInfo.getTtsError().getDetailMessage();
            print("【error】鉴权失败 errorMsg=" + errorMsg);
            return false;
        } else {
            print("验证通过，离线正式授权文件存在。");
            return true;
        }
    }

    /**
     * 开始合成
     */
    private void speak(String str) {
        // Covers the case where initTTs returned early before creating the synthesizer.
        if (mSpeechSynthesizer == null) {
            print("[ERROR], 初始化失败");
            return;
        }
        int result = mSpeechSynthesizer.speak(str);
        checkResult(result, "speak");
    }
}
