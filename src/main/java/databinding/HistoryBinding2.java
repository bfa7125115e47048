/*
 * Inflates the tallano_pro_history_item layout, whose top view is a HistoryComponent, and wraps
 * it; bind looks up no child ids and only casts.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import cab.tallano.superapp.pro.impl.common.presentation.component.HistoryComponent;

/** The views of layout tallano_pro_history_item, the pro history's row: a history component. */
public final class HistoryBinding2 implements ViewBinding {
  @NonNull
  private final HistoryComponent rootView;

  private HistoryBinding2(@NonNull HistoryComponent rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HistoryComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so inflate returns the HistoryComponent itself, not parent; the code
    // attaches it separately when attachToParent is true.
    View root = inflater.inflate(R.layout.tallano_pro_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryBinding2 bind(@NonNull View rootView) {
    // A root of any other type makes this cast throw ClassCastException.
    return new HistoryBinding2((HistoryComponent) rootView);
  }
}
