/*
 * Shows the current credit, three payment-method buttons, one shared input field and pay and close
 * buttons, and passes user actions on to the presenter and its interactor. Choosing a method
 * stores a payment type in the presenter's field and switches the one input between amount mode
 * (formatting text watcher, numeric keyboard) and code mode (plain text, no watcher). Pay reads
 * both an amount and a code from that same field, lets the presenter check them, and then either
 * calls the interactor's pay or shows the returned message. onFinishInflate binds the views,
 * creates the dialog helper and attaches the watcher, so the view starts in amount mode.
 */
package cab.snapp.passenger.units.add_credit;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.helpers.LocaleHelper;
import cab.tallano.passenger.f.r;
import cab.tallano.passenger.play.R;

public class AddCreditView extends ConstraintLayout implements BaseView<c_2> {

    @BindView(R.id.view_add_credit_current_credit_tv)
    AppCompatTextView viewAddCreditCurrentCreditTv;

    @BindView(R.id.view_add_credit_online_payment_btn)
    AppCompatButton viewAddCreditOnlinePaymentButton;

    @BindView(R.id.view_add_credit_ussd_payment_btn)
    AppCompatButton viewAddCreditUssdPaymentButton;

    @BindView(R.id.view_add_credit_tallano_card_btn)
    AppCompatButton viewAddCreditIxroZoButton;

    @BindView(R.id.view_add_credit_amount_et)
    AppCompatEditText viewAddCreditAmountEt;

    @BindView(R.id.view_add_credit_close_btn)
    AppCompatButton viewAddCreditCloseBtn;

    @BindView(R.id.view_add_credit_pay_btn)
    AppCompatButton viewAddCreditPayBtn;

    @BindView(R.id.view_add_credit_ussd_divider)
    View dividerUssd;

    /**
     * Set through setPresenter; only payButtonClick checks it for null before use.
     */
    c_2 presenter;
    /**
     * Created lazily by addTextWatcher and nulled by removeTextWatcher; while it is non-null,
     * getAddCreditAmount takes the amount it parsed instead of parsing the field text.
     */
    cab.snapp.passenger.units.add_credit.a.a_2 amountTextWatcher;
    /**
     * Created in onFinishInflate; the dialog methods below do nothing until then.
     */
    r dialogManager;

    public AddCreditView(Context context) {
        super(context);
    }

    public AddCreditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddCreditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @OnClick(R.id.view_add_credit_pay_btn)
    public void payButtonClick(){
        if(presenter != null){
              AddCreditView view  = presenter.getView();
              if( view != null){
                  long amount = view.getAddCreditAmount();
                  String code = view.getAddCreditCode();
                // A null result from the presenter's check means the input is accepted; any other
                // result is the message to show, and the check runs a second time to get it for
                // the toast.
                if( presenter.a(view.getContext(),amount , code)== null){
                    if(presenter.getInteractor()!= null){
                        // Passes the payment type that addCreditButtonClick stored in the
                        // presenter's field, along with both the amount and the raw field text.
                        presenter.getInteractor().pay(amount, code,presenter.a);
                    }
                }else {
                    view.showToast(presenter.a(view.getContext(),amount , code));
                }
              }
        }

    }

    @OnClick(R.id.view_add_credit_close_btn)
    public void closeButtonClick(){
        if(presenter.getInteractor()!= null){
            presenter.getInteractor().handleClose();
        }
    }

    /**
     * Maps the clicked button to a payment type: online gives 1001, USSD 1002, card 1003, and any
     * other id falls through the default to 1001.
     */
    @OnClick({R.id.view_add_credit_online_payment_btn, R.id.view_add_credit_ussd_payment_btn, R.id.view_add_credit_tallano_card_btn})
    public void addCreditButtonClick(View payView) {
        int paymentType;
        switch (payView.getId()) {
            case R.id.view_add_credit_online_payment_btn:
            default:
                paymentType = 1001;
                break;
            case R.id.view_add_credit_ussd_payment_btn:
                paymentType = 1002;
                break;
            case R.id.view_add_credit_tallano_card_btn:
                paymentType = 1003;
                break;
        }

        // Stored before the view check, so the type changes even when no view is attached.
        presenter.a = paymentType;

        //Update view
        AddCreditView view = presenter.getView();
        if (view == null) {
            return;
        }

        // The field is cleared while the old watcher is still attached, and the watcher is then
        // dropped; the amount modes below attach a new one, and code mode leaves none, so
        // getAddCreditAmount falls back to parsing text.
        view.setEditTextValue("");
        view.removeTextWatcher();

        switch (paymentType) {
            case 1002:
                view.setUSSDActive();
                view.setPaymentEditTextHint(R.string.add_credit_amount);
                view.setPayButtonText(R.string.pay);
                view.addTextWatcher();
                view.changeInputTypeToNumeric();
                break;
            case 1003:
                view.setIxroZoActive();
                view.setPaymentEditTextHint(R.string.tallano_card_code);
                view.setPayButtonText(R.string.apply);
                view.removeTextWatcher();
                view.changeInputTypeToText();
                break;
            default:
                view.setOnlinePaymentActive();
                view.setPaymentEditTextHint(R.string.add_credit_amount);
                view.setPayButtonText(R.string.pay);
                view.addTextWatcher();
                view.changeInputTypeToNumeric();
                break;
        }

        // Runs for every payment type once a view was found.
        view.shakeInputEditText();
    }

    /**
     * Keeps the created instance so removeTextWatcher can later detach the same object; it is
     * built with the amount field and the localized rial string.
     */
    public void addTextWatcher() {

        if (amountTextWatcher == null) {
            amountTextWatcher = new cab.snapp.passenger.units.add_credit.a.a_2(viewAddCreditAmountEt,getContext().getString(R.string.rial));
        }

        viewAddCreditAmountEt.addTextChangedListener(amountTextWatcher);
    }

