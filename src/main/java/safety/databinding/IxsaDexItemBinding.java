/*
 * Gives a check-up item row typed access to its root IconCell, exposed both as root and as
 * ixsaDexItem. bind only casts, so it checks no id and throws a ClassCastException for a root of
 * another type. inflate never attaches during inflation and adds the root to the parent afterwards
 * when attachToParent is true.
 */
package safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.res2.LayoutRes;
import cab.tallano.snappuikit.cell.IconCell;

/** A check-up item's row in the safety check-up (item_safety_checkup). */
public final class IxsaDexItemBinding implements ViewBinding {
  @NonNull
  private final IconCell rootView;

  @NonNull
  public final IconCell ixsaDexItem;

  private IxsaDexItemBinding(@NonNull IconCell rootView, @NonNull IconCell ixsaDexItem) {
    this.rootView = rootView;
    this.ixsaDexItem = ixsaDexItem;
  }

  @Override
  @NonNull
  public IconCell getRoot() {
    return rootView;
  }

  @NonNull
  public static IxsaDexItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_safety_checkup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxsaDexItemBinding bind(@NonNull View rootView) {
    return new IxsaDexItemBinding((IconCell) rootView, (IconCell) rootView);
  }
}
