/*
 * Wraps the super_app_item_profile_menu layout, whose root is itself an IconCell, so the only
 * field is that root. Both inflate overloads end in bind, which does no id lookups and only checks
 * for null and casts the given view.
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

public final class SuperAppItemProfileMenuBinding implements ViewBinding {
  @NonNull
  public final IconCell rootView;

  public SuperAppItemProfileMenuBinding(@NonNull IconCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IconCell getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppItemProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppItemProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned value the inflated view itself. Attaching, when asked
    // for, happens by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.super_app_item_profile_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppItemProfileMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than IconCell throws ClassCastException here.
    return new SuperAppItemProfileMenuBinding((IconCell) rootView);
  }
}
