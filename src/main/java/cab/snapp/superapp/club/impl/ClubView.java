/*
 * Hosts a WebView that shows a progressive web app and forwards its page, permission, file-chooser
 * and navigation events to a HomePagerPresenter. The binding arrives through bind and is cleared
 * by unBind. setupWebView and every other method that calls getBinding need it to be set. loadUrl
 * records the URL it loads, and the geolocation prompt compares the requesting origin against that
 * URL. Presenter callbacks are skipped, or answer false, while no presenter is set.
 */
package cab.snapp.superapp.club.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import cab.tallano.arch.protocol.BaseViewWithBinding;
import app.ui.extensions.KeyboardExtensionsKt;
import app.ui.extensions.ViewExtensionsKt;
import cab.snapp.superapp.club.impl.databinding.ClubViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both the binding and the presenter are injected after construction, so none of the constructors
 * touch the WebView.
 */
public final class ClubView extends ConstraintLayout implements BaseViewWithBinding<HomePagerPresenter, ClubViewBinding> {

    /**
     * Set only between bind and unBind. getBinding throws while it is null.
     */
    private ClubViewBinding binding;
    private HomePagerPresenter presenter;
    /**
     * The last URL passed to loadUrl. It stays null until the first load, and while it is null
     * every geolocation prompt is denied.
     */
    private String loadedPwaUrl;

    public ClubView(Context context) {
        super(context);
    }

    public ClubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Intrinsics.checkNotNull throws a NullPointerException when the view is not bound, so callers
     * without their own null check must run after bind.
     */
    private ClubViewBinding getBinding() {
        ClubViewBinding current = binding;
        Intrinsics.checkNotNull(current);
        return current;
    }

    @Override
    public void setPresenter(HomePagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bind(ClubViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public void unBind() {
        binding = null;
    }

    public final void setupWebView() {
        getBinding().viewPwaWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getBinding().viewPwaWebview.getSettings().setJavaScriptEnabled(true);
        getBinding().viewPwaWebview.getSettings().setPluginState(WebSettings.PluginState.ON);
        getBinding().viewPwaWebview.getSettings().setAppCacheEnabled(true);
        getBinding().viewPwaWebview.getSettings().setDatabaseEnabled(true);
        getBinding().viewPwaWebview.getSettings().setDomStorageEnabled(true);
        getBinding().viewPwaWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                Intrinsics.checkNotNullParameter(origin, "origin");
                Intrinsics.checkNotNullParameter(callback, "callback");
                callback.invoke(origin, isSameOrigin(origin, loadedPwaUrl), false);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                Intrinsics.checkNotNullParameter(request, "request");
                // Without a presenter the request is neither granted nor denied in this method.
                if (presenter != null)
                    presenter.onPermissionRequest(request);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                Intrinsics.checkNotNullParameter(webView, "webView");
                Intrinsics.checkNotNullParameter(filePathCallback, "filePathCallback");
                Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
                // Returning false tells the WebView no chooser was opened. When true, the
                // presenter owns filePathCallback and must answer it.
                return presenter != null && presenter.onShowFileChooser(filePathCallback);
            }
        });
        getBinding().viewPwaWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Intrinsics.checkNotNullParameter(view, "view");
                if (presenter != null) {
                    presenter.onPageStarted();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Intrinsics.checkNotNullParameter(view, "view");
                if (presenter != null) {
                    presenter.onPageFinished();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intrinsics.checkNotNullParameter(view, "view");
                // False lets the WebView load the URL itself. When true, the presenter has taken
                // over the navigation.
                return presenter != null && presenter.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    public final void showTallanoLoading() {
        ViewExtensionsKt.visible(getBinding().viewPwaProgressbar);
    }

    public final void hideTallanoLoading() {
        ViewExtensionsKt.gone(getBinding().viewPwaProgressbar);
    }

    public final void loadUrl(String pwaUrl) {
        WebView webView = getBinding().viewPwaWebview;
        // The URL is stored before loading starts, so geolocation prompts from the new page are
        // checked against it and not against the previous URL.
        Intrinsics.checkNotNull(pwaUrl);
        loadedPwaUrl = pwaUrl;
        webView.loadUrl(pwaUrl);
    }

    private static boolean isSameOrigin(String origin, String url) {
        if (origin == null || url == null) {
            return false;
        }
        Uri originUri = Uri.parse(origin);
        Uri urlUri = Uri.parse(url);
        return originUri.getScheme() != null && originUri.getScheme().equalsIgnoreCase(urlUri.getScheme())
                && originUri.getHost() != null && originUri.getHost().equalsIgnoreCase(urlUri.getHost())
                && originUri.getPort() == urlUri.getPort();
    }

    /**
     * True means the back press was used to go back in the WebView's own history. False leaves it
     * to the caller.
     */
    public final boolean goBack() {
        if (getBinding().viewPwaWebview.canGoBack()) {
            getBinding().viewPwaWebview.goBack();
            return true;
        }
        return false;
    }

    public final void closeKeyboard() {
        // These null checks turn closeKeyboard, resumeWeb and pauseWeb into no-ops after unBind,
        // instead of letting getBinding throw.
        if (binding != null && binding.viewPwaWebview != null && binding.viewPwaWebview.getContext() != null) {
            KeyboardExtensionsKt.hideSoftKeyboard(getBinding().viewPwaWebview);
        }
    }

    public final void resumeWeb() {
        if (binding != null && binding.viewPwaWebview != null) {
            getBinding().viewPwaWebview.onResume();
        }
    }

    public final void pauseWeb() {
        if (binding != null && binding.viewPwaWebview != null) {
            getBinding().viewPwaWebview.onPause();
        }
    }
}
