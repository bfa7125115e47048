/*
 * ButterKnife binding for RideUpdateEtaView: the constructor looks up the time text, the icon and
 * the message by id and assigns them to the target's fields, and unbind sets those fields back to
 * null.
 */
package cab.snapp.passenger.units.footer;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

public class RideUpdateEtaView_ViewBinding implements Unbinder {
    private RideUpdateEtaView target;

    public RideUpdateEtaView_ViewBinding(RideUpdateEtaView target) {
        this(target, target);
    }

    public RideUpdateEtaView_ViewBinding(RideUpdateEtaView target, View view) {
        this.target = target;

        // Each lookup throws if its id is missing under the root or the view found there has a
        // different type.
        target.eta = Utils.findRequiredViewAsType(view, R.id.view_driver_assigned_footer_eta_tv, "field 'eta'", AppCompatTextView.class);
        target.timeIc = Utils.findRequiredViewAsType(view, R.id.view_driver_assigned_footer_eta_ic, "field 'timeIc'", AppCompatImageView.class);
        target.etaMsg = Utils.findRequiredViewAsType(view, R.id.view_driver_assigned_footer_eta_msg, "field 'etaMsg'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        RideUpdateEtaView target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.eta = null;
        target.timeIc = null;
        target.etaMsg = null;
    }
}
