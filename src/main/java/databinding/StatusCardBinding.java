/*
 * Wraps the status card layout, whose root is itself a StatusCardComponent and which has no child
 * views bound. bind therefore only casts the root, and inflate builds the layout and returns
 * bind's result.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import cab.tallano.superapp.pro.impl.common.presentation.component.StatusCardComponent;

/** The views of layout tallano_pro_status_card_item, the pro page's subscription status row: a status card component. */
public final class StatusCardBinding implements ViewBinding {
  @NonNull
  private final StatusCardComponent rootView;

  private StatusCardBinding(@NonNull StatusCardComponent rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StatusCardComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; the component itself, not the parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.tallano_pro_status_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusCardBinding bind(@NonNull View rootView) {
    // No lookup can fail here, but a root of another type throws ClassCastException.
    return new StatusCardBinding((StatusCardComponent) rootView);
  }
}
