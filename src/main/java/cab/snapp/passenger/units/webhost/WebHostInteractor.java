/*
 * Drives a web page hosted in a WebView unit: on creation it reads flags and a content URL from
 * the arguments, appends the requested query parameters, and passes the results to the presenter.
 * Link clicks are split between phone dialing, external deep links and loading in the same
 * WebView. While the unit is shown it sets RootActivity's back-handling flag to false, and finish
 * sets it back to true before navigating up. Back presses first let the presenter step back within
 * the web view and only close the unit when it cannot.
 */
package cab.snapp.passenger.units.webhost;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.cab.activities.RootActivity;
import cab.snapp.passenger.helpers.DeepLinkHelper;
import locale.LocaleManager;
import app.ui.extensions.ActivityExtensionsKt;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import java.net.URI;
import java.net.URISyntaxException;

import javax.inject.Inject;

/**
 * Web host interactor
 */
public class WebHostInteractor extends BaseInteractor<WebHostRouter, WebHostPresenter> {

	/**
	 * Argument keys read from the unit's Bundle; all except CONTENT_URL_KEY are boolean flags read
	 * through haveFlag.
	 */
	public static final String CONTENT_URL_KEY = "CONTENT_URL_KEY";
	public static final String FLAG_NEED_SKIP_AUTH = "FLAG_NEED_SKIP_AUTH";
	public static final String IS_FROM_INBOX = "IS_FROM_INBOX";
	public static final String IS_TOP_BAR_HIDDEN = "IS_TOP_BAR_HIDDEN";
	public static final String FLAG_NEED_APP_VERSION = "FLAG_NEED_APP_VERSION";
	public static final String FLAG_NEED_LOCALE = "FLAG_NEED_LOCALE";
	public static final String FLAG_HIDE_LOADING_BY_JS_BRIDGE_READY = "FLAG_HIDE_LOADING_BY_JS_BRIDGE_READY";
	public static final String FLAG_LOAD_FROM_NATIVE = "FLAG_LOAD_FROM_NATIVE";


	@Inject
	LocaleManager localeManager;
	/**
	 * Starts null and stays null if the arguments carry no content URL.
	 */
	private String url;

	/**
	 * Returns true only when the click was consumed natively (dialer or deep link); ordinary links
	 * are loaded in the same WebView and still return false, as does a null url or missing
	 * activity.
	 */
	public boolean handleOnUrlClick(final WebView view, final String url) {
		if (url != null && getActivity() != null) {
			if (url.startsWith("tel:")) {
				final Intent intent = new Intent(Intent.ACTION_DIAL);
				intent.setData(Uri.parse(url));
				if (getActivity() != null) {
					getActivity().startActivity(intent);
				}
				return true;
			} else if (DeepLinkHelper.isUniversalDeeplink(url) || DeepLinkHelper.isSuperAppServicesDeeplink(url)) {
				if (getActivity() != null && getActivity() instanceof RootActivity) {
					finish();
				}
				if (getActivity() != null) {
					ActivityExtensionsKt.openExternalLink(getActivity(), url, null);
				}
				return true;
			} else {
				view.loadUrl(url);
			}
		}
		return false;
	}

	/**
	 * The cast is unchecked, so callers here only call it after confirming the activity is a
	 * RootActivity.
	 */
	protected final void finish() {
		if (getPresenter() != null) {
			getPresenter().closeKeyboardIfNeeded();
		}
		((RootActivity) getActivity()).setShouldHandleBack(true);
		if (getRouter() != null) {
			getRouter().navigateUp();
		}
	}

