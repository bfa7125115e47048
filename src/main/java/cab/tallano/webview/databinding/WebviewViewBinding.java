/*
 * Builds typed references to the views of the webview_view layout, so callers reach its toolbar,
 * icons, loading image and WebView without their own lookups. A binding comes from inflate, which
 * inflates the layout and hands the new root to bind, or from bind directly on an already inflated
 * root; bind looks up each child by id and builds the binding only if all six are found.
 */
package cab.tallano.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.webview.R;
import cab.tallano.webview.unit.WebViewView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Represents interface bindings from XML layouts that were inflated.
 */
public final class WebviewViewBinding implements ViewBinding {
  /**
   * The layout root, cast to WebViewView in bind and returned by getRoot.
   */
  @NonNull
  public final WebViewView rootView;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icHome;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final MaterialTextView toolbarTitleTextview;

  @NonNull
  public final WebView webview;

  public WebviewViewBinding(@NonNull WebViewView rootView, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView icHome, @NonNull AppCompatImageView ivLoading,
      @NonNull FrameLayout toolbar, @NonNull MaterialTextView toolbarTitleTextview,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.icHome = icHome;
    this.ivLoading = ivLoading;
    this.toolbar = toolbar;
    this.toolbarTitleTextview = toolbarTitleTextview;
    this.webview = webview;
  }

  @Override
  @NonNull
  public WebViewView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add getRoot() to
   * a view hierarchy itself.
   */
  @NonNull
  public static WebviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; attaching is then done separately with addView.
    View root = inflater.inflate(R.layout.webview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // Lookups run in field order, so when several views are missing only the first checked, such
    // as icBack before webview, is reported.
    missingId: {
      id = R.id.icBack;
      AppCompatImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.icHome;
      AppCompatImageView icHome = rootView.findViewById(id);
      if (icHome == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      AppCompatImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextview;
      MaterialTextView toolbarTitleTextview = rootView.findViewById(id);
      if (toolbarTitleTextview == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires rootView to be a
      // WebViewView.
      return new WebviewViewBinding((WebViewView) rootView, icBack, icHome, ivLoading, toolbar,
          toolbarTitleTextview, webview);
    }
    // getResourceName turns the id into a readable name, so a missing R.id.toolbar yields a
    // message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
