/*
 * Binds the divider component's inner line view. inflate puts the layout into the given parent and
 * binds under it, and bind fails when the line view is missing.
 */
package probinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;

/** The views of layout tallano_pro_divider, merged into the pro divider component: its inner line. */
public final class DividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as a plain View, so any view with this id satisfies the binding.
   */
  @NonNull
  public final View divider;

  private DividerBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so bind must search the parent
    // rather than a separate layout root.
    inflater.inflate(R.layout.tallano_pro_divider, parent);
    return bind(parent);
  }

  @NonNull
  public static DividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      return new DividerBinding((View) rootView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
