/*
 * Drives the web host's view. onInitialize turns on JavaScript and DOM storage and installs a
 * client that sends each link click to the interactor, and onUrlReady loads the page. The client,
 * and the bridge when chosen, must be in place before onUrlReady's load so that the first page's
 * links and ready message reach them. The loading indicator gives way to the web view either when
 * the page finishes or, with hideLoadingByJsBridgeReady set, only on the page's bridge message.
 * Each method does nothing while no view is attached.
 */
package cab.snapp.passenger.units.webhost;

import android.app.Activity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cab.tallano.arch.protocol.BasePresenter;
import app.ui.extensions.KeyboardExtensionsKt;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sets up the web view, loads the url the interactor gives and hands clicked links to the
 * interactor. The loading indicator hides when the page finishes, or, when the page says so
 * itself, on its "ready" message through "pwaJSBridge".
 */
public final class WebHostPresenter extends BasePresenter<WebHostView, WebHostInteractor> {

    /**
     * Matched against the "type" field of the bridge message's JSON; only this value hides the
     * loading indicator.
     */
    public static final String READY = "ready";

    public void onInitialize(String url, boolean isFromInbox, final boolean hideLoadingByJsBridgeReady, Activity activity) {
        if (getView() == null) {
            return;
        }
        final WebView webView = getView().webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the web view from loading the url itself; with no
                // interactor it returns false and the web view follows the link.
                return getInteractor() != null && getInteractor().handleOnUrlClick(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // When bridge readiness is chosen, page finish is ignored, so the indicator stays
                // until the page posts its ready message.
                if (!hideLoadingByJsBridgeReady) {
                    hideLoading();
                }
            }
        });
        if (hideLoadingByJsBridgeReady) {
            // The object is exposed to page scripts as pwaJSBridge; its postMessage expects JSON
            // such as {"type":"ready"}, and any other type is ignored.
            webView.addJavascriptInterface(new Object() {
                @JavascriptInterface
                public void postMessage(String message) {
                    try {
                        if (READY.equals(new JSONObject(message).getString("type")) && getView() != null) {
                            // Bridge methods run on a thread the web view owns, not the main
                            // thread, so hiding the loading is posted to the view.
                            getView().post(() -> hideLoading());
                        }
                    } catch (JSONException e) {
                        // Malformed JSON or a missing "type" field is reported as a nonfatal
                        // error, and the loading stays.
                        ReportManagerHelper.getInstance().logNonfatalException(e);
                    }
                }
            }, "pwaJSBridge");
        }
    }

    public void onUrlReady(String url, boolean hideLoadingByJsBridgeReady) {
        // A null url loads nothing.
        if (getView() != null && url != null) {
            getView().webView.loadUrl(url);
        }
    }

    public void onIsTopBarHiddenReady(boolean isTopBarHidden) {
        if (getView() != null) {
            // GONE rather than INVISIBLE, so the layout gives the bar's space to the rest of the
            // screen.
            getView().topBar.setVisibility(isTopBarHidden ? View.GONE : View.VISIBLE);
        }
    }

    public void onBackButtonClicked() {
        if (getInteractor() != null) {
            // The on-screen back button takes the same path as a root back press.
            getInteractor().onApplicationRootBackPressed();
        }
    }

    /**
     * True when the web view had history and went back; otherwise the caller closes the unit.
     */
    public boolean onCheckAndBackWebview() {
        if (getView() == null) {
            return false;
        }
        // The keyboard is hidden on every back attempt, even when the web view has no history.
        closeKeyboardIfNeeded();
        if (getView().webView.canGoBack()) {
            getView().webView.goBack();
            return true;
        }
        return false;
    }

    public void closeKeyboardIfNeeded() {
        if (getView() != null) {
            KeyboardExtensionsKt.hideSoftKeyboard(getView());
        }
    }

    private void hideLoading() {
        if (getView() != null) {
            // Can run more than once, once per finished page, with the same result each time.
            getView().webView.setVisibility(View.VISIBLE);
            getView().tallanoLoading.setVisibility(View.GONE);
        }
    }
}
