/*
 * Binds the PWA screen layout, whose root is a PwaView holding a toolbar, a TallanoLoading
 * indicator and a WebView. inflate builds the tree detached and optionally attaches it to the
 * parent. bind then looks up the three children in that order and throws a NullPointerException
 * naming the first missing ID.
 */
package cab.tallano.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import cab.tallano.superapp.R;
import cab.tallano.passenger.units.super_app.pwa.PwaView;

public final class SuperAppViewPwaBinding implements ViewBinding {
  @NonNull
  public final PwaView rootView;

  @NonNull
  public final TallanoToolbar pwaToolbar;

  @NonNull
  public final TallanoLoading viewPwaProgressbar;

  /**
   * Only stored here. This class does not configure the WebView, so callers must set it up.
   */
  @NonNull
  public final WebView viewPwaWebview;

  public SuperAppViewPwaBinding(@NonNull PwaView rootView, @NonNull TallanoToolbar pwaToolbar,
      @NonNull TallanoLoading viewPwaProgressbar, @NonNull WebView viewPwaWebview) {
    this.rootView = rootView;
    this.pwaToolbar = pwaToolbar;
    this.viewPwaProgressbar = viewPwaProgressbar;
    this.viewPwaWebview = viewPwaWebview;
  }

  @Override
  @NonNull
  public PwaView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppViewPwaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppViewPwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind gets the PwaView root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.super_app_view_pwa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppViewPwaBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id left on the view being sought. For example, a missing
    // webview with the toolbar and progress bar present yields a message naming view_pwa_webview.
    missingId: {
      id = R.id.pwa_toolbar;
      TallanoToolbar pwaToolbar = rootView.findViewById(id);
      if (pwaToolbar == null) {
        break missingId;
      }

      id = R.id.view_pwa_progressbar;
      TallanoLoading viewPwaProgressbar = rootView.findViewById(id);
      if (viewPwaProgressbar == null) {
        break missingId;
      }

      id = R.id.view_pwa_webview;
      WebView viewPwaWebview = rootView.findViewById(id);
      if (viewPwaWebview == null) {
        break missingId;
      }

      // The cast requires the root to be a PwaView, otherwise ClassCastException is thrown instead
      // of the missing-ID error.
      return new SuperAppViewPwaBinding((PwaView) rootView, pwaToolbar, viewPwaProgressbar,
          viewPwaWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