    public void removeTextWatcher() {
        if (amountTextWatcher != null) {
            viewAddCreditAmountEt.removeTextChangedListener(amountTextWatcher);
            amountTextWatcher = null;
        }
    }

    public void setEditTextValue(String text) {
        viewAddCreditAmountEt.setText(text);
    }

    /**
     * Prefers the watcher's parsed amount and otherwise parses the field text as an int. An empty
     * or unbound field gives 0. Any exception is printed, recorded with Crashlytics and also gives
     * 0; for example, text "5000" returns 5000, but card-code text "AB12" throws
     * NumberFormatException and returns 0.
     */
    public long getAddCreditAmount() {

        try {
            if (amountTextWatcher != null && amountTextWatcher.getPaymentAmount() != null) {
                return amountTextWatcher.getPaymentAmount();
            } else if(viewAddCreditAmountEt != null && viewAddCreditAmountEt.getText() != null && !viewAddCreditAmountEt.getText().toString().isEmpty()){
                return Integer.parseInt(viewAddCreditAmountEt.getText().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
        return 0;
    }
    /**
     * Returns the whole field text in every mode; the empty string comes back only when the field
     * is not bound.
     */
    public String getAddCreditCode(){

        if(viewAddCreditAmountEt != null)
            return viewAddCreditAmountEt.getText().toString();
        else
            return "";

    }

    public void setPaymentEditTextHint(@StringRes int stringId) {
        viewAddCreditAmountEt.setHint(stringId);
    }

    public void setPayButtonText(@StringRes int stringId) {
        viewAddCreditPayBtn.setText(stringId);
    }

    /**
     * Each of the three active-state setters gives one button the green_blue_two colour and the
     * other two brown_grey.
     */
    public void setOnlinePaymentActive() {
        viewAddCreditOnlinePaymentButton
                .setTextColor(ContextCompat.getColor(getContext(), R.color.green_blue_two));
        viewAddCreditUssdPaymentButton
                .setTextColor(ContextCompat.getColor(getContext(), R.color.brown_grey));
        viewAddCreditIxroZoButton
                .setTextColor(ContextCompat.getColor(getContext(), R.color.brown_grey));
    }

    public void setUSSDActive() {
        viewAddCreditOnlinePaymentButton
                .setTextColor(ContextCompat.getColor(getContext(), R.color.brown_grey));
        viewAddCreditUssdPaymentButton
                .setTextColor(ContextCompat.getColor(getContext(), R.color.green_blue_two));
        viewAddCreditIxroZoButton
                .setTextColor(ContextCompat.getColor(getContext(), R.color.brown_grey));
    }

    public void setIxroZoActive() {
        viewAddCreditOnlinePaymentButton
                .setTextColor(ContextCompat.getColor(getContext(), R.color.brown_grey));
        viewAddCreditUssdPaymentButton
                .setTextColor(ContextCompat.getColor(getContext(), R.color.brown_grey));
        viewAddCreditIxroZoButton
                .setTextColor(ContextCompat.getColor(getContext(), R.color.green_blue_two));
    }

    /**
     * Converts the digits to the current locale before placing them into the current_credit format
     * string.
     */
    public void setCurrentCreditAmount(String amount) {
        amount = LocaleHelper.changeNumbersBasedOnCurrentLocale(amount);
        viewAddCreditCurrentCreditTv.setText(getContext().getString(R.string.current_credit, amount));
    }

    public void shakeInputEditText() {
        Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.anim_shake);
        viewAddCreditAmountEt.startAnimation(shake);
    }

    @Override
    public void setPresenter(c_2 presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows the message with cherry-coloured text and returns silently when there is no context.
     */
    public void showToast(String msg) {
        if (getContext() == null) {
            return;
        }
        cab.tallano.snappuikit_old.TallanoToast.makeText(getContext(), msg).
                textColor(getContext().getResources().getColor(R.color.cherry)).show();
    }

    /**
     * GONE hides the button and its divider without leaving empty space in the layout.
     */
    public void disableUssd(){
        viewAddCreditUssdPaymentButton.setVisibility(GONE);
        dividerUssd.setVisibility(GONE);
    }

    /**
     * String.valueOf turns a null argument into the text "null" instead of throwing.
     */
    public void setUSSDText(String text){
        viewAddCreditUssdPaymentButton.setText(String.valueOf(text));
    }

    /**
     * This method and the three after it just forward to dialogManager and have no effect while it
     * is null.
     */
    public void showLoadingDialog() {
        if (dialogManager != null) {
            dialogManager.showLoadingDialog();
        }
    }

    public void hideLoadingDialog() {
        if (dialogManager != null) {
            dialogManager.hideLoadingDialog();
        }
    }

    public void showErrorDialog(String text) {
        if (dialogManager != null) {
            dialogManager.showErrorDialog(text);
        }
    }

    public void showNoInternetDialog() {
        if (dialogManager != null) {
            dialogManager.showNoInternetDialog();
        }
    }

    /**
     * The numeric class is used for amounts; the text variant below turns off suggestions for
     * typed codes.
     */
    public void changeInputTypeToNumeric() {
        viewAddCreditAmountEt.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void changeInputTypeToText() {
        viewAddCreditAmountEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * The order matters: addTextWatcher uses viewAddCreditAmountEt, which is only set once
     * ButterKnife.bind has run.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        this.dialogManager = new r(getContext());
        ButterKnife.bind(this, this);
        addTextWatcher();
    }
}
