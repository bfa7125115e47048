/*
 * Binds the super_app_item_swichable_setting layout, whose root is a SwitchCell. bind casts that
 * one view and stores it as both rootView and switchCellLarge, so the two fields always hold the
 * same object. The inflate overloads build the view tree and hand its root to bind, and no child
 * ids are searched.
 */
package cab.tallano.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.cell.SwitchCell;
import cab.tallano.superapp.R;

public final class SuperAppItemSwichableSettingBinding implements ViewBinding {
  @NonNull
  public final SwitchCell rootView;

  @NonNull
  public final SwitchCell switchCellLarge;

  public SuperAppItemSwichableSettingBinding(@NonNull SwitchCell rootView,
      @NonNull SwitchCell switchCellLarge) {
    this.rootView = rootView;
    this.switchCellLarge = switchCellLarge;
  }

  @Override
  @NonNull
  public SwitchCell getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppItemSwichableSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppItemSwichableSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the SwitchCell itself. The following addView performs any
    // attaching and relies on parent being non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.super_app_item_swichable_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppItemSwichableSettingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as switchCellLarge without any id lookup. A root that is not a SwitchCell
    // throws ClassCastException.
    SwitchCell switchCellLarge = (SwitchCell) rootView;

    return new SuperAppItemSwichableSettingBinding((SwitchCell) rootView, switchCellLarge);
  }
}
