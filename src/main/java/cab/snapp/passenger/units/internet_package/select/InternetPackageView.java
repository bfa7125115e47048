/*
 * Renders the selection screen: operator list, phone field with contact and recent-number
 * shortcuts, SIM type picker, quick-pay card, loading state and error banner. ButterKnife click
 * handlers pass events to the presenter only when one is set, and the presenter drives this view
 * back through its public methods. Both bottom sheets are built once in onFinishInflate and
 * reused. Their listeners are reassigned each time a sheet is shown. The picker's selected
 * position is also the state that hasSelectedSIMType reports to the presenter's validation.
 */
package cab.snapp.passenger.units.internet_package.select;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.R;
import cab.tallano.passenger.adapters.OperatorAdapter;
import cab.snapp.passenger.data.models.internet.InternetPackage;
import cab.snapp.passenger.data.models.internet.PackagePayment;
import cab.tallano.passenger.units.internet_package.select.views.SelectableBottomSheetView;
import cab.tallano.passenger.units.internet_package.utils.FintechUtils;
import cab.snapp.passenger.units.sim_charge.select.views.RecentMobileNumbersView;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

public class InternetPackageView extends ConstraintLayout implements BaseView<InternetPackagePresenter> {

    @BindView(R.id.operator_rv)
    RecyclerView operatorsRecyclerView;
    @BindView(R.id.phone_number_et)
    EditText phoneNumberEditText;
    @BindView(R.id.button_layout)
    View buttonLayout;
    @BindView(R.id.confirm_btn)
    IxbeFen confirmButton;
    @BindView(R.id.quick_pay_cv)
    CardView quickPayCardView;
    @BindView(R.id.quick_pay_operator_logo_iv)
    ImageView quickPayOperatorLogo;
    @BindView(R.id.quick_pay_operator_logo_background)
    View quickPayOperatorLogoBackground;
    @BindView(R.id.quick_pay_payment_title_tv)
    TextView quickPayTitle;
    @BindView(R.id.quick_pay_description_cost_tv)
    TextView quickPayDescriptionCost;
    @BindView(R.id.quick_pay_phone_number_tv)
    TextView quickPayPhoneNumber;
    @BindView(R.id.quick_pay_btn)
    IxbeFen quickPayButton;
    @BindView(R.id.internet_package_main_loading)
    View loadingView;
    @BindView(R.id.content_sv)
    ScrollView contentScrollView;
    @BindView(R.id.contact_icon_iv)
    ImageView contactIconImageView;
    @BindView(R.id.recent_icon_iv)
    ImageView recentIconImageView;
    @BindView(R.id.layout_error)
    View errorLayout;
    @BindView(R.id.tv_error_message)
    TextView errorMessageTextView;
    @BindView(R.id.select_mobile_number_layout)
    TextInputLayout phoneNumberTextInputLayout;
    @BindView(R.id.select_sim_type_tv)
    TextView selectSimTypeTextView;

    /**
     * These four sheet fields are created in onFinishInflate. Any method that shows or fills a
     * sheet before inflation finishes would hit null.
     */
    private BottomSheetDialog recentMobileNumbersBottomSheetDialog;
    private RecentMobileNumbersView recentMobileNumbersView;
    private BottomSheetDialog simTypeSelectBottomSheetDialog;
    private SelectableBottomSheetView simTypeSelectView;

    protected InternetPackagePresenter presenter;
    protected Unbinder binder;

    @OnClick(R.id.contact_icon_iv)
    void contactIconImageViewOnClick(View view) {
        if (presenter != null) {
            presenter.onContactIconClicked();
        }
    }

    @OnClick(R.id.recent_icon_iv)
    void recentIconImageViewOnClick() {
        if (presenter != null) {
            presenter.onRecentNumbersIconClicked();
        }
    }

    @OnClick(R.id.select_sim_type_tv)
    void onSIMTypeSelectClicked() {
        if (presenter != null) {
            presenter.onSIMTypeSelectClicked();
        }
    }

    @OnClick(2131364622)
    void onToolbarBackIconClicked() {
        if (presenter != null) presenter.onToolbarBackIconClicked();
    }

    @OnClick(R.id.toolbar_transaction_tv)
    void onToolbarTransactionTextClicked() {
        if (presenter != null) presenter.onToolbarTransactionTextClicked();
    }

