/*
 * Binds the club_view layout: inflate builds the layout, and bind looks up the loading indicator
 * and the web view by id, stopping at the first missing one. On success the root is cast to
 * ClubView; a missing view ends in a NullPointerException naming that id's resource.
 */
package cab.snapp.superapp.club.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.snapp.superapp.club.impl.ClubView;
import cab.tallano.superapp.R;

/**
 * Binds club_view: the club web page and its loading indicator under a ClubView root.
 */
public final class ClubViewBinding implements ViewBinding {
  @NonNull
  public final ClubView rootView;

  @NonNull
  public final TallanoLoading viewPwaProgressbar;

  @NonNull
  public final WebView viewPwaWebview;

  public ClubViewBinding(@NonNull ClubView rootView, @NonNull TallanoLoading viewPwaProgressbar,
      @NonNull WebView viewPwaWebview) {
    this.rootView = rootView;
    this.viewPwaProgressbar = viewPwaProgressbar;
    this.viewPwaWebview = viewPwaWebview;
  }

  @Override
  @NonNull
  public ClubView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind works on the layout's own root; it is added to parent
    // only when asked.
    View root = inflater.inflate(R.layout.club_view, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump past the return, with id holding the
    // resource that was not found.
    missingId: {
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

      // The cast fails with a ClassCastException if the layout's root is not a ClubView.
      return new ClubViewBinding((ClubView) rootView, viewPwaProgressbar, viewPwaWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
