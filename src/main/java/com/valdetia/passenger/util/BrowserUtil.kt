package com.valdetia.passenger.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Opening what lies outside the module: the system's settings and links. */
object BrowserUtil {

    fun openInternetSettings(context: Context) {
        start(context, Intent(Settings.ACTION_WIRELESS_SETTINGS))
    }

    fun openInBrowser(context: Context, url: String, flags: Int = 0) {
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(flags))
    }

    /** Opens [uri] in the app that handles it; false when none does. */
    fun openUri(context: Context, uri: String): Boolean = start(context, Intent(Intent.ACTION_VIEW, Uri.parse(uri)))

    /** Offers [text] to the apps that share, under the chooser's [chooserTitle]; [subject] is its subject. */
    fun shareContent(context: Context, subject: String, chooserTitle: String, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, text)
        start(context, Intent.createChooser(send, chooserTitle))
    }

    private fun start(context: Context, intent: Intent): Boolean =
        try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
}
