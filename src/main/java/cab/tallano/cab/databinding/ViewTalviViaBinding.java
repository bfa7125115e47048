/*
 * Inflates R.layout.view_safety_center, or wraps a root inflated elsewhere, and exposes the
 * TalviViaView root and six required children, four of them IconCell, as final typed fields. bind
 * looks the children up by id in a fixed order and throws NullPointerException naming the first id
 * it cannot find. A view of the wrong class throws ClassCastException instead.
 */
package cab.tallano.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.safety.impl.units.safety_center.TalviViaView;
import cab.tallano.snappuikit.cell.IconCell;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

/**
 * Typed references to the views of R.layout.view_safety_center. They are set once and never
 * reassigned.
 */
public final class ViewTalviViaBinding implements ViewBinding {
  @NonNull
  public final TalviViaView rootView;

  @NonNull
  public final IconCell callEms;

  @NonNull
  public final IconCell callSupport;

  @NonNull
  public final AppCompatImageView callSupportImage;

  @NonNull
  public final IconCell educationalContent;

  @NonNull
  public final IconCell shareTrip;

  @NonNull
  public final TallanoToolbar toolbar;

  /**
   * Stores the arguments unchecked; only bind ensures that each came from the same hierarchy.
   */
  public ViewTalviViaBinding(@NonNull TalviViaView rootView, @NonNull IconCell callEms,
      @NonNull IconCell callSupport, @NonNull AppCompatImageView callSupportImage,
      @NonNull IconCell educationalContent, @NonNull IconCell shareTrip,
      @NonNull TallanoToolbar toolbar) {
    this.rootView = rootView;
    this.callEms = callEms;
    this.callSupport = callSupport;
    this.callSupportImage = callSupportImage;
    this.educationalContent = educationalContent;
    this.shareTrip = shareTrip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public TalviViaView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTalviViaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no parent-generated
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTalviViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the root view rather than the parent. addView
    // then attaches it, and throws NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.view_safety_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTalviViaBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    // id is set before each findViewById, so a break leaves it naming the view that came back
    // null. For instance, a missing shareTrip means toolbar is never searched.
    missingId: {
      id = R.id.callEms;
      IconCell callEms = (IconCell) rootView.findViewById(id);
      if (callEms == null) {
        break missingId;
      }

      id = R.id.callSupport;
      IconCell callSupport = (IconCell) rootView.findViewById(id);
      if (callSupport == null) {
        break missingId;
      }

      id = R.id.callSupportImage;
      AppCompatImageView callSupportImage = (AppCompatImageView) rootView.findViewById(id);
      if (callSupportImage == null) {
        break missingId;
      }

      id = R.id.educationalContent;
      IconCell educationalContent = (IconCell) rootView.findViewById(id);
      if (educationalContent == null) {
        break missingId;
      }

      id = R.id.shareTrip;
      IconCell shareTrip = (IconCell) rootView.findViewById(id);
      if (shareTrip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TallanoToolbar toolbar = (TallanoToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a TalviViaView, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ViewTalviViaBinding((TalviViaView) rootView, callEms, callSupport,
          callSupportImage, educationalContent, shareTrip, toolbar);
    }
    // The message carries the package:type/entry name from getResourceName, such as one ending in
    // :id/callEms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
