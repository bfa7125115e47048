/*
 * Wraps Android system services, build constants and window APIs in small Kotlin extensions for
 * clipboard access, device and carrier identity, screen metrics and state, app settings, and
 * status bar styling. The functions are independent except for the status bar group.
 * setStatusBarColorRes resolves a resource to a color and hands it to setStatusBarColor.
 * setStatusBarColor uses getContrastColor to pick the icon theme through setStatusBarTheme before
 * it paints the bar. Failures in the identifier lookups are printed and turned into an empty
 * string or null rather than thrown.
 */
package app.ui.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.hardware.display.DisplayManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.Display
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

fun Context.copyToClipboard(text: String) {
    // The elvis to Unit keeps the expression typed as Unit when the clipboard service is missing
    // or not a ClipboardManager, so nothing is copied in that case.
    return (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager?)?.run {
        setPrimaryClip(ClipData.newPlainText("Tallano", text))
    } ?: Unit
}

fun getAndroidVersion(): String {
    return Build.VERSION.RELEASE
}

fun TelephonyManager.getCarrierName(): String? {
    return networkOperatorName
}

fun Context.getClipboardText(): String? {
    return (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager?)?.run {

        // Reads the newest item, at index itemCount - 1 (a clip with 3 items gives index 2); a
        // null clip makes the whole expression null.
        with(primaryClip?.getItemAt(primaryClip?.let { it.itemCount - 1 } ?: 0)) {
            // coerceToText turns URI or intent items into text too, resolving them through this
            // context.
            this?.coerceToText(this@getClipboardText)?.toString()
        }
    }
}

/**
 * Get contrast color for given color
 *
 * @param primaryColor color parameter to get its contrast
 *
 * @return contrast color
 *
 * @see [Color]
 */
@ColorInt
fun getContrastColor(@ColorInt primaryColor: Int): Int {
    val r = Color.red(primaryColor)
    val g = Color.green(primaryColor)
    val b = Color.blue(primaryColor)

    // Weighted luminance with weights 0.299, 0.587 and 0.114 against a threshold of 186; yellow
    // (255,255,0) gives about 225.9 and returns BLACK, while mid grey 128 gives 128 and returns
    // WHITE.
    return if (b * 0.114 + g * 0.587 + r * 0.299 > 186) {
        Color.BLACK
    } else {
        Color.WHITE
    }
}

fun WifiManager.getDeviceMACAddress(): String {
    return try {
        // Any exception from the Wi-Fi service is printed and reported as an empty string.
        this.connectionInfo.macAddress
    } catch (ignored: Exception) {
        ignored.printStackTrace()
        ""
    }
}

fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    // The check is case sensitive; manufacturer "Google" with model "Pixel 7" returns "Google
    // Pixel 7", and a model already prefixed by the manufacturer is returned alone.
    return if (model.startsWith(manufacturer)) {
        model.capitalize()
    } else {
        "${manufacturer.capitalize()} $model"
    }
}

fun TelephonyManager.getImei(): String? {
    return this.deviceId
}

fun View.getPackageName(): String {
    return this.context.packageName
}

fun getScreenHeight(): Int {
    // Uses system resources, so the value follows the device display and not the app's
    // configuration; a missing metrics object gives 0.
    return Resources.getSystem().displayMetrics?.heightPixels ?: 0
}

fun getScreenSizeInDp(): FloatArray {
    val displayMetrics = Resources.getSystem().displayMetrics
    val widthPixels = displayMetrics.widthPixels.toFloat()
    val heightPixels = displayMetrics.heightPixels.toFloat()

    // Converts dpi to the dp scale factor, where 160 dpi is 1.0; 1080x2400 px at 420 dpi gives
    // density 2.625 and about 411.4x914.3 dp, returned as [width, height].
    val density = displayMetrics.densityDpi / 160f

    return floatArrayOf(widthPixels / density, heightPixels / density)
}

