/*
 * Holds the gate picker layout's root and its three required child views, each found once by id.
 * inflate always inflates detached and, when asked, adds the root to the parent itself before
 * binding. bind looks up each child in turn and throws as soon as one is missing.
 */
package cab.tallano.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.map.R;
import cab.tallano.map.area_gateway.impl.unit.AreaGatewayView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.searchfield.SearchField;
import cab.tallano.snappuikit_old.AreaGatewayNumberPicker;

/**
 * The gate picker's layout (area_gateway_view): the area's field, its gates and the confirm button.
 */
public final class AreaGatewayViewBinding implements ViewBinding {
  @NonNull
  public final AreaGatewayView rootView;

  @NonNull
  public final AreaGatewayNumberPicker areaGatewayView;

  @NonNull
  public final IxbeFen viewAreaGatewayConfirmButton;

  @NonNull
  public final SearchField viewAreaGatewayInputBar;

  public AreaGatewayViewBinding(@NonNull AreaGatewayView rootView, @NonNull AreaGatewayNumberPicker areaGatewayView,
      @NonNull IxbeFen viewAreaGatewayConfirmButton, @NonNull SearchField viewAreaGatewayInputBar) {
    this.rootView = rootView;
    this.areaGatewayView = areaGatewayView;
    this.viewAreaGatewayConfirmButton = viewAreaGatewayConfirmButton;
    this.viewAreaGatewayInputBar = viewAreaGatewayInputBar;
  }

  @Override
  @NonNull
  public AreaGatewayView getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaGatewayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent needs a non-null parent, since the parent is used
    // directly below.
    View root = inflater.inflate(R.layout.area_gateway_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaGatewayViewBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the error below names the view that was missing.
    int id;
    // A failed lookup breaks out of this block to the exception, and only a full set of views
    // reaches the return.
    missingId: {
      id = R.id.area_gateway_view;
      AreaGatewayNumberPicker areaGatewayView = rootView.findViewById(id);
      if (areaGatewayView == null) {
        break missingId;
      }

      id = R.id.view_area_gateway_confirm_button;
      IxbeFen viewAreaGatewayConfirmButton = rootView.findViewById(id);
      if (viewAreaGatewayConfirmButton == null) {
        break missingId;
      }

      id = R.id.view_area_gateway_input_bar;
      SearchField viewAreaGatewayInputBar = rootView.findViewById(id);
      if (viewAreaGatewayInputBar == null) {
        break missingId;
      }

      // The root itself must be an AreaGatewayView, or this cast throws ClassCastException.
      return new AreaGatewayViewBinding((AreaGatewayView) rootView, areaGatewayView,
          viewAreaGatewayConfirmButton, viewAreaGatewayInputBar);
    }
    // For example, a layout without the confirm button leaves id at
    // view_area_gateway_confirm_button, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
