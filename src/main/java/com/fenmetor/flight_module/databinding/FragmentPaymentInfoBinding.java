/*
 * Holds direct references to the views of the fragment_payment_info layout, along with three
 * bindable view models: loyalty, shared activity and payment info. The constructor receives the
 * views already resolved from the inflated hierarchy by a concrete subclass and attaches the
 * nested loyalty layout binding to this one. The static inflate and bind methods route through
 * ViewDataBinding with this layout's resource id. The subclass implements the abstract setters and
 * performs the actual binding.
 */
package com.fenmetor.flight_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because the variable setters and the binding logic live in the concrete subclass
 * created by inflateInternal or bind.
 */
public abstract class FragmentPaymentInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView discountLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView discountMessage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView discountValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView discountValuePriceUnit;
    @NonNull
    public final android.widget.ImageView flightPaymentInboundIcon;
    /**
     * Hosts a child fragment inside this layout; its contents are not reached through this
     * binding.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView flightPaymentInnerFragContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView flightPaymentOldPriceDetail;
    @NonNull
    public final android.widget.ImageView flightPaymentOutboundIcon;
    /**
     * A custom widget type from the app's UI package, held only as a reference here.
     */
    @NonNull
    public final com.fenmetor.ui.widgets.STProgButton hotelPaymentConfirmBtn;
    @NonNull
    public final android.widget.FrameLayout hotelPaymentOkFrame;
    @NonNull
    public final android.view.View inboundDivider;
    /**
     * Toggling this Group's visibility applies to every view it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group inboundGroup;
    @NonNull
    public final android.widget.ProgressBar internationalProgress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemFlightStop;
    /**
     * A nested binding object rather than a View. The constructor registers it as a contained
     * binding.
     */
    @NonNull
    public final com.fenmetor.flight_module.databinding.LayoutFlightLoyaltyExpandedBinding layoutFlightLoyalty;
    @NonNull
    public final android.view.View outboundDivider;
    /**
     * The counterpart of inboundGroup; a single visibility call here covers all the views it
     * references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group outboundGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView paymentBack;
    /**
     * An editable field; this class only holds the reference and attaches no listener to it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText paymentDiscountVoucherEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentDiscountVoucherRegisterText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentInboundAirline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentInboundDeparture;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentInboundMoreInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentInboundPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentInboundPriceUnit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentInboundTicketCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentInboundTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentOutboundAirline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentOutboundDeparture;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentOutboundMoreInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentOutboundPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentOutboundPriceUnit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentOutboundTicketCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentOutboundTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentPriceAfterDiscountSum;
    @NonNull
    public final android.view.View paymentPriceChangeDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentPriceSum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentRules;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentSumPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentSumPriceAfterDiscount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentSumPriceUnit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentSumPriceUnitDiscountFinal;
    /**
     * Only the reference is held here; the adapter and layout manager are set elsewhere.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView paymentTypeRecycler;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentTypeTitle;
    // variables
    @Bindable
    public com.fenmetor.flight_module.units.flight.book.loyalty.LoyaltyViewModel mLoyaltyViewModel;
    @Bindable
    public com.fenmetor.flight_module.FlightMainActivityViewModel mSharedViewModel;
    @Bindable
    public com.fenmetor.flight_module.units.flight.book.payment.PaymentInfoViewModel mViewModel;

    /**
     * Set the variable viewModel.
     * @param viewModel
     */
    public abstract void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.book.payment.PaymentInfoViewModel viewModel);
    /**
     * Get the bound variable sharedViewModel.
     * @return attribute value
     */
    @Nullable
    public com.fenmetor.flight_module.FlightMainActivityViewModel getSharedViewModel() {
        // Returns the field as last set, null until a shared view model is supplied.
        return mSharedViewModel;
    }
    /**
     * Get the bound variable viewModel.
     * @return attribute value
     */
    @Nullable
    public com.fenmetor.flight_module.units.flight.book.payment.PaymentInfoViewModel getViewModel() {
        // Null until setViewModel has been called with a model.
        return mViewModel;
    }
    /**
     * Set the variable sharedViewModel.
     * @param sharedViewModel
     */
    public abstract void setSharedViewModel(@Nullable com.fenmetor.flight_module.FlightMainActivityViewModel sharedViewModel);
    /**
     * Gets the loyaltyViewModel.
     *
     * @return the loyaltyViewModel.
     */
    @Nullable
    public com.fenmetor.flight_module.units.flight.book.loyalty.LoyaltyViewModel getLoyaltyViewModel() {
        // Null until setLoyaltyViewModel has been called with a model.
        return mLoyaltyViewModel;
    }
    /**
     * Sets the loyaltyViewModel.
     *
     * @param loyaltyViewModel the loyaltyViewModel to set.
     */
    public abstract void setLoyaltyViewModel(@Nullable com.fenmetor.flight_module.units.flight.book.loyalty.LoyaltyViewModel loyaltyViewModel);

    /**
     * _localFieldCount sizes the observer slots the subclass uses for observable values. Each view
     * argument must match the parameter of its type and position, and the caller resolves them
     * from the inflated layout.
     */
    public FragmentPaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.view.View bottomDivider
        , androidx.appcompat.widget.AppCompatTextView discountLabel
        , androidx.appcompat.widget.AppCompatTextView discountMessage
        , androidx.appcompat.widget.AppCompatTextView discountValue
        , androidx.appcompat.widget.AppCompatTextView discountValuePriceUnit
        , android.widget.ImageView flightPaymentInboundIcon
        , androidx.fragment.app.FragmentContainerView flightPaymentInnerFragContainer
        , androidx.appcompat.widget.AppCompatTextView flightPaymentOldPriceDetail
        , android.widget.ImageView flightPaymentOutboundIcon
        , com.fenmetor.ui.widgets.STProgButton hotelPaymentConfirmBtn
        , android.widget.FrameLayout hotelPaymentOkFrame
        , android.view.View inboundDivider
        , androidx.constraintlayout.widget.Group inboundGroup
        , android.widget.ProgressBar internationalProgress
        , androidx.appcompat.widget.AppCompatTextView itemFlightStop
        , com.fenmetor.flight_module.databinding.LayoutFlightLoyaltyExpandedBinding layoutFlightLoyalty
        , android.view.View outboundDivider
        , androidx.constraintlayout.widget.Group outboundGroup
        , androidx.appcompat.widget.AppCompatImageView paymentBack
        , androidx.appcompat.widget.AppCompatEditText paymentDiscountVoucherEdit
        , androidx.appcompat.widget.AppCompatTextView paymentDiscountVoucherRegisterText
        , androidx.appcompat.widget.AppCompatTextView paymentInboundAirline
        , androidx.appcompat.widget.AppCompatTextView paymentInboundDeparture
        , androidx.appcompat.widget.AppCompatTextView paymentInboundMoreInfo
        , androidx.appcompat.widget.AppCompatTextView paymentInboundPrice
        , androidx.appcompat.widget.AppCompatTextView paymentInboundPriceUnit
        , androidx.appcompat.widget.AppCompatTextView paymentInboundTicketCount
        , androidx.appcompat.widget.AppCompatTextView paymentInboundTitle
        , androidx.appcompat.widget.AppCompatTextView paymentOutboundAirline
        , androidx.appcompat.widget.AppCompatTextView paymentOutboundDeparture
        , androidx.appcompat.widget.AppCompatTextView paymentOutboundMoreInfo
        , androidx.appcompat.widget.AppCompatTextView paymentOutboundPrice
        , androidx.appcompat.widget.AppCompatTextView paymentOutboundPriceUnit
        , androidx.appcompat.widget.AppCompatTextView paymentOutboundTicketCount
        , androidx.appcompat.widget.AppCompatTextView paymentOutboundTitle
        , androidx.appcompat.widget.AppCompatTextView paymentPriceAfterDiscountSum
        , android.view.View paymentPriceChangeDivider
        , androidx.appcompat.widget.AppCompatTextView paymentPriceSum
        , androidx.appcompat.widget.AppCompatTextView paymentRules
        , androidx.appcompat.widget.AppCompatTextView paymentSumPrice
        , androidx.appcompat.widget.AppCompatTextView paymentSumPriceAfterDiscount
        , androidx.appcompat.widget.AppCompatTextView paymentSumPriceUnit
        , androidx.appcompat.widget.AppCompatTextView paymentSumPriceUnitDiscountFinal
        , androidx.recyclerview.widget.RecyclerView paymentTypeRecycler
        , androidx.appcompat.widget.AppCompatTextView paymentTypeTitle
    ) {
        // The base class must be initialised before any field is assigned or setContainedBinding
        // is called.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bottomDivider = bottomDivider;
        this.discountLabel = discountLabel;
        this.discountMessage = discountMessage;
        this.discountValue = discountValue;
        this.discountValuePriceUnit = discountValuePriceUnit;
        this.flightPaymentInboundIcon = flightPaymentInboundIcon;
        this.flightPaymentInnerFragContainer = flightPaymentInnerFragContainer;
        this.flightPaymentOldPriceDetail = flightPaymentOldPriceDetail;
        this.flightPaymentOutboundIcon = flightPaymentOutboundIcon;
        this.hotelPaymentConfirmBtn = hotelPaymentConfirmBtn;
        this.hotelPaymentOkFrame = hotelPaymentOkFrame;
        this.inboundDivider = inboundDivider;
        this.inboundGroup = inboundGroup;
        this.internationalProgress = internationalProgress;
        this.itemFlightStop = itemFlightStop;
        this.layoutFlightLoyalty = layoutFlightLoyalty;
        // Links the nested binding to this one, so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.layoutFlightLoyalty);
        this.outboundDivider = outboundDivider;
        this.outboundGroup = outboundGroup;
        this.paymentBack = paymentBack;
        this.paymentDiscountVoucherEdit = paymentDiscountVoucherEdit;
        this.paymentDiscountVoucherRegisterText = paymentDiscountVoucherRegisterText;
        this.paymentInboundAirline = paymentInboundAirline;
        this.paymentInboundDeparture = paymentInboundDeparture;
        this.paymentInboundMoreInfo = paymentInboundMoreInfo;
        this.paymentInboundPrice = paymentInboundPrice;
        this.paymentInboundPriceUnit = paymentInboundPriceUnit;
        this.paymentInboundTicketCount = paymentInboundTicketCount;
        this.paymentInboundTitle = paymentInboundTitle;
        this.paymentOutboundAirline = paymentOutboundAirline;
        this.paymentOutboundDeparture = paymentOutboundDeparture;
        this.paymentOutboundMoreInfo = paymentOutboundMoreInfo;
        this.paymentOutboundPrice = paymentOutboundPrice;
        this.paymentOutboundPriceUnit = paymentOutboundPriceUnit;
        this.paymentOutboundTicketCount = paymentOutboundTicketCount;
        this.paymentOutboundTitle = paymentOutboundTitle;
        this.paymentPriceAfterDiscountSum = paymentPriceAfterDiscountSum;
        this.paymentPriceChangeDivider = paymentPriceChangeDivider;
        this.paymentPriceSum = paymentPriceSum;
        this.paymentRules = paymentRules;
        this.paymentSumPrice = paymentSumPrice;
        this.paymentSumPriceAfterDiscount = paymentSumPriceAfterDiscount;
        this.paymentSumPriceUnit = paymentSumPriceUnit;
        this.paymentSumPriceUnitDiscountFinal = paymentSumPriceUnitDiscountFinal;
        this.paymentTypeRecycler = paymentTypeRecycler;
        this.paymentTypeTitle = paymentTypeTitle;
    }
    @NonNull
    public static FragmentPaymentInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whatever default DataBindingComponent is set through DataBindingUtil, which can be
        // null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPaymentInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPaymentInfoBinding bind(@NonNull android.view.View view) {
        // The view must be the root of an inflated fragment_payment_info layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPaymentInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by resource id and builds the concrete binding for
        // it, passing component as the DataBindingComponent.
        return androidx.databinding.ViewDataBinding.<FragmentPaymentInfoBinding>inflateInternal(inflater, com.fenmetor.flight_module.R.layout.fragment_payment_info, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentPaymentInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<FragmentPaymentInfoBinding>inflateInternal(inflater, com.fenmetor.flight_module.R.layout.fragment_payment_info, null, false, component);
    }
    @Deprecated
    public static FragmentPaymentInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds because the layout id selects this binding's concrete subclass.
        return (FragmentPaymentInfoBinding)bind(component, view, com.fenmetor.flight_module.R.layout.fragment_payment_info);
    }
}