	@Override
	public void onUnitCreated() {
		super.onUnitCreated();
		if (getActivity() == null) {
			return;
		}
		
		// Injection must precede updateUrlWithRequiredQueryString, which reads localeManager when
		// the locale flag is set.
		BaseApplication.get(getActivity()).getDataManagerComponent().inject(this);

		if (getPresenter() == null) {
			return;
		}

		if (getActivity() != null && getActivity() instanceof RootActivity) {
			((RootActivity) getActivity()).setShouldHandleBack(false);
		}

		// Routes this unit's navigation through the controller's over-the-map navigation
		// controller.
		if (getController() != null && getRouter() != null) {
			getRouter().setNavigationController(getController().getOvertheMapNavigationController());
		}

		// The Bundle is dereferenced without a null check by haveFlag and below, so arguments must
		// always be set.
		final Bundle bundle = getArguments();

		final boolean isHiddenTopBar = haveFlag(bundle, IS_TOP_BAR_HIDDEN);
		final boolean hideLoadingByJsBridgeReady = haveFlag(bundle, FLAG_HIDE_LOADING_BY_JS_BRIDGE_READY);
		final boolean isFromInbox = haveFlag(bundle, IS_FROM_INBOX);

		if (bundle.containsKey(CONTENT_URL_KEY) && bundle.getString(CONTENT_URL_KEY) != null) {
			url = bundle.getString(CONTENT_URL_KEY);
		}

		// The presenter receives the URL as given, before any query parameters are appended.
		getPresenter().onInitialize(url, isFromInbox, hideLoadingByJsBridgeReady, getActivity());


		//Append required query strings
		url = updateUrlWithRequiredQueryString(bundle, url);

		// Receives the URL with appended parameters, or the unchanged value if appending failed.
		getPresenter().onUrlReady(url, hideLoadingByJsBridgeReady);
		getPresenter().onIsTopBarHiddenReady(isHiddenTopBar);
	}

	/**
	 * Parameters are appended in a fixed order: platform, build_number, opened_via, skip_auth,
	 * meta. A URL with no query and only the app-version and skip-auth flags ends with
	 * ?platform=android&build_number=237&skip_auth=true. A failure keeps the appends made so far;
	 * a null url makes new URI throw NullPointerException, which is logged and leaves url null.
	 */
	private String updateUrlWithRequiredQueryString(final Bundle bundle, String url) {
		try {
			url = appendQueryParamToUrl(url, "platform=android");
			if (haveFlag(bundle, FLAG_NEED_APP_VERSION)) {
				url = appendQueryParamToUrl(url, "build_number=237");
			}
			if (haveFlag(bundle, FLAG_LOAD_FROM_NATIVE)) {
				url = appendQueryParamToUrl(url, "opened_via=tallano-native");
			}
			if (haveFlag(bundle, FLAG_NEED_SKIP_AUTH)) {
				url = appendQueryParamToUrl(url, "skip_auth=true");
			}
			if (haveFlag(bundle, FLAG_NEED_LOCALE)) {

				url = appendQueryParamToUrl(url, String.format("meta={\"lang\":\"%s\"}", localeManager.getCurrentActiveLocaleLanguageString()));
			}
		} catch (Exception e) {
			e.printStackTrace();
			ReportManagerHelper.getInstance().logNonfatalException(e);
		}
		return url;
	}

	/**
	 * A missing key reads as false, as does a key holding false.
	 */
	private static boolean haveFlag(final Bundle args, final String flag) {
		return args.containsKey(flag) && args.getBoolean(flag);
	}

	@Override
	public void onUnitResume() {
		super.onUnitResume();
		// Re-applies the flag on each resume, undoing the true set by a finish that did not remove
		// this unit.
		if (getActivity() instanceof RootActivity) {
			((RootActivity) getActivity()).setShouldHandleBack(false);
		}
	}

	@Override
	public void onApplicationRootBackPressed() {
		if (getPresenter() != null) {
			// A false result means the web view had nothing to go back to, so the unit itself is
			// closed.
			if (!getPresenter().onCheckAndBackWebview()) {
				if (getActivity() != null && getActivity() instanceof RootActivity) {
					finish();
				}
			}
		} else {
			if (getActivity() != null && getActivity() instanceof RootActivity) {
				finish();
			}
		}
	}

	/**
	 * A query "a=1" becomes "a=1&platform=android"; with no query it becomes just
	 * "platform=android". Scheme, authority, path and fragment are kept as encoded. The added
	 * query is appended as given, so quotes and braces from the meta value stay raw characters.
	 */
	private static String appendQueryParamToUrl(String url, String query) throws URISyntaxException {
		// Throws URISyntaxException on a malformed URL, which the caller catches and logs.
		URI uri = new URI(url);
		String oldQuery = uri.getRawQuery();
		if (oldQuery == null) {
			oldQuery = query;
		} else {
			oldQuery += "&" + query;
		}

		StringBuilder newUri = new StringBuilder();
		if (uri.getScheme() != null) {
			newUri.append(uri.getScheme()).append(':');
		}
		if (uri.getRawAuthority() != null) {
			newUri.append("//").append(uri.getRawAuthority());
		}
		if (uri.getRawPath() != null) {
			newUri.append(uri.getRawPath());
		}
		newUri.append('?').append(oldQuery);
		if (uri.getRawFragment() != null) {
			newUri.append('#').append(uri.getRawFragment());
		}
		return newUri.toString();
	}
}
