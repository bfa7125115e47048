/*
 * Binds the schedule ride time picker dialog layout: a ConstraintLayout root holding an
 * AppCompatImageView with id loading and a ValuePicker. bind finds loading first, then timePicker,
 * and throws with the resource name of the first one it does not find. inflate only inflates the
 * layout and calls bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cab.snapp.snappuikit.picker.ValuePicker;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources11.LayoutRes;
import app.resources11.ViewIds;

/**
 * A view binding for the {@code schedule_ride_time_picker_dialog_view} layout.
 */
public final class MireVikTimePickerDialogViewBinding implements ViewBinding {
  /**
   * Top view; bind fills it by casting the root after both lookups pass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView loading;

  @NonNull
  public final ValuePicker timePicker;

  public MireVikTimePickerDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView loading, @NonNull ValuePicker timePicker) {
    this.rootView = rootView;
    this.loading = loading;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MireVikTimePickerDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MireVikTimePickerDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(LayoutRes.schedule_ride_time_picker_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MireVikTimePickerDialogViewBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so that a missing view can be named below.
    int id;
    // On a break, id still holds the lookup that failed: ViewIds.loading if the image view is
    // absent, otherwise ViewIds.timePicker.
    missingId: {
      id = ViewIds.loading;
      AppCompatImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = ViewIds.timePicker;
      ValuePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      return new MireVikTimePickerDialogViewBinding((ConstraintLayout) rootView, loading,
          timePicker);
    }
    // Only reached through a break; the message carries the resource name for the stored id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
