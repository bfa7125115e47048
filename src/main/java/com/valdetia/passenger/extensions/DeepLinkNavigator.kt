package com.valdetia.passenger.extensions

import android.net.Uri
import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest

/** Navigation to the module's deep links. */
object DeepLinkNavigator {

    /** Navigates when the graph knows the link; an unknown link is logged and dropped. */
    fun safeNav(controller: NavController, uri: Uri): Boolean {
        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        if (!controller.graph.hasDeepLink(request)) {
            Log.w("valdetia", "no destination for deep link $uri")
            return false
        }
        controller.navigate(request)
        return true
    }
}
