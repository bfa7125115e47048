/*
 * Wraps the super_app_item_setting_divider layout as a binding whose only field is its root. The
 * root is kept as a plain View. inflate creates the view tree, and bind only rejects null before
 * storing it.
 */
package cab.tallano.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.superapp.R;

public final class SuperAppItemSettingDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public SuperAppItemSettingDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppItemSettingDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppItemSettingDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the divider view itself. Attaching is done below, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.super_app_item_setting_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppItemSettingDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made here, so a root of any View class is accepted.
    return new SuperAppItemSettingDividerBinding(rootView);
  }
}
