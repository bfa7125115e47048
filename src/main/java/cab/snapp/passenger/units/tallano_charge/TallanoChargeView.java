/*
 * Android view for the phone-charge screen. It holds the widgets from the inflated layout and
 * forwards each user tap to the presenter. It also exposes small setters and getters that the
 * presenter calls to change texts, colors, enabled states, focus and visibility. ButterKnife binds
 * the widgets in onFinishInflate, so every setter needs inflation to have finished, and click
 * handlers also wait for setPresenter. Edits to the amount and other-number fields reach the
 * presenter through TextWatchers it registers. Four dialogs are created through DialogUtils and
 * kept in fields so that matching cancel methods can close them.
 */
package cab.snapp.passenger.units.tallano_charge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.f.DialogUtils;
import cab.tallano.passenger.play.R;
import cab.tallano.snappuikit_old.TallanoToast;
import com.valdetia.passenger.util.StatusBarUtils;

public class TallanoChargeView extends LinearLayout implements BaseView<TallanoChargePresenter> {

    /**
     * Set by setPresenter and null until then, which is why every click handler checks it before
     * forwarding.
     */
    protected TallanoChargePresenter presenter;
    @BindView(R.id.layout_tallano_charge_back_arrow_iv_layout)
    LinearLayout toolbarBackArrowLayout;
    @BindView(R.id.view_tallano_charge_base_layout)
    LinearLayout chargeViewLayout;
    @BindView(R.id.view_tallano_charge_use_my_phone_number_rb)
    RadioButton useMyPhoneNumberRb;
    @BindView(R.id.view_tallano_charge_carrier_logo_irancell_iv)
    ImageView carrierLogoIrancellIv;
    @BindView(R.id.view_tallano_charge_carrier_logo_ir_tci_iv)
    ImageView carrierLogoIRTCIIv;
    @BindView(R.id.view_tallano_charge_carrier_logo_rightel_iv)
    ImageView carrierLogoRightelIv;
    @BindView(R.id.view_tallano_charge_carrier_logo_talia_iv)
    ImageView carrierLogoTaliaIv;
    @BindView(R.id.view_tallano_charge_use_my_phone_number_tv)
    AppCompatTextView useMyPhoneNumberTv;
    @BindView(R.id.view_tallano_charge_phone_number_tv)
    AppCompatTextView phoneNumberTv;
    @BindView(R.id.view_tallano_charge_another_phone_number_rb)
    RadioButton addAnotherPhoneNumberRb;
    @BindView(R.id.view_tallano_charge_phone_number_radio_group)
    RadioGroup phoneNumberRadioGroup;
    @BindView(R.id.view_tallano_charge_another_number_et)
    AppCompatEditText addAnotherPhoneNumberEt;
    @BindView(R.id.view_tallano_charge_amount_et)
    AppCompatEditText chargeAmountEt;
    @BindView(R.id.view_tallano_charge_plus_20000_btn)
    AppCompatButton plus20000Btn;
    @BindView(R.id.view_tallano_charge_plus_50000_btn)
    AppCompatButton plus50000Btn;
    @BindView(R.id.view_tallano_charge_plus_100000_btn)
    AppCompatButton plus100000Btn;
    @BindView(R.id.view_tallano_charge_plus_btn)
    AppCompatImageButton plusBtn;
    @BindView(R.id.view_tallano_charge_minus_btn)
    AppCompatImageButton minusBtn;
    @BindView(R.id.view_tallano_charge_submit_recharge)
    Button submitRechargeBtn;
    @BindView(R.id.view_tallano_charge_charge_amount_error_tv)
    AppCompatTextView chargeAmountErrorTv;
    @BindView(R.id.view_tallano_charge_another_number_error_tv)
    AppCompatTextView anotherPhoneNumberErrorTv;

    /**
     * Each dialog field holds the last dialog its show method created, or null if none has been
     * shown yet; the matching cancel method acts only on that held instance.
     */
    private Dialog confirmationChargeDialog = null;
    private Dialog rechargeSuccessfulDialog = null;
    private Dialog rechargeFailedDialog = null;
    private Dialog creditIsNotEnoughDialog = null;

