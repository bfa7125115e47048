/*
 * When inflated, it finds its child views by id and turns back and Next clicks into presenter
 * calls. The presenter drives the rest through the setters: the number field's text and listeners,
 * the operator list's adapter, the loading, status and error views. Next reads the selection from
 * the presenter's adapter, closes the keyboard and opens a SIM type sheet on the presenter's
 * fragment manager. Each quick offer is shown only on its own tab, decided by the presenter's
 * isInternetPackage.
 */
package cab.snapp.passenger.units.charge;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.adapters.OperatorAdapter;
import cab.tallano.passenger.data.models.charge.QuickCharge;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.tallano.passenger.data.models.charge.SIMType;
import cab.snapp.passenger.data.models.internet.PackagePayment;
import cab.tallano.passenger.data_access_layer.network.responses.ChargeRecentlyMobileNumbersResponse;
import cab.tallano.passenger.listeners.SelectableItem;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.generic_item_select.SelectItemBottomSheetDialogFragment;
import cab.snapp.passenger.units.internet_package_list.cell.InternetPackageViewWithOperator;
import cab.tallano.superapp.app.SuperAppActivity;

import java.util.List;

/**
 * The charge screen, written from its presenter's calls: the mobile number with its status, the
 * operators, the passenger's quick charge or quick package, and Next. On the package tab Next asks
 * for the selected operator's SIM type and hands it to the presenter.
 */
public class ChargeView extends LinearLayout implements BaseView<ChargePresenter> {

    /**
     * Null until setPresenter runs, which is why the click handlers check it.
     */
    protected ChargePresenter presenter;

    EditText mobileNumberEt;
    View clearMobileNumberIv;
    View mobileNumberErrorTv;
    RecyclerView operatorsRv;
    Button quickChargeBtn;
    View quickChargeLoading;
    InternetPackageViewWithOperator packageView;
    View loading;
    Button submitBtn;
    View errorRl;
    android.widget.TextView errorMessageTv;

    /**
     * Kept in a field so the listener created with it can dismiss it once an item is chosen; each
     * Next tap replaces it with a new sheet.
     */
    SelectItemBottomSheetDialogFragment simTypeSheet;

    public ChargeView(Context context) {
        super(context);
    }

    public ChargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChargeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each id must exist in the inflated layout; findViewById returns null otherwise and the
        // methods below that use the field would throw.
        mobileNumberEt = findViewById(R.id.view_charge_mobile_number_et);
        clearMobileNumberIv = findViewById(R.id.view_charge_clear_mobile_number_iv);
        mobileNumberErrorTv = findViewById(R.id.view_charge_mobile_number_error_tv);
        operatorsRv = findViewById(R.id.view_charge_operators_rv);
        quickChargeBtn = findViewById(R.id.view_charge_quick_charge_btn);
        quickChargeLoading = findViewById(R.id.view_charge_quick_charge_loading);
        packageView = findViewById(R.id.view_charge_quick_package);
        loading = findViewById(R.id.view_charge_loading);
        submitBtn = findViewById(R.id.view_charge_submit_btn);
        errorRl = findViewById(R.id.view_tallano_charge_error_rl);
        errorMessageTv = findViewById(R.id.view_tallano_charge_error_message_tv);

