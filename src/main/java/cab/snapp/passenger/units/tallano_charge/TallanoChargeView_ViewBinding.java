/*
 * Connects one TallanoChargeView to its child views. The constructor looks up each required id
 * under a source view and stores the result in the target's fields. Fourteen of those views also
 * get a click listener that calls a matching handler on the target, and each of them is kept in a
 * private field of this binding. unbind() uses those fields to detach the listeners and null the
 * target's fields, and it must run at most once. Views that are only read, such as the radio
 * group, the amount field and the error texts, get no listener.
 */
package cab.snapp.passenger.units.tallano_charge;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.play.R;

/**
 * Binds the fields of a TallanoChargeView to views found under a source view and routes their clicks
 * to the view's handler methods. unbind() undoes all of it, once only.
 */
public class TallanoChargeView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view while the bindings are live; unbind() sets it to null and treats that
   * null as the sign that the bindings were already cleared.
   */
  private TallanoChargeView target;

  /**
   * Each of these fields keeps one view that got a click listener in the constructor, so unbind()
   * can remove exactly those listeners; they stay non-null from construction until unbind().
   */
  private View view7f0a0196;

  private View view7f0a045a;

  private View view7f0a044b;

  private View view7f0a044a;

  private View view7f0a044c;

  private View view7f0a044d;

  private View view7f0a0453;

  private View view7f0a0446;

  private View view7f0a0455;

  private View view7f0a0456;

  private View view7f0a0454;

  private View view7f0a0457;

  private View view7f0a0451;

  private View view7f0a0458;

  /**
   * Uses the target itself as the lookup root, so every id below must be inside the
   * TallanoChargeView's own hierarchy.
   */
  public TallanoChargeView_ViewBinding(TallanoChargeView target) {
    this(target, target);
  }

  /**
   * Lookups run in a fixed order, and the first missing or mistyped id stops construction with an
   * exception, leaving the target with only the fields and listeners set before it. The
   * description string passed to each lookup names the field and handler, so that error points at
   * the failing binding. `target` is final because every listener below captures it.
   */
  public TallanoChargeView_ViewBinding(final TallanoChargeView target, View source) {
    this.target = target;

    View view;
    target.chargeViewLayout = Utils.findRequiredViewAsType(source, R.id.view_tallano_charge_base_layout, "field 'chargeViewLayout'", LinearLayout.class);
    // Clickable views are bound in three steps: find the view untyped, cast it to the field's
    // type, then keep it in a binding field for unbind(). The listener goes on the view itself, so
    // it stays in place even if the target later reassigns its field.
    view = Utils.findRequiredView(source, R.id.layout_tallano_charge_back_arrow_iv_layout, "field 'toolbarBackArrowLayout' and method 'onBackArrowLayoutClicked'");
    target.toolbarBackArrowLayout = Utils.castView(view, R.id.layout_tallano_charge_back_arrow_iv_layout, "field 'toolbarBackArrowLayout'", LinearLayout.class);
    view7f0a0196 = view;
    // DebouncingOnClickListener forwards to doClick only while its enabled flag is set. The flag
    // is shared by all such listeners and is re-enabled on a later main-thread turn, so a fast
    // second tap on this or any other bound view may call no handler. The clicked view p0 is
    // ignored because each listener serves one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackArrowLayoutClicked();
      }
    });
    // The radio group and both radio buttons are only looked up; selection changes are not routed
    // from here, so any reaction to them has to be wired by the target.
    target.phoneNumberRadioGroup = Utils.findRequiredViewAsType(source, R.id.view_tallano_charge_phone_number_radio_group, "field 'phoneNumberRadioGroup'", RadioGroup.class);
    target.useMyPhoneNumberRb = Utils.findRequiredViewAsType(source, R.id.view_tallano_charge_use_my_phone_number_rb, "field 'useMyPhoneNumberRb'", RadioButton.class);
    target.addAnotherPhoneNumberRb = Utils.findRequiredViewAsType(source, R.id.view_tallano_charge_another_phone_number_rb, "field 'addAnotherPhoneNumberRb'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.view_tallano_charge_use_my_phone_number_tv, "field 'useMyPhoneNumberTv' and method 'onUseMyPhoneNumberTvClicked'");
    target.useMyPhoneNumberTv = Utils.castView(view, R.id.view_tallano_charge_use_my_phone_number_tv, "field 'useMyPhoneNumberTv'", AppCompatTextView.class);
    view7f0a045a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUseMyPhoneNumberTvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_tallano_charge_carrier_logo_irancell_iv, "field 'carrierLogoIrancellIv' and method 'onIrancellCarrierClicked'");
    target.carrierLogoIrancellIv = Utils.castView(view, R.id.view_tallano_charge_carrier_logo_irancell_iv, "field 'carrierLogoIrancellIv'", ImageView.class);
    view7f0a044b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIrancellCarrierClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_tallano_charge_carrier_logo_ir_tci_iv, "field 'carrierLogoIRTCIIv' and method 'onIrTciCarrierClicked'");
    target.carrierLogoIRTCIIv = Utils.castView(view, R.id.view_tallano_charge_carrier_logo_ir_tci_iv, "field 'carrierLogoIRTCIIv'", ImageView.class);
    view7f0a044a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIrTciCarrierClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_tallano_charge_carrier_logo_rightel_iv, "field 'carrierLogoRightelIv' and method 'onRightelCarrierClicked'");
    target.carrierLogoRightelIv = Utils.castView(view, R.id.view_tallano_charge_carrier_logo_rightel_iv, "field 'carrierLogoRightelIv'", ImageView.class);
    view7f0a044c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightelCarrierClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_tallano_charge_carrier_logo_talia_iv, "field 'carrierLogoTaliaIv' and method 'onTaliaCarrierClicked'");
    target.carrierLogoTaliaIv = Utils.castView(view, R.id.view_tallano_charge_carrier_logo_talia_iv, "field 'carrierLogoTaliaIv'", ImageView.class);
    view7f0a044d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaliaCarrierClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_tallano_charge_phone_number_tv, "field 'phoneNumberTv' and method 'onPhoneNumberTvClicked'");
    target.phoneNumberTv = Utils.castView(view, R.id.view_tallano_charge_phone_number_tv, "field 'phoneNumberTv'", AppCompatTextView.class);
    view7f0a0453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneNumberTvClicked();
      }
    });
    // This edit text gets a click handler, not a text watcher, so only a tap on it reaches the
    // target from here; typing does not.
    view = Utils.findRequiredView(source, R.id.view_tallano_charge_another_number_et, "field 'addAnotherPhoneNumberEt' and method 'onAddAnotherPhoneNumberEtClicked'");
    target.addAnotherPhoneNumberEt = Utils.castView(view, R.id.view_tallano_charge_another_number_et, "field 'addAnotherPhoneNumberEt'", AppCompatEditText.class);
    view7f0a0446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAnotherPhoneNumberEtClicked();
      }
    });
    target.anotherPhoneNumberErrorTv = Utils.findRequiredViewAsType(source, R.id.view_tallano_charge_another_number_error_tv, "field 'anotherPhoneNumberErrorTv'", AppCompatTextView.class);
    // The three preset amount buttons, and then the plus and minus image buttons, each call a
    // separate no-argument handler; no amount is passed, so any value tied to a button comes from
    // the target's handler.
    view = Utils.findRequiredView(source, R.id.view_tallano_charge_plus_20000_btn, "field 'plus20000Btn' and method 'onPlus20000BtnClicked'");
    target.plus20000Btn = Utils.castView(view, R.id.view_tallano_charge_plus_20000_btn, "field 'plus20000Btn'", AppCompatButton.class);
    view7f0a0455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlus20000BtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_tallano_charge_plus_50000_btn, "field 'plus50000Btn' and method 'onPlus50000BtnClicked'");
    target.plus50000Btn = Utils.castView(view, R.id.view_tallano_charge_plus_50000_btn, "field 'plus50000Btn'", AppCompatButton.class);
    view7f0a0456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlus50000BtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_tallano_charge_plus_100000_btn, "field 'plus100000Btn' and method 'onPlus100000BtnClicked'");
    target.plus100000Btn = Utils.castView(view, R.id.view_tallano_charge_plus_100000_btn, "field 'plus100000Btn'", AppCompatButton.class);
    view7f0a0454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlus100000BtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_tallano_charge_plus_btn, "field 'plusBtn' and method 'onPlusBtnClicked'");
    target.plusBtn = Utils.castView(view, R.id.view_tallano_charge_plus_btn, "field 'plusBtn'", AppCompatImageButton.class);
    view7f0a0457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlusBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_tallano_charge_minus_btn, "field 'minusBtn' and method 'onMinusBtnClicked'");
    target.minusBtn = Utils.castView(view, R.id.view_tallano_charge_minus_btn, "field 'minusBtn'", AppCompatImageButton.class);
    view7f0a0451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMinusBtnClicked();
      }
    });
    // Only looked up; no text changes in the amount field are forwarded by this class.
    target.chargeAmountEt = Utils.findRequiredViewAsType(source, R.id.view_tallano_charge_amount_et, "field 'chargeAmountEt'", AppCompatEditText.class);
    // Cast to android.widget.Button, while the amount buttons use AppCompatButton; a layout
    // element at this id that is not a Button makes castView throw.
    view = Utils.findRequiredView(source, R.id.view_tallano_charge_submit_recharge, "field 'submitRechargeBtn' and method 'onSubmitRechargeClicked'");
    target.submitRechargeBtn = Utils.castView(view, R.id.view_tallano_charge_submit_recharge, "field 'submitRechargeBtn'", Button.class);
    view7f0a0458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitRechargeClicked();
      }
    });
    // Bound last, so an exception in any earlier lookup leaves this field unassigned.
    target.chargeAmountErrorTv = Utils.findRequiredViewAsType(source, R.id.view_tallano_charge_charge_amount_error_tv, "field 'chargeAmountErrorTv'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared before anything else. For example, the first call
    // passes the check and nulls everything. A second call then finds null and throws "Bindings
    // already cleared." here, instead of failing on the listener fields that the first call
    // nulled.
    TallanoChargeView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the target's fields drops its references to these views, so they can be collected
    // even if the target outlives its layout; target code that reads these fields after unbind()
    // sees null.
    target.chargeViewLayout = null;
    target.toolbarBackArrowLayout = null;
    target.phoneNumberRadioGroup = null;
    target.useMyPhoneNumberRb = null;
    target.addAnotherPhoneNumberRb = null;
    target.useMyPhoneNumberTv = null;
    target.carrierLogoIrancellIv = null;
    target.carrierLogoIRTCIIv = null;
    target.carrierLogoRightelIv = null;
    target.carrierLogoTaliaIv = null;
    target.phoneNumberTv = null;
    target.addAnotherPhoneNumberEt = null;
    target.anotherPhoneNumberErrorTv = null;
    target.plus20000Btn = null;
    target.plus50000Btn = null;
    target.plus100000Btn = null;
    target.plusBtn = null;
    target.minusBtn = null;
    target.chargeAmountEt = null;
    target.submitRechargeBtn = null;
    target.chargeAmountErrorTv = null;

    // Removing each listener drops the anonymous listener objects, which capture both the target
    // and this binding, so the views no longer keep them reachable. Each field is then nulled so
    // this binding holds no views either.
    view7f0a0196.setOnClickListener(null);
    view7f0a0196 = null;
    view7f0a045a.setOnClickListener(null);
    view7f0a045a = null;
    view7f0a044b.setOnClickListener(null);
    view7f0a044b = null;
    view7f0a044a.setOnClickListener(null);
    view7f0a044a = null;
    view7f0a044c.setOnClickListener(null);
    view7f0a044c = null;
    view7f0a044d.setOnClickListener(null);
    view7f0a044d = null;
    view7f0a0453.setOnClickListener(null);
    view7f0a0453 = null;
    view7f0a0446.setOnClickListener(null);
    view7f0a0446 = null;
    view7f0a0455.setOnClickListener(null);
    view7f0a0455 = null;
    view7f0a0456.setOnClickListener(null);
    view7f0a0456 = null;
    view7f0a0454.setOnClickListener(null);
    view7f0a0454 = null;
    view7f0a0457.setOnClickListener(null);
    view7f0a0457 = null;
    view7f0a0451.setOnClickListener(null);
    view7f0a0451 = null;
    view7f0a0458.setOnClickListener(null);
    view7f0a0458 = null;
  }
}