    public TallanoChargeView(Context context) {
        super(context);
    }

    public TallanoChargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TallanoChargeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Forwards the tap to the presenter, and a tap arriving before setPresenter is dropped instead
     * of throwing. The click handlers below follow the same pattern, each bound to one view id by
     * ButterKnife.
     */
    @OnClick(R.id.layout_tallano_charge_back_arrow_iv_layout)
    public void onBackArrowLayoutClicked() {
        if (presenter != null) {
            presenter.onBackClicked();
        }
    }

    @OnClick(R.id.view_tallano_charge_use_my_phone_number_tv)
    public void onUseMyPhoneNumberTvClicked() {
        if (presenter != null) {
            presenter.onUseMyPhoneNumberTvClicked();
        }
    }

    @OnClick(R.id.view_tallano_charge_carrier_logo_irancell_iv)
    public void onIrancellCarrierClicked() {
        if (presenter != null) {
            presenter.onIrancellClicked();
        }
    }

    @OnClick(R.id.view_tallano_charge_carrier_logo_ir_tci_iv)
    public void onIrTciCarrierClicked() {
        if (presenter != null) {
            presenter.onIrTciClicked();
        }
    }

    @OnClick(R.id.view_tallano_charge_carrier_logo_rightel_iv)
    public void onRightelCarrierClicked() {
        if (presenter != null) {
            presenter.onRightelClicked();
        }
    }

    @OnClick(R.id.view_tallano_charge_carrier_logo_talia_iv)
    public void onTaliaCarrierClicked() {
        if (presenter != null) {
            presenter.onTaliaClicked();
        }
    }

    @OnClick(R.id.view_tallano_charge_phone_number_tv)
    public void onPhoneNumberTvClicked() {
        if (presenter != null) {
            presenter.onPhoneNumberTvClicked();
        }
    }

    /**
     * Bound to the EditText itself, so the presenter hears a tap on the field; focus changes reach
     * it separately through setAddAnotherPhoneNumberEtFocusChangeListener.
     */
    @OnClick(R.id.view_tallano_charge_another_number_et)
    public void onAddAnotherPhoneNumberEtClicked() {
        if (presenter != null) {
            presenter.onAddAnotherPhoneNumberEtClicked();
        }
    }

    @OnClick(R.id.view_tallano_charge_plus_20000_btn)
    public void onPlus20000BtnClicked() {
        if (presenter != null) {
            presenter.onPlus20000BtnClicked();
        }
    }

    @OnClick(R.id.view_tallano_charge_plus_50000_btn)
    public void onPlus50000BtnClicked() {
        if (presenter != null) {
            presenter.onPlus50000BtnClicked();
        }
    }

    @OnClick(R.id.view_tallano_charge_plus_100000_btn)
    public void onPlus100000BtnClicked() {
        if (presenter != null) {
            presenter.onPlus100000BtnClicked();
        }
    }

    @OnClick(R.id.view_tallano_charge_plus_btn)
    public void onPlusBtnClicked() {
        if (presenter != null) {
            presenter.onPlusBtnClicked();
        }
    }

    @OnClick(R.id.view_tallano_charge_minus_btn)
    public void onMinusBtnClicked() {
        if (presenter != null) {
            presenter.onMinusBtnClicked();
        }
    }

