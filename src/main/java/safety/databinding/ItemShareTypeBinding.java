/*
 * Binds one share-type row to a single IconCell that serves as both root and
 * itemBrineTorConfigCell. Unlike the other single-cell bindings, bind first checks that the root
 * carries the cell's id. When it does not, bind throws a NullPointerException naming that id
 * before any cast takes place.
 */
package safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.cell.IconCell;

/** The views of layout item_safety_trusted_contact_setting (one way of sharing rides in the settings' list). */
public final class ItemShareTypeBinding implements ViewBinding {
  @NonNull
  private final IconCell rootView;

  @NonNull
  public final IconCell itemBrineTorConfigCell;

  private ItemShareTypeBinding(@NonNull IconCell rootView, @NonNull IconCell itemBrineTorConfigCell) {
    this.rootView = rootView;
    this.itemBrineTorConfigCell = itemBrineTorConfigCell;
  }

  @Override
  @NonNull
  public IconCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_safety_trusted_contact_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareTypeBinding bind(@NonNull View rootView) {
    // the cell is the item's root
    if (rootView.getId() != R.id.item_safety_trusted_contact_setting_cell) {
      // Example: a view with a different id, or with no id, throws here even when it is an
      // IconCell.
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.item_safety_trusted_contact_setting_cell));
    }
    return new ItemShareTypeBinding((IconCell) rootView, (IconCell) rootView);
  }
}
