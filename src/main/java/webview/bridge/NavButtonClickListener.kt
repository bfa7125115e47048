package webview.bridge

import android.view.View
import cab.tallano.webview.unit.WebViewView

class NavButtonClickListener(private val webView: WebViewView, private val navButtonClickType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Type 0 is the home button; every other type acts as back
        when (navButtonClickType) {
            // Both branches do nothing while the view has no presenter.
            0 -> webView.presenter?.onHomePressed()
            else -> webView.presenter?.onBackPressed()
        }
    }
}
