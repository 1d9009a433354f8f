// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2), which Maven Central does not serve: only what this app calls.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

/** Reports, on subscription, whether the activity holds all the given permissions. */
public class RxPermissions {

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /** Emits true when every permission is granted (ContextCompat.checkSelfPermission), otherwise false. */
    public Observable<Boolean> request(final String... permissions) {
        // Only checks the permissions already held. RxPermissions itself asks the user for each
        // one not yet granted, and emits only after that.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
                return true;
            }
        });
    }
}
