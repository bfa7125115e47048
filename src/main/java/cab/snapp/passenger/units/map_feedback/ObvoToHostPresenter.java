/*
 * Sets up and drives the unit's WebView. It turns on JavaScript and web storage, registers a
 * bridge named pwaJSBridge whose postMessage handler acts on "ready", "close" and "readyForAuth"
 * messages, and grants geolocation only to the content origin. onLoadUrl records the content URL
 * that isContentOrigin compares pages against, so token injection and location grants depend on
 * onLoadUrl having run. Back handling steps back in web history when possible, and hideLoading
 * swaps the loader for the web view.
 */
package cab.snapp.passenger.units.map_feedback;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import cab.tallano.arch.protocol.BasePresenter;
import app.ui.extensions.DeviceUtils;
import app.ui.extensions.KeyboardExtensionsKt;
import app.ui.extensions.ViewUtilsKt;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.tallano.snappuikit.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObvoToHostPresenter extends BasePresenter<ObvoToHostView, ObvoToHostInteractor> {
    /**
     * Values matched against the "type" field of the JSON the page posts through the bridge.
     */
    public static final String READY = "ready";
    public static final String CLOSE = "close";
    public static final String READY_FOR_AUTH = "readyForAuth";

    /**
     * Set by onLoadUrl; while it is null, isContentOrigin returns false, so no tokens or location
     * are granted.
     */
    private String contentUrl;

    /**
     * Defers to the interactor's back logic, which tries web history first.
     */
    public final void onBackButtonClicked() {
        if (getInteractor() != null) {
            getInteractor().onApplicationRootBackPressed();
        }
    }

    public final void onInitialize() {
        if (getView() != null) {
            getView().webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            getView().webView.getSettings().setJavaScriptEnabled(true);
            getView().webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            getView().webView.getSettings().setAppCacheEnabled(true);
            getView().webView.getSettings().setDatabaseEnabled(true);
            getView().webView.getSettings().setDomStorageEnabled(true);
            // Methods marked @JavascriptInterface are called on a WebView background thread, not
            // the main thread, so the view work below is posted to the view.
            getView().webView.addJavascriptInterface(new Object() {
                @JavascriptInterface
                public void postMessage(String message) {
                    final String type;
                    try {
                        // A message that is not JSON or has no "type" is logged and ignored.
                        type = new JSONObject(message).getString("type");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ReportManagerHelper.getInstance().logNonfatalException(e);
                        return;
                    }

                    // Any other type value matches no case and does nothing.
                    switch (type) {
                        case ObvoToHostPresenter.READY:
                            if (getInteractor() != null && getView() != null) {
                                // Posted so that hideLoading's visibility changes run on the main
                                // thread.
                                getView().post(() -> hideLoading());
                            }
                            break;
                        case ObvoToHostPresenter.CLOSE:
                            if (getInteractor() != null) {
                                getInteractor().onCloseMessage();
                            }
                            break;
                        case ObvoToHostPresenter.READY_FOR_AUTH:
                            // null when there is no interactor or neither token is stored; the
                            // request is then ignored.
                            final String script = getInteractor() != null ? getInteractor().getTokensScript() : null;
                            if (script != null) {
                                if (getView() != null) {
                                    getView().post(() -> {
                                        // The origin is checked when the posted task runs, against
                                        // the page the web view shows at that moment, so tokens
                                        // reach only a page matching contentUrl's scheme, host and
                                        // port.
                                        if (getView() != null && isContentOrigin(getView().webView.getUrl())) {
                                            getView().webView.loadUrl(script);
                                        }
                                    });
                                }
                            }
                            break;
                    }

                }
            }, "pwaJSBridge");
            getView().webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                    // Allows location only for the content origin, and the last argument false
                    // means the choice is not remembered.
                    callback.invoke(origin, isContentOrigin(origin), false);
                }
            });
        }
    }

    /**
     * Sets the status bar to the UI kit's white; it needs the view to resolve the color and an
     * activity to apply it.
     */
    public final void onSetupTheme(Activity activity) {
        if (getView() == null)
            return;

        int obvoToViewStatusBarColor = ViewUtilsKt.getColor(getView(), R.color.white);
        if (activity != null)
            DeviceUtils.setStatusBarColor(activity, obvoToViewStatusBarColor);
    }

    /**
     * Closes the keyboard, then returns true if it stepped back in web history, or false so the
     * caller closes the unit.
     */
    public final boolean onCheckAndBackWebview() {
        if (getView() == null)
            return false;

        closeKeyboard();
        if (getView().webView.canGoBack()) {
            getView().webView.goBack();
            return true;

        } else {
            return false;
        }
    }

    public final void closeKeyboardIfNeeded() {
        closeKeyboard();
    }

    private void closeKeyboard() {
        if (getView() != null) {
            // Hides the keyboard only while the web view and its context exist.
            if (getView().webView != null && getView().webView.getContext() != null) {
                KeyboardExtensionsKt.hideSoftKeyboard(getView());
            }
        }
    }

    /**
     * Called once the page posts "ready": it shows the web view and removes the loader.
     */
    public final void hideLoading() {
        if (getView() != null) {
            getView().webView.setVisibility(View.VISIBLE);
            getView().tallanoLoading.setVisibility(View.GONE);
        }
    }

    /**
     * contentUrl is recorded even without a view, so origin checks still use it.
     */
    public final void onLoadUrl(String url) {
        contentUrl = url;
        if (getView() != null) {
            getView().webView.loadUrl(url);
        }
    }

    /**
     * Scheme and host are compared without case, and ports exactly. A page on the same host under
     * another path matches. The same host with an explicit port does not, because getPort returns
     * -1 when no port is given.
     */
    private boolean isContentOrigin(String pageUrl) {
        if (contentUrl == null || pageUrl == null)
            return false;
        Uri content = Uri.parse(contentUrl);
        Uri page = Uri.parse(pageUrl);
        return content.getScheme() != null && content.getScheme().equalsIgnoreCase(page.getScheme())
                && content.getHost() != null && content.getHost().equalsIgnoreCase(page.getHost())
                && content.getPort() == page.getPort();
    }
}
