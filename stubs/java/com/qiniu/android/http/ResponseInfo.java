// Stand-in for Qiniu's Android SDK 7.3 (com.qiniu:qiniu-android-sdk): see UploadManager. What the app reads of an
// upload's answer: whether it went through, else the error.
package com.qiniu.android.http;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseInfo {
    public static final int NetworkError = -1;
    public static final int InvalidFile = -3;

    public final int statusCode;
    /** Why the upload failed; null when it went through. */
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    /** The storage's answer: the backend stand-in's {status, msg}, status 1 when the file is kept. */
    public static ResponseInfo answer(int statusCode, String body) {
        try {
            JSONObject answer = new JSONObject(body);
            return new ResponseInfo(statusCode, statusCode == 200 && answer.optInt("status") == 1 ? null : answer.optString("msg"));
        } catch (JSONException e) {
            return new ResponseInfo(statusCode, body);
        }
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }
}
