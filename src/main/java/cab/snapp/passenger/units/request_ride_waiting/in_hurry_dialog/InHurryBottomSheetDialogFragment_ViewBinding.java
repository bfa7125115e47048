/*
 * Connects the fragment's views to its fields and routes their clicks to its handler methods, then
 * undoes that connection. The constructor looks up each required view by id in the source view and
 * casts it when the field needs a specific type. For the three clickable views, it keeps a
 * reference here and attaches a click listener that calls the matching handler on the fragment.
 * unbind must be called only once after construction: it clears the fragment's view fields and
 * removes the listeners.
 */
package cab.snapp.passenger.units.request_ride_waiting.in_hurry_dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.tallano.passenger.units.request_ride_waiting.in_hurry_dialog.InHurryBottomSheetDialogFragment;
import cab.tallano.snappuikit.countingTextView.SnappCountingTextView;

public final class InHurryBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private InHurryBottomSheetDialogFragment target;

  /**
   * Kept only so unbind can remove this view's listener; the other two view fields work the same
   * way.
   */
  private View view7f0a01da;

  private View view7f0a01d7;

  private View view7f0a0954;

  public InHurryBottomSheetDialogFragment_ViewBinding(final InHurryBottomSheetDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from source, and the message names the field and
    // handler that needed it.
    view = Utils.findRequiredView(source, R.id.btn_previous_price, "field 'previousPriceView' and method 'onPreviousPriceButtonClicked'");
    target.previousPriceView = Utils.castView(view, R.id.btn_previous_price, "field 'previousPriceView'", AppCompatTextView.class);
    view7f0a01da = view;
    // DebouncingOnClickListener drops clicks that follow one another in quick succession, so a
    // fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousPriceButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, cab.tallano.passenger.play.R.id.btn_confirm, "field 'confirmButton' and method 'onConfirmHurryPriceClicked'");
    target.confirmButton = Utils.castView(view, cab.tallano.passenger.play.R.id.btn_confirm, "field 'confirmButton'", AppCompatButton.class);
    view7f0a01d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmHurryPriceClicked();
      }
    });
    target.priceCountingTextView = Utils.findRequiredViewAsType(source, R.id.tv_price_counting, "field 'priceCountingTextView'", SnappCountingTextView.class);
    target.priceCurrencyTextView = Utils.findRequiredView(source, R.id.view_ride_options_price_currency_tv, "field 'priceCurrencyTextView'");
    target.calculationErrorLayout = Utils.findRequiredView(source, R.id.calculation_error_layout, "field 'calculationErrorLayout'");
    // The retry view has no field on the fragment and is kept here only so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.retry_price_calculation_tv, "method 'onRetryCalculatePriceClicked'");
    view7f0a0954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryCalculatePriceClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InHurryBottomSheetDialogFragment target = this.target;
    // target is set to null on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previousPriceView = null;
    target.confirmButton = null;
    target.priceCountingTextView = null;
    target.priceCurrencyTextView = null;
    target.calculationErrorLayout = null;

    // Removing each listener releases the anonymous classes that capture the fragment.
    view7f0a01da.setOnClickListener(null);
    view7f0a01da = null;
    view7f0a01d7.setOnClickListener(null);
    view7f0a01d7 = null;
    view7f0a0954.setOnClickListener(null);
    view7f0a0954 = null;
  }
}