    @OnClick(R.id.confirm_btn)
    void onConfirmButtonClicked() {
        if (presenter != null) {
            presenter.onConfirmButtonClicked();
        }
    }

    @OnClick(R.id.quick_pay_btn)
    void onQuickPayButtonClicked() {
        if (presenter != null) {
            presenter.onQuickPayButtonClicked();
        }
    }

    public void onPhoneNumberTextChanged(CharSequence phoneNumber) {
        if (presenter != null) {
            presenter.onPhoneNumberTextChanged(phoneNumber);
        }
    }

    public InternetPackageView(Context context) {
        super(context);
    }

    public InternetPackageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InternetPackageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run first: every @BindView field is null until this call, and the click handlers
        // are wired here too.
        binder = ButterKnife.bind(this, this);
        recentMobileNumbersBottomSheetDialog = new BottomSheetDialog(getContext());
        recentMobileNumbersView = new RecentMobileNumbersView(getContext());
        recentMobileNumbersBottomSheetDialog.setContentView(recentMobileNumbersView);

        simTypeSelectBottomSheetDialog = new BottomSheetDialog(getContext());
        simTypeSelectView = new SelectableBottomSheetView(getContext());
        simTypeSelectBottomSheetDialog.setContentView(simTypeSelectView);
        // The title is set once here; later calls only change items, listeners and selection.
        simTypeSelectView.setTitle(getContext().getString(cab.tallano.passenger.play.R.string.sim_type_dialog_title));
    }

    @Override
    public void setPresenter(InternetPackagePresenter presenter) {
        this.presenter = presenter;
    }

    public void showRecentMobileNumbersBottomSheet(List<String> phoneNumbers) {
        // A null list keeps the items from the previous showing instead of clearing them.
        if (phoneNumbers != null) recentMobileNumbersView.setMobileNumbers(phoneNumbers);
        recentMobileNumbersView.setOnMobileNumberSelectListener(phoneNumber -> {
            if (presenter != null) {
                presenter.onRecentMobileNumberSelected(phoneNumber);
                // The sheet closes after a pick only when a presenter is attached. Without one,
                // the tap does nothing and the sheet stays open.
                recentMobileNumbersBottomSheetDialog.cancel();
            }
        });
        recentMobileNumbersView.setOnCloseIconClickListener(v -> recentMobileNumbersBottomSheetDialog.cancel());
        recentMobileNumbersBottomSheetDialog.show();
    }

    public void showSIMTypeSelectBottomSheet() {
        // Rebinding on each show means the callback always goes to the presenter that is current
        // at that moment.
        simTypeSelectView.setOnItemSelectedListener((text, pos) -> {
            if (presenter != null) {
                presenter.onSIMTypeSelected(text, pos);
                simTypeSelectBottomSheetDialog.cancel();
            }
        });
        simTypeSelectView.setOnCloseButtonClickListener(view -> simTypeSelectBottomSheetDialog.cancel());
        simTypeSelectBottomSheetDialog.show();
    }

    public void setPhoneNumber(String phoneNumber) {
        phoneNumberEditText.setText(phoneNumber);
    }

    public void onDataLoadingStarted() {
        // Loading hides both the buttons and the scroll content, so no input is possible until
        // onDataLoadingCompleted restores them.
        loadingView.setVisibility(VISIBLE);
        buttonLayout.setVisibility(GONE);
        contentScrollView.setVisibility(GONE);
    }

    public void onDataLoadingCompleted() {
        loadingView.setVisibility(GONE);
        buttonLayout.setVisibility(VISIBLE);
        contentScrollView.setVisibility(VISIBLE);
    }

    public String getSelectedPhoneNumberValue() {
        // Returns the text exactly as typed, possibly "". The presenter's validation and confirm
        // step rely on this raw value.
        return phoneNumberEditText.getText().toString();
    }

    public void showInvalidPhoneNumberError(int errorMessage) {
        phoneNumberTextInputLayout.setError(getContext().getString(errorMessage));
    }

    public void hideInvalidPhoneNumberError() {
        // Passing null clears the TextInputLayout error text set by showInvalidPhoneNumberError.
        phoneNumberTextInputLayout.setError(null);
    }

    public void setConfirmButtonEnabled(boolean confirmButtonEnabled) {
        confirmButton.setEnabled(confirmButtonEnabled);
    }

    public void setOperatorAdapter(OperatorAdapter operatorAdapter) {
        operatorsRecyclerView.setAdapter(operatorAdapter);
    }

    public void showErrorMessage(String message) {
        // The banner starts one action-bar height above its resting place, for example -56 pixels
        // if that height is 56, and slides down to 0.
        int yTranslation = FintechUtils.getActionBarHeight(getContext());
        errorMessageTextView.setText(message);
        errorLayout.setTranslationY(-yTranslation);
        errorLayout.setVisibility(VISIBLE);
        errorLayout.animate().translationY(0).setStartDelay(0).setInterpolator(new LinearOutSlowInInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Starts only after the slide-in ends. It waits 2000 ms, then slides the banner
                // back up by the same amount.
                errorLayout.animate().translationY(-yTranslation).setStartDelay(2000).setInterpolator(new LinearOutSlowInInterpolator()).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Once hidden, the banner's text is cleared, so a reused banner never
                        // shows an old message.
                        if (errorLayout != null) {
                            errorLayout.setVisibility(GONE);
                        }
                        if (errorMessageTextView != null) {
                            errorMessageTextView.setText("");
                        }
                    }
                }).start();
            }
        }).start();
    }

    public void showError(int errorMessage) {
        showError(getContext().getString(errorMessage));
    }

    public void showError(String errorMessage) {
        showErrorMessage(errorMessage);
    }

    public void fillQuickInternetPackageView(PackagePayment packagePayment) {
        quickPayCardView.setVisibility(VISIBLE);
        if (packagePayment.getOperator() != null) {
            String logoUrl = packagePayment.getOperator().getActiveUrl();
            // The logo loads only for a non-empty URL. The background colour below is still
            // applied whenever an operator is present.
            if (logoUrl != null && !TextUtils.isEmpty(logoUrl)) {
                Picasso.get().load(logoUrl).into(quickPayOperatorLogo);
            }
            quickPayOperatorLogoBackground.setBackgroundColor(packagePayment.getOperator().getBackgroundColor());
        }
        InternetPackage internetPackage = packagePayment.getInternetPackage();
        if (internetPackage != null) {
            quickPayTitle.setText(internetPackage.getComputedVolume());
            quickPayDescriptionCost.setText(internetPackage.getPackageDescription());
        }
        // The mobile_value resource formats the phone label. It is set even when operator or
        // package data is missing.
        quickPayPhoneNumber.setText(getResources().getString(cab.tallano.passenger.play.R.string.mobile_value, packagePayment.getMobileNumber()));
    }

    public void setSIMTypes(List<String> simTypes) {
        // A null list leaves the picker's current items in place.
        if (simTypes != null) simTypeSelectView.setItems(simTypes);
    }

    public void setSelectedSIMTypeText(String simType) {
        selectSimTypeTextView.setText(simType);
    }

    public void setSelectedSIMTypeText(Spannable simType) {
        selectSimTypeTextView.setText(simType);
    }

    public void setSelectedSIMType(int selectedIndex) {
        simTypeSelectView.setSelectedItemPosition(selectedIndex);
    }

    public boolean hasSelectedSIMType() {
        // RecyclerView.NO_POSITION is -1, so any real index, including 0, counts as selected.
        return simTypeSelectView.getSelectedItemPosition() != RecyclerView.NO_POSITION;
    }

    public void showConfirmButtonLoading() {
        confirmButton.startAnimating();
        confirmButton.setClickable(false);
    }

    public void hideConfirmButtonLoading() {
        // Despite the method name, the quick-pay button, not the confirm button, starts animating
        // and becomes unclickable.
        quickPayButton.startAnimating();
        quickPayButton.setClickable(false);
    }

    public void hideAllButtonsLoading() {
        // The stop is called only if an animation is running, but both buttons are made clickable
        // again in every case.
        if (confirmButton.isAnimationRunning()) confirmButton.stopAnimating();
        confirmButton.setClickable(true);
        if (quickPayButton.isAnimationRunning()) quickPayButton.stopAnimating();
        quickPayButton.setClickable(true);
    }
}
