/*
 * Runs a web page in the unit's WebView. On creation it reads the page URL and two URL schemes
 * from remote config, adds locale and app version query parameters, and hands the URL to the
 * presenter to load. The presenter passes each navigation to handleOnUrlClick, which closes the
 * unit, opens a browser, dials a number or follows a deep link, chosen by URL prefix. When a page
 * from the loaded origin finishes, onPageLoadingFinished sends the auth token and locale into it
 * through JavaScript. The activity's back handling is turned off while the unit is shown and
 * restored by finish.
 */
package cab.snapp.passenger.units.credit_wallet_pwa;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import cab.tallano.arch.protocol.BaseInteractor;
import app.account.AccountModule;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.cab.activities.RootActivity;
import cab.tallano.core.data.model.CreditWalletInfo;
import config.RemoteConfig;
import cab.snapp.passenger.helpers.DeepLinkHelper;
import cab.tallano.passenger.helpers.LocaleHelper;
import app.ui.extensions.ActivityExtensionsKt;

import java.net.URI;
import java.net.URISyntaxException;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Credit wallet PWA unit interactor class
 */
public class CreditWalletPWAInteractor extends BaseInteractor<CreditWalletPWARouter, CreditWalletPWAPresenter> {

    @Inject
    RemoteConfig tallanoConfigDataManager;
    @Inject
    AccountModule tallanoAccountManager;

    /**
     * Config values. Any that stay null fall back to the defaults in handleOnUrlClick, and a null
     * url is passed to the presenter unchanged.
     */
    private String backUrlScheme;
    private String openInBrowserScheme;
    private String url;

    /**
     * Casts the activity to RootActivity without checking, so the activity must be one. Back
     * handling is restored before navigating up.
     */
    protected final void finish() {
        if (getPresenter() != null)
            getPresenter().closeKeyboardIfNeeded();

        ((RootActivity) getActivity()).setShouldHandleBack(true);

        if (getRouter() != null)
            getRouter().navigateUp();
    }

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();

        if (getActivity() == null)
            return;

        if (getPresenter() == null)
            return;

        // Injection must come before the config read below, which uses the injected field.
        BaseApplication.get(getActivity()).getDataManagerComponent().inject(this);

        CreditWalletInfo info = tallanoConfigDataManager.getConfig().getCreditWalletInfo();
        if (info != null) {
            backUrlScheme = info.getPwaBackUrlScheme();
            openInBrowserScheme = info.getOpenInBrowserUrlScheme();
            url = info.getPwaUrl();
        }
        if (getActivity() != null && getActivity() instanceof RootActivity)
            ((RootActivity) (getActivity())).setShouldHandleBack(false);
        if (getController() != null && getRouter() != null)
            getRouter().setNavigationController(
                    getController().getOvertheMapNavigationController()
            );
        // Installs the WebViewClient before onUrlReady starts the first load, so that load is seen
        // by the client.
        getPresenter().onInitialize();


        if (url != null) {
            getPresenter().onSetupTheme(getActivity());

            LocaleHelper.changeAppLocaleFromSharedPrefIfNeeded(getActivity(), false);

            try {
                // If either append throws, the URL keeps whatever was added before the failure and
                // is still loaded.
                url = appendQueryParamToUrl(url, "locale=" + LocaleHelper.getCurrentActiveLocaleString());
                url = appendQueryParamToUrl(url, "app_version=5.31.0");
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        getPresenter().onUrlReady(url);
    }

    private static String appendQueryParamToUrl(final String uri, final String param) throws URISyntaxException {
        URI       oldUri       = new URI(uri);
        String oldQuery = oldUri.getQuery();
        String newQuery;
        if (oldQuery == null) {
            newQuery = param;
        } else {
            newQuery = oldQuery + '&' + param;
        }
        URI newUri = new URI(
                oldUri.getScheme(),
                oldUri.getAuthority(),
                oldUri.getPath(),
                newQuery,
                oldUri.getFragment());
        return newUri.toString();
    }


    @Override
    public void onUnitResume() {
        super.onUnitResume();

        // Turns the activity's back handling off again on each resume, so it stays off while this
        // unit is visible.
        if (getActivity() instanceof RootActivity)
            ((RootActivity) getActivity()).setShouldHandleBack(false);
    }

    @Override
    public void onApplicationRootBackPressed() {
        // Lets the WebView step back a page first. The unit closes only when there is no history
        // or no presenter.
        if (getPresenter() != null) {
            if (!getPresenter().onCheckAndBackWebview()) {
                if (getActivity() != null && getActivity() instanceof RootActivity) {
                    finish();
                }
            }
        } else if (getActivity() != null && getActivity() instanceof RootActivity) {
            finish();
        }
    }

    /**
     * Handles url that the webview has received.
     * check if the url has an identifiable scheme and handle the click for it
     * @param view webview
     * @param url url that webview has received
     * @return returns true if url is handled
     */
    public boolean handleOnUrlClick(WebView view, String url) {
        if (url == null || getActivity() == null) {
            return false;
        }

        // The defaults apply only when config gave no scheme.
        String defaultBackUrlScheme = "snpjekhomepage://";
        String backUrl = defaultBackUrlScheme;
        if (backUrlScheme != null) {
            backUrl = backUrlScheme;
        }

        String defaultOpenInBrowserScheme = "openinbrowser://";
        String openInBrowserUrl = defaultOpenInBrowserScheme;
        if (openInBrowserScheme != null) {
            openInBrowserUrl = openInBrowserScheme;
        }

        if (url.startsWith(backUrl)) {
            navigateToHome();
            return true;
        }

        if (url.startsWith(openInBrowserUrl)) {
            if (getActivity() != null) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url.replace(openInBrowserUrl, ""))
                                        );
                getActivity().startActivity(browserIntent);
            }
            return true;
        }

        // Opens the dialer with the number filled in rather than placing the call.
        if (url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(url));
            if (getActivity() != null) {
                getActivity().startActivity(intent);
            }
            return true;
        }

        // Universal deep links close this unit first and are then opened as an external link.
        if (DeepLinkHelper.isUniversalDeeplink(url)) {
            navigateToHome();

            if (getActivity() != null){
                ActivityExtensionsKt.openExternalLink(getActivity(), url, null);
            }
            return true;
        }
        // Any other URL is loaded by the view directly, and false is returned.
        view.loadUrl(url);

        return false;
    }

    private void navigateToHome() {
        if (getActivity() != null && getActivity() instanceof RootActivity){
            finish();
        }
    }

    /**
     * Builds a JSON object holding the auth token and current locale and passes it to the page's
     * getParams function through a javascript: URL. onUrlReady loads that URL without changing the
     * stored page origin. Any failure is printed and dropped.
     */
    public void onPageLoadingFinished() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("accessToken", tallanoAccountManager.getAuthToken());
            obj.put("locale", LocaleHelper.getCurrentActiveLocaleString());

            String js = "javascript:getParams('" + (obj.toString()) + "')";
            if (getPresenter() != null)
                getPresenter().onUrlReady(js);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
