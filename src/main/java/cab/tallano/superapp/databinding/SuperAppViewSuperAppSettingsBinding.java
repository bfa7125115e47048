/*
 * Binds the settings screen layout, whose root is a SuperAppSettingsView containing a toolbar and
 * a RecyclerView. Callers get an instance either by inflating super_app_view_super_app_settings or
 * by binding an existing root. bind checks settings_appbar before settings_recycler and throws
 * when either is missing.
 */
package cab.tallano.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import cab.tallano.superapp.R;
import cab.tallano.superapp.setting.impl.SuperAppSettingsView;

public final class SuperAppViewSuperAppSettingsBinding implements ViewBinding {
  @NonNull
  public final SuperAppSettingsView rootView;

  @NonNull
  public final TallanoToolbar settingsAppbar;

  /**
   * Only the RecyclerView is held. No adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView settingsRecycler;

  public SuperAppViewSuperAppSettingsBinding(@NonNull SuperAppSettingsView rootView,
      @NonNull TallanoToolbar settingsAppbar, @NonNull RecyclerView settingsRecycler) {
    this.rootView = rootView;
    this.settingsAppbar = settingsAppbar;
    this.settingsRecycler = settingsRecycler;
  }

  @Override
  @NonNull
  public SuperAppSettingsView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppViewSuperAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppViewSuperAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so root is the settings view itself. It is then attached by
    // hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.super_app_view_super_app_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppViewSuperAppSettingsBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, the message names settings_appbar because the toolbar lookup
    // runs first and stops the block.
    missingId: {
      id = R.id.settings_appbar;
      TallanoToolbar settingsAppbar = rootView.findViewById(id);
      if (settingsAppbar == null) {
        break missingId;
      }

      id = R.id.settings_recycler;
      RecyclerView settingsRecycler = rootView.findViewById(id);
      if (settingsRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a SuperAppSettingsView.
      return new SuperAppViewSuperAppSettingsBinding((SuperAppSettingsView) rootView,
          settingsAppbar, settingsRecycler);
    }
    // The full resource name of the missing ID is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
