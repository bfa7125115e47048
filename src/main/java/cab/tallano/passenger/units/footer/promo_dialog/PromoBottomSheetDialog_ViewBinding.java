/*
 * Finds the five promo dialog views under a root view, casts each to its declared type and stores
 * it on the dialog, and unbind clears them again. The dialog binds from onCreate and unbinds from
 * onStop.
 */
package cab.tallano.passenger.units.footer.promo_dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.tallano.snappuikit_old.TallanoHorizontalProgressBar;

public class PromoBottomSheetDialog_ViewBinding implements Unbinder {
  private PromoBottomSheetDialog target;

  public PromoBottomSheetDialog_ViewBinding(PromoBottomSheetDialog target) {
    // Searches the window's decor view, so all of the content set by the dialog's factory is in
    // reach.
    this(target, target.getWindow().getDecorView());
  }

  public PromoBottomSheetDialog_ViewBinding(PromoBottomSheetDialog target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException that names the field if the ID is absent or the
    // view has another type.
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.view_promo_button_apply, "field 'submitButton'", AppCompatButton.class);
    target.promoEditText = Utils.findRequiredViewAsType(source, R.id.view_promo_dialog_enter_promo_et, "field 'promoEditText'", AppCompatEditText.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.view_promo_dialog_error_tv, "field 'errorTextView'", AppCompatTextView.class);
    target.successMsgTextView = Utils.findRequiredViewAsType(source, R.id.view_promo_dialog_success_msg, "field 'successMsgTextView'", AppCompatTextView.class);
    target.loadingDialog = Utils.findRequiredViewAsType(source, R.id.view_promo_dialog_progress, "field 'loadingDialog'", TallanoHorizontalProgressBar.class);
  }

  @Override
  public void unbind() {
    PromoBottomSheetDialog target = this.target;
    // A second call throws, which is why the dialog nulls its unbinder after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitButton = null;
    target.promoEditText = null;
    target.errorTextView = null;
    target.successMsgTextView = null;
    target.loadingDialog = null;
  }
}
