/*
 * Binds CabServiceTypeView's widget fields and click handlers to views found under a source View,
 * using ButterKnife. The constructor looks up each view by id and fails at once if a view is
 * missing or has the wrong type, then stores it on the target. For five clickable views it also
 * installs a DebouncingOnClickListener that forwards to a handler method on the target, and it
 * keeps its own reference to each of those views. unbind uses those references to remove the
 * listeners and nulls the target's fields. It may be called only once.
 */
package cab.snapp.passenger.units.footer.cab_service_type;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.footer.RideUpdateMessageView;

public final class CabServiceTypeView_ViewBinding implements Unbinder {
  private CabServiceTypeView target;

  /**
   * These five fields hold the views that received listeners. unbind needs them because two of
   * these views, the expand layout and the retry view, have no field on the target.
   */
  private View view_cab_service_type_options_button_container;

  private View view_cab_service_type_promo_button_container;

  private View view_cab_service_type_action_button;

  private View view_cab_service_type_expand_layout;

  private View view_cab_service_type_connection_error_retry;

  public CabServiceTypeView_ViewBinding(CabServiceTypeView target) {
    // The one-argument form searches the target itself as the root, for when the view holds its
    // own layout.
    this(target, target);
  }

  public CabServiceTypeView_ViewBinding(final CabServiceTypeView target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is stored on the target where a field exists, kept
    // in a private field for unbind, then given a listener.
    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view is not of
    // the given class. A layout change therefore fails at bind time rather than as a later null or
    // cast error.
    target.rideMessageLayout = Utils.findRequiredViewAsType(source, R.id.view_cab_service_type_service_types_tooltips_layout, "field 'rideMessageLayout'", RideUpdateMessageView.class);
    target.categoryViewPager = Utils.findRequiredViewAsType(source, R.id.view_cab_service_type_categories_view_pager, "field 'categoryViewPager'", ViewPager.class);
    target.optionsButton = Utils.findRequiredViewAsType(source, cab.tallano.passenger.R.id.view_cab_service_type_options_button, "field 'optionsButton'", AppCompatTextView.class);
    target.optionsButtonCounter = Utils.findRequiredViewAsType(source, R.id.view_cab_service_type_options_button_counter, "field 'optionsButtonCounter'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.view_cab_service_type_options_button_container, "field 'optionsButtonContainer' and method 'onOptionsClicked'");
    target.optionsButtonContainer = view;
    view_cab_service_type_options_button_container = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a double tap
    // triggers onOptionsClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_cab_service_type_promo_button_container, "field 'promoButtonContainer' and method 'onPromoClicked'");
    target.promoButtonContainer = view;
    view_cab_service_type_promo_button_container = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPromoClicked();
      }
    });
    target.promoButton = Utils.findRequiredViewAsType(source, cab.tallano.passenger.R.id.view_cab_service_type_promo_button, "field 'promoButton'", AppCompatTextView.class);
    target.promoButtonCheck = Utils.findRequiredViewAsType(source, R.id.view_cab_service_type_promo_check_iv, "field 'promoButtonCheck'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.view_cab_service_type_action_button, "field 'actionButton' and method 'onActionClicked'");
    // The action button is found as a plain View first so that the same object gets the listener.
    // It is then cast to AppCompatButton for the target field, and castView throws if the layout
    // uses another widget class.
    target.actionButton = Utils.castView(view, R.id.view_cab_service_type_action_button, "field 'actionButton'", AppCompatButton.class);
    view_cab_service_type_action_button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClicked();
      }
    });
    // There is no target field for this view. It is looked up only so its clicks reach
    // onExpandClicked, yet it must still exist in the layout or binding throws.
    view = Utils.findRequiredView(source, cab.tallano.passenger.R.id.view_cab_service_type_expand_layout, "method 'onExpandClicked'");
    view_cab_service_type_expand_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandClicked();
      }
    });
    view = Utils.findRequiredView(source, cab.tallano.passenger.R.id.view_cab_service_type_connection_error_retry, "method 'onRetryCategoriesClicked'");
    view_cab_service_type_connection_error_retry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryCategoriesClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CabServiceTypeView target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind fail the check above.
    this.target = null;

    target.rideMessageLayout = null;
    target.categoryViewPager = null;
    target.optionsButton = null;
    target.optionsButtonCounter = null;
    target.optionsButtonContainer = null;
    target.promoButtonContainer = null;
    target.promoButton = null;
    target.promoButtonCheck = null;
    target.actionButton = null;

    // Removing the listeners drops the anonymous classes that capture the target, so views that
    // outlive this binding no longer hold the view. The fields are nulled after their listeners
    // are cleared.
    view_cab_service_type_options_button_container.setOnClickListener(null);
    view_cab_service_type_options_button_container = null;
    view_cab_service_type_promo_button_container.setOnClickListener(null);
    view_cab_service_type_promo_button_container = null;
    view_cab_service_type_action_button.setOnClickListener(null);
    view_cab_service_type_action_button = null;
    view_cab_service_type_expand_layout.setOnClickListener(null);
    view_cab_service_type_expand_layout = null;
    view_cab_service_type_connection_error_retry.setOnClickListener(null);
    view_cab_service_type_connection_error_retry = null;
  }
}
