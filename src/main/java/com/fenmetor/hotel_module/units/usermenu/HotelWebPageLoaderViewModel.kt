/*
 * Backs a web page screen through LiveData the view observes: the URL to load, the JavaScript
 * switch, the WebViewClient to install, a load-completed flag and URLs that are not web links.
 * JavaScript is on from the start. The Client is created once in init. It lets http and https
 * links load in place, diverts every other scheme to intentUrl for the view to handle, and after
 * each finished page injects scripts before setting loadCompleted.
 */
package com.fenmetor.hotel_module.units.usermenu

import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class HotelWebPageLoaderViewModel @Inject constructor() : ViewModel() {
    private var _loadCompleted = MutableLiveData<Boolean>()

    val loadCompleted: LiveData<Boolean>
        get() = _loadCompleted

    private var _webViewClient = MutableLiveData<WebViewClient>()

    val webViewClient: LiveData<WebViewClient>
        get() = _webViewClient

    private var _loadUrl = MutableLiveData<String>()

    val loadUrl: LiveData<String>
        get() = _loadUrl

    private var _javaScriptEnabled = MutableLiveData<Boolean>(true)

    val javaScriptEnabled: LiveData<Boolean>
        get() = _javaScriptEnabled

    private var _intentUrl = MutableLiveData<String>()
    val intentUrl: LiveData<String>
        get() = _intentUrl


    init {
        // Client is an inner class so it can write this view model's LiveData, and any WebView
        // using it keeps the view model referenced.
        _webViewClient.value = Client()
    }

    /**
     * Observers of loadUrl do the actual loading; this only records the address.
     */
    fun setUrl(url: String) {
        _loadUrl.value = url
    }

    inner class Client : WebViewClient() {
        override fun onPageFinished(view: WebView?, s: String?) {
            super.onPageFinished(view, s)
            //Remove header
            view!!.loadUrl("javascript:(function() { var head = document.getElementsByClassName('header')[0].style.display='none'; })()")

            //Remove footer
            view.loadUrl("javascript:(function() { var head = document.getElementsByTagName('footer')[0];head.parentNode.removeChild(head);})()")

            // Runs on every finished page, redirects and followed links included, so observers can
            // receive true more than once.
            _loadCompleted.value = true
        }

        override fun shouldOverrideUrlLoading(
            webView: WebView?,
            url: String?,
        ): Boolean {
            return when {
                // isNetworkUrl is true only for http and https addresses; for example "tel:123",
                // or a null url, lands in intentUrl and returns true, so the WebView does not load
                // it itself.
                URLUtil.isNetworkUrl(url) -> {
                    false // Let WebView Load it!
                }
                else -> {
                    _intentUrl.value = url
                    true
                }
            }
        }
    }
}
