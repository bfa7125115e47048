/*
 * Binds the seven placeholder views of club_shimmer_header_card, a layout merged into a parent the
 * caller gives, so that parent is the binding's root. inflate adds the views to parent and binds
 * parent. bind looks up the description, the two buttons, the divider, the cell and the cell's
 * start and end icons, in that order. The first absent id ends the lookups and is named in a
 * NullPointerException; otherwise the root is cast to ViewGroup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;

/** The club header card's loading placeholders (club_shimmer_header_card, merged into ClubHeaderCardShimmerView). */
public final class ShimmerHeaderCardBinding implements ViewBinding {
  /**
   * The parent the layout was merged into; it is typed ViewGroup because it holds the merged
   * children.
   */
  @NonNull
  private final ViewGroup rootView;

  /**
   * Each placeholder is kept as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View shimmerDescription;

  @NonNull
  public final View shimmerBtn1;

  @NonNull
  public final View shimmerBtn2;

  @NonNull
  public final View shimmerDivider;

  @NonNull
  public final View shimmerCell;

  @NonNull
  public final View shimmerCellIconStart;

  @NonNull
  public final View shimmerCellIconEnd;

  private ShimmerHeaderCardBinding(@NonNull ViewGroup rootView, @NonNull View shimmerDescription, @NonNull View shimmerBtn1, @NonNull View shimmerBtn2, @NonNull View shimmerDivider, @NonNull View shimmerCell, @NonNull View shimmerCellIconStart, @NonNull View shimmerCellIconEnd) {
    this.rootView = rootView;
    this.shimmerDescription = shimmerDescription;
    this.shimmerBtn1 = shimmerBtn1;
    this.shimmerBtn2 = shimmerBtn2;
    this.shimmerDivider = shimmerDivider;
    this.shimmerCell = shimmerCell;
    this.shimmerCellIconStart = shimmerCellIconStart;
    this.shimmerCellIconEnd = shimmerCellIconEnd;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHeaderCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to a non-null parent. parent must not be null, since a
    // merge layout has nothing else to attach to.
    inflater.inflate(R.layout.club_shimmer_header_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ShimmerHeaderCardBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the view that was not found: shimmer_divider when
    // the divider is absent, even if the later views exist.
    missingId: {
      id = R.id.shimmer_description;
      // Searches the root's descendants only and returns the first match in child order.
      View shimmerDescription = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDescription == null) {
        break missingId;
      }
      id = R.id.shimmer_btn1;
      View shimmerBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBtn1 == null) {
        break missingId;
      }
      id = R.id.shimmer_btn2;
      View shimmerBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBtn2 == null) {
        break missingId;
      }
      id = R.id.shimmer_divider;
      View shimmerDivider = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDivider == null) {
        break missingId;
      }
      id = R.id.shimmer_cell;
      View shimmerCell = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCell == null) {
        break missingId;
      }
      id = R.id.shimmer_cell_icon_start;
      View shimmerCellIconStart = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCellIconStart == null) {
        break missingId;
      }
      id = R.id.shimmer_cell_icon_end;
      View shimmerCellIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCellIconEnd == null) {
        break missingId;
      }
      // findChildViewById finds nothing under a root that is not a ViewGroup, so reaching this
      // line means the cast succeeds.
      return new ShimmerHeaderCardBinding((ViewGroup) rootView, shimmerDescription, shimmerBtn1, shimmerBtn2, shimmerDivider, shimmerCell, shimmerCellIconStart, shimmerCellIconEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
