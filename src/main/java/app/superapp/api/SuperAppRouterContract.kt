package app.superapp.api

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import app.jsbridge.WebViewLauncher

/**
 * Where the super-app's home can send the user: its own screens on the over-the-map graph, a
 * service's web app, the ride screen, and the app-native pages that a deep link names.
 */
interface SuperAppRouterContract {
    fun navigateToCreatePassKey()
    fun navigateToGuide(deepLink: String)
    fun navigateToMessageCenter()
    fun navigateToPassKeyManagement()
    fun navigateToReferral(deepLink: String)
    fun navigateToUserBadge(deepLink: String)
    fun routeToPwa(tallanoWebView: WebViewLauncher, url: String)
    fun navigateToAppUpdate()
    fun navigateToAppUpdate(deepLink: Uri)
    fun routeByNavResId(navResId: Int, bundle: Bundle?)
    fun routeNativePageDeepLink(activity: Activity, deepLink: String)
    fun routeToCabActivity(activity: Activity?, bundle: Bundle?)
}
