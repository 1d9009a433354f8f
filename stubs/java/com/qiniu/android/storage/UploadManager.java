// Stand-in for Qiniu's Android SDK 7.3 (com.qiniu:qiniu-android-sdk), which Maven Central serves but which uploads to
// Qiniu's cloud storage through servers it learns from Qiniu's own hosts, none of which can be reached here; the SDK
// is out of the build. Only what this app calls: syncPut posts the file as Qiniu's form upload does (token, key, file)
// to the storage the app shows its pictures from, Constants.QN_HOST (the backend stand-in keeps it there under its key).
package com.qiniu.android.storage;

import com.lanberel.beautytreasure.app.Constants;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {
    private final OkHttpClient client = new OkHttpClient();

    /** Uploads the file under key, blocking until the storage answers. */
    public ResponseInfo syncPut(String file, String key, String token, UploadOptions options) {
        // The options argument is never read here, whereas the SDK reads extra params, a MIME type
        // and progress and cancel handlers from it.
        File data = new File(file);
        if (!data.isFile()) {
            return new ResponseInfo(ResponseInfo.InvalidFile, "no such file: " + file);
        }
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("key", key)
                .addFormDataPart("file", data.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), data))
                .build();
        Request request = new Request.Builder().url(Constants.QN_HOST).post(body).build();
        try (Response response = client.newCall(request).execute()) {
            return ResponseInfo.answer(response.code(), response.body().string());
        } catch (IOException e) {
            return new ResponseInfo(ResponseInfo.NetworkError, String.valueOf(e.getMessage()));
        }
    }
}
