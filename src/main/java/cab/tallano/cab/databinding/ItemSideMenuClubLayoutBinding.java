/*
 * Gives typed access to the views of the club row in the side menu, so callers do not look them up
 * by id each time. inflate builds the layout without attaching it, adds it to the parent only when
 * asked, and passes the root to bind. bind finds each child by id and throws as soon as one is
 * absent. The root view and cellContainer are the same FrameLayout, so getRoot and the public
 * field return one object.
 */
package cab.tallano.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.snappuikit.cell.IconCell;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds item_side_menu_club_layout: the club row's container, its cell, the points badge and the
 * divider.
 */
public final class ItemSideMenuClubLayoutBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cellContainer;

  @NonNull
  public final MaterialTextView clubPointBadge;

  @NonNull
  public final View divider;

  @NonNull
  public final IconCell sideMenuItemIconCell;

  private ItemSideMenuClubLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cellContainer,
      @NonNull MaterialTextView clubPointBadge, @NonNull View divider, @NonNull IconCell sideMenuItemIconCell) {
    this.rootView = rootView;
    this.cellContainer = cellContainer;
    this.clubPointBadge = clubPointBadge;
    this.divider = divider;
    this.sideMenuItemIconCell = sideMenuItemIconCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSideMenuClubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards means the returned view is always the inflated
    // root. If the inflater attached it, it would return the parent instead.
    View root = inflater.inflate(R.layout.item_side_menu_club_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSideMenuClubLayoutBinding bind(@NonNull View rootView) {
    // The layout's root is itself the cell container. The cast throws ClassCastException if the
    // inflated root is not a FrameLayout.
    FrameLayout cellContainer = (FrameLayout) rootView;
    MaterialTextView clubPointBadge = rootView.findViewById(R.id.club_point_badge);
    View divider = rootView.findViewById(R.id.divider);
    IconCell sideMenuItemIconCell = rootView.findViewById(R.id.side_menu_item_icon_cell);
    // A null from any of the three lookups means the layout lacks that id. The binding refuses to
    // build, so no non-null field ever holds null.
    if (clubPointBadge == null || divider == null || sideMenuItemIconCell == null) {
      throw new NullPointerException("Missing required view in item_side_menu_club_layout");
    }
    return new ItemSideMenuClubLayoutBinding(cellContainer, cellContainer, clubPointBadge, divider, sideMenuItemIconCell);
  }
}
