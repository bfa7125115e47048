/*
 * Binds the super_app_item_section_header_setting layout, whose root is an IconCell. bind casts
 * the given view once and stores it in both rootView and iconCellLarge, so the two fields always
 * point to the same object. inflate creates the view tree and then passes its root to bind.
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

public final class SuperAppItemSectionHeaderSettingBinding implements ViewBinding {
  @NonNull
  public final IconCell rootView;

  @NonNull
  public final IconCell iconCellLarge;

  public SuperAppItemSectionHeaderSettingBinding(@NonNull IconCell rootView,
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
  public static SuperAppItemSectionHeaderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppItemSectionHeaderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated IconCell, not the parent. Any attaching
    // is done by hand just below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.super_app_item_section_header_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppItemSectionHeaderSettingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as iconCellLarge, with no findViewById lookup. A root of another
    // class fails this cast with ClassCastException.
    IconCell iconCellLarge = (IconCell) rootView;

    return new SuperAppItemSectionHeaderSettingBinding((IconCell) rootView, iconCellLarge);
  }
}
