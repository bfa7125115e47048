/*
 * Holds typed references to the views of the network-state item layout. inflate builds the layout
 * and hands its root to bind. bind looks up each required child by id in turn, then either returns
 * a binding holding them all or throws naming the first id not found. The root LinearLayout is
 * stored twice, as rootView and as supportNetworkLoadState.
 */
package app.support.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources21.LayoutIds;
import app.resources21.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.snappuikit.IxbeFen;
import cab.snapp.snappuikit.loading.TallanoLoading;

import com.google.android.material.textview.MaterialTextView;

public final class NetworkStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TallanoLoading loadingView;

  @NonNull
  public final IxbeFen retryImageButton;

  @NonNull
  public final MaterialTextView retryTextView;

  @NonNull
  public final LinearLayout supportNetworkLoadState;

  public NetworkStateBinding(@NonNull LinearLayout rootView, @NonNull TallanoLoading loadingView,
      @NonNull IxbeFen retryImageButton, @NonNull MaterialTextView retryTextView,
      @NonNull LinearLayout supportNetworkLoadState) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.retryImageButton = retryImageButton;
    this.retryTextView = retryTextView;
    this.supportNetworkLoadState = supportNetworkLoadState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout params suited to it. Attach is
    // false so the call returns the layout root itself, which bind needs, and attaching is done
    // separately. Passing attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(LayoutIds.item_network_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkStateBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.loading_view;
      TallanoLoading loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.retry_image_button;
      IxbeFen retryImageButton = ViewBindings.findChildViewById(rootView, id);
      if (retryImageButton == null) {
        break missingId;
      }

      id = ViewIds.retry_text_view;
      MaterialTextView retryTextView = ViewBindings.findChildViewById(rootView, id);
      if (retryTextView == null) {
        break missingId;
      }

      // findChildViewById skips the view it starts from, so the root's own id cannot be looked up
      // that way; the root itself is cast and reused for this field.
      LinearLayout supportNetworkLoadState = (LinearLayout) rootView;

      return new NetworkStateBinding((LinearLayout) rootView, loadingView, retryImageButton,
          retryTextView, supportNetworkLoadState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