@SuppressLint("HardwareIds")
fun Application.getSecureDeviceIdString(): String {
    return try {
        // An exception while reading ANDROID_ID is printed and replaced by an empty string.
        Settings.Secure.getString(
            this.applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID,
        )
    } catch (ignored: Exception) {
        ignored.printStackTrace()
        ""
    }
}

fun View.getStatusBarHeight(): Int {
    // Looks up the framework's own dimen by name, so the height comes from the platform package
    // rather than the app.
    val resourceId: Int? = this.resources?.getIdentifier("status_bar_height", "dimen", "android")
    return resourceId?.let { this.resources?.getDimensionPixelSize(it) } ?: 0
}

@JvmOverloads
fun Context.getVersionNameFromPackageManager(onError: ((Exception) -> Unit)? = null): String? {
    return try {
        packageManager.getPackageInfo(packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        onError?.invoke(e)
        null
    }
}

/**
 * SDK 16
 */
fun hasJellyBean(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
}

/**
 * SDK 21
 */
fun hasLollipop(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
}

/**
 * Is Screen Lock set
 *
 * @return Is Screen Lock enabled or not [Boolean]
 */
fun Activity.isScreenLockSet(): Boolean {
    // The cast is unchecked, so a missing keyguard service throws instead of returning false.
    return (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure
}

/**
 * Check if screen of current device is on.
 *
 * @return **true** if screen is on else **false**
 *
 * @see [Display.STATE_OFF]
 */
fun DisplayManager.isScreenOn(): Boolean {
    for (display in displays) {
        // Any state other than STATE_OFF counts as on, doze states included; an empty display list
        // returns false.
        if (display.state != Display.STATE_OFF) {
            return true
        }
    }
    return false
}

/**
 * Opens Application Settings Details, to allow user to manually grant permission.
 */
fun Context.openApplicationSetting() {
    startActivity(
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null),
        ),
    )
}

/**
 * Set status bar background color
 *
 * @param color color parameter to set as status bar background
 */
fun Activity.setStatusBarColor(@ColorInt color: Int) {
    val window = window ?: return

    // A white contrast means the color is dark, so the light status bar flag is cleared and the
    // icons stay light; the theme is set before the color is applied.
    setStatusBarTheme(getContrastColor(color) == Color.WHITE)

    // The bar color only takes effect while the window draws the system bar backgrounds itself.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}

/**
 * Set status bar background color
 *
 * @param color color resource id to set as status bar background
 */
fun Activity.setStatusBarColorRes(@ColorRes color: Int) {
    setStatusBarColor(getContextCompatColor(color))
}

@RequiresApi(api = Build.VERSION_CODES.M)
fun Activity.setStatusBarTheme(isDark: Boolean) {
    // Read-modify-write keeps every other system UI flag unchanged and only toggles
    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
    var systemUiVisibilityFlags = window.decorView.systemUiVisibility

    systemUiVisibilityFlags = if (isDark) {
        systemUiVisibilityFlags and (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR).inv()
    } else {
        systemUiVisibilityFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    window.decorView.systemUiVisibility = systemUiVisibilityFlags
}

/**
 * Set window background color programmatically
 *
 * @param color color resource id to set as window background color
 */
fun Activity.windowBackgroundColor(@ColorRes color: Int) {
    if (this.window != null) {
        this.window.decorView.setBackgroundColor(ContextCompat.getColor(this, color))
    }
}

@SuppressLint("WrongConstant")
fun Application.getCarrierName(): String? {
    return (this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName
}

fun PowerManager.isScreenOn(): Boolean {
    // A member function always wins over an extension in Kotlin, so this calls PowerManager's own
    // isScreenOn instead of recursing.
    return this.isScreenOn()
}

@SuppressLint("WrongConstant")
fun Application.getDeviceMACAddress(): String {
    return try {
        val manager = (this.getSystemService(Context.WIFI_SERVICE) as WifiManager)
        manager.connectionInfo.macAddress
    } catch (ignored: Exception) {
        ignored.printStackTrace()
        ""
    }
}
