/*
 * Declares an Android service that refuses binding: onBind returns null, so clients can only start
 * it.
 */
package com.lanberel.beautytreasure.mvp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class BackService extends Service {
    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }
}
