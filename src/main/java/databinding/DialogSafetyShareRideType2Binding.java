/*
 * Inflates the dialog_safety_share_ride_type2 layout, or wraps a tree already inflated from it,
 * and keeps its ConstraintLayout root with the one ButtonCell inside it. Every inflate path goes
 * through bind, which refuses to build the binding when that cell is missing.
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
import cab.tallano.snappuikit.cell.ButtonCell;

/** The views of layout dialog_safety_share_ride_type2 (the safety centre's share-ride dialog) that code reads. */
public final class DialogSafetyShareRideType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCell dialogSafetyShareRideType2Cell;

  /**
   * Private, so the only way to obtain a binding is bind, after the cell has been found.
   */
  private DialogSafetyShareRideType2Binding(@NonNull ConstraintLayout rootView, @NonNull ButtonCell dialogSafetyShareRideType2Cell) {
    this.rootView = rootView;
    this.dialogSafetyShareRideType2Cell = dialogSafetyShareRideType2Cell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSafetyShareRideType2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSafetyShareRideType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate hand back the ConstraintLayout itself instead of parent;
    // attaching is done afterwards, and only on request.
    View root = inflater.inflate(R.layout.dialog_safety_share_ride_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSafetyShareRideType2Binding bind(@NonNull View rootView) {
    // findViewById matches the root itself or any descendant; a null result means the layout has
    // no dialogSafetyShareRideType2Cell.
    ButtonCell cell = rootView.findViewById(R.id.dialogSafetyShareRideType2Cell);
    if (cell == null) {
      // The exception names the missing id by its full resource name.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dialogSafetyShareRideType2Cell));
    }
    // If the root is not a ConstraintLayout, this cast throws ClassCastException.
    return new DialogSafetyShareRideType2Binding((ConstraintLayout) rootView, cell);
  }
}
