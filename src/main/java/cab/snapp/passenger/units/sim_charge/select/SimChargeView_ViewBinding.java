/*
 * Binds a SimChargeView to the views under a given source view: each view is looked up by resource
 * id, cast to its field's type and stored on the target, and click or text-change listeners are
 * attached that forward to the target's handler methods. Views that get a listener are also kept
 * in this object's own fields so that unbind can detach exactly those listeners. The constructor
 * must run before unbind, and unbind can succeed only once; a second call throws
 * IllegalStateException. Clicks go through ButterKnife's DebouncingOnClickListener, so a burst of
 * taps is filtered before it reaches the target.
 */
package cab.snapp.passenger.units.sim_charge.select;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textfield.TextInputLayout;

public class SimChargeView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind, and null doubles as the marker that unbinding has already
     * happened.
     */
    private SimChargeView target;

    /**
     * Only views that received a listener are kept here, so unbind can remove those listeners;
     * views that are only assigned to a target field need no entry, since clearing that field is
     * enough.
     */
    private View view7f0a08d9;
    private View view7f0a02b6;
    private View view7f0a0846;
    /**
     * The watcher object is kept because removeTextChangedListener needs the same instance that
     * was added.
     */
    private TextWatcher view7f0a0846TextWatcher;
    private View view7f0a02b1;
    private View view7f0a08a6;
    private View view7f0a0b0e;
    private View view7f0a0b14;

    /**
     * Uses the target itself as the root to search, so SimChargeView must contain every listed id
     * in its own hierarchy.
     */
    public SimChargeView_ViewBinding(SimChargeView target) {
        this(target, target);
    }

    /**
     * Every lookup uses findRequiredView or findRequiredViewAsType, which throw if the id is
     * absent from source, and the quoted description names the field or method in that error; a
     * layout missing any id therefore fails here, not later with a null field.
     */
    public SimChargeView_ViewBinding(final SimChargeView target, View source) {
        this.target = target;

        // Reused as scratch for each view that needs both a field and a listener.
        View view;
        target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'errorMessageTextView'", TextView.class);
        target.errorLayout = Utils.findRequiredView(source, R.id.layout_error, "field 'errorLayout'");
        // The view is found as a plain View first and then cast, so the same instance is stored on
        // the target and also receives the click listener; the description covers both uses.
        view = Utils.findRequiredView(source, R.id.recent_icon_iv, "field 'recentIconImageView' and method 'recentIconImageViewOnClick'");
        target.recentIconImageView = Utils.castView(view, R.id.recent_icon_iv, "field 'recentIconImageView'", ImageView.class);
        view7f0a08d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The icon handlers receive the tapped view, while the confirm, pay and toolbar
                // handlers further down are called with no argument.
                target.recentIconImageViewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.contact_icon_iv, "field 'contactIconImageView' and method 'contactIconImageViewOnClick'");
        target.contactIconImageView = Utils.castView(view, R.id.contact_icon_iv, "field 'contactIconImageView'", ImageView.class);
        view7f0a02b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contactIconImageViewOnClick(p0);
            }
        });
        target.operatorsRecyclerView = Utils.findRequiredViewAsType(source, R.id.operator_rv, "field 'operatorsRecyclerView'", RecyclerView.class);
        target.chargePackageRecyclerView = Utils.findRequiredViewAsType(source, R.id.charge_type_rv, "field 'chargePackageRecyclerView'", RecyclerView.class);
        target.chargeAmountRecyclerView = Utils.findRequiredViewAsType(source, R.id.charge_amount_rv, "field 'chargeAmountRecyclerView'", RecyclerView.class);
        target.quickChargeCardView = Utils.findRequiredViewAsType(source, R.id.quick_charge_cv, "field 'quickChargeCardView'", CardView.class);
        target.quickChargeOperatorLogo = Utils.findRequiredViewAsType(source, R.id.quick_charge_operator_logo_iv, "field 'quickChargeOperatorLogo'", ImageView.class);
        target.quickChargeOperatorLogoBackground = Utils.findRequiredView(source, R.id.quick_charge_operator_logo_background, "field 'quickChargeOperatorLogoBackground'");
        target.quickChargePaymentTitle = Utils.findRequiredViewAsType(source, R.id.quick_charge_payment_title_tv, "field 'quickChargePaymentTitle'", TextView.class);
        target.quickChargePaymentCost = Utils.findRequiredViewAsType(source, R.id.quick_charge_payment_cost_tv, "field 'quickChargePaymentCost'", TextView.class);
        target.loadingView = Utils.findRequiredView(source, R.id.charge_view_main_loading, "field 'loadingView'");
        target.buttonLayout = Utils.findRequiredView(source, R.id.button_layout, "field 'buttonLayout'");
        target.contentScrollView = Utils.findRequiredViewAsType(source, R.id.content_sv, "field 'contentScrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.phone_number_et, "field 'phoneNumberEditText' and method 'onPhoneNumberTextChanged'");
        target.phoneNumberEditText = Utils.castView(view, R.id.phone_number_et, "field 'phoneNumberEditText'", EditText.class);
        view7f0a0846 = view;
        // Only onTextChanged forwards to the target, and it passes just the new text, not the
        // start, before and count values; the other two callbacks do nothing.
        view7f0a0846TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onPhoneNumberTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0a0846TextWatcher);
        target.phoneNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.select_mobile_number_layout, "field 'phoneNumberTextInputLayout'", TextInputLayout.class);
        target.selectPackageAndAmountBackgroundView = Utils.findRequiredView(source, R.id.select_package_and_amount_background_view, "field 'selectPackageAndAmountBackgroundView'");
        target.selectPackageAndAmountTitleTextView = Utils.findRequiredViewAsType(source, R.id.select_package_and_amount_title_tv, "field 'selectPackageAndAmountTitleTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmButton' and method 'onConfirmButtonClicked'");
        // Cast to IxbeFen, so the confirm_btn view in the layout must be of that type or castView
        // throws.
        target.confirmButton = Utils.castView(view, R.id.confirm_btn, "field 'confirmButton'", IxbeFen.class);
        view7f0a02b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.quick_charge_pay_btn, "field 'quickChargePayButton' and method 'onQuickChargePayButtonClicked'");
        target.quickChargePayButton = Utils.castView(view, R.id.quick_charge_pay_btn, "field 'quickChargePayButton'", IxbeFen.class);
        view7f0a08a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQuickChargePayButtonClicked();
            }
        });
        // back_iv and transaction_history_tv are bound only for their click handlers; no target
        // field is set for them, so unbind only removes their listeners.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onToolbarBackIconClicked'");
        view7f0a0b0e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToolbarBackIconClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.transaction_history_tv, "method 'onToolbarTransactionTextClicked'");
        view7f0a0b14 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToolbarTransactionTextClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is nulled before any clearing, so a
        // repeated call hits the null check and throws.
        SimChargeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field set in the constructor, so the target holds no view references
        // after unbind.
        target.errorMessageTextView = null;
        target.errorLayout = null;
        target.recentIconImageView = null;
        target.contactIconImageView = null;
        target.operatorsRecyclerView = null;
        target.chargePackageRecyclerView = null;
        target.chargeAmountRecyclerView = null;
        target.quickChargeCardView = null;
        target.quickChargeOperatorLogo = null;
        target.quickChargeOperatorLogoBackground = null;
        target.quickChargePaymentTitle = null;
        target.quickChargePaymentCost = null;
        target.loadingView = null;
        target.buttonLayout = null;
        target.contentScrollView = null;
        target.phoneNumberEditText = null;
        target.phoneNumberTextInputLayout = null;
        target.selectPackageAndAmountBackgroundView = null;
        target.selectPackageAndAmountTitleTextView = null;
        target.confirmButton = null;
        target.quickChargePayButton = null;

        // Each anonymous listener captures target, so listeners are removed and the kept views
        // dropped to break the links between the views, this binding and the target.
        view7f0a08d9.setOnClickListener(null);
        view7f0a08d9 = null;
        view7f0a02b6.setOnClickListener(null);
        view7f0a02b6 = null;
        ((TextView) view7f0a0846).removeTextChangedListener(view7f0a0846TextWatcher);
        // The watcher is removed from the text view before its reference is dropped, since removal
        // needs that same object.
        view7f0a0846TextWatcher = null;
        view7f0a0846 = null;
        view7f0a02b1.setOnClickListener(null);
        view7f0a02b1 = null;
        view7f0a08a6.setOnClickListener(null);
        view7f0a08a6 = null;
        view7f0a0b0e.setOnClickListener(null);
        view7f0a0b0e = null;
        view7f0a0b14.setOnClickListener(null);
        view7f0a0b14 = null;
    }
}
