/*
 * Binds the side-menu header item, whose whole layout is a single IconCell. The root and
 * sideMenuHeaderItemIconCell are the same object, so bind has nothing to look up. The two inflate
 * overloads differ only in whether the result is attached to a parent.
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

public final class ItemSideMenuHeaderLayoutBinding implements ViewBinding {

  @NonNull
  public final IconCell rootView;

  @NonNull
  public final IconCell sideMenuHeaderItemIconCell;

  public ItemSideMenuHeaderLayoutBinding(@NonNull IconCell rootView,
      @NonNull IconCell sideMenuHeaderItemIconCell) {
    this.rootView = rootView;
    this.sideMenuHeaderItemIconCell = sideMenuHeaderItemIconCell;
  }

  @Override
  @NonNull
  public IconCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSideMenuHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSideMenuHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The IconCell root is returned from the inflater because attach is false. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_side_menu_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSideMenuHeaderLayoutBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, and a root that is not an IconCell throws ClassCastException on
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSideMenuHeaderLayoutBinding((IconCell) rootView, (IconCell) rootView);
  }
}
