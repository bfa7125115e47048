/*
 * Holds typed references to the map campaign dialog's four views. Either inflate builds the layout
 * and hands its root to bind. bind looks up each child in order inside a labeled block, and the
 * first absent one breaks out; its id is turned into a resource name for the thrown exception. The
 * root must be a LinearLayout. The constructor is public, so building one directly bypasses these
 * checks.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

/**
 * Typed references to the in-ride campaign dialog's views (layout dialog_map_campaign): the card's
 * icon, name, description and property.
 */
public final class VelbeViaDialogBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView dialogVelbeViaDescription;

  @androidx.annotation.NonNull
  public final AppCompatImageView dialogVelbeViaIcon;

  @androidx.annotation.NonNull
  public final TextView dialogVelbeViaName;

  @androidx.annotation.NonNull
  public final TextView dialogVelbeViaProperty;

  public VelbeViaDialogBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView dialogVelbeViaDescription,
      @androidx.annotation.NonNull AppCompatImageView dialogVelbeViaIcon,
      @androidx.annotation.NonNull TextView dialogVelbeViaName,
      @androidx.annotation.NonNull TextView dialogVelbeViaProperty) {
    this.rootView = rootView;
    this.dialogVelbeViaDescription = dialogVelbeViaDescription;
    this.dialogVelbeViaIcon = dialogVelbeViaIcon;
    this.dialogVelbeViaName = dialogVelbeViaName;
    this.dialogVelbeViaProperty = dialogVelbeViaProperty;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VelbeViaDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VelbeViaDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns the layout's root; addView attaches it only when
    // asked.
    View root = inflater.inflate(LayoutRes.dialog_map_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VelbeViaDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // Read after the block to name the view whose lookup failed.
    int id;
    missingId: {
      // Order decides which id an error names. If both the name and property views were absent,
      // the message names the name view, since the block breaks at the first miss.
      id = ViewIds.dialog_map_campaign_description;
      TextView dialogVelbeViaDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogVelbeViaDescription == null) {
        break missingId;
      }

      id = ViewIds.dialog_map_campaign_icon;
      AppCompatImageView dialogVelbeViaIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogVelbeViaIcon == null) {
        break missingId;
      }

      id = ViewIds.dialog_map_campaign_name;
      TextView dialogVelbeViaName = ViewBindings.findChildViewById(rootView, id);
      if (dialogVelbeViaName == null) {
        break missingId;
      }

      id = ViewIds.dialog_map_campaign_property;
      TextView dialogVelbeViaProperty = ViewBindings.findChildViewById(rootView, id);
      if (dialogVelbeViaProperty == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new VelbeViaDialogBinding((LinearLayout) rootView, dialogVelbeViaDescription,
          dialogVelbeViaIcon, dialogVelbeViaName, dialogVelbeViaProperty);
    }
    // For example, a missing icon leaves id at dialog_map_campaign_icon, so the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
