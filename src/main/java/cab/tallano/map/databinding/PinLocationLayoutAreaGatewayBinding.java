/*
 * Binds the area gateway layout, whose root is an AreaGatewayView, to typed fields for its gates
 * view, confirm button and its container, search field and two divider views. Inflation goes
 * through inflate, which may attach the root to a parent, and then through bind, which finds each
 * child by id in a fixed order. Construction succeeds only if every child is found. The first
 * absent child stops the search and is reported by resource name.
 */
package cab.tallano.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.map.R;
import cab.snapp.map.pinlocation.presentation.view.GatesView;
import cab.tallano.map.area_gateway.impl.unit.AreaGatewayView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.searchfield.SearchField;

@SuppressWarnings("all")
public final class PinLocationLayoutAreaGatewayBinding implements ViewBinding {
  @NonNull
  public final AreaGatewayView rootView;

  @NonNull
  public final GatesView areaGatewayView;

  @NonNull
  public final View viewAreaGatewayButtonDivider;

  @NonNull
  public final IxbeFen viewAreaGatewayConfirmButton;

  @NonNull
  public final FrameLayout viewAreaGatewayConfirmButtonContainer;

  @NonNull
  public final SearchField viewAreaGatewayInputBar;

  @NonNull
  public final View viewMainFooterHeaderLine;

  public PinLocationLayoutAreaGatewayBinding(@NonNull AreaGatewayView rootView,
      @NonNull GatesView areaGatewayView, @NonNull View viewAreaGatewayButtonDivider,
      @NonNull IxbeFen viewAreaGatewayConfirmButton,
      @NonNull FrameLayout viewAreaGatewayConfirmButtonContainer,
      @NonNull SearchField viewAreaGatewayInputBar, @NonNull View viewMainFooterHeaderLine) {
    this.rootView = rootView;
    this.areaGatewayView = areaGatewayView;
    this.viewAreaGatewayButtonDivider = viewAreaGatewayButtonDivider;
    this.viewAreaGatewayConfirmButton = viewAreaGatewayConfirmButton;
    this.viewAreaGatewayConfirmButtonContainer = viewAreaGatewayConfirmButtonContainer;
    this.viewAreaGatewayInputBar = viewAreaGatewayInputBar;
    this.viewMainFooterHeaderLine = viewMainFooterHeaderLine;
  }

  @Override
  @NonNull
  public AreaGatewayView getRoot() {
    return rootView;
  }

  @NonNull
  public static PinLocationLayoutAreaGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinLocationLayoutAreaGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view, so bind searches that root and
    // not the parent. Attaching happens only afterwards.
    View root = inflater.inflate(R.layout.pin_location_layout_area_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinLocationLayoutAreaGatewayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view. For
    // example, if the confirm button is absent, id holds its id and the remaining three lookups
    // never run.
    missingId: {
      id = R.id.area_gateway_view;
      GatesView areaGatewayView = rootView.findViewById(id);
      if (areaGatewayView == null) {
        break missingId;
      }

      id = R.id.view_area_gateway_button_divider;
      View viewAreaGatewayButtonDivider = rootView.findViewById(id);
      if (viewAreaGatewayButtonDivider == null) {
        break missingId;
      }

      id = R.id.view_area_gateway_confirm_button;
      IxbeFen viewAreaGatewayConfirmButton = rootView.findViewById(id);
      if (viewAreaGatewayConfirmButton == null) {
        break missingId;
      }

      id = R.id.view_area_gateway_confirm_button_container;
      FrameLayout viewAreaGatewayConfirmButtonContainer = rootView.findViewById(id);
      if (viewAreaGatewayConfirmButtonContainer == null) {
        break missingId;
      }

      id = R.id.view_area_gateway_input_bar;
      SearchField viewAreaGatewayInputBar = rootView.findViewById(id);
      if (viewAreaGatewayInputBar == null) {
        break missingId;
      }

      id = R.id.view_main_footer_header_line;
      View viewMainFooterHeaderLine = rootView.findViewById(id);
      if (viewMainFooterHeaderLine == null) {
        break missingId;
      }

      // The root is cast rather than looked up. Binding a view that is not an AreaGatewayView
      // therefore throws ClassCastException, but only after every lookup has succeeded.
      return new PinLocationLayoutAreaGatewayBinding((AreaGatewayView) rootView, areaGatewayView,
          viewAreaGatewayButtonDivider, viewAreaGatewayConfirmButton,
          viewAreaGatewayConfirmButtonContainer, viewAreaGatewayInputBar, viewMainFooterHeaderLine);
    }
    // This is reached only through a break, so id names the first missing view, and the message
    // reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
