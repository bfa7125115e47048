/*
 * Binds the super_app_item_selectable_setting layout, whose root is an IconCell. bind stores that
 * single view as both rootView and iconCellLarge, so the two fields are the same object. The
 * inflate overloads build the view tree and delegate to bind.
 */
package cab.tallano.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.cell.IconCell;
import cab.tallano.superapp.R;

public final class SuperAppItemSelectableSettingBinding implements ViewBinding {
  @NonNull
  public final IconCell rootView;

  @NonNull
  public final IconCell iconCellLarge;

  public SuperAppItemSelectableSettingBinding(@NonNull IconCell rootView,
      @NonNull IconCell iconCellLarge) {
    this.rootView = rootView;
    this.iconCellLarge = iconCellLarge;
  }

  @Override
  @NonNull
  public IconCell getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppItemSelectableSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppItemSelectableSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the new root. The separate addView then
    // handles attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.super_app_item_selectable_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppItemSelectableSettingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup: iconCellLarge is the root cast to IconCell. A root of any other class
    // throws ClassCastException.
    IconCell iconCellLarge = (IconCell) rootView;

    return new SuperAppItemSelectableSettingBinding((IconCell) rootView, iconCellLarge);
  }
}
