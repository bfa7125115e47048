/*
 * View binding for the web view screen. It inflates the webview_view layout, whose root is a
 * WebViewView, and looks up the back and home icons, the loading image, the toolbar, the toolbar
 * title and the WebView by ID. Both inflate overloads end in bind, which either returns a binding
 * with every child found or throws, so a binding never holds a null view.
 */
package webview;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.resources4.ViewIds;
import cab.tallano.passenger.LayoutIds;

import cab.tallano.webview.unit.WebViewView;

import com.google.android.material.textview.MaterialTextView;

public final class WebViewBinding implements ViewBinding {
    public final AppCompatImageView icBack;
    public final AppCompatImageView icHome;
    public final AppCompatImageView ivLoading;
    public final WebViewView rootView;
    public final FrameLayout toolbar;
    public final MaterialTextView toolbarTitleTextview;
    public final WebView webview;

    public WebViewBinding(WebViewView webViewView, AppCompatImageView icBack, AppCompatImageView icHome, AppCompatImageView ivLoading, FrameLayout toolbar, MaterialTextView toolbarTitleTextview, WebView webview) {
        this.rootView = webViewView;
        this.icBack = icBack;
        this.icHome = icHome;
        this.ivLoading = ivLoading;
        this.toolbar = toolbar;
        this.toolbarTitleTextview = toolbarTitleTextview;
        this.webview = webview;
    }

    /**
     * Children are looked up in a fixed order and id always holds the one just searched, so the
     * first missing view is the one named in the exception. If the toolbar is absent, for example,
     * the message shows the toolbar ID's resource name.
     */
    public static WebViewBinding bind(View view) {
        int id = ViewIds.icBack;
        AppCompatImageView icBack = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (icBack != null) {
            id = ViewIds.icHome;
            AppCompatImageView icHome = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (icHome != null) {
                id = ViewIds.iv_loading;
                AppCompatImageView ivLoading = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (ivLoading != null) {
                    id = ViewIds.toolbar;
                    FrameLayout toolbar = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        id = ViewIds.toolbarTitleTextview;
                        MaterialTextView toolbarTitleTextview = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                        if (toolbarTitleTextview != null) {
                            id = ViewIds.webview;
                            WebView webview = (WebView) ViewBindings.findChildViewById(view, id);
                            if (webview != null) {
                                // The root itself is cast to WebViewView, so binding a layout with
                                // another root type fails with ClassCastException.
                                return new WebViewBinding((WebViewView) view, icBack, icHome, ivLoading, toolbar, toolbarTitleTextview, webview);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static WebViewBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    public static WebViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only to supply layout parameters. Inflating with attach set to
        // false returns the new view itself rather than the parent, which bind needs, and the view
        // is added by hand when requested. attachToParent set to true needs a non-null viewGroup.
        View view = layoutInflater.inflate(LayoutIds.webview_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public WebViewView getRoot() {
        return this.rootView;
    }
}
