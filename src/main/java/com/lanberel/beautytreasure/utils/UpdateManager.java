/*
 * Downloads an apk with a shared OkHttp client and reports to an UpdateListener. startToUpdate
 * enqueues the request; OkHttp runs its callbacks on a background thread, so every listener call
 * from them goes through the main-thread Handler. onStartUpdate, and onUpdateException for an
 * unusable URL, run directly on the caller's thread.
 */
package com.lanberel.beautytreasure.utils;

import android.os.Handler;
import android.os.Looper;

import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.update.UpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a new version's apk and reports its progress on the main thread.
 */
public class UpdateManager {

    private static final UpdateManager INSTANCE = new UpdateManager();

    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    public void startToUpdate(String url, String version, final UpdateListener listener) {
        // Named by version in the cache directory, so downloading the same version again
        // overwrites the earlier file.
        final File apk = new File(App.getInstance().getCacheDir(), "update_" + version + ".apk");
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a malformed URL, which ends
            // the attempt before onStartUpdate.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onUpdateException();
            return;
        }
        listener.onStartUpdate();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp reports a cancelled call through onFailure, and isCanceled is what tells
                // a cancel from a failure.
                post(call.isCanceled() ? listener::onUpdateCanceled : listener::onUpdateFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        post(listener::onUpdateFailed);
                        return;
                    }
                    // contentLength is -1 when the server gives no length, and then no progress is
                    // reported.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(apk)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) {
                                // Multiplying in long avoids overflow; 4096 bytes of 8192 give 50.
                                // A progress value is posted after every read.
                                final int progress = (int) (done * 100 / total);
                                post(() -> listener.onProgress(progress));
                            }
                        }
                    }
                    post(() -> listener.onApkDownloadFinish(apk.getAbsolutePath()));
                } catch (IOException e) {
                    post(listener::onUpdateException);
                }
            }
        });
    }

    private void post(Runnable runnable) {
        mMainHandler.post(runnable);
    }
}
