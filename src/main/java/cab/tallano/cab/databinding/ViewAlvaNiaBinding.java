/*
 * Inflates R.layout.view_safety_call_support, or wraps a root inflated elsewhere, and exposes the
 * AlvaNiaView root and six required children as final typed fields. Both inflate overloads end in
 * bind, which looks each child up by id in a fixed order. It throws NullPointerException naming
 * the first id it cannot find. A child of the wrong class fails with ClassCastException instead.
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
import cab.tallano.safety.impl.units.safety_call_support.AlvaNiaView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.cell.IconCell;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

/**
 * Typed references to the views of R.layout.view_safety_call_support. The layout's root must be a
 * AlvaNiaView.
 */
public final class ViewAlvaNiaBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, kept with its concrete type so getRoot needs no cast.
   */
  @NonNull
  public final AlvaNiaView rootView;

  @NonNull
  public final IxbeFen callSafetyTeamButton;

  @NonNull
  public final IconCell callTallanoSupport;

  @NonNull
  public final MaterialTextView callSupportDescription;

  @NonNull
  public final AppCompatImageView callSupportImage;

  @NonNull
  public final MaterialTextView callSupportTitle;

  @NonNull
  public final TallanoToolbar toolbar;

  /**
   * Stores the arguments as given with no checks; only bind guarantees that each one came from the
   * same hierarchy.
   */
  public ViewAlvaNiaBinding(@NonNull AlvaNiaView rootView,
      @NonNull IxbeFen callSafetyTeamButton, @NonNull IconCell callTallanoSupport,
      @NonNull MaterialTextView callSupportDescription,
      @NonNull AppCompatImageView callSupportImage, @NonNull MaterialTextView callSupportTitle,
      @NonNull TallanoToolbar toolbar) {
    this.rootView = rootView;
    this.callSafetyTeamButton = callSafetyTeamButton;
    this.callTallanoSupport = callTallanoSupport;
    this.callSupportDescription = callSupportDescription;
    this.callSupportImage = callSupportImage;
    this.callSupportTitle = callSupportTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AlvaNiaView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlvaNiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no LayoutParams from a parent until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlvaNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; the parent only
    // supplies LayoutParams and the addView below does the attaching. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_safety_call_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlvaNiaBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    // id is assigned before each lookup, so a break leaves it holding exactly the id that came
    // back null, and the lookups after it never run.
    missingId: {
      id = R.id.callSafetyTeamButton;
      IxbeFen callSafetyTeamButton = (IxbeFen) rootView.findViewById(id);
      if (callSafetyTeamButton == null) {
        break missingId;
      }

      id = R.id.callTallanoSupport;
      IconCell callTallanoSupport = (IconCell) rootView.findViewById(id);
      if (callTallanoSupport == null) {
        break missingId;
      }

      id = R.id.callSupportDescription;
      MaterialTextView callSupportDescription = (MaterialTextView) rootView.findViewById(id);
      if (callSupportDescription == null) {
        break missingId;
      }

      id = R.id.callSupportImage;
      AppCompatImageView callSupportImage = (AppCompatImageView) rootView.findViewById(id);
      if (callSupportImage == null) {
        break missingId;
      }

      id = R.id.callSupportTitle;
      MaterialTextView callSupportTitle = (MaterialTextView) rootView.findViewById(id);
      if (callSupportTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TallanoToolbar toolbar = (TallanoToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a AlvaNiaView, even when
      // every child was found.
      return new ViewAlvaNiaBinding((AlvaNiaView) rootView,
          callSafetyTeamButton, callTallanoSupport, callSupportDescription, callSupportImage,
          callSupportTitle, toolbar);
    }
    // getResourceName returns the full package:type/entry form, so a missing toolbar gives a
    // message ending in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
