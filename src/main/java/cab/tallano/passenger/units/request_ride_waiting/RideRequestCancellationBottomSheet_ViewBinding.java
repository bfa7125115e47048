/*
 * Binds four required views of the ride-request cancellation sheet to the sheet's fields by id,
 * then clears those fields again. Create the binding once the sheet's views exist, and call unbind
 * at most once, after which the fields are null.
 */
package cab.tallano.passenger.units.request_ride_waiting;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.snapp.snappuikit.loading.TallanoLoading;

public final class RideRequestCancellationBottomSheet_ViewBinding implements Unbinder {
  private RideRequestCancellationBottomSheet target;

  public RideRequestCancellationBottomSheet_ViewBinding(RideRequestCancellationBottomSheet target) {
    // Uses the window's decor view as the lookup root, so the sheet must already have a window
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RideRequestCancellationBottomSheet_ViewBinding(RideRequestCancellationBottomSheet target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted string names
    // the field in that error.
    target.cancelRequestView = Utils.findRequiredViewAsType(source, R.id.cancel_ride_request_view, "field 'cancelRequestView'", ConstraintLayout.class);
    target.returnTv = Utils.findRequiredViewAsType(source, R.id.cancel_ride_request_return_tv, "field 'returnTv'", AppCompatTextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.cancel_ride_request_loading, "field 'loading'", TallanoLoading.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_ride_request_cancel_tv, "field 'cancelTv'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RideRequestCancellationBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes any second unbind hit the exception above.
    this.target = null;

    target.cancelRequestView = null;
    target.returnTv = null;
    target.loading = null;
    target.cancelTv = null;
  }
}
