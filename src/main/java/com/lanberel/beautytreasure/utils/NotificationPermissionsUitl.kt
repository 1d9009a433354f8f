/*
 * Checks notification permission and opens the app's settings through the application context, so
 * neither function needs an activity.
 */
package com.lanberel.beautytreasure.utils

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.support.v4.app.NotificationManagerCompat
import com.lanberel.beautytreasure.app.App

/** Whether the user lets this app post notifications. */
fun isNotificationEnabled(): Boolean = NotificationManagerCompat.from(App.getInstance()).areNotificationsEnabled()

/** Opens the system's settings page of this app, where notifications are switched on. */
fun startNotification() {
    val app = App.getInstance()
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", app.packageName, null))
    // The application context is not an activity, and starting an activity from it requires
    // FLAG_ACTIVITY_NEW_TASK.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    app.startActivity(intent)
}
