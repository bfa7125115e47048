/*
 * Butter Knife binding for RideUpdateMessageView that finds the message text view and the update
 * button under a source view and assigns them to the target's fields. unbind nulls those fields
 * and the stored target, so a second unbind throws IllegalStateException.
 */
package cab.snapp.passenger.units.footer;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

public class RideUpdateMessageView_ViewBinding implements Unbinder {
  private RideUpdateMessageView target;

  public RideUpdateMessageView_ViewBinding(RideUpdateMessageView target) {
    // Uses the target view itself as the root to search in.
    this(target, target);
  }

  public RideUpdateMessageView_ViewBinding(RideUpdateMessageView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not an AppCompatTextView;
    // the quoted field name appears in that error.
    target.rideMsg = Utils.findRequiredViewAsType(source, R.id.view_ride_update_msg_tv, "field 'rideMsg'", AppCompatTextView.class);
    target.rideUpdateMsgBtn = Utils.findRequiredViewAsType(source, R.id.view_ride_update_btn, "field 'rideUpdateMsgBtn'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RideUpdateMessageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rideMsg = null;
    target.rideUpdateMsgBtn = null;
  }
}
