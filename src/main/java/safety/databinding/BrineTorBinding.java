/*
 * Binds the trusted-contact safety layout to typed references, including two included sub-layouts
 * held as their own binding classes. The inflate overloads inflate the layout and hand its root to
 * bind. bind checks eight ids in field order, wraps the error and loading includes in nested
 * bindings as soon as each is found, and constructs the holder only after every lookup succeeds.
 * The first missing id ends the lookup chain and is reported by resource name in a
 * NullPointerException.
 */
package safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutRes;
import app.res2.ViewIdRes;

import cab.tallano.safety.impl.units.safety_trusted_contact.BrineTorView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.cell.IconCell;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

public final class BrineTorBinding implements ViewBinding {
  @NonNull
  public final BrineTorView rootView;

  @NonNull
  public final IconCell layoutBrineTorCell;

  @NonNull
  public final IxbeFen viewBrineTorAddButton;

  @NonNull
  public final MaterialTextView viewBrineTorDataTitle;

  @NonNull
  public final MaterialTextView viewBrineTorDescription;

  /**
   * Typed as the include's binding class rather than a view, filled from the view found under the
   * error include's id.
   */
  @NonNull
  public final BrineTorErrorBinding viewBrineTorError;

  @NonNull
  public final ImageView viewBrineTorIllustration;

  /**
   * Also a nested binding, filled from the view found under the loading include's id.
   */
  @NonNull
  public final BrineTorLoadingBinding viewBrineTorLoading;

  @NonNull
  public final TallanoToolbar viewBrineTorToolbar;

  /**
   * Takes the nested bindings already built, so this constructor never performs lookups itself and
   * accepts whatever references it is given.
   */
  public BrineTorBinding(@NonNull BrineTorView rootView,
      @NonNull IconCell layoutBrineTorCell,
      @NonNull IxbeFen viewBrineTorAddButton,
      @NonNull MaterialTextView viewBrineTorDataTitle,
      @NonNull MaterialTextView viewBrineTorDescription,
      @NonNull BrineTorErrorBinding viewBrineTorError,
      @NonNull ImageView viewBrineTorIllustration,
      @NonNull BrineTorLoadingBinding viewBrineTorLoading,
      @NonNull TallanoToolbar viewBrineTorToolbar) {
    this.rootView = rootView;
    this.layoutBrineTorCell = layoutBrineTorCell;
    this.viewBrineTorAddButton = viewBrineTorAddButton;
    this.viewBrineTorDataTitle = viewBrineTorDataTitle;
    this.viewBrineTorDescription = viewBrineTorDescription;
    this.viewBrineTorError = viewBrineTorError;
    this.viewBrineTorIllustration = viewBrineTorIllustration;
    this.viewBrineTorLoading = viewBrineTorLoading;
    this.viewBrineTorToolbar = viewBrineTorToolbar;
  }

  @Override
  @NonNull
  public BrineTorView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrineTorBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attach, so the root is returned
    // standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrineTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here, because attaching is done by the
    // explicit addView that follows.
    View root = inflater.inflate(LayoutRes.view_safety_trusted_contact, parent, false);
    // A null parent combined with attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrineTorBinding bind(@NonNull View rootView) {
    // Always holds the most recently looked-up id, which is the one reported if a lookup comes
    // back null.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first in this order
      // is reported.
      id = ViewIdRes.layout_safety_trusted_contact_cell;
      IconCell layoutBrineTorCell = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrineTorCell == null) {
        break missingId;
      }

      id = ViewIdRes.view_safety_trusted_contact_add_button;
      IxbeFen viewBrineTorAddButton = ViewBindings.findChildViewById(rootView, id);
      if (viewBrineTorAddButton == null) {
        break missingId;
      }

      id = ViewIdRes.view_safety_trusted_contact_data_title;
      MaterialTextView viewBrineTorDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewBrineTorDataTitle == null) {
        break missingId;
      }

      id = ViewIdRes.view_safety_trusted_contact_description;
      MaterialTextView viewBrineTorDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewBrineTorDescription == null) {
        break missingId;
      }

      id = ViewIdRes.view_safety_trusted_contact_error;
      // Looked up as a plain View, because the include is wrapped by its own binding class right
      // after the null check.
      View viewBrineTorError = ViewBindings.findChildViewById(rootView, id);
      if (viewBrineTorError == null) {
        break missingId;
      }
      // Runs before the illustration, loading and toolbar lookups, so any exception from the
      // nested bind surfaces before those ids are checked.
      BrineTorErrorBinding binding_viewBrineTorError = BrineTorErrorBinding.bind(viewBrineTorError);

      id = ViewIdRes.view_safety_trusted_contact_illustration;
      ImageView viewBrineTorIllustration = ViewBindings.findChildViewById(rootView, id);
      if (viewBrineTorIllustration == null) {
        break missingId;
      }

      id = ViewIdRes.view_safety_trusted_contact_loading;
      View viewBrineTorLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewBrineTorLoading == null) {
        break missingId;
      }
      // Built immediately after its null check, in the same way as the error include above.
      BrineTorLoadingBinding binding_viewBrineTorLoading = BrineTorLoadingBinding.bind(viewBrineTorLoading);

      id = ViewIdRes.view_safety_trusted_contact_toolbar;
      TallanoToolbar viewBrineTorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewBrineTorToolbar == null) {
        break missingId;
      }

      // ClassCastException if the root is not a BrineTorView. The includes are passed
      // as bindings, so callers reach their views through them.
      return new BrineTorBinding((BrineTorView) rootView,
          layoutBrineTorCell, viewBrineTorAddButton,
          viewBrineTorDataTitle, viewBrineTorDescription,
          binding_viewBrineTorError, viewBrineTorIllustration,
          binding_viewBrineTorLoading, viewBrineTorToolbar);
    }
    // Only reached through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
