/*
 * Binds the safety center layout to typed references for its call, share-trip and trusted-contact
 * cells, images, toolbar and an included loading layout. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each id in field order, wraps the loading include in
 * its own binding, and fills das directly from the root instead of by id. The first missing id is
 * reported by resource name in a NullPointerException, and a root of the wrong type fails with a
 * ClassCastException.
 */
package safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutRes;
import app.res2.ViewIdRes;

import cab.tallano.snappuikit.cell.IconCell;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

public final class TalviViaBinding implements ViewBinding {
  @NonNull
  public final cab.tallano.safety.impl.units.safety_center.TalviViaView rootView;

  @NonNull
  public final IconCell callEms;

  @NonNull
  public final IconCell callSupport;

  @NonNull
  public final AppCompatImageView callSupportImage;

  /**
   * Not found by id. bind fills it with the root itself, so das and rootView refer to the same
   * object.
   */
  @NonNull
  public final cab.tallano.safety.impl.units.safety_center.TalviViaView das;

  @NonNull
  public final AppCompatImageView ixsaDex;

  /**
   * Holds the include's binding rather than the included view itself.
   */
  @NonNull
  public final IxsaDexLoadingBinding ixsaDexLoading;

  @NonNull
  public final IconCell shareTrip;

  @NonNull
  public final TallanoToolbar toolbar;

  @NonNull
  public final IconCell trustedContact;

  public TalviViaBinding(
      @NonNull cab.tallano.safety.impl.units.safety_center.TalviViaView rootView,
      @NonNull IconCell callEms, @NonNull IconCell callSupport,
      @NonNull AppCompatImageView callSupportImage,
      @NonNull cab.tallano.safety.impl.units.safety_center.TalviViaView das,
      @NonNull AppCompatImageView ixsaDex,
      @NonNull IxsaDexLoadingBinding ixsaDexLoading, @NonNull IconCell shareTrip,
      @NonNull TallanoToolbar toolbar, @NonNull IconCell trustedContact) {
    this.rootView = rootView;
    this.callEms = callEms;
    this.callSupport = callSupport;
    this.callSupportImage = callSupportImage;
    this.das = das;
    this.ixsaDex = ixsaDex;
    this.ixsaDexLoading = ixsaDexLoading;
    this.shareTrip = shareTrip;
    this.toolbar = toolbar;
    this.trustedContact = trustedContact;
  }

  @Override
  @NonNull
  public cab.tallano.safety.impl.units.safety_center.TalviViaView getRoot() {
    return rootView;
  }

  @NonNull
  public static TalviViaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static TalviViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the root keeps parent-derived layout
    // params and is added explicitly below.
    View root = inflater.inflate(LayoutRes.view_safety_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalviViaBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so a break leaves it naming the view that was not found.
    int id;
    missingId: {
      id = ViewIdRes.callEms;
      IconCell callEms = ViewBindings.findChildViewById(rootView, id);
      if (callEms == null) {
        break missingId;
      }

      id = ViewIdRes.callSupport;
      IconCell callSupport = ViewBindings.findChildViewById(rootView, id);
      if (callSupport == null) {
        break missingId;
      }

      id = ViewIdRes.callSupportImage;
      AppCompatImageView callSupportImage = ViewBindings.findChildViewById(rootView, id);
      if (callSupportImage == null) {
        break missingId;
      }

      // Casts the root partway through the lookups. A root of the wrong type throws
      // ClassCastException here, ahead of any missing-id error for ixsaDex, ixsaDexLoading,
      // shareTrip, toolbar or trustedContact.
      cab.tallano.safety.impl.units.safety_center.TalviViaView das = (cab.tallano.safety.impl.units.safety_center.TalviViaView) rootView;

      id = ViewIdRes.ixsaDex;
      AppCompatImageView ixsaDex = ViewBindings.findChildViewById(rootView, id);
      if (ixsaDex == null) {
        break missingId;
      }

      id = ViewIdRes.ixsaDexLoading;
      // Found as a plain View so it can be handed to the include's own bind just below.
      View ixsaDexLoading = ViewBindings.findChildViewById(rootView, id);
      if (ixsaDexLoading == null) {
        break missingId;
      }
      // Built before the shareTrip, toolbar and trustedContact lookups, so any exception from the
      // nested bind comes first.
      IxsaDexLoadingBinding binding_ixsaDexLoading = IxsaDexLoadingBinding.bind(ixsaDexLoading);

      id = ViewIdRes.shareTrip;
      IconCell shareTrip = ViewBindings.findChildViewById(rootView, id);
      if (shareTrip == null) {
        break missingId;
      }

      id = ViewIdRes.toolbar;
      TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIdRes.trustedContact;
      IconCell trustedContact = ViewBindings.findChildViewById(rootView, id);
      if (trustedContact == null) {
        break missingId;
      }

      // Repeats the cast already done for das, so this one cannot fail once das has been set.
      return new TalviViaBinding((cab.tallano.safety.impl.units.safety_center.TalviViaView) rootView, callEms,
          callSupport, callSupportImage, das, ixsaDex, binding_ixsaDexLoading,
          shareTrip, toolbar, trustedContact);
    }
    // Reached only by a break, so the id is from the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
