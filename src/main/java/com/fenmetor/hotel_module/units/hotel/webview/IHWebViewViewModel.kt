/*
 * Decides for each URL the WebView tries to load whether the app should handle it instead.
 * onURLIntercepted checks three prefixes in order and writes to closePWA, openInBrowserIntentUrl
 * or callSupportIntent; returning true tells the WebView to skip the load. loadCompleted starts
 * false and records whether a page has finished loading.
 */
package com.fenmetor.hotel_module.units.hotel.webview

import android.webkit.URLUtil

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenmetor.utils.livedata.SingleEventLiveData

import javax.inject.Inject

class IHWebViewViewModel @Inject constructor() : ViewModel() {

    private val _loadCompleted: MutableLiveData<Boolean> = MutableLiveData(false)
    val loadCompleted: LiveData<Boolean>
        get() = _loadCompleted

    private val _closePWA = MutableLiveData(false)
    val closePWA: LiveData<Boolean>
        get() = _closePWA

    private val _openInBrowserIntentUrl = SingleEventLiveData<String>()
    val openInBrowserIntentUrl: LiveData<String>
        get() = _openInBrowserIntentUrl

    private val _callSupportIntent = SingleEventLiveData<String>()
    val callSupportIntent: LiveData<String>
        get() = _callSupportIntent

    fun onURLIntercepted(url: String?): Boolean {
        url?.let {
            // A null or empty url returns false, so the WebView handles it itself.
            if (it.isEmpty()) return false
            return when {
                it.startsWith("fenmetor://pwa/back") -> {
                    _closePWA.value = true
                    true
                }
                it.startsWith("openinbrowser://") -> {
                    _openInBrowserIntentUrl.value = it.replace("openinbrowser://", "").let { tempLink ->
                        if (URLUtil.isValidUrl(tempLink)) {
                            tempLink
                        } else {
                            null
                        }
                    }
                    true
                }
                it.startsWith("tel:") -> {
                    // The whole URI, including the tel: scheme, is posted, and the fragment passes
                    // it unchanged to ACTION_VIEW.
                    _callSupportIntent.value = it
                    true
                }
                else -> false
            }
        }
        return false
    }

    fun pageLoadingFinished(loaded: Boolean) {
        // The fragment's Client calls this with true from onPageFinished.
        _loadCompleted.value = loaded
    }
}
