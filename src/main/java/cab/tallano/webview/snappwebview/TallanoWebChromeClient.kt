/*
 * Adapts WebChromeClient callbacks for the web view. New-window requests are reported with the URL
 * under the last touch, and geolocation is granted when geoLocationEnabled is set. Permission
 * requests and file choosers are handed to listeners only when filePickerEnabled is set; otherwise
 * the default behaviour applies.
 */
package cab.tallano.webview.snappwebview

import android.annotation.TargetApi
import android.net.Uri
import android.os.Build
import android.os.Message
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

@Suppress("DEPRECATION")
internal class TallanoWebChromeClient(val geoLocationEnabled: Boolean, val filePickerEnabled: Boolean) : WebChromeClient() {
    var onRouteToFileChooserListener: OnRouteToFileChooserListener? = null
    var onPermissionRequestListener: OnPermissionRequestListener? = null
    var onCreateWindowListener: OnCreateWindowListener? = null

    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        val url = view.hitTestResult.extra
        onCreateWindowListener?.onCreateWindow(url)
        // Returning false tells WebView no window was created, so resultMsg is never sent.
        return false
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback) {
        if (geoLocationEnabled) {
            // Grants access for this origin without retaining the choice, so the prompt comes back
            // next time.
            callback.invoke(origin, true, false)
        } else {
            super.onGeolocationPermissionsShowPrompt(origin, callback)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onPermissionRequest(request: PermissionRequest?) {
        if (filePickerEnabled) {
            onPermissionRequestListener?.onPermissionRequest(request)
        } else {
            super.onPermissionRequest(request)
        }
    }

    /**
     * Returning true takes over filePathCallback, and the listener is expected to call it, with
     * null to cancel; returning false lets WebView cancel the request.
     */
    override fun onShowFileChooser(view: WebView?, filePathCallback: ValueCallback<Array<out Uri>>?, fileChooserParams: FileChooserParams?)= if (filePickerEnabled) {
        onRouteToFileChooserListener?.onRouteToFileChooser(filePathCallback)
        true
    } else {
        false
    }

    internal interface OnRouteToFileChooserListener {
        fun onRouteToFileChooser(filePathCallback: ValueCallback<Array<out Uri>>?)
    }

    internal interface OnPermissionRequestListener {
        fun onPermissionRequest(request: PermissionRequest?)
    }

    internal interface OnCreateWindowListener {
        fun onCreateWindow(url: String?)
    }
}
