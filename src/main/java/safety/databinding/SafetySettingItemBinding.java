/*
 * Wraps one safety setting row whose root is the IconCell itself, so bind just casts the view for
 * both root and safetySettingItem and throws a ClassCastException for any other root type.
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

/** A safety setting's row in the safety check-up (item_safety_setting). */
public final class SafetySettingItemBinding implements ViewBinding {
  @NonNull
  private final IconCell rootView;

  @NonNull
  public final IconCell safetySettingItem;

  private SafetySettingItemBinding(@NonNull IconCell rootView, @NonNull IconCell safetySettingItem) {
    this.rootView = rootView;
    this.safetySettingItem = safetySettingItem;
  }

  @Override
  @NonNull
  public IconCell getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetySettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the binding wraps the row rather than the parent; the row is
    // added to the parent afterwards when attachToParent is true.
    View root = inflater.inflate(LayoutRes.item_safety_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetySettingItemBinding bind(@NonNull View rootView) {
    return new SafetySettingItemBinding((IconCell) rootView, (IconCell) rootView);
  }
}
