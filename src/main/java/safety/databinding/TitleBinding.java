/*
 * Inflates the check-up's section title layout, whose root is itself the title text view, and
 * binds it. The root and viewItemIxsaDexTitle are one MaterialTextView, so text set on the title
 * shows on the root.
 */
package safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.res2.LayoutRes;
import com.google.android.material.textview.MaterialTextView;

/** A section's title in the safety check-up (item_safety_checkup_title). */
public final class TitleBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView viewItemIxsaDexTitle;

  private TitleBinding(@NonNull MaterialTextView rootView, @NonNull MaterialTextView viewItemIxsaDexTitle) {
    this.rootView = rootView;
    this.viewItemIxsaDexTitle = viewItemIxsaDexTitle;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_safety_checkup_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    // There is no id lookup and so no missing-view error. The cast throws ClassCastException when
    // the root is not a MaterialTextView.
    return new TitleBinding((MaterialTextView) rootView, (MaterialTextView) rootView);
  }
}
