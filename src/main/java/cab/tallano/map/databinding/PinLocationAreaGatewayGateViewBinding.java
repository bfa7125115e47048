/*
 * Wraps a layout whose root is itself a RecyclerView and exposes it under two field names. Both
 * inflate overloads end in bind, which casts the root instead of searching for a child by id.
 */
package cab.tallano.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.map.R;

@SuppressWarnings("all")
public final class PinLocationAreaGatewayGateViewBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView viewAreaGatewayGatesList;

  public PinLocationAreaGatewayGateViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView viewAreaGatewayGatesList) {
    this.rootView = rootView;
    this.viewAreaGatewayGatesList = viewAreaGatewayGatesList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PinLocationAreaGatewayGateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinLocationAreaGatewayGateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters, and attaching happens
    // by hand below. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.pin_location_area_gateway_gate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinLocationAreaGatewayGateViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id happens here because the list and the root are the same object. A root of
    // any other type fails with ClassCastException.
    RecyclerView viewAreaGatewayGatesList = (RecyclerView) rootView;

    return new PinLocationAreaGatewayGateViewBinding((RecyclerView) rootView,
        viewAreaGatewayGatesList);
  }
}
