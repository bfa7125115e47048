/*
 * Runs the web-content unit's lifecycle. On creation it turns off the root activity's back
 * handling, points the router at the controller's over-the-map navigation controller, and has the
 * presenter set up the web view and status bar. It then reads a content URL and two tokens from
 * the arguments and asks the presenter to load the URL. A back press steps back in web history
 * when it can and otherwise closes the unit, as does a close message from the page.
 * getTokensScript turns the stored tokens into a JavaScript call when the page asks for them.
 */
package cab.snapp.passenger.units.map_feedback;

import android.os.Bundle;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.cab.activities.RootActivity;
import cab.tallano.passenger.helpers.LocaleHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import org.json.JSONObject;

public class ObvoToHostInteractor extends BaseInteractor<ObvoToHostRouter, ObvoToHostPresenter> {
    /**
     * Argument keys read in onUnitCreated; the unit's starter must put the URL and tokens under
     * these keys.
     */
    public static final String CONTENT_URL_KEY = "CONTENT_URL_KEY";
    public static final String PWA_TOKEN = "pwa_token";
    public static final String PWA_REFRESH_TOKEN = "pwa_refresh_token";
    private String url;
    private String pwaToken;
    private String pwaRefreshToken;

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();

        // Returning early leaves url and both tokens unset and loads nothing.
        if (getActivity() == null) {
            return;
        }
        if (getPresenter() == null) {
            return;
        }
        // Turned off here and again on every resume; finish turns it back on before leaving the
        // unit.
        if (getActivity() != null && getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).setShouldHandleBack(false);
        }
        if (getController() != null && getRouter() != null) {
            getRouter().setNavigationController(getController().getOvertheMapNavigationController());
        }
        getPresenter().onInitialize();
        getPresenter().onSetupTheme(getActivity());
        LocaleHelper.changeAppLocaleFromSharedPrefIfNeeded(getActivity(), false);
        // The bundle is used without a null check, so the unit needs an arguments bundle when it
        // starts.
        Bundle bundle = getArguments();
        // A value is copied only when its key is present and non-null; otherwise the field keeps
        // its earlier value, which is null on first creation.
        if (bundle.containsKey(CONTENT_URL_KEY)) {
            if (bundle.getString(CONTENT_URL_KEY) != null) {
                url = bundle.getString(CONTENT_URL_KEY);
            }
        }
        if (bundle.containsKey(PWA_TOKEN)) {
            if (bundle.getString(PWA_TOKEN) != null) {
                pwaToken = bundle.getString(PWA_TOKEN);
            }
        }

        if (bundle.containsKey(PWA_REFRESH_TOKEN)) {
            if (bundle.getString(PWA_REFRESH_TOKEN) != null) {
                pwaRefreshToken = bundle.getString(PWA_REFRESH_TOKEN);
            }
        }

        // url may still be null here if the arguments held no content URL.
        getPresenter().onLoadUrl(url);
    }

    @Override
    public void onUnitResume() {
        super.onUnitResume();
        // Repeats the creation-time setting each time the unit returns to the foreground.
        if (getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).setShouldHandleBack(false);
        }

    }

    @Override
    public void onApplicationRootBackPressed() {
        // Stays false when there is no presenter, so the unit closes instead of stepping back in
        // web history.
        boolean isBackSubWebView = false;
        if (getPresenter() != null) {
            isBackSubWebView = getPresenter().onCheckAndBackWebview();
        }

        if (!isBackSubWebView && getActivity() != null && getActivity() instanceof RootActivity) {
            finish();
        }
    }

    public void onCloseMessage() {
        if (getActivity() != null && getActivity() instanceof RootActivity) {
            finish();
        }
    }

    /**
     * Casts the activity to RootActivity without a check, so callers test instanceof first.
     */
    private void finish() {
        if (getPresenter() != null)
            getPresenter().closeKeyboardIfNeeded();

        ((RootActivity) getActivity()).setShouldHandleBack(true);
        if (getRouter() != null) {
            getRouter().navigateUp();
        }
    }

    /**
     * Builds the token JSON and wraps it in a call to the page's updatePWATokens. On Android,
     * putting a null value removes the key. For example, a token "a" with no refresh token gives
     * {"accessToken":"a"}, and the result is javascript:updatePWATokens('{"accessToken":"a"}').
     */
    public String getTokensScript() {
        try {
            JSONObject jsonInterfaceTokens = new JSONObject();
            jsonInterfaceTokens.put("accessToken", pwaToken);
            jsonInterfaceTokens.put("refreshToken", pwaRefreshToken);
            // Both tokens null leaves the object empty, and the method returns null, so the
            // presenter injects nothing.
            if (jsonInterfaceTokens.length() != 0) {
                return "javascript:updatePWATokens('" + jsonInterfaceTokens.toString() + "')";
            }
        } catch (Exception e) {
            e.printStackTrace();
            ReportManagerHelper.getInstance().logNonfatalException(e);
        }
        return null;
    }
}
