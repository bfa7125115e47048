/*
 * Binds a change-destination price dialog's views to its fields and wires three click handlers,
 * then undoes all of it on unbind. The constructor looks up each required view under the source
 * view, casts it to the expected widget type and stores it on the target. The refresh, submit and
 * cancel views also get debouncing click listeners that forward to the target's handler methods.
 * Those three views are kept in fields so unbind can detach their listeners. unbind clears both
 * the target's fields and the listeners, and it may succeed only once per binding.
 */
package cab.tallano.passenger.units.change_destination.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.tallano.passenger.units.footer.ride_request_footer.TallanoCountingTextView;
import cab.tallano.snappuikit_old.TallanoLoading;

public class ChangeDestinationPriceDialog_ViewBinding implements Unbinder {
  private ChangeDestinationPriceDialog target;

  private View view7f0a032d;

  private View view7f0a032f;

  private View view7f0a0324;

  /**
   * Uses the dialog window's decor view as the search root, so the dialog's content view must
   * already be set when this runs.
   */
  public ChangeDestinationPriceDialog_ViewBinding(ChangeDestinationPriceDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeDestinationPriceDialog_ViewBinding(final ChangeDestinationPriceDialog target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws, with the quoted field description in its message, if the id
    // is absent or the view is of another type. So a layout lacking any of these ids fails here at
    // bind time rather than later.
    target.priceCountingTv = Utils.findRequiredViewAsType(source, R.id.dialog_change_destination_price_counting_tv, "field 'priceCountingTv'", TallanoCountingTextView.class);
    target.priceCurrencyTv = Utils.findRequiredViewAsType(source, R.id.dialog_change_destination_price_currency_tv, "field 'priceCurrencyTv'", AppCompatTextView.class);
    target.priceGroup = Utils.findRequiredView(source, R.id.dialog_change_destination_price_group, "field 'priceGroup'");
    target.freeRideTv = Utils.findRequiredViewAsType(source, R.id.dialog_change_destination_free_ride_tv, "field 'freeRideTv'", AppCompatTextView.class);
    target.oldPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_change_destination_price_old_price_tv, "field 'oldPriceTv'", AppCompatTextView.class);
    target.oldPriceCurrencyTv = Utils.findRequiredViewAsType(source, R.id.dialog_change_destination_price_old_price_currency_tv, "field 'oldPriceCurrencyTv'", AppCompatTextView.class);
    // The refresh view is looked up once and serves both the field and the listener. It is kept in
    // view7f0a032d so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.dialog_change_destination_price_refresh_button, "field 'refreshBtn' and method 'onRefreshClick'");
    target.refreshBtn = Utils.castView(view, R.id.dialog_change_destination_price_refresh_button, "field 'refreshBtn'", AppCompatTextView.class);
    view7f0a032d = view;
    // The debouncing listener drops a rapid repeat click, so a double tap does not call
    // onRefreshClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRefreshClick();
      }
    });
    target.expiresInTv = Utils.findRequiredViewAsType(source, R.id.dialog_change_destination_price_expires_in_tv, "field 'expiresInTv'", AppCompatTextView.class);
    target.optionsDescTv = Utils.findRequiredViewAsType(source, R.id.dialog_change_destination_price_options_description_tv, "field 'optionsDescTv'", AppCompatTextView.class);
    target.serviceTypeIconIv = Utils.findRequiredViewAsType(source, R.id.dialog_change_destination_price_service_type_icon_iv, "field 'serviceTypeIconIv'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.dialog_change_destination_price_submit_button, "field 'submitBtn' and method 'onSubmitClick'");
    target.submitBtn = Utils.castView(view, R.id.dialog_change_destination_price_submit_button, "field 'submitBtn'", AppCompatButton.class);
    view7f0a032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmitClick();
      }
    });
    target.submitLoading = Utils.findRequiredViewAsType(source, R.id.dialog_change_destination_price_submit_loading, "field 'submitLoading'", TallanoLoading.class);
    // The cancel view has no field on the target, so only its listener is bound. This holder is
    // the sole reference used to clear that listener.
    view = Utils.findRequiredView(source, R.id.dialog_change_destination_price_cancel_button, "method 'onCancelClick'");
    view7f0a0324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeDestinationPriceDialog target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any dialog code that reads these fields gets null.
    target.priceCountingTv = null;
    target.priceCurrencyTv = null;
    target.priceGroup = null;
    target.freeRideTv = null;
    target.oldPriceTv = null;
    target.oldPriceCurrencyTv = null;
    target.refreshBtn = null;
    target.expiresInTv = null;
    target.optionsDescTv = null;
    target.serviceTypeIconIv = null;
    target.submitBtn = null;
    target.submitLoading = null;

    // Removing the listeners ends the views' references to the anonymous listeners, each of which
    // captures target.
    view7f0a032d.setOnClickListener(null);
    view7f0a032d = null;
    view7f0a032f.setOnClickListener(null);
    view7f0a032f = null;
    view7f0a0324.setOnClickListener(null);
    view7f0a0324 = null;
  }
}
