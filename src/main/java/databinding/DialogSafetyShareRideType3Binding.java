/*
 * Inflates the dialog_safety_share_ride_type3 layout, or wraps a tree already inflated from it,
 * and keeps its ConstraintLayout root with the one TextCell it holds. All inflate paths funnel
 * into bind, which constructs the binding only once that cell has been found.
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
import cab.tallano.snappuikit.cell.TextCell;

/** The views of layout dialog_safety_share_ride_type3 (the safety centre's share-ride dialog) that code reads. */
public final class DialogSafetyShareRideType3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextCell dialogSafetyShareRideType3Cell;

  /**
   * Private, so bindings come only out of bind, after the lookup has succeeded.
   */
  private DialogSafetyShareRideType3Binding(@NonNull ConstraintLayout rootView, @NonNull TextCell dialogSafetyShareRideType3Cell) {
    this.rootView = rootView;
    this.dialogSafetyShareRideType3Cell = dialogSafetyShareRideType3Cell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSafetyShareRideType3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSafetyShareRideType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach false, inflate returns the layout's ConstraintLayout rather than parent; addView
    // below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_safety_share_ride_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSafetyShareRideType3Binding bind(@NonNull View rootView) {
    // findViewById searches the root and then its descendants; null here means the tree has no
    // dialogSafetyShareRideType3Cell.
    TextCell cell = rootView.findViewById(R.id.dialogSafetyShareRideType3Cell);
    if (cell == null) {
      // The id's full resource name goes into the message, so the failure is readable without
      // looking up the integer.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dialogSafetyShareRideType3Cell));
    }
    // The cast throws ClassCastException when the root is not a ConstraintLayout.
    return new DialogSafetyShareRideType3Binding((ConstraintLayout) rootView, cell);
  }
}
