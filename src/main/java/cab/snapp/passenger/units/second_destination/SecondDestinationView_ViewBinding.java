/*
 * Wires the second-destination screen's views into the fields of a SecondDestinationView, routes
 * taps on seven of those views to its handler methods, and undoes both on request. The constructor
 * looks up each view by resource id inside a source view, casts it where the field has a specific
 * type, and keeps each clickable view in its own field. unbind must follow the constructor exactly
 * once: it nulls the target's view fields, detaches every click listener it installed and drops
 * its reference to the target.
 */
package cab.snapp.passenger.units.second_destination;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

public class SecondDestinationView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released, so a second unbind call throws.
   */
  private SecondDestinationView target;

  /**
   * Each clickable field keeps the view that received a listener, so unbind can detach it even
   * after the target's matching field is nulled; the close view has no target field at all, so its
   * field here is the only reference to it.
   */
  private View clickableFrequentPointItem1;

  private View clickablePinMarker;

  private View clickableMyLocationFab;

  private View clickableFavoriteBtn;

  private View clickableSubmitBtn;

  private View clickableFrequentPointItem2;

  private View clickableClose;

  /**
   * Searches under the target itself, which works only when the layout's views are descendants of
   * the SecondDestinationView.
   */
  public SecondDestinationView_ViewBinding(SecondDestinationView target) {
    this(target, target);
  }

  /**
   * Each required lookup throws if the id is absent under source, and each cast throws if the view
   * has another type; the quoted description names the field or method in that error message.
   */
  public SecondDestinationView_ViewBinding(final SecondDestinationView target, View source) {
    this.target = target;

    View view;
    // A plain View field, so no cast is needed.
    target.frequentPointsContainer = Utils.findRequiredView(source, R.id.view_second_destination_frequent_point_container, "field 'frequentPointsContainer'");
    // Fetched as a plain View first so the same reference can be cast into the typed field and
    // also kept for the click listener.
    view = Utils.findRequiredView(source, R.id.view_second_destination_frequent_point_item1, "field 'frequentPointItem1' and method 'onFrequentPointItem1Clicked'");
    target.frequentPointItem1 = Utils.castView(view, R.id.view_second_destination_frequent_point_item1, "field 'frequentPointItem1'", AppCompatTextView.class);
    clickableFrequentPointItem1 = view;
    // The debouncing listener ignores further clicks on any view using it until its posted
    // re-enable runs on the main thread, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequentPointItem1Clicked();
      }
    });
    // For views without a click handler, lookup and cast happen in one call and no extra reference
    // is kept.
    target.vMapParent = Utils.findRequiredViewAsType(source, R.id.view_second_destination_map_parent, "field 'vMapParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.view_second_destination_pin_marker, "field 'vPinMarker' and method 'onPinClick'");
    target.vPinMarker = Utils.castView(view, R.id.view_second_destination_pin_marker, "field 'vPinMarker'", ImageView.class);
    clickablePinMarker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPinClick();
      }
    });
    target.pinMarkerShadowIv = Utils.findRequiredViewAsType(source, R.id.view_second_destination_center_shadow_iv, "field 'pinMarkerShadowIv'", ImageView.class);
    target.pinMarkerDotIv = Utils.findRequiredViewAsType(source, R.id.view_second_destination_center_dot_iv, "field 'pinMarkerDotIv'", ImageView.class);
    target.gatewaySelector = Utils.findRequiredViewAsType(source, R.id.view_second_destination_gateway_selector, "field 'gatewaySelector'", NumberPicker.class);
    target.searchDivider = Utils.findRequiredView(source, R.id.view_second_destination_search_divider, "field 'searchDivider'");
    target.inputBarAddress = Utils.findRequiredViewAsType(source, R.id.view_second_destination_inputbar_button, "field 'inputBarAddress'", AppCompatButton.class);
    target.inputBarAddressLayout = Utils.findRequiredViewAsType(source, R.id.view_second_destination_inputbar, "field 'inputBarAddressLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.view_second_destination_my_location_fab, "field 'btnMyLocationFab' and method 'onMyLocationClick'");
    target.btnMyLocationFab = Utils.castView(view, R.id.view_second_destination_my_location_fab, "field 'btnMyLocationFab'", AppCompatImageButton.class);
    clickableMyLocationFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyLocationClick();
      }
    });
    target.tvMapBoxCopyright = Utils.findRequiredViewAsType(source, R.id.view_second_destination_mapbox_copyright_tv, "field 'tvMapBoxCopyright'", AppCompatTextView.class);
    target.submitLayout = Utils.findRequiredViewAsType(source, R.id.view_second_destination_submit_layout, "field 'submitLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_second_destination_favorite_btn, "field 'favoriteBtn' and method 'onFavoriteClick'");
    target.favoriteBtn = Utils.castView(view, R.id.view_second_destination_favorite_btn, "field 'favoriteBtn'", AppCompatImageButton.class);
    clickableFavoriteBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_second_destination_submit_btn, "field 'submitBtn' and method 'onSubmitClick'");
    target.submitBtn = Utils.castView(view, R.id.view_second_destination_submit_btn, "field 'submitBtn'", AppCompatButton.class);
    clickableSubmitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    target.favoriteContainer = Utils.findRequiredViewAsType(source, R.id.view_second_destination_favorites_container_layout, "field 'favoriteContainer'", LinearLayout.class);
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.view_second_destination_bottom_container, "field 'bottomContainer'", MotionLayout.class);
    view = Utils.findRequiredView(source, R.id.view_second_destination_frequent_point_item2, "field 'frequentPointItem2' and method 'onFrequentPointItem2Clicked'");
    target.frequentPointItem2 = Utils.castView(view, R.id.view_second_destination_frequent_point_item2, "field 'frequentPointItem2'", AppCompatTextView.class);
    clickableFrequentPointItem2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequentPointItem2Clicked();
      }
    });
    target.frequentPointItemsSeprator = Utils.findRequiredView(source, R.id.view_second_destination_frequent_point_items_seprator, "field 'frequentPointItemsSeprator'");
    // The close view is bound only for its click handler; no target field receives it.
    view = Utils.findRequiredView(source, R.id.view_second_destination_close, "method 'onCloseClick'");
    clickableClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    SecondDestinationView target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the already
    // nulled clickable fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields releases its hold on the views while the SecondDestinationView
    // object lives on, and any later use of them fails fast with a NullPointerException.
    target.frequentPointsContainer = null;
    target.frequentPointItem1 = null;
    target.vMapParent = null;
    target.vPinMarker = null;
    target.pinMarkerShadowIv = null;
    target.pinMarkerDotIv = null;
    target.gatewaySelector = null;
    target.searchDivider = null;
    target.inputBarAddress = null;
    target.inputBarAddressLayout = null;
    target.btnMyLocationFab = null;
    target.tvMapBoxCopyright = null;
    target.submitLayout = null;
    target.favoriteBtn = null;
    target.submitBtn = null;
    target.favoriteContainer = null;
    target.bottomContainer = null;
    target.frequentPointItem2 = null;
    target.frequentPointItemsSeprator = null;

    // Removing each listener breaks the link from the view back to the target through the
    // anonymous listener, which captured target.
    clickableFrequentPointItem1.setOnClickListener(null);
    clickableFrequentPointItem1 = null;
    clickablePinMarker.setOnClickListener(null);
    clickablePinMarker = null;
    clickableMyLocationFab.setOnClickListener(null);
    clickableMyLocationFab = null;
    clickableFavoriteBtn.setOnClickListener(null);
    clickableFavoriteBtn = null;
    clickableSubmitBtn.setOnClickListener(null);
    clickableSubmitBtn = null;
    clickableFrequentPointItem2.setOnClickListener(null);
    clickableFrequentPointItem2 = null;
    clickableClose.setOnClickListener(null);
    clickableClose = null;
  }
}
