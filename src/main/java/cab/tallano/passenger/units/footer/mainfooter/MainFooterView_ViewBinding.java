/*
 * Wires a MainFooterView to the child views of its layout and routes their clicks to the footer's
 * handler methods. The constructor finds each child by resource ID under a source view, casts it
 * to the declared type and stores it in a field of the target. Eight of the children also get a
 * click listener that calls one handler on the target. The binder keeps the target and those eight
 * clickable views so that unbind can later null every field and detach every listener. Binding
 * needs the layout already inflated, and unbind may run only once per binder.
 */
package cab.tallano.passenger.units.footer.mainfooter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.tallano.snappuikit_old.AreaGatewayNumberPicker;

/**
 * Implements Unbinder so the owner of the footer can release every view reference and listener in
 * one call.
 */
public class MainFooterView_ViewBinding implements Unbinder {
  /**
   * The bound footer; set in the constructor and nulled by unbind, which treats null as a sign
   * that a second call was made.
   */
  private MainFooterView target;

  /**
   * Each ...ClickTarget field keeps the view that received a listener, so unbind can still remove
   * that listener after the footer's own field for it has been nulled.
   */
  private View step1FrequentPointItem1ClickTarget;

  private View step1FrequentPointItem2ClickTarget;

  private View myLocationBtnClickTarget;

  private View step1OriginSubmitBtnClickTarget;

  private View submitDestinationBtnClickTarget;

  private View step2FrequentPointItem1ClickTarget;

  private View step2FavoriteBtnClickTarget;

  private View step2FrequentPointItem2ClickTarget;

  public MainFooterView_ViewBinding(MainFooterView target) {
    // Uses the footer itself as the search root, so every ID below must be found within the
    // footer's own view hierarchy.
    this(target, target);
  }

