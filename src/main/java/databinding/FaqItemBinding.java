/*
 * Inflates the tallano_pro_faq_item layout, whose top view is an IconCell, and wraps that cell;
 * bind only casts and looks up no children.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.cell.IconCell;

/** The views of layout tallano_pro_faq_item, one question of the pro FAQ: an icon cell. */
public final class FaqItemBinding implements ViewBinding {
  @NonNull
  private final IconCell rootView;

  private FaqItemBinding(@NonNull IconCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IconCell getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so inflate returns the IconCell and not parent; attaching follows only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tallano_pro_faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqItemBinding bind(@NonNull View rootView) {
    // A root of another type makes this cast throw ClassCastException.
    return new FaqItemBinding((IconCell) rootView);
  }
}
