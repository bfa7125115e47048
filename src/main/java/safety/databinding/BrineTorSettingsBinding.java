/*
 * Gives the trusted contact's settings view typed access to its cell, its two buttons, its
 * share-type list and its toolbar. inflate never attaches while inflating; it adds the root to the
 * parent itself when asked and then hands over to bind. bind looks the five children up in a fixed
 * order and throws at the first one missing, naming its resource. The root must itself be a
 * BrineTorSettingsView, or the cast in bind throws.
 */
package safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.res2.LayoutRes;
import cab.tallano.passenger.R;
import cab.tallano.safety.impl.units.safety_trusted_contact_settings.BrineTorSettingsView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.cell.IconCell;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

/** The views of layout view_safety_trusted_contact_settings (the trusted contact's settings) that its view reads. */
public final class BrineTorSettingsBinding implements ViewBinding {
  @NonNull
  private final BrineTorSettingsView rootView;

  @NonNull
  public final IconCell layoutBrineTorSettingsCell;

  @NonNull
  public final IxbeFen viewBrineTorSettingsConfirmButton;

  @NonNull
  public final IxbeFen viewBrineTorSettingsRemoveButton;

  @NonNull
  public final RecyclerView viewBrineTorSettingsShareTypes;

  @NonNull
  public final TallanoToolbar viewBrineTorSettingsToolbar;

  private BrineTorSettingsBinding(@NonNull BrineTorSettingsView rootView, @NonNull IconCell layoutBrineTorSettingsCell,
      @NonNull IxbeFen viewBrineTorSettingsConfirmButton, @NonNull IxbeFen viewBrineTorSettingsRemoveButton,
      @NonNull RecyclerView viewBrineTorSettingsShareTypes, @NonNull TallanoToolbar viewBrineTorSettingsToolbar) {
    this.rootView = rootView;
    this.layoutBrineTorSettingsCell = layoutBrineTorSettingsCell;
    this.viewBrineTorSettingsConfirmButton = viewBrineTorSettingsConfirmButton;
    this.viewBrineTorSettingsRemoveButton = viewBrineTorSettingsRemoveButton;
    this.viewBrineTorSettingsShareTypes = viewBrineTorSettingsShareTypes;
    this.viewBrineTorSettingsToolbar = viewBrineTorSettingsToolbar;
  }

  @Override
  @NonNull
  public BrineTorSettingsView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrineTorSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and calling addView afterwards keeps bind working on the layout's own root;
    // with attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(LayoutRes.view_safety_trusted_contact_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrineTorSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the id being
    // searched for, so the single throw below reports whichever view is missing.
    missingId: {
      id = R.id.layout_safety_trusted_contact_settings_cell;
      // View.findViewById also matches the root itself, unlike the ViewBindings lookup used by the
      // error and add/edit bindings.
      IconCell cell = rootView.findViewById(id);
      if (cell == null) {
        break missingId;
      }
      id = R.id.view_safety_trusted_contact_settings_confirm_button;
      IxbeFen confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.view_safety_trusted_contact_settings_remove_button;
      IxbeFen removeButton = rootView.findViewById(id);
      if (removeButton == null) {
        break missingId;
      }
      id = R.id.view_safety_trusted_contact_settings_share_types;
      RecyclerView shareTypes = rootView.findViewById(id);
      if (shareTypes == null) {
        break missingId;
      }
      id = R.id.view_safety_trusted_contact_settings_toolbar;
      TallanoToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      return new BrineTorSettingsBinding((BrineTorSettingsView) rootView, cell, confirmButton, removeButton, shareTypes, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
