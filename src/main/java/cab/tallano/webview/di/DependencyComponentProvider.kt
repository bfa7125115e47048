package cab.tallano.webview.di

import android.app.Activity
import cab.tallano.webview.WebViewActivity
import webviewdi.WebViewDependencyComponent

/** The component of the web view activity that hosts a unit. */
object DependencyComponentProvider {
    fun getDependencyComponent(activity: Activity): WebViewDependencyComponent =
        (activity as WebViewActivity).dependencyComponent
}
