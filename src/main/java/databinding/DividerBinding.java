/*
 * Inflates the tallano_pro_divider_item layout, whose top view is a DividerComponent, and wraps
 * it; bind does no child lookups and only casts the view it is given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.snapp.superapp.pro.impl.common.presentation.component.DividerComponent;
import cab.tallano.passenger.R;

/** The views of layout tallano_pro_divider_item, the pro page's divider row: a divider component. */
public final class DividerBinding implements ViewBinding {
  @NonNull
  private final DividerComponent rootView;

  private DividerBinding(@NonNull DividerComponent rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DividerComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so inflate returns the DividerComponent itself; when attachToParent is true,
    // the code adds it to parent afterwards.
    View root = inflater.inflate(R.layout.tallano_pro_divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerBinding bind(@NonNull View rootView) {
    // A view of any other type makes this cast throw ClassCastException.
    return new DividerBinding((DividerComponent) rootView);
  }
}
