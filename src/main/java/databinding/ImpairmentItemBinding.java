/*
 * Inflates the item_impairment layout, or wraps one already inflated, and keeps its FrameLayout
 * root together with the SwitchCell inside it. Each inflate path passes through bind, which
 * insists that the switch is present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.cell.SwitchCell;

/** The views of layout item_impairment that the profile's impairment list reads. */
public final class ImpairmentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The one child the impairment list works with; it is always non-null once bind returns.
   */
  @NonNull
  public final SwitchCell impairmentSwitch;

  private ImpairmentItemBinding(@NonNull FrameLayout rootView, @NonNull SwitchCell impairmentSwitch) {
    this.rootView = rootView;
    this.impairmentSwitch = impairmentSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpairmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpairmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so inflate returns the FrameLayout rather than parent; it is added to parent
    // by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_impairment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpairmentItemBinding bind(@NonNull View rootView) {
    // A null result means no view in the tree carries impairment_switch, and the exception then
    // gives that id's full resource name.
    SwitchCell impairmentSwitch = rootView.findViewById(R.id.impairment_switch);
    if (impairmentSwitch == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.impairment_switch));
    }
    // The cast throws ClassCastException unless the root is a FrameLayout.
    return new ImpairmentItemBinding((FrameLayout) rootView, impairmentSwitch);
  }
}
