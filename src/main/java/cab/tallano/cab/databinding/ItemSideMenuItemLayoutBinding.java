/*
 * Binds a side-menu item whose layout consists of one IconCell. That cell is kept both as the root
 * and as sideMenuItemIconCell, and bind only checks and casts it without searching for children.
 */
package cab.tallano.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.snappuikit.cell.IconCell;

public final class ItemSideMenuItemLayoutBinding implements ViewBinding {

  @NonNull
  public final IconCell rootView;

  @NonNull
  public final IconCell sideMenuItemIconCell;

  public ItemSideMenuItemLayoutBinding(@NonNull IconCell rootView,
      @NonNull IconCell sideMenuItemIconCell) {
    this.rootView = rootView;
    this.sideMenuItemIconCell = sideMenuItemIconCell;
  }

  @Override
  @NonNull
  public IconCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSideMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSideMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the cell itself. parent is needed only for addView
    // and must then be non-null.
    View root = inflater.inflate(R.layout.item_side_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSideMenuItemLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView. A root of a
    // type other than IconCell fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSideMenuItemLayoutBinding((IconCell) rootView, (IconCell) rootView);
  }
}
