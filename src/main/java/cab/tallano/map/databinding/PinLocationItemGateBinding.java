/*
 * Gives typed access to a gate list item whose only view is an IconCell root, reached as both
 * rootView and iconCellLarge. The inflate overloads build the item and then defer to bind, which
 * checks for null and casts the root.
 */
package cab.tallano.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.map.R;
import cab.tallano.snappuikit.cell.IconCell;

@SuppressWarnings("all")
public final class PinLocationItemGateBinding implements ViewBinding {
  @NonNull
  public final IconCell rootView;

  @NonNull
  public final IconCell iconCellLarge;

  public PinLocationItemGateBinding(@NonNull IconCell rootView, @NonNull IconCell iconCellLarge) {
    this.rootView = rootView;
    this.iconCellLarge = iconCellLarge;
  }

  @Override
  @NonNull
  public IconCell getRoot() {
    return rootView;
  }

  @NonNull
  public static PinLocationItemGateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinLocationItemGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so bind always receives the inflated root itself. Passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.pin_location_item_gate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinLocationItemGateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    IconCell iconCellLarge = (IconCell) rootView;

    return new PinLocationItemGateBinding((IconCell) rootView, iconCellLarge);
  }
}
