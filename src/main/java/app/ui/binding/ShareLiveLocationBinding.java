/*
 * Binds the tree inflated from R.layout.view_share_live_location to typed fields: a
 * ShareLiveLocationView root and six children, including a map view, a MaterialCardView, a
 * toolbar, a text view, an IxbeFen and a plain View. Both inflate overloads pass the new root to
 * bind, which resolves the children in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so bind reaches the constructor only with every child present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.drawable.R;

import cab.tallano.chat.impl.gallaro.units.livelocation.ShareLiveLocationView;
import cab.tallano.mapmodule.view.TallanoMapView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ShareLiveLocationBinding implements ViewBinding {
  @NonNull
  public final ShareLiveLocationView rootView;

  @NonNull
  public final IxbeFen btnShareLocation;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final View dummyView;

  @NonNull
  public final TallanoMapView map;

  @NonNull
  public final MaterialCardView mapParent;

  @NonNull
  public final TallanoToolbar toolbar;

  public ShareLiveLocationBinding(@NonNull ShareLiveLocationView rootView,
      @NonNull IxbeFen btnShareLocation, @NonNull MaterialTextView description,
      @NonNull View dummyView, @NonNull TallanoMapView map, @NonNull MaterialCardView mapParent,
      @NonNull TallanoToolbar toolbar) {
    this.rootView = rootView;
    this.btnShareLocation = btnShareLocation;
    this.description = description;
    this.dummyView = dummyView;
    this.map = map;
    this.mapParent = mapParent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ShareLiveLocationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLiveLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLiveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, and the manual addView below attaches
    // it only on request; parent must then be non-null.
    View root = inflater.inflate(R.layout.view_share_live_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLiveLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Children are searched below the root, not the root itself, in the order
      // btn_share_location, description, dummyView, map, mapParent, toolbar; that order decides
      // which id the error names.
      id = R.id.btn_share_location;
      IxbeFen btnShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLocation == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dummyView;
      // Typed as plain View, so any view class carrying this id passes; only absence makes this
      // branch break.
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.map;
      // The generic lookup casts to TallanoMapView at this assignment, so a different class under
      // R.id.map throws ClassCastException instead of reaching the message below.
      TallanoMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapParent;
      MaterialCardView mapParent = ViewBindings.findChildViewById(rootView, id);
      if (mapParent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ShareLiveLocationView cast fails with ClassCastException if the root is another class.
      return new ShareLiveLocationBinding((ShareLiveLocationView) rootView, btnShareLocation,
          description, dummyView, map, mapParent, toolbar);
    }
    // Runs only after a break, with id naming the child that was not found; getResourceName
    // supplies its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
