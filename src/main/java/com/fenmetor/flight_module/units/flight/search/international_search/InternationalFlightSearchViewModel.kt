/*
 * The screen fills hostToken with getHostToken_2, builds the page address with makeSearchLink and
 * loads whatever appears in loadUrl, with webViewClient installed on its WebView. The client sorts
 * each navigation through intercept, posting back, pdf and open-in-browser events for the screen,
 * and raises loadCompleted when a page finishes. getHostToken_2 must run before makeSearchLink,
 * because the token is read from hostToken when the address is built.
 */
package com.fenmetor.flight_module.units.flight.search.international_search

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenmetor.flight_module.MainDataProvider
import com.fenmetor.flight_module.data.memory.FlightInMemoryData
import com.fenmetor.flight_module.data.model.international.request.InternationalSearchRequest
import com.fenmetor.flight_module.utils.AppConstants
import com.fenmetor.utils.livedata.SingleEventLiveData
import javax.inject.Inject

/**
 * An international search, shown by the travel site's page (AppConstants.INTERNATIONAL_PWA_URL)
 * filled with the search and the host's token. The page's own links come back as events: its back
 * link closes the screen, a ticket's pdf is downloaded, an open-in-browser link leaves the app.
 */
class InternationalFlightSearchViewModel @Inject constructor(val mainDataProvider: MainDataProvider) : ViewModel() {

    val hostToken = MutableLiveData<String?>()
    val hostTokenErrorVisibility = MutableLiveData(false)
    val loadUrl = MutableLiveData<String>()
    val loadCompleted = MutableLiveData(false)
    val downloadPdf = SingleEventLiveData<String>()
    val closePWA = SingleEventLiveData<Boolean>()
    val openInBrowserIntentUrl = SingleEventLiveData<String>()

    val webViewClient = object : WebViewClient() {
        // Both overloads go through intercept, so the newer and older WebView call paths treat
        // links alike.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
            intercept(request?.url?.toString())

        @Deprecated("The string form, as older WebViews call it")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = intercept(url)

        override fun onPageFinished(view: WebView?, url: String?) {
            // Stays true after the first page finishes; nothing here sets it back to false.
            loadCompleted.value = true
        }
    }

    /**
     * Checks run in order and the first match wins, so a link with the back prefix closes the
     * screen even if it also ends with the download suffix. Returning true keeps the WebView from
     * loading the link; returning false lets it load as usual.
     */
    private fun intercept(url: String?): Boolean = when {
        url.isNullOrEmpty() -> false
        url.startsWith(AppConstants.PWA_BACK_LINK) -> { closePWA.value = true; true }
        url.startsWith(AppConstants.HOST_OPEN_IN_BROWSER) -> {
            // Only the part after the prefix is posted, so the screen receives the bare address to
            // open.
            openInBrowserIntentUrl.value = url.removePrefix(AppConstants.HOST_OPEN_IN_BROWSER); true
        }
        url.endsWith(AppConstants.downloadLastPart) -> { downloadPdf.value = url; true }
        else -> false
    }

    fun getHostToken_2() {
        hostToken.value = FlightInMemoryData.hostToken
    }

    fun makeSearchLink(request: InternationalSearchRequest, appVersion: String) {
        // String.replace swaps every occurrence of each placeholder. A missing return date becomes
        // empty, and so does a token that has not been loaded yet.
        loadUrl.value = AppConstants.INTERNATIONAL_PWA_URL
            .replace(AppConstants.ORIGIN, request.originIATACode)
            .replace(AppConstants.DESTINATION, request.destinationIATACode)
            .replace(AppConstants.ORIGIN_NAME, request.originCityName)
            .replace(AppConstants.DESTINATION_NAME, request.destinationCityName)
            .replace(AppConstants.ORIGIN_IS_CITY, request.isError.toString())
            .replace(AppConstants.DESTINATION_IS_CITY, request.isReturn.toString())
            .replace(AppConstants.ADULTS, request.passengers.adults.toString())
            .replace(AppConstants.CHILDREN, request.passengers.children.toString())
            .replace(AppConstants.INFANTS, request.passengers.infants.toString())
            .replace(AppConstants.CABIN_TYPE, request.classType)
            .replace(AppConstants.DEPARTURE_DATE, request.departureDate)
            .replace(AppConstants.RETURN_DATE, request.returnDate.orEmpty())
            .replace(AppConstants.TOKEN, hostToken.value.orEmpty())
            .replace(AppConstants.APP_VERSION, appVersion)
    }
}
