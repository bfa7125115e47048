/*
 * Inflates the dialog_safety_share_ride_type1 layout, or wraps a view tree already inflated from
 * it, and keeps its ConstraintLayout root together with the single IconCell it contains. Every
 * inflate path ends in bind, which checks that the cell is present before constructing the
 * binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.cell.IconCell;

/** The views of layout dialog_safety_share_ride_type1 (the safety centre's share-ride dialog) that code reads. */
public final class DialogSafetyShareRideType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconCell dialogSafetyShareRideType1Cell;

  /**
   * Private, so a binding comes only from bind, after the cell lookup has succeeded.
   */
  private DialogSafetyShareRideType1Binding(@NonNull ConstraintLayout rootView, @NonNull IconCell dialogSafetyShareRideType1Cell) {
    this.rootView = rootView;
    this.dialogSafetyShareRideType1Cell = dialogSafetyShareRideType1Cell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSafetyShareRideType1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSafetyShareRideType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the returned view is the layout's ConstraintLayout, not parent; it is
    // added to parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_safety_share_ride_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSafetyShareRideType1Binding bind(@NonNull View rootView) {
    // findViewById checks the root itself and then its descendants; null means no view in the tree
    // carries this id.
    IconCell cell = rootView.findViewById(R.id.dialogSafetyShareRideType1Cell);
    if (cell == null) {
      // The message carries the id's full resource name rather than its integer value.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dialogSafetyShareRideType1Cell));
    }
    // The cast throws ClassCastException unless the root is a ConstraintLayout.
    return new DialogSafetyShareRideType1Binding((ConstraintLayout) rootView, cell);
  }
}
