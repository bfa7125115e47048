/*
 * Sets up and drives the unit's WebView for the interactor. It enables JavaScript and storage,
 * shows the loading indicator while a page loads, and sends each URL navigation to the interactor.
 * onUrlReady loads page URLs and javascript: URLs alike and remembers the first page URL. That
 * URL's scheme, host and port decide which finished pages trigger the interactor's
 * onPageLoadingFinished. It also steps back through history, colours the status bar and hides the
 * keyboard.
 */
package cab.snapp.passenger.units.credit_wallet_pwa;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cab.tallano.arch.protocol.BasePresenter;
import app.ui.extensions.DeviceUtils;
import app.ui.extensions.KeyboardExtensionsKt;
import app.ui.extensions.ViewUtilsKt;
import app.ui.extensions.ViewExtensionsKt;
import cab.tallano.snappuikit.R;

/**
 * Credit wallet pwa presenter class
 *
 */
public final class CreditWalletPWAPresenter extends BasePresenter<CreditWalletPWAView, CreditWalletPWAInteractor> 
{

    /**
     * Set once from the first non-JavaScript URL loaded and never replaced. While it is null,
     * isPwaPage returns false.
     */
    private Uri pwaUri;

    public final void onHomeButtonClicked() {
        if (getInteractor() != null)
            getInteractor().finish();
    }

    /**
     * Must run before the first onUrlReady so the client below sees the first page load. Does
     * nothing when there is no view.
     */
    public final void onInitialize() {
        if (getView() != null) {
            getView().webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

            getView().webView.getSettings().setJavaScriptEnabled(true);
            getView().webView.getSettings().setPluginState(WebSettings.PluginState.ON);

            getView().webView.getSettings().setAppCacheEnabled(true);
            getView().webView.getSettings().setDatabaseEnabled(true);
            getView().webView.getSettings().setDomStorageEnabled(true);

            getView().webView.setWebViewClient(new WebViewClient() {
                @Override
                public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                    if (getView() != null)
                        ViewExtensionsKt.visible(getView().tallanoLoading);
                }
    
                @Override
                public final void onPageFinished(WebView view, String url) {
                    if (getView() != null)
                        ViewExtensionsKt.gone(getView().tallanoLoading);
                    // Only pages from the loaded origin trigger onPageLoadingFinished, which loads
                    // a new javascript: URL into the view.
                    if (getInteractor() != null && isPwaPage(url)) {
                        getInteractor().onPageLoadingFinished();
                    }
                }
    
                @Override
                public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returns the interactor's answer, where true means the WebView does not load
                    // the URL itself. Without an interactor, the WebView loads it.
                    if (getInteractor() != null && url != null && view != null) {
                        return getInteractor().handleOnUrlClick(view, url);
                    }
                    return false;
                }
            });
        }
    }

    public final void onUrlReady(String url) {
        // javascript: URLs are skipped here so the stored origin stays that of the page.
        if (pwaUri == null && url != null && !url.startsWith("javascript:"))
            pwaUri = Uri.parse(url);
        if (getView() != null)
            getView().webView.loadUrl(url);
    }

    private boolean isPwaPage(String url) {
        if (url == null || pwaUri == null || pwaUri.getHost() == null || pwaUri.getScheme() == null)
            return false;
        Uri page = Uri.parse(url);
        return pwaUri.getScheme().equalsIgnoreCase(page.getScheme())
                && pwaUri.getHost().equalsIgnoreCase(page.getHost())
                && pwaUri.getPort() == page.getPort();
    }

    public final void onSetupTheme(Activity activity) {
        if (getView() == null) {
            return;
        }
        int theWhite = ViewUtilsKt.getColor(getView(), R.color.white);

        if (activity != null)
            DeviceUtils.setStatusBarColor(activity, theWhite);
    }

    /**
     * Returns true if the WebView stepped back a page. It returns false when there is no view or
     * no history, which tells the caller to close the unit.
     */
    public final boolean onCheckAndBackWebview() {
        if (getView() == null) {
            return false;
        }

        closeKeyboard();

        if (getView().webView.canGoBack()) {
            getView().webView.goBack();
            return true;
        }
        return false;
    }

    public final void closeKeyboardIfNeeded() {
        closeKeyboard();
    }

    private void closeKeyboard() {
        if (getView() == null || getView().webView == null || getView().webView.getContext() == null) {
            return;
        }

        KeyboardExtensionsKt.hideSoftKeyboard(getView().webView);
    }
}
