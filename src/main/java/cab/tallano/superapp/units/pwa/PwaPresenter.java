/*
 * Mediates between PwaView and PwaInteractor for a web page shown in the super app. It remembers
 * the origin of the last non-script URL it loads. Geolocation prompts and the token hand-off after
 * each page load both compare against that origin, so tokens and location reach only pages with
 * the same scheme, host and port. Calls that touch the view or interactor first check that it is
 * attached.
 */
package cab.tallano.superapp.units.pwa;

import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import cab.tallano.arch.protocol.BasePresenter;

import org.json.JSONObject;

import java.util.Locale;

public class PwaPresenter extends BasePresenter<PwaView, PwaInteractor> {

    /**
     * Static, so once any instance finishes a page with a view attached, onPageStarted stops
     * showing the loading indicator for every later page and every presenter in the process.
     */
    public static boolean isFirstTimeLoaded = false;

    private String pageOrigin;

    private static String originOf(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getHost() == null) {
            return null;
        }
        return uri.getScheme().toLowerCase(Locale.ROOT) + "://"
                + uri.getHost().toLowerCase(Locale.ROOT) + ":" + uri.getPort();
    }

    public void onInitialize() {
        if (getView() != null) {
            getView().setupWebView();
        }
    }

    public void onIsTopBarHiddenReady(Boolean isTopBarHidden) {
        if (getView() != null) {
            getView().changeTopBarVisibility(isTopBarHidden);
        }
    }

    public void loadUrl(String url) {
        // Script URLs, matched case-insensitively on "javascript:", and null URLs keep the
        // previous origin, so injecting params never replaces the pwa's origin.
        if (url != null && !url.regionMatches(true, 0, "javascript:", 0, 11)) {
            pageOrigin = originOf(url);
        }
        if (getView() != null) {
            getView().loadUrl(url);
        }
    }

    public boolean isPageOrigin(String origin) {
        return pageOrigin != null && pageOrigin.equals(originOf(origin));
    }

    public void onPwaIsInitializedFromService(String title) {
        if (getView() == null) {
            return;
        }
        getView().showHomePageButton();
        getView().setTitle(title);
    }

    public boolean onCheckAndBackWebview() {
        if (getView() == null) {
            return false;
        }
        if (getView() != null) {
            getView().closeKeyboard();
        }
        return getView().goBack();
    }

    public void onNoTitlePwa() {
        if (getView() == null) {
            return;
        }
        getView().setTitle("");
    }

    public void onHomeButtonClicked() {
        if (getInteractor() != null) {
            getInteractor().finish();
        }
    }

    public void onBackButtonClicked() {
        if (getInteractor() != null) {
            getInteractor().onApplicationRootBackPressed();
        }
    }

    public void closeKeyboardIfNeeded() {
        if (getView() != null) {
            getView().closeKeyboard();
        }
    }

    public void pauseWeb() {
        if (getView() != null) {
            getView().pauseWeb();
        }
    }

    public void resumeWeb() {
        if (getView() != null) {
            getView().resumeWeb();
        }
    }

    public void onPageFinished() {
        if (getView() != null) {
            getView().hideTallanoLoading();
            isFirstTimeLoaded = true;
        }

        if (getInteractor() != null) {
            PwaInteractor interactor = getInteractor();
            // Uses the URL shown now, which can differ from the loaded one after redirects; it is
            // null without a view, so the origin check fails and no token is sent.
            String currentUrl = (getView() != null && getView().binding != null && getView().binding.viewPwaWebview != null)
                    ? getView().binding.viewPwaWebview.getUrl() : null;
            boolean isPwaOrigin = pageOrigin != null && pageOrigin.equals(originOf(currentUrl));
            try {
                JSONObject params = new JSONObject();
                // token type 1 hands over the account token, 2 the super app token
                if (!isPwaOrigin) {
                    // tokens are only handed to pages of the loaded pwa's origin
                } else if (interactor.tokenType == 1) {
                    params.put("accessToken", interactor.tallanoAccountManager.getAuthToken());
                } else if (interactor.tokenType == 2) {
                    // org.json drops a key put with a null value, so superAppToken is absent
                    // rather than null when there is no home content.
                    params.put("superAppToken", interactor.superAppDataManager.getHomeContent() != null
                            ? interactor.superAppDataManager.getHomeContent().getToken() : null);
                }
                // Mode is always added, so params is never empty and the script is sent after
                // every finished page, carrying only mode when the page is off-origin or tokenType
                // is neither 1 nor 2.
                params.put("mode", interactor.isInSuperAppTab ? 1 : 0);
                if (params.length() != 0) {
                    String script = "javascript:getParams('" + params.toString() + "')";
                    if (interactor.getPresenter() != null) {
                        interactor.getPresenter().loadUrl(script);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onPageStarted() {
        if ((getView() != null) && (!isFirstTimeLoaded)) {
            getView().showTallanoLoading();
        }
    }

    /**
     * Returning false lets the WebView load the URL itself, which is also the answer when the
     * interactor, URL or web view is missing.
     */
    public Boolean shouldOverrideUrlLoading(WebView webView, String uri) {
        if ((getInteractor() != null) && (uri != null) && (webView != null)) {
            return getInteractor().handleOnUrlClick(webView, uri);
        }
        return false;
    }

    public void onPermissionRequest(PermissionRequest permissionRequest) {
        if (getInteractor() != null) {
            getInteractor().onPermissionRequest(permissionRequest);
        }
    }

    public Boolean onShowFileChooser(ValueCallback<Uri[]> filePathCallback) {
        if (getInteractor() != null) {
            getInteractor().startFileChooserIntent(filePathCallback);
            return true;
        }
        return false;
    }
}
