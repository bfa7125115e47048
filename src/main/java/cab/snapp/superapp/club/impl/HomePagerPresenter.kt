package cab.snapp.superapp.club.impl

import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebView
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.arch.protocol.BasePresenter

/**
 * Presenter of the club web tab (ClubView). It shows the loader while a page loads; the page keeps
 * its own links, and permission and file requests are refused, as no interactor here handles them.
 */
class HomePagerPresenter : BasePresenter<ClubView, BaseInteractor<*, *>>() {

    fun onPageStarted() {
        view?.showTallanoLoading()
    }

    fun onPageFinished() {
        view?.hideTallanoLoading()
    }

    fun shouldOverrideUrlLoading(webView: WebView, url: String?): Boolean = false

    fun onPermissionRequest(request: PermissionRequest) {
        request.deny()
    }

    fun onShowFileChooser(filePathCallback: ValueCallback<Array<Uri>>): Boolean = false
}
