/*
 * Drives the app through AppHost: it starts the backend, puts three pictures in place and launches
 * LaunchActivity. It then prints each screen's texts and follows transitions for at most five
 * screens. The host is stopped in finally even when a launch or a transition throws.
 */
package com.lanberel.beautytreasure;

import android.app.Activity;

import com.lanberel.beautytreasure.mvp.ui.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app from its launcher on this machine, Robolectric being its host, and prints each screen it
 * goes to. Not part of the test suite: README's run command starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        AppHost host = new AppHost();
        host.startBackend();
        host.putPictures(3);
        try {
            Activity screen = host.launch(LaunchActivity.class);
            // Ends after five printed screens, or earlier when follow gives null.
            for (int i = 0; i < 5 && screen != null; i++) {
                print(host, screen);
                Activity next = host.follow(8000);
                // Getting the same activity back means no transition happened, which ends the walk
                // early.
                if (next == screen) {
                    break;
                }
                screen = next;
            }
        } finally {
            host.stop();
        }
    }

    private static void print(AppHost host, Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + " ==");
        for (String text : host.screenTexts()) {
            System.out.println("  " + text);
        }
    }
}
