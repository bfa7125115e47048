package com.webengage.sdk.android

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The notification channel helpers that the app's notifiers call under this short name: [k] marks
 * the channel code that follows (Android 8 and later), [b] makes the updater's channel.
 */
object r_2 {
    @JvmStatic
    fun k() = Unit

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun b(name: CharSequence?): NotificationChannel = NotificationChannel("", name, NotificationManager.IMPORTANCE_LOW)
}
