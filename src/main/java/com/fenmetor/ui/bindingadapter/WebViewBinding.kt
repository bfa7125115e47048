package com.fenmetor.ui.bindingadapter

import android.webkit.WebView
import androidx.databinding.BindingAdapter

/**
 * The travel modules' web view settings, as their generated bindings set them.
 */
@BindingAdapter("javaScriptEnabled")
fun javaScriptEnabled(view: WebView, enabled: Boolean) {
    view.settings.javaScriptEnabled = enabled
}

@BindingAdapter("domStorageEnabled")
fun domStorageEnabled(view: WebView, enabled: Boolean) {
    view.settings.domStorageEnabled = enabled
}

@BindingAdapter("databaseEnabled")
fun databaseEnabled(view: WebView, enabled: Boolean) {
    view.settings.databaseEnabled = enabled
}

@BindingAdapter("javaScriptCanOpenWindowsAutomatically")
fun javaScriptCanOpenWindowsAutomatically(view: WebView, enabled: Boolean) {
    view.settings.javaScriptCanOpenWindowsAutomatically = enabled
}

/** The application cache is gone from the web view since Android 13: there is nothing to turn on. */
@Suppress("UNUSED_PARAMETER")
@BindingAdapter("appCacheEnabled")
fun appCacheEnabled(view: WebView, enabled: Boolean) {
}

/** Plug-ins are gone from the web view since Android 7: there is nothing to turn on. */
@Suppress("UNUSED_PARAMETER")
@BindingAdapter("pluginState")
fun pluginState(view: WebView, enabled: Boolean) {
}
