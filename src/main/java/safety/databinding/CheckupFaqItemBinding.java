/*
 * Binds a question row whose root is itself the cell, so both fields point to one IconCell and
 * bind does no lookup; a root of any other type fails with a ClassCastException.
 */
package safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.res2.LayoutRes;
import cab.tallano.snappuikit.cell.IconCell;

/** A question's row in the safety check-up (item_safety_checkup_faq). */
public final class CheckupFaqItemBinding implements ViewBinding {
  @NonNull
  private final IconCell rootView;

  @NonNull
  public final IconCell checkupFaqCell;

  private CheckupFaqItemBinding(@NonNull IconCell rootView, @NonNull IconCell checkupFaqCell) {
    this.rootView = rootView;
    this.checkupFaqCell = checkupFaqCell;
  }

  @Override
  @NonNull
  public IconCell getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckupFaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the cell rather than the parent; the
    // cell is added to the parent afterwards only when attachToParent is true.
    View root = inflater.inflate(LayoutRes.item_safety_checkup_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckupFaqItemBinding bind(@NonNull View rootView) {
    return new CheckupFaqItemBinding((IconCell) rootView, (IconCell) rootView);
  }
}
