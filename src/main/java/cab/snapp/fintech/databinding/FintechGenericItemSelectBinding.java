/*
 * Wraps a layout whose root is a GenericItemSelectView in a typed view binding, so callers reach
 * that root without casting it themselves. Both inflate overloads end in bind, which holds the
 * single cast from View, and getRoot hands back that same stored instance.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.snapp.fintech.internet_package.old_internet_package.generic_item_select.GenericItemSelectView;

public final class FintechGenericItemSelectBinding implements ViewBinding {
  @NonNull
  public final GenericItemSelectView rootView;

  public FintechGenericItemSelectBinding(@NonNull GenericItemSelectView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GenericItemSelectView getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechGenericItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechGenericItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is forced to false so the parent only supplies layout params. Attaching happens
    // afterwards by hand, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fintech_generic_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FintechGenericItemSelectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FintechGenericItemSelectBinding((GenericItemSelectView) rootView);
  }
}
