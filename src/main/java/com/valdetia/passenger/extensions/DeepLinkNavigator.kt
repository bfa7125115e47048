package com.valdetia.passenger.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.util.BrowserUtil

/** Navigation to the module's deep links. */
object DeepLinkNavigator {

    /** Navigates when the graph knows the link; an unknown link is logged and dropped. */
    fun safeNav(controller: NavController?, uri: Uri): Boolean {
        if (controller == null) return false
        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        if (!controller.graph.hasDeepLink(request)) {
            Log.w("valdetia", "no destination for deep link $uri")
            return false
        }
        controller.navigate(request)
        return true
    }

    /** Opens a web page in the browser, from the module's application context (so in a task of its own). */
    @JvmStatic
    fun openAsChromeTab(url: String) {
        val context = KoinHolder.koin.get<Context>()
        BrowserUtil.openInBrowser(context, url, Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
