/*
 * Inflates one recent-search cell, whose root is a ButtonCell, and wraps it. No child views are
 * exposed, so there is no bind step and no id lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.cell.ButtonCell;

/** A recent search's cell on the club's search page (club_item_search_history). */
public final class ClubSearchHistoryCellBinding implements ViewBinding {
  @NonNull
  private final ButtonCell rootView;

  private ClubSearchHistoryCellBinding(@NonNull ButtonCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ButtonCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubSearchHistoryCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the cell instead of parent; addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.club_item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast fails with ClassCastException if the layout's root is not a ButtonCell.
    return new ClubSearchHistoryCellBinding((ButtonCell) root);
  }
}
