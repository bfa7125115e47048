/*
 * Wraps the super_app_item_profile_menu_user layout, whose root is an IconCell and is the
 * binding's only field. inflate builds the view tree and hands its root to bind, which rejects
 * null and casts the view without searching for any child ids.
 */
package cab.tallano.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.cell.IconCell;
import cab.tallano.superapp.R;

public final class SuperAppItemProfileMenuUserBinding implements ViewBinding {
  @NonNull
  public final IconCell rootView;

  public SuperAppItemProfileMenuUserBinding(@NonNull IconCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IconCell getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppItemProfileMenuUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppItemProfileMenuUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new view, which bind needs. The manual addView then
    // covers the attach case and requires parent to be non-null.
    View root = inflater.inflate(R.layout.super_app_item_profile_menu_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppItemProfileMenuUserBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or passed root is not an IconCell.
    return new SuperAppItemProfileMenuUserBinding((IconCell) rootView);
  }
}