  public MainFooterView_ViewBinding(final MainFooterView target, View source) {
    // Each lookup throws an IllegalStateException that names the field when the ID is absent or
    // the view has another type, so a layout change that drops or retypes one of these views fails
    // here and not later as a null.
    this.target = target;

    // Reused for each clickable child: it holds the raw view long enough to cast it, keep it as a
    // click target and attach the listener.
    View view;
    target.step2FrequentPointContainer = Utils.findRequiredView(source, R.id.view_main_footer_step2_frequent_point_container, "field 'step2FrequentPointContainer'");
    target.step1FrequentPointContainer = Utils.findRequiredView(source, R.id.view_main_footer_step1_frequent_point_container, "field 'step1FrequentPointContainer'");
    // The description string only feeds the error message when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.view_main_footer_step1_frequent_point_item1, "field 'step1FrequentPointItem1' and method 'onStep1FrequentPointItem1Clicked'");
    target.step1FrequentPointItem1 = Utils.castView(view, R.id.view_main_footer_step1_frequent_point_item1, "field 'step1FrequentPointItem1'", AppCompatTextView.class);
    step1FrequentPointItem1ClickTarget = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released on the next main-thread pass, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the final target captured by the constructor and not through this.target,
        // so the listener would still reach the footer after unbind nulls the field; unbind
        // removes the listener to stop that.
        target.onStep1FrequentPointItem1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_main_footer_step1_frequent_point_item2, "field 'step1FrequentPointItem2' and method 'onStep1FrequentPointItem2Clicked'");
    target.step1FrequentPointItem2 = Utils.castView(view, R.id.view_main_footer_step1_frequent_point_item2, "field 'step1FrequentPointItem2'", AppCompatTextView.class);
    step1FrequentPointItem2ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStep1FrequentPointItem2Clicked();
      }
    });
    // Stored as a plain View with no cast, so any view type under this ID is accepted.
    target.copyRight = Utils.findRequiredView(source, R.id.view_main_mapbox_copyright_tv, "field 'copyRight'");
    view = Utils.findRequiredView(source, R.id.view_main_footer_my_location_btn, "field 'myLocationBtn' and method 'onMyLocationClicked'");
    target.myLocationBtn = Utils.castView(view, R.id.view_main_footer_my_location_btn, "field 'myLocationBtn'", AppCompatImageButton.class);
    myLocationBtnClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyLocationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_main_footer_step1_origin_submit_btn, "field 'step1OriginSubmitBtn' and method 'onSubmitOriginClick'");
    target.step1OriginSubmitBtn = Utils.castView(view, R.id.view_main_footer_step1_origin_submit_btn, "field 'step1OriginSubmitBtn'", AppCompatButton.class);
    step1OriginSubmitBtnClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitOriginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_main_footer_step2_destination_submit_btn, "field 'submitDestinationBtn' and method 'onSubmitDestinationClick'");
    target.submitDestinationBtn = Utils.castView(view, R.id.view_main_footer_step2_destination_submit_btn, "field 'submitDestinationBtn'", AppCompatButton.class);
    submitDestinationBtnClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitDestinationClick();
      }
    });
    target.step2AddressesContainer = Utils.findRequiredView(source, R.id.view_main_footer_step2_addresses_container, "field 'step2AddressesContainer'");
    target.step2SubmitContainer = Utils.findRequiredView(source, R.id.view_main_footer_step2_submit_container, "field 'step2SubmitContainer'");
    view = Utils.findRequiredView(source, R.id.view_main_footer_step2_frequent_point_item1, "field 'step2FrequentPointItem1' and method 'onStep2FrequentPointItem1Clicked'");
    target.step2FrequentPointItem1 = Utils.castView(view, R.id.view_main_footer_step2_frequent_point_item1, "field 'step2FrequentPointItem1'", AppCompatTextView.class);
    step2FrequentPointItem1ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStep2FrequentPointItem1Clicked();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, for children that need no
    // click listener.
    target.step2DestinationSubmitLayout = Utils.findRequiredViewAsType(source, R.id.view_main_footer_step2_destination_submit_layout, "field 'step2DestinationSubmitLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_main_footer_step2_favorite_btn, "field 'step2FavoriteBtn' and method 'onFavoriteClick'");
    target.step2FavoriteBtn = Utils.castView(view, R.id.view_main_footer_step2_favorite_btn, "field 'step2FavoriteBtn'", AppCompatImageButton.class);
    step2FavoriteBtnClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteClick();
      }
    });
    target.step2FavoriteBarContainer = Utils.findRequiredViewAsType(source, R.id.view_main_footer_step2_favorite_bar_container, "field 'step2FavoriteBarContainer'", LinearLayout.class);
    // Each lookup is independent of the others, so the order of these assignments can change
    // without effect.
    target.step1OriginLayout = Utils.findRequiredViewAsType(source, R.id.view_main_footer_step1_origin_input, "field 'step1OriginLayout'", LinearLayout.class);
    target.step1OriginInput = Utils.findRequiredViewAsType(source, R.id.view_main_footer_step1_origin_button, "field 'step1OriginInput'", AppCompatButton.class);
    target.step2OriginLayout = Utils.findRequiredViewAsType(source, R.id.view_main_footer_step2_origin_layout, "field 'step2OriginLayout'", LinearLayout.class);
    target.step2OriginDivider = Utils.findRequiredView(source, R.id.view_main_footer_step2_origin_divider, "field 'step2OriginDivider'");
    target.step2SearchDivider = Utils.findRequiredView(source, R.id.view_main_footer_step2_search_divider, "field 'step2SearchDivider'");
    target.step1SearchDivider = Utils.findRequiredView(source, R.id.view_main_footer_step1_search_divider, "field 'step1SearchDivider'");
    target.step2DestinationInput = Utils.findRequiredViewAsType(source, R.id.view_main_footer_step2_destination_input, "field 'step2DestinationInput'", AppCompatButton.class);
    target.step2OriginLabel = Utils.findRequiredViewAsType(source, R.id.view_main_footer_step2_origin_label, "field 'step2OriginLabel'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.view_main_footer_step2_frequent_point_item2, "field 'step2FrequentPointItem2' and method 'onStep2FrequentPointItem2Clicked'");
    target.step2FrequentPointItem2 = Utils.castView(view, R.id.view_main_footer_step2_frequent_point_item2, "field 'step2FrequentPointItem2'", AppCompatTextView.class);
    step2FrequentPointItem2ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStep2FrequentPointItem2Clicked();
      }
    });
    target.step1RequentPointItemsSeprator = Utils.findRequiredView(source, R.id.view_main_footer_step1_frequent_point_items_seprator, "field 'step1RequentPointItemsSeprator'");
    target.step2FrequentPointItemsSeprator = Utils.findRequiredView(source, R.id.view_main_footer_step2_frequent_point_items_seprator, "field 'step2FrequentPointItemsSeprator'");
    target.step1GatewaySelector = Utils.findRequiredViewAsType(source, R.id.view_main_footer_step1_gateway_selector, "field 'step1GatewaySelector'", AreaGatewayNumberPicker.class);
    target.step2GatewaySelector = Utils.findRequiredViewAsType(source, R.id.view_main_footer_step2_gateway_selector, "field 'step2GatewaySelector'", AreaGatewayNumberPicker.class);
    // Cast-checked like the rest, so the view under this ID must be a MainFooterMotionLayout or
    // binding throws.
    target.motionLayout = Utils.findRequiredViewAsType(source, R.id.view_main_footer_motion_layout, "field 'motionLayout'", MainFooterMotionLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the field can be nulled first while the clearing below still
    // reaches the old footer.
    MainFooterView target = this.target;
    // A second unbind finds null here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the footer's references to its children; footer code that runs after this sees null
    // in every bound field.
    target.step2FrequentPointContainer = null;
    target.step1FrequentPointContainer = null;
    target.step1FrequentPointItem1 = null;
    target.step1FrequentPointItem2 = null;
    target.copyRight = null;
    target.myLocationBtn = null;
    target.step1OriginSubmitBtn = null;
    target.submitDestinationBtn = null;
    target.step2AddressesContainer = null;
    target.step2SubmitContainer = null;
    target.step2FrequentPointItem1 = null;
    target.step2DestinationSubmitLayout = null;
    target.step2FavoriteBtn = null;
    target.step2FavoriteBarContainer = null;
    target.step1OriginLayout = null;
    target.step1OriginInput = null;
    target.step2OriginLayout = null;
    target.step2OriginDivider = null;
    target.step2SearchDivider = null;
    target.step1SearchDivider = null;
    target.step2DestinationInput = null;
    target.step2OriginLabel = null;
    target.step2FrequentPointItem2 = null;
    target.step1RequentPointItemsSeprator = null;
    target.step2FrequentPointItemsSeprator = null;
    target.step1GatewaySelector = null;
    target.step2GatewaySelector = null;
    target.motionLayout = null;

    // Removing each listener breaks the link from the view back to the footer through the
    // anonymous listener; the stored view is then released too.
    step1FrequentPointItem1ClickTarget.setOnClickListener(null);
    step1FrequentPointItem1ClickTarget = null;
    step1FrequentPointItem2ClickTarget.setOnClickListener(null);
    step1FrequentPointItem2ClickTarget = null;
    myLocationBtnClickTarget.setOnClickListener(null);
    myLocationBtnClickTarget = null;
    step1OriginSubmitBtnClickTarget.setOnClickListener(null);
    step1OriginSubmitBtnClickTarget = null;
    submitDestinationBtnClickTarget.setOnClickListener(null);
    submitDestinationBtnClickTarget = null;
    step2FrequentPointItem1ClickTarget.setOnClickListener(null);
    step2FrequentPointItem1ClickTarget = null;
    step2FavoriteBtnClickTarget.setOnClickListener(null);
    step2FavoriteBtnClickTarget = null;
    step2FrequentPointItem2ClickTarget.setOnClickListener(null);
    step2FrequentPointItem2ClickTarget = null;
  }
}
