/*
 * Backs a WebView screen that loads the domestic cancellation web page. The page URL comes from a
 * template filled with values from hashToken and tallanoToken. Call getTallanoToken and set
 * hashToken before makeCancellationUrl, then the view loads whatever is posted to loadUrl. The
 * Client set into webViewClient turns certain navigations into LiveData events instead of loading
 * them: back links set closePWA, PDF print links set downloadPdf to the URL, and tel: links set
 * intentUrl, for the hosting screen to act on. onPageFinished sets loadCompleted to true.
 */
package com.fenmetor.flight_module.units.flight.menu.purchases.domestic.cancel.open_pwa

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenmetor.flight_module.data.model.domestic.response.HashedTrackingCodeResponse
import com.fenmetor.flight_module.units.flight.menu.purchases.FlightPurchasesDataProvider
import com.fenmetor.flight_module.utils.AppConstants
import com.fenmetor.utils.livedata.SingleEventLiveData

import javax.inject.Inject

class DomesticCancellationViewModel @Inject constructor(
    val dataProvider: FlightPurchasesDataProvider
) :
    ViewModel() {

    val loadCompleted = MutableLiveData(false)
    val webViewClient = MutableLiveData<WebViewClient>()
    val loadUrl = MutableLiveData<String>()
    val javaScriptEnabled = MutableLiveData(true)
    val tallanoToken = MutableLiveData<String>()
    val tallanoTokenErrorVisibility = MutableLiveData(false)
    val hashToken = MutableLiveData<HashedTrackingCodeResponse>()

    /**
     * Kotlin initializes properties in declaration order, so this runs before intentUrl,
     * downloadPdf and closePWA below exist. That is fine because Client only reads them inside
     * WebView callbacks, which come later.
     */
    init {
        webViewClient.value = Client()
    }

    val intentUrl = MutableLiveData<String>()
    val downloadPdf = SingleEventLiveData<String>()
    val closePWA = SingleEventLiveData<Boolean>()

    inner class Client : WebViewClient()  {
        // Newer WebView versions call this request-based overload, and the String overload below
        // applies the same three rules for older ones, so a change to one needs the same change in
        // the other. Returning true stops the WebView from loading the URL itself; false lets it
        // load as usual.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString()
            return if (!url.isNullOrEmpty() && url.startsWith("fenmetor://pwa/back")) {
                closePWA.value = true
                true
            } else if (!url.isNullOrEmpty() && url.startsWith("https://webview.travelapp.example") && url.endsWith("/print/pdf")) {
                // A PDF link must both start with the web host prefix and end with /print/pdf, and
                // the full URL is passed on for download.
                downloadPdf.value = url
                true
            } else if (!url.isNullOrEmpty() && url.startsWith("tel:")) {
                intentUrl.value = url
                true
            }else
                false
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return if (!url.isNullOrEmpty() && url.startsWith("fenmetor://pwa/back")) {
                closePWA.value = true
                true
            } else if (!url.isNullOrEmpty() && url.startsWith("https://webview.travelapp.example") && url.endsWith("/print/pdf")) {
                downloadPdf.value = url
                true
            } else if (!url.isNullOrEmpty() && url.startsWith("tel:")) {
                intentUrl.value = url
                true
            }else
                false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            loadCompleted.value = true
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
        }
    }

    /**
     * Needs hashToken and tallanoToken both set first, or the !! calls throw. Each placeholder in
     * the template is replaced with its value.
     */
    fun makeCancellationUrl() {
        // Each replace leaves the template unchanged if that placeholder is absent; with a hashed
        // code of abc, the [HASHED_TRACKING_CODE] part becomes abc.
        loadUrl.value = AppConstants.CANCELLATION_PWA_URL.replace(
            "[HASHED_TRACKING_CODE]",
            hashToken.value!!.hashedTrackingCode
        ).replace("[TOKEN]", tallanoToken.value!!).replace("[AUTH_TOKEN]", hashToken.value!!.token)
    }

    fun getTallanoToken() {
        tallanoToken.value = dataProvider.tallanoToken
    }
}
