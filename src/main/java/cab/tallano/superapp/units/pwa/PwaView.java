/*
 * Hosts the web view and toolbar of a pwa screen and turns web view callbacks into presenter
 * calls. bind wires the toolbar's back and end icons to the presenter and hides the end icon until
 * showHomePageButton is called. setupWebView enables JavaScript and storage, then installs a
 * chrome client and a web client that forward to the presenter only while both a presenter and a
 * binding exist. unBind clears the binding, after which only pauseWeb, resumeWeb and the client
 * callbacks tolerate being called.
 */
package cab.tallano.superapp.units.pwa;

import static cab.tallano.extensions.KeyboardExtensionsKt.hideSoftKeyboard;
import static cab.tallano.extensions.ViewExtensionsKt.gone;
import static cab.tallano.extensions.ViewExtensionsKt.visible;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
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
import cab.tallano.superapp.databinding.SuperAppViewPwaBinding;

public class PwaView extends ConstraintLayout implements BaseViewWithBinding<PwaPresenter, SuperAppViewPwaBinding> {

    public PwaPresenter presenter;
    public SuperAppViewPwaBinding binding;

    public PwaView(Context context) {
        super(context);
    }

    public PwaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PwaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(SuperAppViewPwaBinding binding) {
        this.binding = binding;
        // The lambdas read the presenter field at click time, so setPresenter may come after bind
        // but must run before the first click.
        this.binding.pwaToolbar.setNavigationOnClickListener(view -> presenter.onBackButtonClicked());
        this.binding.pwaToolbar.setEndIconClickListener(view -> presenter.onHomeButtonClicked());
        gone(this.binding.pwaToolbar.getEndIconButton());
    }

    @Override
    public void unBind() {
        binding = null;
    }

    @Override
    public void setPresenter(PwaPresenter presenter) {
        this.presenter = presenter;
    }

    public void changeTopBarVisibility(Boolean visibility) {
        // The argument means hidden: true hides the toolbar and false shows it, and a null Boolean
        // cannot be unboxed here.
        if (visibility) gone(binding.pwaToolbar);
        else visible(binding.pwaToolbar);
    }

    /**
     * Returns true when the web view had history and stepped back one page, and false when it had
     * none and did nothing.
     */
    public Boolean goBack() {
        if (binding.viewPwaWebview.canGoBack()) {
            binding.viewPwaWebview.goBack();
            return true;
        }
        return false;
    }

    public void setTitle(String title) {
        binding.pwaToolbar.setTitle(title);
    }

    public void showTallanoLoading() {
        visible(binding.viewPwaProgressbar);
    }

    public void hideTallanoLoading() {
        gone(binding.viewPwaProgressbar);
    }

    public void showHomePageButton() {
        visible(binding.pwaToolbar.getEndIconButton());
    }

    public void closeKeyboard() {
        // Checks the web view, not the binding itself, so it still requires bind to have run.
        if (binding.viewPwaWebview != null && binding.viewPwaWebview.getContext() != null) {
            hideSoftKeyboard(binding.viewPwaWebview);
        }
    }

    /**
     * Calls the web view's onPause and does nothing once unBind has cleared the binding.
     */
    public void pauseWeb() {
        if (binding != null && binding.viewPwaWebview != null) {
            binding.viewPwaWebview.onPause();
        }
    }

    public void resumeWeb() {
        if (binding != null && binding.viewPwaWebview != null) {
            binding.viewPwaWebview.onResume();
        }
    }

    /**
     * Also runs javascript: URLs, which is how the presenter passes params to the page.
     */
    public void loadUrl(String url) {
        binding.viewPwaWebview.loadUrl(url);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setupWebView() {
        binding.viewPwaWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.viewPwaWebview.getSettings().setJavaScriptEnabled(true);
        binding.viewPwaWebview.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.viewPwaWebview.getSettings().setAppCacheEnabled(true);
        binding.viewPwaWebview.getSettings().setDatabaseEnabled(true);
        binding.viewPwaWebview.getSettings().setDomStorageEnabled(true);
        binding.viewPwaWebview.setWebChromeClient(new WebChromeClient() {
            // The prompt is answered at once with no user dialog; a null presenter denies, and
            // since nothing is retained the same check runs on every request.
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Location goes only to the origin of the pwa the presenter loaded, and is not retained.
                callback.invoke(origin, presenter != null && presenter.isPageOrigin(origin), false);
            }

            @Override
            @TargetApi(21)
            public void onPermissionRequest(PermissionRequest request) {
                // With no presenter or binding, the request is neither granted nor denied here.
                if (presenter != null && binding != null) {
                    presenter.onPermissionRequest(request);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // True hands the callback to the interactor through the presenter; false makes the
                // WebView treat the chooser as unhandled.
                if (presenter != null && binding != null) {
                    return presenter.onShowFileChooser(filePathCallback);
                } else {
                    return false;
                }
            }
        });
        binding.viewPwaWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The binding check keeps page events that arrive after unBind from reaching the
                // presenter, whose handlers use the view's binding.
                if (presenter != null && binding != null) {
                    presenter.onPageFinished();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (presenter != null && binding != null) {
                    presenter.onPageStarted();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String uri) {
                // Without a presenter or binding, false lets the WebView load the URL itself.
                if (presenter != null && binding != null) {
                    return presenter.shouldOverrideUrlLoading(webView, uri);
                }
                return false;
            }
        });
    }

}
