// Stand-in for NewbieGuide 2.x (huburt, com.app.hubert.guide), which Maven Central does not serve: only what this app calls.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

/** Entry point: a Builder for a guide shown over the activity. */
public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