    @OnClick(R.id.view_tallano_charge_submit_recharge)
    public void onSubmitRechargeClicked() {
        if (presenter != null) {
            presenter.onSubmitRechargeClicked();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the @BindView fields and @OnClick handlers against this view's own hierarchy.
        // Until this runs every widget field is null, and any setter below would throw
        // NullPointerException.
        ButterKnife.bind(this, this);
    }

    /**
     * To setPresenter in BaseView Class
     *
     * @param presenter presenter
     */
    @Override
    public void setPresenter(TallanoChargePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Takes a drawable resource id. The four logo setters are independent of each other, so none
     * of them resets the other logos.
     */
    public void setIrancelLogo(int imgRes) {
        carrierLogoIrancellIv.setImageResource(imgRes);
    }

    public void setIrTciLogo(int imgRes) {
        carrierLogoIRTCIIv.setImageResource(imgRes);
    }

    public void setRightelLogo(int imgRes) {
        carrierLogoRightelIv.setImageResource(imgRes);
    }

    public void setTaliaLogo(int imgRes) {
        carrierLogoTaliaIv.setImageResource(imgRes);
    }

    /**
     * Checking a button inside phoneNumberRadioGroup unchecks its sibling and fires the group's
     * OnCheckedChangeListener, so that listener runs for these programmatic checks as well as for
     * taps.
     */
    public void setUseMyPhoneNumberRadioChecked() {
        useMyPhoneNumberRb.setChecked(true);
    }

    public void setAddAnotherPhoneNumberRadioChecked() {
        addAnotherPhoneNumberRb.setChecked(true);
    }

    public void setAddAnotherPhoneNumberEtFocusChangeListener(OnFocusChangeListener l) {
        addAnotherPhoneNumberEt.setOnFocusChangeListener(l);
    }

    /**
     * Does nothing unless the view's context is an Activity that has a window. colorRes is a color
     * resource id handed on to StatusBarUtils.
     */
    public void setStatusBarColor(int colorRes) {
        if (getContext() == null || !(getContext() instanceof Activity)) {
            return;
        }

        if (((Activity) getContext()).getWindow() == null) {
            return;
        }

        StatusBarUtils.INSTANCE.setStatusBarColorRes((Activity) getContext(), colorRes);

    }

    public void setPhoneNumberRadioGroupCheckedChangeListener(RadioGroup.OnCheckedChangeListener l) {
        phoneNumberRadioGroup.setOnCheckedChangeListener(l);
    }

    /**
     * Returns the live Editable, so edits made through it change the field and trigger its
     * TextWatchers.
     */
    public Editable getChargeAmountEtText() {
        return chargeAmountEt.getText();
    }

    public void setChargeAmountEtText(String text) {
        chargeAmountEt.setText(text);
    }

    /**
     * The int overload treats its argument as a string resource id, not as a number. Passing 20000
     * here would look up resource 20000 instead of showing the amount, so amounts go through the
     * String overload.
     */
    public void setChargeAmountEtText(int textRes) {
        chargeAmountEt.setText(textRes);
    }

    /**
     * selection must lie between 0 and the current text length or the EditText throws; passing the
     * text length puts the cursor at the end after the text is rewritten.
     */
    public void setChargeAmountEtSelection(int selection) {
        chargeAmountEt.setSelection(selection);
    }

    /**
     * Fixed at 10 characters in code rather than read from the EditText, so a maxLength set in the
     * layout is not reflected here.
     */
    public int getChargeAmountEtMaxLength() {
        final int maxLength = 10;
        return maxLength;
    }

    public void setSubmitRechargeBtnDisabled() {
        submitRechargeBtn.setEnabled(false);
    }

    public void setSubmitRechargeBtnEnabled() {
        submitRechargeBtn.setEnabled(true);
    }

    /**
     * colorRes is a resource id resolved to a color through the context's Resources. The null
     * checks turn the call into a no-op when no context or resources are available, and the other
     * text color setters work the same way.
     */
    public void setSubmitRechargeBtnTextColor(int colorRes) {
        if (getContext() != null &&
                getContext().getResources() != null) {
            submitRechargeBtn.setTextColor(getContext().getResources().getColor(colorRes));
        }
    }

    public void setSubmitRechargeBtnText(int txtRes) {
        submitRechargeBtn.setText(txtRes);
    }

    public void setSubmitRechargeBtnText(String txt) {
        submitRechargeBtn.setText(txt);
    }

    /**
     * INVISIBLE keeps the error text's space in the layout, so the form does not shift when the
     * amount error toggles.
     */
    public void hideChargeAmountErrorTv() {
        chargeAmountErrorTv.setVisibility(INVISIBLE);
    }

    public void showChargeAmountErrorTv() {
        chargeAmountErrorTv.setVisibility(VISIBLE);
    }

    /**
     * Adds rather than replaces: calling this twice registers two watchers, and both run on every
     * edit.
     */
    public void setChargeAmountEtTextWatcher(TextWatcher textWatcher) {
        chargeAmountEt.addTextChangedListener(textWatcher);
    }

    public Editable getAddAnotherPhoneNumberEtText() {
        return addAnotherPhoneNumberEt.getText();
    }

    public void setAddAnotherPhoneNumberEtText(String text) {
        addAnotherPhoneNumberEt.setText(text);
    }

    public void showAnotherPhoneNumberErrorTv() {
        anotherPhoneNumberErrorTv.setVisibility(VISIBLE);
    }

    /**
     * GONE, unlike the amount error's INVISIBLE, removes the view from layout, so the widgets
     * below move up when this error hides.
     */
    public void hideAnotherPhoneNumberErrorTv() {
        anotherPhoneNumberErrorTv.setVisibility(GONE);
    }

    public void setAddAnotherPhoneNumberEtSelection(int selection) {
        addAnotherPhoneNumberEt.setSelection(selection);
    }

    /**
     * Like the amount watcher, this adds to any watchers already registered on the field.
     */
    public void setAddAnotherPhoneNumberEtTextWatcher(TextWatcher textWatcher) {
        addAnotherPhoneNumberEt.addTextChangedListener(textWatcher);
    }

    public void setAddAnotherPhoneNumberEtTextColor(int colorRes) {
        if (getContext() != null &&
                getContext().getResources() != null) {
            addAnotherPhoneNumberEt.setTextColor(getContext().getResources().getColor(colorRes));
        }
    }

    public void requestFocusForOnAddAnotherPhoneNumberEt() {
        addAnotherPhoneNumberEt.requestFocus();
    }

    public void removeFocusFromOnAddAnotherPhoneNumberEt() {
        addAnotherPhoneNumberEt.clearFocus();
    }

    /**
     * Exposes the widget itself for callers that need more than the wrappers in this class offer.
     */
    public AppCompatEditText getAddAnotherPhoneNumberEt() {
        return addAnotherPhoneNumberEt;
    }

    public void setUseMyPhoneNumberTvTextColor(int colorRes) {
        if (getContext() != null &&
                getContext().getResources() != null) {
            useMyPhoneNumberTv.setTextColor(getContext().getResources().getColor(colorRes));
        }
    }

    public void setPhoneNumberTvTextColor(int colorRes) {
        if (getContext() != null &&
                getContext().getResources() != null) {
            phoneNumberTv.setTextColor(getContext().getResources().getColor(colorRes));
        }
    }

    /**
     * Returns a String copy of the text, so later changes to the TextView do not show up in the
     * returned value.
     */
    public CharSequence getPhoneNumberTvText() {
        return phoneNumberTv.getText().toString();
    }

    public void setPhoneNumberTvText(String text) {
        phoneNumberTv.setText(text);
    }

    /**
     * Android does not deliver clicks to disabled views, so after this call taps on the text no
     * longer reach onUseMyPhoneNumberTvClicked.
     */
    public void setUseMyPhoneNumberTvDisabled() {
        useMyPhoneNumberTv.setEnabled(false);
    }

    public void setPhoneNumberTvDisabled() {
        phoneNumberTv.setEnabled(false);
    }

    public void setUseMyPhoneNumberRadioDisabled() {
        useMyPhoneNumberRb.setEnabled(false);
    }

    /**
     * Returns early without a dialog if there is no context. Otherwise DialogUtils builds and
     * shows the dialog, and the returned instance is stored so cancelConfirmationChargeDialog can
     * close it; both listeners pass through unchanged.
     */
    public void showConfirmationDialog(String chargeAmount, String cellPhoneNumber,
                                       String carrierName, int carrierIconRes, OnClickListener onNegativeButtonClickListener,
                                       OnClickListener onPositiveButtonClicked) {
        if (getContext() == null) {
            return;
        }
        confirmationChargeDialog = DialogUtils.showConfirmationChargeDialog(
                getContext(), chargeAmount, cellPhoneNumber, carrierName, carrierIconRes,
                onNegativeButtonClickListener, onPositiveButtonClicked);
    }

    /**
     * dismiss followed by cancel: cancel still notifies any cancel listener set on the dialog, and
     * dismissing an already dismissed dialog has no effect. The field is not cleared, so a later
     * call repeats both steps on the same instance.
     */
    public void cancelConfirmationChargeDialog() {
        if (confirmationChargeDialog != null) {
            confirmationChargeDialog.dismiss();
            confirmationChargeDialog.cancel();
        }
    }

    /**
     * Same pattern as showConfirmationDialog: no context means no dialog, and the field keeps its
     * previous value.
     */
    public void showRechargeSuccessfulDialog(String txtAmount, String carrierName,
                                             OnClickListener onPositiveButtonClicked) {

        if (getContext() == null) {
            return;
        }
        rechargeSuccessfulDialog = DialogUtils.showSuccessRechargeDialog(getContext(), txtAmount,
                carrierName, onPositiveButtonClicked);
    }

    public void cancelRechargeSuccessfulDialog() {
        if (rechargeSuccessfulDialog != null) {
            rechargeSuccessfulDialog.dismiss();
            rechargeSuccessfulDialog.cancel();
        }
    }

    public void cancelCreditIsNotEnoughDialog() {
        if (creditIsNotEnoughDialog != null) {
            creditIsNotEnoughDialog.dismiss();
            creditIsNotEnoughDialog.cancel();
        }
    }

    /**
     * A negative and a positive listener are passed to DialogUtils; the stored result lets
     * cancelCreditIsNotEnoughDialog close it.
     */
    public void showCreditIsNotEnoughDialog(OnClickListener onNegativeButtonClickListener,
                                            OnClickListener onPositiveButtonClicked) {
        if (getContext() == null) {
            return;
        }
        creditIsNotEnoughDialog = DialogUtils.showCreditIsNotEnoughDialog(getContext(), onNegativeButtonClickListener,
                onPositiveButtonClicked);
    }

    /**
     * Resolves the string resource and shows it through TallanoToast with the cherry color as the
     * text color; without a context nothing is shown.
     */
    public void showToast(int messageRes) {
        if (getContext() != null) {
            TallanoToast.makeText(getContext(), getContext().getString(messageRes)).textColor(
                    getContext().getResources().getColor(R.color.cherry)
            ).show();
        }
    }

    public void cancelRechargeFailedDialog() {
        if (rechargeFailedDialog != null) {
            rechargeFailedDialog.dismiss();
            rechargeFailedDialog.cancel();
        }

    }

    /**
     * Takes only a retry listener, unlike the other dialogs, and stores the result for
     * cancelRechargeFailedDialog.
     */
    public void showRechargeFailedDialog(OnClickListener onRetryButtonClicked) {
        if (getContext() == null) {
            return;
        }

        rechargeFailedDialog = DialogUtils.showFailRechargeDialog(getContext(),
                onRetryButtonClicked);
    }

    /**
     * Adds to any watchers already on the other-number field. Removal matches by instance, so the
     * caller must keep this same watcher object to detach it later.
     */
    public void addOtherPhoneNumberCarrierDetectorTextWatcher(TextWatcher textWatcher) {
        addAnotherPhoneNumberEt.addTextChangedListener(textWatcher);
    }

    /**
     * Removes only the given instance, and a watcher that was never added leaves the field
     * unchanged.
     */
    public void removeOtherPhoneNumberCarrierDetectorTextWatcher(TextWatcher textWatcher) {
        addAnotherPhoneNumberEt.removeTextChangedListener(textWatcher);
    }

}
