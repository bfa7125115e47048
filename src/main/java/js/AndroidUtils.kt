/*
 * Standalone Android helpers that read a theme colour attribute, fetch typed Intent extras on old
 * and new API levels, hide the soft keyboard, judge a colour's brightness, switch the status bar's
 * light appearance, flatten a JSONObject into a map and reduce a URL to protocol plus host. The
 * functions share no state and can be called in any order.
 */
package js

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsProvider
import org.json.JSONObject
import java.io.Serializable
import java.net.URL
import java.util.ArrayList
import java.util.HashMap

fun Context.getColorFromAttribute(attrRes: Int): Int {
    val typedValue = TypedValue()
    val typedArray = this.obtainStyledAttributes(typedValue.data, intArrayOf(attrRes))
    // Returns 0 when the attribute does not resolve to a colour.
    val color = typedArray.getColor(0, 0) // Use getColor to retrieve a valid color
    // Recycling must come after the read, because the array cannot be used once recycled.
    typedArray.recycle()
    return color
}

fun <T: Parcelable> Intent.getParcelableArrayListExtraSupport(key: String, clazz: Class<T>): ArrayList<T>? {
    // API 33 and up use the typed overload, which checks the element class; older versions fall
    // back to the deprecated untyped call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        return this.getParcelableArrayListExtra(key, clazz)
    }else {
        @Suppress("DEPRECATION")
        return this.getParcelableArrayListExtra(key)
    }
}

fun <T: Serializable> Intent.getSerializableExtraSupport(key: String, clazz: Class<T>): T?{
    // Yields null when the key is absent.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getSerializableExtra(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getSerializableExtra(key) as? T
    }
}

/**
 * Hide any keyboards
 */
fun View.hideSoftKeyboard() {
    // Any failure is logged as non-fatal to both providers and swallowed, so callers never see an
    // exception.
    try {
        // Get an instance of the InputMethodManager
        val imm = context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager

        // Hide keyboard by attached window token
        imm.hideSoftInputFromWindow(this.windowToken, 0)

    }catch (e: java.lang.Exception) {

        // Log exception
        CrashlyticsProvider.crashlytics.logNonFatalException(e,
            CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)

        // Stack trace
        e.printStackTrace()
    }
}

fun isLightColor(color: Int): Boolean {
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    // Weighted luma on a 0–255 scale, ignoring alpha: yellow (255,255,0) gives 76.2+149.7=225.9,
    // which is light, while grey 128 gives 128, which is dark.
    val brightness = 0.114 * blue + 0.587 * green + 0.299 * red
    return brightness > 186
}

fun Activity.setStatusBarTheme(lightStatusBar: Boolean) {

    // The mask limits the change to the light-status-bar bit; if the controller is null, nothing
    // happens.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.decorView.windowInsetsController?.setSystemBarsAppearance(
            if (lightStatusBar) android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
            android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
    } else {
        // Reading the current flags first keeps the other visibility bits intact.
        val flags = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility = if (lightStatusBar) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

/**
 * Convert JSONObject to map
 */
fun JSONObject.toMap(): Map<String,Any>{
    val size: Int = this.length()
    if (size == 0) {
        return mapOf()
    }
    val map = HashMap<String, Any>(size)
    for (key in this.keys()) {
        // Values are stored as returned, so nested JSONObject/JSONArray values stay unconverted
        // and JSON null stays JSONObject.NULL.
        val value = this.get(key)
        map[key] = value
    }
    return map
}

/**
 * Get Base url of url
 */
fun URL.webDomain(): String {

    // Get domain
    var data = host
    if (data.startsWith("www.")) {
        data = data.substring(4) // Removing "www."
    }

    // Return data
    return "$protocol://$data"
}
