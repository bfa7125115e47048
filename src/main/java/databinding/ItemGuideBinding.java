/*
 * Wraps a guide entry whose layout root is the cell itself, so getRoot and guideItem return the
 * same IconCell.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.cell.IconCell;

/** The views of layout item_guide, an entry of the guide's list: the entry's cell. */
public final class ItemGuideBinding implements ViewBinding {
  @NonNull
  private final IconCell rootView;

  @NonNull
  public final IconCell guideItem;

  private ItemGuideBinding(@NonNull IconCell rootView, @NonNull IconCell guideItem) {
    this.rootView = rootView;
    this.guideItem = guideItem;
  }

  @Override
  @NonNull
  public IconCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and no attachment, so the cell comes back detached.
    return bind(inflater.inflate(R.layout.item_guide, null, false));
  }

  @NonNull
  public static ItemGuideBinding bind(@NonNull View rootView) {
    // The root must be an IconCell or the cast throws ClassCastException.
    return new ItemGuideBinding((IconCell) rootView, (IconCell) rootView);
  }
}
