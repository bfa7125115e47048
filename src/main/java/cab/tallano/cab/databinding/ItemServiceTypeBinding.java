/*
 * Binds the service-type item layout, whose root view is itself a ServiceTypeCell. Both fields
 * therefore hold the same object, and bind searches for no children.
 */
package cab.tallano.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.snappuikit.serviceTypeCell.ServiceTypeCell;

public final class ItemServiceTypeBinding implements ViewBinding {

  @NonNull
  public final ServiceTypeCell rootView;

  @NonNull
  public final ServiceTypeCell serviceTypeCell;

  public ItemServiceTypeBinding(@NonNull ServiceTypeCell rootView,
      @NonNull ServiceTypeCell serviceTypeCell) {
    this.rootView = rootView;
    this.serviceTypeCell = serviceTypeCell;
  }

  @Override
  @NonNull
  public ServiceTypeCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTypeBinding bind(@NonNull View rootView) {
    // Even though the parameter is marked non-null, a null root is rejected here with a
    // NullPointerException whose message is rootView. A root of any type other than
    // ServiceTypeCell then fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemServiceTypeBinding((ServiceTypeCell) rootView, (ServiceTypeCell) rootView);
  }
}
