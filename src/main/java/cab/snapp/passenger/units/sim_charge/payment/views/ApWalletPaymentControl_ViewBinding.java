/*
 * Binds the control's five child views by id into its package-private fields.
 * findRequiredViewAsType fails at construction if any view is missing or has the wrong type.
 * unbind nulls those fields and this binder's target, so the control must not touch them
 * afterwards. The one-argument constructor searches the control itself for the views.
 */
package cab.snapp.passenger.units.sim_charge.payment.views;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.tallano.snappuikit_old.TallanoSwitch;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public class ApWalletPaymentControl_ViewBinding implements Unbinder {
  private ApWalletPaymentControl target;

  public ApWalletPaymentControl_ViewBinding(ApWalletPaymentControl target) {
    this(target, target);
  }

  public ApWalletPaymentControl_ViewBinding(ApWalletPaymentControl target, View source) {
    this.target = target;

    target.errorIconImageView = Utils.findRequiredViewAsType(source, R.id.error_icon_iv, "field 'errorIconImageView'", ImageView.class);
    target.titleMessageTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleMessageTextView'", AppCompatTextView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'actionButton'", MaterialButton.class);
    target.actionSwitch = Utils.findRequiredViewAsType(source, R.id.action_switch, "field 'actionSwitch'", TallanoSwitch.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    ApWalletPaymentControl target = this.target;
    // A second unbind finds target already null and throws, so each binder may be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail fast instead of nulling fields
    // again.
    this.target = null;

    target.errorIconImageView = null;
    target.titleMessageTextView = null;
    target.actionButton = null;
    target.actionSwitch = null;
    target.shimmerView = null;
  }
}