        findViewById(R.id.view_charge_back_iv).setOnClickListener(v -> {
            if (presenter != null) presenter.onBackClicked();
        });
        // Clearing only empties the text; any watcher added through setMobileNumberEtTextWatcher
        // sees this as an ordinary edit.
        clearMobileNumberIv.setOnClickListener(v -> mobileNumberEt.setText(""));
        submitBtn.setOnClickListener(v -> {
            // On the charge tab, or with no operator selected, this listener does nothing.
            if (presenter != null && presenter.isInternetPackage() && presenter.adapter.getSelectedItem() != null) {
                showSimTypeBottomSheet(presenter.adapter.getSelectedItem());
            }
        });
    }

    @Override
    public void setPresenter(ChargePresenter presenter) {
        this.presenter = presenter;
    }

    /** The SIM types [operator] sells; the one picked goes to the presenter with its place in the list. */
    private void showSimTypeBottomSheet(SIMChargeOperator operator) {
        presenter.dismissKeyboard();
        simTypeSheet = SelectItemBottomSheetDialogFragment.newInstance(getContext().getString(R.string.sim_type), operator.getSimTypes(),
                new SelectItemBottomSheetDialogFragment.OnClickListener() {
                    @Override
                    public void onItemSelect(Pair<? extends SelectableItem, Long> selectableItem) {
                        // The sheet closes before the presenter hears the choice. first is cast to
                        // SIMType, so the operator's SIM types must be SIMType items; second is
                        // the chosen item's place in the list, as a Long.
                        simTypeSheet.dismiss();
                        if (presenter != null) {
                            presenter.onSimTypeSelected((SIMType) selectableItem.first, selectableItem.second);
                        }
                    }

                    @Override
                    public void onClose() {
                    }
                });
        // Shown on the presenter's fragment manager under the tag select_bottom_sheet.
        simTypeSheet.show(presenter.getFragmentManager(), "select_bottom_sheet");
    }

    public void setMobileNumberEtTextWatcher(TextWatcher textWatcher) {
        // Adds rather than replaces, so every call stacks one more watcher on the field.
        mobileNumberEt.addTextChangedListener(textWatcher);
    }

    public void setMobileNumberEtFocusListener(OnFocusChangeListener listener) {
        // Replaces any focus listener set before.
        mobileNumberEt.setOnFocusChangeListener(listener);
    }

    public void setAdapter(OperatorAdapter adapter) {
        operatorsRv.setAdapter(adapter);
    }

    public void setMobileNumberEtText(String text) {
        mobileNumberEt.setText(text);
    }

    public String getMobileNumberEtText() {
        return mobileNumberEt.getText().toString();
    }

    public void setStatusBarColor(int colorRes) {
        // Only a host of that activity type gets its status bar colored; any other context leaves
        // it as it is.
        if (getContext() instanceof SuperAppActivity) {
            ((SuperAppActivity) getContext()).updateStatusBarColor(colorRes);
        }
    }

    public void updateStatusBarColor() {
        setStatusBarColor(R.color.white);
    }

    /** -1: the number can't be charged (its error shown); 0 or 1: no error. */
    public void mobileNumberStatus(int status) {
        // Any value other than -1 hides the error, including values outside 0 and 1.
        mobileNumberErrorTv.setVisibility(status == -1 ? VISIBLE : GONE);
    }

    public void hideClearMobileNumberIv(boolean hide) {
        clearMobileNumberIv.setVisibility(hide ? GONE : VISIBLE);
    }

    public void enableBtn() {
        submitBtn.setEnabled(true);
    }

    public void disableBtn() {
        submitBtn.setEnabled(false);
    }

    public void showLoading() {
        loading.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        loading.setVisibility(GONE);
    }

    /** The passenger's last charge, offered on the charge tab. */
    public void fillQuickCharge(QuickCharge quickCharge) {
        // On the package tab the button is left as it is. Otherwise the amount, turned into text
        // (20000 becomes "20000"), fills the placeholder's first slot and the number its second.
        if (presenter != null && presenter.isInternetPackage()) return;
        quickChargeBtn.setText(getContext().getString(R.string.charge_payment_card_title_placeholder,
                String.valueOf(quickCharge.getChargeAmount()), quickCharge.getMobileNumber()));
        quickChargeBtn.setVisibility(VISIBLE);
    }

    /** The passenger's last package, offered on the package tab. */
    public void fillQuickPackage(PackagePayment packagePayment) {
        // Unlike fillQuickCharge, a missing presenter also shows nothing here, because the check
        // needs a presenter that says package tab.
        if (presenter == null || !presenter.isInternetPackage()) return;
        packageView.fillData(packagePayment.getMobileNumber(), packagePayment.getOperator(), packagePayment.getInternetPackage(), true);
        packageView.setVisibility(VISIBLE);
    }

    public void showErrorMessage(int messageRes) {
        showErrorMessage(getContext().getString(messageRes));
    }

    /** The message in the banner under the toolbar; none given, the service's unavailability. */
    public void showErrorMessage(String message) {
        // TextUtils.isEmpty treats null and "" alike, so both get the service-unavailable text.
        errorMessageTv.setText(TextUtils.isEmpty(message) ? getContext().getString(R.string.service_not_available) : message);
        errorRl.setVisibility(VISIBLE);
        // Slides the banner down from one banner height above, over 300 ms. The height comes from
        // layout, so a banner not yet laid out has height 0 and appears in place without sliding.
        ObjectAnimator.ofFloat(errorRl, View.TRANSLATION_Y, -errorRl.getHeight(), 0).setDuration(300).start();
    }

    /** The numbers the passenger charged lately; the one picked becomes the number. */
    public void showRecentlyMobileNumberBottomSheet(ChargeRecentlyMobileNumbersResponse response) {
        List<String> numbers = response.getMobileNumbers();
        String[] items = numbers.toArray(new String[0]);
        // The dialog's tapped index picks from items, which is copied from the response's list;
        // the chosen number replaces the field's text.
        new AlertDialog.Builder(getContext())
                .setItems(items, (dialog, which) -> setMobileNumberEtText(items[which]))
                .show();
    }
}
