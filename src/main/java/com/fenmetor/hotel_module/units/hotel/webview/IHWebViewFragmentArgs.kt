/*
 * Carries the one required url argument for IHWebViewFragment. toBundle and fromBundle both use
 * the key "url", so a bundle written by one is read by the other.
 */
package com.fenmetor.hotel_module.units.hotel.webview

import android.os.Bundle

import androidx.navigation.NavArgs

data class IHWebViewFragmentArgs(
    val url: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IHWebViewFragmentArgs {
            // The class loader is set before any values are read from the bundle.
            bundle.setClassLoader(IHWebViewFragmentArgs::class.java.classLoader)
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return IHWebViewFragmentArgs(__url)
        }
    }
}
