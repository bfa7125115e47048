package app.ui.extensions

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * The device helpers for callers that hand the activity or application as an argument.
 */
object DeviceUtils {

    /**
     * Sets the window's background to the given colour resource.
     */
    fun windowBackgroundColor(activity: Activity, @ColorRes resId: Int) {
        activity.window?.decorView?.setBackgroundColor(ContextCompat.getColor(activity, resId))
    }

    /**
     * Sets the status bar to the given colour value.
     */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, @ColorInt color: Int) {
        activity.window?.statusBarColor = color
    }

    @JvmStatic
    fun openApplicationSetting(context: Context) = context.openApplicationSetting()

    /** Puts [text] on the clipboard, as the copy of a voucher's code does. */
    fun copyToClipboard(context: Context, text: String) = context.copyToClipboard(text)

    /**
     * The device's ANDROID_ID, or "" where it can't be read.
     */
    fun getSecureDeviceIdString(application: Application): String = application.getSecureDeviceIdString()

    /** The Android release and API level, as the passkey failure's report gives them. */
    fun getAndroidVersion(): String = app.ui.extensions.getAndroidVersion()

    /** The device's maker and model. */
    fun getDeviceName(): String = app.ui.extensions.getDeviceName()

    /** The status bar's height, for a view whose window gives no insets. */
    fun getStatusBarHeight(view: View): Int = view.getStatusBarHeight()

    /** The screen's height in pixels, as the quick chat's sheet sizes itself by it. */
    fun getScreenHeight(): Int = app.ui.extensions.getScreenHeight()
}
