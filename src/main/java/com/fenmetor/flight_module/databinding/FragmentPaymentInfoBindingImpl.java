/*
 * Binds the payment screen's views to three view models. The payment view model supplies booking
 * prices, discount state, loading flags and app bar state. The shared activity view model supplies
 * the selected flights and passengers, and the loyalty view model drives an included loyalty
 * layout. Setters and LiveData change callbacks OR bits into mDirtyFlags and request a rebind;
 * executeBindings then takes and clears those bits, recomputes only the values whose masks match,
 * and writes them to the views. Text typed into the voucher field flows back into the payment view
 * model's discountCode through an inverse listener, and the two click callbacks reach
 * applyDiscount and pay.
 */
package com.fenmetor.flight_module.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.FlightMainActivityViewModel;
import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.data.model.domestic.response.Airline;
import com.fenmetor.flight_module.data.model.domestic.response.BookConfirmationResponse;
import com.fenmetor.flight_module.data.model.domestic.response.Flight;
import com.fenmetor.flight_module.data.model.domestic.response.FlightPricingDetail;
import com.fenmetor.flight_module.data.model.domestic.response.OriginDestination;
import com.fenmetor.flight_module.units.flight.book.loyalty.LoyaltyViewModel;
import com.fenmetor.flight_module.units.flight.book.payment.PaymentInfoViewModel;
import com.fenmetor.flight_module.units.flight.search.result.entity.SelectedFlights;
import com.fenmetor.ui.bindingadapter.AppBarBindingKt;
import com.fenmetor.ui.bindingadapter.ConstraintBindingsKt;
import com.fenmetor.ui.bindingadapter.TextBindingsKt;
import com.fenmetor.ui.bindingadapter.ViewBindingsKt;
import com.fenmetor.ui.widgets.STProgButton;
import com.fenmetor.utils.DateUtils;
import com.fenmetor.utils.TextUtils;

import java.util.HashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Also serves as the click target: the two OnClickListener objects built in the constructor call
 * back into _internalCallbackOnClick with their source ids 1 and 2.
 */
public class FragmentPaymentInfoBindingImpl extends FragmentPaymentInfoBinding implements com.fenmetor.flight_module.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: bindings slot 4, the ConstraintLayout, hosts the loyalty
     * layout, whose own binding is stored at slot 28.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound expression; each id maps to the bindings slot, 29 to 51,
     * where mapBindings stores the view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 52 is the size of the bindings array that mapBindings fills; it must match the count
        // passed in the constructor and cover every index up to 51.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(4, 
            new String[] {"layout_flight_loyalty_expanded"},
            new int[] {28},
            new int[] {R.layout.layout_flight_loyalty_expanded});
        // Filled once in this static block and shared by every instance of this binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_back, 29);
        sViewsWithIds.put(R.id.payment_price_change_divider, 30);
        sViewsWithIds.put(R.id.outbound_group, 31);
        sViewsWithIds.put(R.id.flight_payment_outbound_icon, 32);
        sViewsWithIds.put(R.id.payment_outbound_price_unit, 33);
        sViewsWithIds.put(R.id.payment_outbound_more_info, 34);
        sViewsWithIds.put(R.id.outbound_divider, 35);
        sViewsWithIds.put(R.id.flight_payment_inbound_icon, 36);
        sViewsWithIds.put(R.id.payment_inbound_price_unit, 37);
        sViewsWithIds.put(R.id.payment_inbound_more_info, 38);
        sViewsWithIds.put(R.id.inbound_divider, 39);
        sViewsWithIds.put(R.id.payment_sum_price_unit, 40);
        sViewsWithIds.put(R.id.discount_label, 41);
        sViewsWithIds.put(R.id.discount_value_price_unit, 42);
        sViewsWithIds.put(R.id.payment_price_after_discount_sum, 43);
        sViewsWithIds.put(R.id.payment_sum_price_unit_discount_final, 44);
        sViewsWithIds.put(R.id.payment_type_title, 45);
        sViewsWithIds.put(R.id.payment_type_recycler, 46);
        sViewsWithIds.put(R.id.payment_rules, 47);
        sViewsWithIds.put(R.id.hotel_payment_ok_frame, 48);
        sViewsWithIds.put(R.id.bottom_divider, 49);
        sViewsWithIds.put(R.id.flight_payment_inner_frag_container, 50);
        sViewsWithIds.put(R.id.international_progress, 51);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * mboundView2 is visible while appBarStateExpanded is false, and mboundView3 while it is true;
     * mboundView3 also takes the title bias and text size.
     */
    @NonNull
    public final AppCompatTextView mboundView2;
    /**
     * Group whose visibility follows discountSet: VISIBLE only while a discount is applied.
     */
    @NonNull
    public final Group mboundView20;
    /**
     * Frame whose visibility is the progress result derived from bookProgress and gateWays.
     */
    @NonNull
    public final FrameLayout mboundView27;
    @NonNull
    public final AppCompatTextView mboundView3;
    /**
     * Host view of the included loyalty layout at include slot 4.
     */
    @NonNull
    public final ConstraintLayout mboundView4;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback27;
    /**
     * mCallback27 is attached to the voucher register text and leads to applyDiscount; mCallback28
     * is attached to the confirm button and leads to pay.
     */
    @Nullable
    public final View.OnClickListener mCallback28;
    // Inverse Binding Event Handlers
    public InverseBindingListener paymentDiscountVoucherEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of the voucher edit field, once the full rebind has wired it
        // through setTextWatcher, and pushes the new text into viewModel.discountCode. If the view
        // model or its discountCode LiveData is null, the text is dropped. Setting the value marks
        // field 17 dirty, and the rebind that follows re-reads discountCode to update the register
        // button's enabled state and color.
        @Override
        public void onChange() {
            // Inverse of viewModel.discountCode.getValue()
            //         is viewModel.discountCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(paymentDiscountVoucherEdit);
            // localize variables for thread safety
            // viewModel.discountCode != null
            boolean viewModelDiscountCodeJavaLangObjectNull = false;
            // viewModel
            com.fenmetor.flight_module.units.flight.book.payment.PaymentInfoViewModel viewModel = mViewModel;
            // viewModel.discountCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiscountCode = null;

            viewModelDiscountCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelDiscountCodeJavaLangObjectNull) {

                viewModelDiscountCode = viewModel.getDiscountCode();

                boolean viewModelDiscountCodeJavaLangObjectNull1 = false;

                viewModelDiscountCodeJavaLangObjectNull1 = (viewModelDiscountCode) != (null);
                if (viewModelDiscountCodeJavaLangObjectNull1) {

                    // MutableLiveData.setValue must run on the main thread, which holds here
                    // because text watcher callbacks arrive on the UI thread.
                    viewModelDiscountCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit n, for n from 0 to 18, marks LiveData field n (the ids in onFieldChange) as changed.
     * 0x80000, 0x100000 and 0x200000 mark the loyalty, shared and payment view models as replaced,
     * and 0x400000 requests a full rebind. The field starts with all bits set until the
     * constructor's invalidateAll narrows it to 0x400000. Higher bits are only ever set on the
     * local copy inside executeBindings. Guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 52-slot array. It locates bound views by
     * their layout tags, id-only views through sViewsWithIds, and the loyalty layout through
     * sIncludes.
     */
    public FragmentPaymentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass receives 19, the number of LiveData fields this binding can observe (local
     * ids 0 to 18), followed by the views it exposes in its declared order.
     */
    private FragmentPaymentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (android.widget.ImageView) bindings[36]
            , (androidx.fragment.app.FragmentContainerView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.ImageView) bindings[32]
            , (com.fenmetor.ui.widgets.STProgButton) bindings[26]
            , (android.widget.FrameLayout) bindings[48]
            , (android.view.View) bindings[39]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ProgressBar) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.fenmetor.flight_module.databinding.LayoutFlightLoyaltyExpandedBinding) bindings[28]
            , (android.view.View) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.view.View) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            );
        // Clearing each tag removes the marker mapBindings used to find that bound view, which
        // leaves the view's tag free for other uses.
        this.appBarLayout.setTag(null);
        this.discountMessage.setTag(null);
        this.discountValue.setTag(null);
        this.flightPaymentOldPriceDetail.setTag(null);
        this.hotelPaymentConfirmBtn.setTag(null);
        this.inboundGroup.setTag(null);
        this.itemFlightStop.setTag(null);
        // Bound views that the base class does not expose are kept in the mboundView fields of
        // this class.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.Group) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView27 = (android.widget.FrameLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.paymentDiscountVoucherEdit.setTag(null);
        this.paymentDiscountVoucherRegisterText.setTag(null);
        this.paymentInboundAirline.setTag(null);
        this.paymentInboundDeparture.setTag(null);
        this.paymentInboundPrice.setTag(null);
        this.paymentInboundTicketCount.setTag(null);
        this.paymentInboundTitle.setTag(null);
        this.paymentOutboundAirline.setTag(null);
        this.paymentOutboundDeparture.setTag(null);
        this.paymentOutboundPrice.setTag(null);
        this.paymentOutboundTicketCount.setTag(null);
        this.paymentOutboundTitle.setTag(null);
        this.paymentPriceSum.setTag(null);
        this.paymentSumPrice.setTag(null);
        this.paymentSumPriceAfterDiscount.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.fenmetor.flight_module.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 given here are the sourceId values that _internalCallbackOnClick
        // switches on.
        mCallback28 = new com.fenmetor.flight_module.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to be a full pass over every view, including the
        // one-time listener wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: each mask over the low 23 bits in executeBindings includes
        // 0x400000, so any earlier partial bits are redundant.
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // The included loyalty binding is invalidated as well, so it rebinds fully when
        // executeBindingsOn runs at the end of executeBindings.
        layoutFlightLoyalty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means either local dirty bits or pending bindings in the included loyalty
        // layout.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFlightLoyalty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loyaltyViewModel == variableId) {
            setLoyaltyViewModel((LoyaltyViewModel) variable);
        }
        else if (BR.sharedViewModel == variableId) {
            setSharedViewModel((FlightMainActivityViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.flight_module.units.flight.book.payment.PaymentInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoyaltyViewModel(@Nullable LoyaltyViewModel LoyaltyViewModel) {
        this.mLoyaltyViewModel = LoyaltyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.loyaltyViewModel);
        super.requestRebind();
    }
    @Override
    public void setSharedViewModel(@Nullable FlightMainActivityViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.sharedViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PaymentInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutFlightLoyalty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleTextBias(fieldId);
            case 1 :
                return onChangeLayoutFlightLoyalty(fieldId);
            case 2 :
                return onChangeViewModelDiscountValue(fieldId);
            case 3 :
                return onChangeViewModelAppBarStateExpanded(fieldId);
            case 4 :
                return onChangeViewModelBookSolution(fieldId);
            case 5 :
                return onChangeViewModelBookProgress(fieldId);
            case 6 :
                return onChangeViewModelTitleTextSize(fieldId);
            case 7 :
                return onChangeViewModelDiscountMessage(fieldId);
            case 8 :
                return onChangeViewModelGateWays(fieldId);
            case 9 :
                return onChangeViewModelChangesTitleVisibility(fieldId);
            case 10 :
                return onChangeViewModelPayInfoLoading(fieldId);
            case 11 :
                return onChangeViewModelPriceTimeChangeText(fieldId);
            case 12 :
                return onChangeSharedViewModelSelectedFlights(fieldId);
            case 13 :
                return onChangeViewModelFinalPriceAfterDiscount(fieldId);
            case 14 :
                return onChangeSharedViewModelSelectedPassengers(fieldId);
            case 15 :
                return onChangeViewModelDiscountSet(fieldId);
            case 16 :
                return onChangeViewModelAppbarEndState(fieldId);
            case 17 :
                return onChangeViewModelDiscountCode(fieldId);
            case 18 :
                return onChangeLoyaltyViewModelShowLoyaltyLayout(fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report with fieldId BR._all, so only that id counts and any other is
     * ignored with false. Bit 0x1 feeds the title bias block (mask 0x600001).
     */
    public final boolean onChangeViewModelTitleTextBias(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutFlightLoyalty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the discount value text (mask 0x600004).
     */
    public final boolean onChangeViewModelDiscountValue(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the pair of title visibilities (mask 0x600008).
     */
    public final boolean onChangeViewModelAppBarStateExpanded(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 sits in the bookSolution masks 0x705010, 0x704010, 0x701010 and 0x600010. A new
     * booking response therefore refreshes prices, ticket counts, inbound texts, the inbound group
     * and the total.
     */
    public final boolean onChangeViewModelBookSolution(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 shares mask 0x600120 with bit 0x100, so a change to either bookProgress or gateWays
     * recomputes the progress frame.
     */
    public final boolean onChangeViewModelBookProgress(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns the title text size (mask 0x600040).
     */
    public final boolean onChangeViewModelTitleTextSize(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reruns the discount message text and its visibility (mask 0x600080).
     */
    public final boolean onChangeViewModelDiscountMessage(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 has no block of its own. It reaches the gateWays read only through mask 0x600120,
     * where bookProgress then decides whether gateWays is read at all.
     */
    public final boolean onChangeViewModelGateWays(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns the sum title string and the old price detail visibility (mask 0x600200).
     */
    public final boolean onChangeViewModelChangesTitleVisibility(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reruns the confirm button's loading state (mask 0x600400).
     */
    public final boolean onChangeViewModelPayInfoLoading(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reruns the old price detail text resource (mask 0x600800).
     */
    public final boolean onChangeViewModelPriceTimeChangeText(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is in masks 0x501000 and 0x701010, so it refreshes both the outbound and the
     * inbound flight texts.
     */
    public final boolean onChangeSharedViewModelSelectedFlights(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 reruns the final price after discount (mask 0x602000).
     */
    public final boolean onChangeViewModelFinalPriceAfterDiscount(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 is only in mask 0x704010, so passenger changes refresh prices and ticket counts
     * but not the flight texts.
     */
    public final boolean onChangeSharedViewModelSelectedPassengers(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 reruns the whole discountSet styling block (mask 0x608000).
     */
    public final boolean onChangeViewModelDiscountSet(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 reruns the app bar expanded state (mask 0x610000).
     */
    public final boolean onChangeViewModelAppbarEndState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 reruns the voucher text and the register button state (mask 0x620000). Because
     * the inverse listener writes discountCode, typing also lands here.
     */
    public final boolean onChangeViewModelDiscountCode(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 reruns the loyalty layout visibility (mask 0x4c0000).
     */
    public final boolean onChangeLoyaltyViewModelShowLoyaltyLayout(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flushes pending state to the views in one pass. The dirty bits are copied and cleared under
     * the lock, so changes arriving mid-pass set fresh bits and cause another pass instead of
     * being lost. Values are computed first, grouped by mask, and the views are written
     * afterwards. During computation, derived bits above 0x800000 are ORed into the local copy to
     * record which branch was taken, and later blocks test those bits.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each view model once so every block in this pass works on the same instances.
        LoyaltyViewModel loyaltyViewModel = mLoyaltyViewModel;
        FlightMainActivityViewModel sharedViewModel = mSharedViewModel;
        PaymentInfoViewModel viewModel = mViewModel;

        int loyaltyViewModelShowLoyaltyLayoutVisibility = 0;
        if ((dirtyFlags & 0x4c0000L) != 0) {
            LiveData<Boolean> loyaltyViewModelShowLoyaltyLayout = null;
            if (loyaltyViewModel != null) {
                // read loyaltyViewModel.showLoyaltyLayout
                loyaltyViewModelShowLoyaltyLayout = loyaltyViewModel.getShowLoyaltyLayout();
            }
            // Registering at id 18 routes later changes to bit 0x40000. Passing a null LiveData
            // clears the observation held at that id.
            updateLiveDataRegistration(18, loyaltyViewModelShowLoyaltyLayout);
            // A null view model, LiveData or value unboxes to false, so the loyalty layout is GONE
            // until the value is true.
            boolean showLoyaltyLayout = ViewDataBinding.safeUnbox(loyaltyViewModelShowLoyaltyLayout != null
                    ? loyaltyViewModelShowLoyaltyLayout.getValue() : null);
            if ((dirtyFlags & 0x4c0000L) != 0) {
                dirtyFlags |= showLoyaltyLayout ? 0x1000000000000L : 0x800000000000L;
            }
            loyaltyViewModelShowLoyaltyLayoutVisibility = showLoyaltyLayout ? View.VISIBLE : View.GONE;
        }

        LiveData<?> sharedViewModelSelectedFlights = null;
        SelectedFlights sharedViewModelSelectedFlightsValue = null;
        Pair<Flight, Flight> sharedViewModelSelectedFlightsValueFlights = null;
        boolean firstHasStops = false;
        String outboundAirlineText = null;
        String outboundTitleText = null;
        String outboundDepartureText = null;
        HashSet sharedViewModelSelectedPassengersValue = null;
        // 0x705010 combines the shared-flight inputs (0x501000) with the passenger and
        // bookSolution inputs (0x704010), so this outer test admits either inner block.
        if ((dirtyFlags & 0x705010L) != 0) {
            // Outbound texts come from the first flight of the selected pair. Each link of the
            // chain may be null, and a null leaves the derived values null or 0. For example, with
            // no selected flights, firstNumberOfStops stays 0, so firstHasStops is false.
            if ((dirtyFlags & 0x501000L) != 0) {
                if (sharedViewModel != null) {
                    // read sharedViewModel.selectedFlights
                    sharedViewModelSelectedFlights = sharedViewModel.getSelectedFlights();
                }
                // Id 12 ties later selectedFlights changes back to bit 0x1000 through
                // onFieldChange.
                updateLiveDataRegistration(12, sharedViewModelSelectedFlights);
                if (sharedViewModelSelectedFlights != null) {
                    sharedViewModelSelectedFlightsValue = (SelectedFlights) sharedViewModelSelectedFlights.getValue();
                }
                if (sharedViewModelSelectedFlightsValue != null) {
                    sharedViewModelSelectedFlightsValueFlights = sharedViewModelSelectedFlightsValue.getFlights();
                }
                Flight first = null;
                if (sharedViewModelSelectedFlightsValueFlights != null) {
                    first = sharedViewModelSelectedFlightsValueFlights.getFirst();
                }
                int firstNumberOfStops = 0;
                String firstDeparture = null;
                Airline firstAirline = null;
                OriginDestination firstDestination = null;
                OriginDestination firstOrigin = null;
                if (first != null) {
                    firstNumberOfStops = first.getNumberOfStops();
                    firstDeparture = first.getDeparture();
                    firstAirline = first.getAirline();
                    firstDestination = first.getDestination();
                    firstOrigin = first.getOrigin();
                }
                firstHasStops = firstNumberOfStops > 0;
                outboundDepartureText = DateUtils.shortDateTime(firstDeparture);
                String firstAirlineName = firstAirline != null ? firstAirline.getName() : null;
                String firstDestinationCity = firstDestination != null ? firstDestination.getCity() : null;
                String firstOriginCity = firstOrigin != null ? firstOrigin.getCity() : null;
                outboundAirlineText = String.format(paymentOutboundAirline.getResources().getString(R.string.airline_prefix), firstAirlineName);
                outboundTitleText = String.format(paymentOutboundTitle.getResources().getString(R.string.flight_city_to_city_formatted),
                        firstOriginCity, firstDestinationCity);
            }
            // The passenger set is read whenever prices may change, because calculateFlightPrice
            // and the ticket counts below take it as input. It stays null if no shared view model
            // is set.
            if ((dirtyFlags & 0x704010L) != 0) {
                LiveData<?> sharedViewModelSelectedPassengers = null;
                if (sharedViewModel != null) {
                    // read sharedViewModel.selectedPassengers
                    sharedViewModelSelectedPassengers = sharedViewModel.getSelectedPassengers();
                }
                // Id 14 ties later passenger set changes to bit 0x4000.
                updateLiveDataRegistration(14, sharedViewModelSelectedPassengers);
                if (sharedViewModelSelectedPassengers != null) {
                    sharedViewModelSelectedPassengersValue = (HashSet) sharedViewModelSelectedPassengers.getValue();
                }
            }
        }

        // Each write block further down tests the same mask as the block that computes its value,
        // so a view is only written in a pass that also recomputed that value.
        float viewModelTitleTextBiasUnbox = 0f;
        float viewModelTitleTextSizeUnbox = 0f;
        String discountValueText = null;
        int collapsedTitleVisibility = 0;
        int expandedTitleVisibility = 0;
        boolean hasOutboundPricing = false;
        boolean hasInboundPricing = false;
        String outboundPriceText = null;
        String totalAmountText = null;
        String inboundPriceText = null;
        int inboundGroupVisibility = 0;
        boolean viewModelIsBookInProgress = false;
        String viewModelDiscountMessageValue = null;
        int discountMessageVisibility = 0;
        int oldPriceDetailVisibility = 0;
        String priceSumTitle = null;
        boolean viewModelIsPayInfoLoading = false;
        int viewModelPriceTimeChangeTextUnbox = 0;
        Function3<Boolean, Integer, Integer, Unit> viewModelAppBarOffsetChange = null;
        String finalPriceText = null;
        Drawable discountMessageDrawable = null;
        int discountMessageColor = 0;
        int sumPriceColor = 0;
        int discountGroupVisibility = 0;
        String registerCodeText = null;
        boolean viewModelAppbarEndStateUnbox = false;
        String viewModelDiscountCodeValue = null;
        boolean hasDiscountCode = false;
        int registerCodeColor = 0;
        // 0x73fffd is the union of all payment view model inputs: the full-rebind bit, the three
        // view model bits and every field bit except 0x2.
        if ((dirtyFlags & 0x73fffdL) != 0) {
            if ((dirtyFlags & 0x600001L) != 0) {
                LiveData<?> viewModelTitleTextBias = null;
                if (viewModel != null) {
                    // read viewModel.titleTextBias
                    viewModelTitleTextBias = viewModel.getTitleTextBias();
                }
                updateLiveDataRegistration(0, viewModelTitleTextBias);
                viewModelTitleTextBiasUnbox = ViewDataBinding.safeUnbox(viewModelTitleTextBias != null
                        ? (Float) viewModelTitleTextBias.getValue() : null);
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                LiveData<?> viewModelDiscountValue = null;
                if (viewModel != null) {
                    // read viewModel.discountValue
                    viewModelDiscountValue = viewModel.getDiscountValue();
                }
                updateLiveDataRegistration(2, viewModelDiscountValue);
                discountValueText = TextUtils.rialToToman(viewModelDiscountValue != null
                        ? (Integer) viewModelDiscountValue.getValue() : null);
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                LiveData<?> viewModelAppBarStateExpanded = null;
                if (viewModel != null) {
                    // read viewModel.appBarStateExpanded
                    viewModelAppBarStateExpanded = viewModel.getAppBarStateExpanded();
                }
                updateLiveDataRegistration(3, viewModelAppBarStateExpanded);
                boolean viewModelAppBarStateExpandedUnbox = ViewDataBinding.safeUnbox(viewModelAppBarStateExpanded != null
                        ? (Boolean) viewModelAppBarStateExpanded.getValue() : null);
                if ((dirtyFlags & 0x600008L) != 0) {
                    if (viewModelAppBarStateExpandedUnbox) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                // Expanded true gives the collapsed title GONE and the expanded one VISIBLE. False
                // gives the collapsed title VISIBLE and the expanded one INVISIBLE, which keeps
                // its layout space.
                collapsedTitleVisibility = viewModelAppBarStateExpandedUnbox ? View.GONE : View.VISIBLE;
                expandedTitleVisibility = viewModelAppBarStateExpandedUnbox ? View.VISIBLE : View.INVISIBLE;
            }
            // bookSolution is read whenever any price, ticket count, inbound text, inbound group
            // or total may change; the masks of those inner blocks all nest inside 0x705010.
            if ((dirtyFlags & 0x705010L) != 0) {
                LiveData<?> viewModelBookSolution = null;
                if (viewModel != null) {
                    // read viewModel.bookSolution
                    viewModelBookSolution = viewModel.getBookSolution();
                }
                updateLiveDataRegistration(4, viewModelBookSolution);
                BookConfirmationResponse bookSolution = null;
                if (viewModelBookSolution != null) {
                    bookSolution = (BookConfirmationResponse) viewModelBookSolution.getValue();
                }
                if ((dirtyFlags & 0x704010L) != 0) {
                    FlightPricingDetail bookSolutionGetOutBoundPricingDetail = null;
                    if (bookSolution != null) {
                        bookSolutionGetOutBoundPricingDetail = bookSolution.getOutBoundPricingDetail();
                    }
                    // calculateFlightPrice combines the outbound pricing detail with the passenger
                    // set; without a view model the price is 0.
                    int outboundPrice = viewModel != null
                            ? viewModel.calculateFlightPrice(bookSolutionGetOutBoundPricingDetail, sharedViewModelSelectedPassengersValue) : 0;
                    hasOutboundPricing = bookSolutionGetOutBoundPricingDetail != null;
                    if ((dirtyFlags & 0x704010L) != 0) {
                        // The pricing-present bit 0x10000000000000 later lets the outbound ticket
                        // count be formatted; otherwise that count becomes flight_empty.
                        dirtyFlags |= hasOutboundPricing ? 0x10000000000000L : 0x8000000000000L;
                    }
                    outboundPriceText = TextUtils.rialToToman(Integer.valueOf(outboundPrice));
                }
                if ((dirtyFlags & 0x600010L) != 0) {
                    // A missing booking response gives a total of 0, which still passes through
                    // rialToToman.
                    totalAmountText = TextUtils.rialToToman(Integer.valueOf(bookSolution != null ? bookSolution.getTotalAmount() : 0));
                }
                FlightPricingDetail bookSolutionGetInBoundPricingDetail = null;
                if (bookSolution != null) {
                    bookSolutionGetInBoundPricingDetail = bookSolution.getInBoundPricingDetail();
                }
                // calculateFlightPrice is called for the inbound leg even when no inbound detail
                // exists, so that method decides the value shown in that case.
                if ((dirtyFlags & 0x704010L) != 0) {
                    inboundPriceText = TextUtils.rialToToman(Integer.valueOf(viewModel != null
                            ? viewModel.calculateFlightPrice(bookSolutionGetInBoundPricingDetail, sharedViewModelSelectedPassengersValue) : 0));
                }
                if ((dirtyFlags & 0x600010L) != 0) {
                    boolean inBoundPricingDetailNull = bookSolutionGetInBoundPricingDetail == null;
                    if ((dirtyFlags & 0x600010L) != 0) {
                        dirtyFlags |= inBoundPricingDetailNull ? 0x4000000000L : 0x2000000000L;
                    }
                    // A null inbound pricing detail hides the inbound group; for example, a
                    // response with only an outbound detail gives GONE.
                    inboundGroupVisibility = inBoundPricingDetailNull ? View.GONE : View.VISIBLE;
                }
                hasInboundPricing = bookSolutionGetInBoundPricingDetail != null;
                // hasInboundPricing sets three bits at once, 0x4000000000000, 0x40000000000000 and
                // 0x4000000000000000. These later build the inbound title, departure and airline
                // from the second flight; without pricing, those texts fall back to flight_empty.
                if ((dirtyFlags & 0x701010L) != 0) {
                    if (hasInboundPricing) {
                            dirtyFlags |= 0x4000000000000L;
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                            dirtyFlags |= 0x20000000000000L;
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x704010L) != 0) {
                    // Bit 0x1000000000000000 gates the inbound ticket count in the same way that
                    // bit 0x10000000000000 gates the outbound one.
                    dirtyFlags |= hasInboundPricing ? 0x1000000000000000L : 0x800000000000000L;
                }
            }
            if ((dirtyFlags & 0x600120L) != 0) {
                LiveData<?> viewModelBookProgress = null;
                if (viewModel != null) {
                    // read viewModel.bookProgress
                    viewModelBookProgress = viewModel.getBookProgress();
                }
                updateLiveDataRegistration(5, viewModelBookProgress);
                // bookProgress decides whether gateWays is read at all. True sets bit 0x4000000
                // and false sets 0x2000000, and only the latter lets the gateWays block run.
                viewModelIsBookInProgress = ViewDataBinding.safeUnbox(viewModelBookProgress != null
                        ? (Boolean) viewModelBookProgress.getValue() : null);
                if ((dirtyFlags & 0x600120L) != 0) {
                    dirtyFlags |= viewModelIsBookInProgress ? 0x4000000L : 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                LiveData<?> viewModelTitleTextSize = null;
                if (viewModel != null) {
                    // read viewModel.titleTextSize
                    viewModelTitleTextSize = viewModel.getTitleTextSize();
                }
                updateLiveDataRegistration(6, viewModelTitleTextSize);
                viewModelTitleTextSizeUnbox = ViewDataBinding.safeUnbox(viewModelTitleTextSize != null
                        ? (Float) viewModelTitleTextSize.getValue() : null);
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                LiveData<?> viewModelDiscountMessage = null;
                if (viewModel != null) {
                    // read viewModel.discountMessage
                    viewModelDiscountMessage = viewModel.getDiscountMessage();
                }
                updateLiveDataRegistration(7, viewModelDiscountMessage);
                if (viewModelDiscountMessage != null) {
                    viewModelDiscountMessageValue = (String) viewModelDiscountMessage.getValue();
                }
                // An empty message hides the view. A null message leaves the flag false, so the
                // view stays VISIBLE with null text.
                boolean viewModelDiscountMessageIsEmpty = false;
                if (viewModelDiscountMessageValue != null) {
                    viewModelDiscountMessageIsEmpty = viewModelDiscountMessageValue.isEmpty();
                }
                if ((dirtyFlags & 0x600080L) != 0) {
                    dirtyFlags |= viewModelDiscountMessageIsEmpty ? 0x10000000000L : 0x8000000000L;
                }
                discountMessageVisibility = viewModelDiscountMessageIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                LiveData<Boolean> viewModelChangesTitleVisibility = null;
                if (viewModel != null) {
                    // read viewModel.changesTitleVisibility
                    viewModelChangesTitleVisibility = viewModel.getChangesTitleVisibility();
                }
                updateLiveDataRegistration(9, viewModelChangesTitleVisibility);
                boolean viewModelChangesTitleVisibilityIsShown = ViewDataBinding.safeUnbox(viewModelChangesTitleVisibility != null
                        ? viewModelChangesTitleVisibility.getValue() : null);
                if ((dirtyFlags & 0x600200L) != 0) {
                    if (viewModelChangesTitleVisibilityIsShown) {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
                // True swaps the sum label to flight_new_sum_price and shows the old price detail;
                // false uses flight_sum_price and hides it.
                priceSumTitle = paymentPriceSum.getResources().getString(viewModelChangesTitleVisibilityIsShown
                        ? R.string.flight_new_sum_price : R.string.flight_sum_price);
                oldPriceDetailVisibility = viewModelChangesTitleVisibilityIsShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                LiveData<?> viewModelPayInfoLoading = null;
                if (viewModel != null) {
                    // read viewModel.payInfoLoading
                    viewModelPayInfoLoading = viewModel.getPayInfoLoading();
                }
                updateLiveDataRegistration(10, viewModelPayInfoLoading);
                viewModelIsPayInfoLoading = ViewDataBinding.safeUnbox(viewModelPayInfoLoading != null
                        ? (Boolean) viewModelPayInfoLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                LiveData<Integer> viewModelPriceTimeChangeText = null;
                if (viewModel != null) {
                    // read viewModel.priceTimeChangeText
                    viewModelPriceTimeChangeText = viewModel.getPriceTimeChangeText();
                }
                updateLiveDataRegistration(11, viewModelPriceTimeChangeText);
                viewModelPriceTimeChangeTextUnbox = ViewDataBinding.safeUnbox(viewModelPriceTimeChangeText != null
                        ? viewModelPriceTimeChangeText.getValue() : null);
            }
            // appBarOffsetChange is a plain function, not LiveData, so it has no field bit. It is
            // refreshed only on a view model swap or a full rebind.
            if ((dirtyFlags & 0x600000L) != 0 && viewModel != null) {
                // read viewModel.appBarOffsetChange
                viewModelAppBarOffsetChange = viewModel.getAppBarOffsetChange();
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                LiveData<?> viewModelFinalPriceAfterDiscount = null;
                if (viewModel != null) {
                    // read viewModel.finalPriceAfterDiscount
                    viewModelFinalPriceAfterDiscount = viewModel.getFinalPriceAfterDiscount();
                }
                updateLiveDataRegistration(13, viewModelFinalPriceAfterDiscount);
                finalPriceText = TextUtils.rialToToman(viewModelFinalPriceAfterDiscount != null
                        ? (Integer) viewModelFinalPriceAfterDiscount.getValue() : null);
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                LiveData<?> viewModelDiscountSet = null;
                if (viewModel != null) {
                    // read viewModel.discountSet
                    viewModelDiscountSet = viewModel.getDiscountSet();
                }
                updateLiveDataRegistration(15, viewModelDiscountSet);
                boolean viewModelIsDiscountSet = ViewDataBinding.safeUnbox(viewModelDiscountSet != null
                        ? (Boolean) viewModelDiscountSet.getValue() : null);
                // discountSet drives five outputs together. True gives the black alert icon, dark
                // text for the message and the sum price, a visible discount group and the delete
                // label. False gives the plain alert icon, red error text, the deep primary sum
                // color, a GONE group and the register label.
                if ((dirtyFlags & 0x608000L) != 0) {
                    if (viewModelIsDiscountSet) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                discountMessageDrawable = AppCompatResources.getDrawable(this.discountMessage.getContext(),
                        viewModelIsDiscountSet ? R.drawable.trip_ic_alert_black : R.drawable.trip_ic_alert);
                sumPriceColor = ViewDataBinding.getColorFromResource(paymentSumPrice,
                        viewModelIsDiscountSet ? R.color.trip_dark_text : R.color.trip_deep_primary_text_color);
                discountGroupVisibility = viewModelIsDiscountSet ? View.VISIBLE : View.GONE;
                registerCodeText = paymentDiscountVoucherRegisterText.getResources().getString(viewModelIsDiscountSet
                        ? R.string.flight_delete : R.string.flight_register_code);
                discountMessageColor = ViewDataBinding.getColorFromResource(this.discountMessage,
                        viewModelIsDiscountSet ? R.color.trip_dark_text : R.color.trip_red_error_text);
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                LiveData<?> viewModelAppbarEndState = null;
                if (viewModel != null) {
                    // read viewModel.appbarEndState
                    viewModelAppbarEndState = viewModel.getAppbarEndState();
                }
                updateLiveDataRegistration(16, viewModelAppbarEndState);
                viewModelAppbarEndStateUnbox = ViewDataBinding.safeUnbox(viewModelAppbarEndState != null
                        ? (Boolean) viewModelAppbarEndState.getValue() : null);
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                LiveData<?> viewModelDiscountCode = null;
                if (viewModel != null) {
                    // read viewModel.discountCode
                    viewModelDiscountCode = viewModel.getDiscountCode();
                }
                updateLiveDataRegistration(17, viewModelDiscountCode);
                if (viewModelDiscountCode != null) {
                    viewModelDiscountCodeValue = (String) viewModelDiscountCode.getValue();
                }
                // Null and length 0 both count as no code. For example, "" gives false, which
                // disables the register text and applies the white text color. Any single
                // character enables it and applies colorPrimary.
                hasDiscountCode = (viewModelDiscountCodeValue != null ? viewModelDiscountCodeValue.length() : 0) > 0;
                if ((dirtyFlags & 0x620000L) != 0) {
                    dirtyFlags |= hasDiscountCode ? 0x1000000L : 0x800000L;
                }
                registerCodeColor = ViewDataBinding.getColorFromResource(paymentDiscountVoucherRegisterText,
                        hasDiscountCode ? R.color.trip_colorPrimary : R.color.trip_white_text);
            }
        }

        // The button label only changes on a full rebind; in other passes the 0 is never written,
        // because the write block tests the same bit.
        int confirmButtonText = (dirtyFlags & 0x400000L) != 0 ? R.string.flight_go_to_payment : 0;
        // gateWays is only read while no booking is in progress
        boolean viewModelGateWaysNULL = false;
        if ((dirtyFlags & 0x2000000L) != 0) {
            LiveData<?> viewModelGateWays = null;
            if (viewModel != null) {
                // read viewModel.gateWays
                viewModelGateWays = viewModel.getGateWays();
            }
            updateLiveDataRegistration(8, viewModelGateWays);
            // A null list, LiveData or view model sets viewModelGateWaysNULL, which keeps the
            // progress frame visible.
            viewModelGateWaysNULL = (viewModelGateWays != null ? (List<?>) viewModelGateWays.getValue() : null) == null;
        }

        String outboundTicketCountText = null;
        String inboundTicketCountText = null;
        // Entered when either leg has pricing. The passenger count is the size of the selected
        // passenger set (0 when there is none), passed through toPersianNumber and formatted into
        // flight_tickets_formatted for each priced leg. For example, three passengers with only
        // outbound pricing fill the outbound count, and the inbound count is set to flight_empty
        // further down.
        if ((dirtyFlags & 0x1010000000000000L) != 0) {
            String passengerCount = TextUtils.toPersianNumber(Integer.valueOf(sharedViewModelSelectedPassengersValue != null
                    ? sharedViewModelSelectedPassengersValue.size() : 0));
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                outboundTicketCountText = String.format(paymentOutboundTicketCount.getResources()
                        .getString(R.string.flight_tickets_formatted), passengerCount);
            }
            if ((dirtyFlags & 0x1000000000000000L) != 0) {
                inboundTicketCountText = String.format(paymentInboundTicketCount.getResources()
                        .getString(R.string.flight_tickets_formatted), passengerCount);
            }
        }

        String inboundAirlineText = null;
        String inboundTitleText = null;
        String inboundDepartureText = null;
        // Runs only when inbound pricing exists. selectedFlights is read again here because the
        // outbound block may not have run in this pass: its mask 0x501000 lacks the payment view
        // model bit.
        if ((dirtyFlags & 0x4044000000000000L) != 0) {
            if (sharedViewModel != null) {
                // read sharedViewModel.selectedFlights
                sharedViewModelSelectedFlights = sharedViewModel.getSelectedFlights();
            }
            updateLiveDataRegistration(12, sharedViewModelSelectedFlights);
            if (sharedViewModelSelectedFlights != null) {
                sharedViewModelSelectedFlightsValue = (SelectedFlights) sharedViewModelSelectedFlights.getValue();
            }
            if (sharedViewModelSelectedFlightsValue != null) {
                sharedViewModelSelectedFlightsValueFlights = sharedViewModelSelectedFlightsValue.getFlights();
            }
            Flight second = null;
            if (sharedViewModelSelectedFlightsValueFlights != null) {
                second = sharedViewModelSelectedFlightsValueFlights.getSecond();
            }
            if ((dirtyFlags & 0x4000000000000000L) != 0) {
                Airline secondAirline = null;
                if (second != null) {
                    secondAirline = second.getAirline();
                }
                String secondAirlineName = secondAirline != null ? secondAirline.getName() : null;
                inboundAirlineText = String.format(paymentInboundAirline.getResources().getString(R.string.airline_prefix), secondAirlineName);
            }
            if ((dirtyFlags & 0x40000000000000L) != 0) {
                inboundDepartureText = DateUtils.shortDateTime(second != null ? second.getDeparture() : null);
            }
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                OriginDestination secondOrigin = null;
                OriginDestination secondDestination = null;
                if (second != null) {
                    secondOrigin = second.getOrigin();
                    secondDestination = second.getDestination();
                }
                String secondOriginCity = secondOrigin != null ? secondOrigin.getCity() : null;
                String secondDestinationCity = secondDestination != null ? secondDestination.getCity() : null;
                inboundTitleText = String.format(paymentInboundTitle.getResources().getString(R.string.flight_city_to_city_formatted),
                        secondOriginCity, secondDestinationCity);
            }
        }

        // the progress frame shows while booking or while no gateways are loaded
        int progressFrameVisibility = 0;
        if ((dirtyFlags & 0x600120L) != 0) {
            // For example, bookProgress false with gateWays holding a list gives GONE, while
            // bookProgress true gives VISIBLE without reading gateWays.
            boolean showProgressFrame = viewModelIsBookInProgress || viewModelGateWaysNULL;
            if ((dirtyFlags & 0x600120L) != 0) {
                dirtyFlags |= showProgressFrame ? 0x100000000000000L : 0x80000000000000L;
            }
            progressFrameVisibility = showProgressFrame ? View.VISIBLE : View.GONE;
        }

        // 0x701010 lies inside 0x705010, so whenever this is true hasInboundPricing was computed
        // in this pass. The inbound texts are then either built above or replaced here.
        boolean inboundFlightDirty = (dirtyFlags & 0x701010L) != 0;
        if (inboundFlightDirty) {
            if (!hasInboundPricing) {
                inboundTitleText = paymentInboundTitle.getResources().getString(R.string.flight_empty);
                inboundDepartureText = paymentInboundDeparture.getResources().getString(R.string.flight_empty);
                inboundAirlineText = paymentInboundAirline.getResources().getString(R.string.flight_empty);
            }
        }
        // 0x704010 also lies inside 0x705010, so both pricing flags are current. A leg without
        // pricing shows flight_empty as its ticket count, while its price text is still written
        // below.
        boolean pricesDirty = (dirtyFlags & 0x704010L) != 0;
        if (pricesDirty) {
            if (!hasOutboundPricing) {
                outboundTicketCountText = paymentOutboundTicketCount.getResources().getString(R.string.flight_empty);
            }
            if (!hasInboundPricing) {
                inboundTicketCountText = paymentInboundTicketCount.getResources().getString(R.string.flight_empty);
            }
        }

        if ((dirtyFlags & 0x610000L) != 0) {
            // setExpanded runs only on a full rebind, a view model swap or an appbarEndState
            // change; a null value unboxes to false.
            appBarLayout.setExpanded(viewModelAppbarEndStateUnbox);
        }
        if ((dirtyFlags & 0x600000L) != 0) {
            // onOffsetChange receives the view model's callback, which is null when no view model
            // is set.
            AppBarBindingKt.onOffsetChange(appBarLayout, viewModelAppBarOffsetChange);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.discountMessage, discountMessageDrawable);
            this.discountMessage.setTextColor(discountMessageColor);
            // The discount group is toggled here together with the rest of the discountSet
            // styling.
            mboundView20.setVisibility(discountGroupVisibility);
            TextViewBindingAdapter.setText(paymentDiscountVoucherRegisterText, registerCodeText);
            paymentSumPrice.setTextColor(sumPriceColor);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            TextViewBindingAdapter.setText(this.discountMessage, viewModelDiscountMessageValue);
            this.discountMessage.setVisibility(discountMessageVisibility);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            TextViewBindingAdapter.setText(this.discountValue, discountValueText);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            // TextView.setText(int) treats the value as a string resource id, so
            // priceTimeChangeText holds resource ids rather than amounts.
            flightPaymentOldPriceDetail.setText(viewModelPriceTimeChangeTextUnbox);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            flightPaymentOldPriceDetail.setVisibility(oldPriceDetailVisibility);
            TextViewBindingAdapter.setText(paymentPriceSum, priceSumTitle);
        }
        // One-time wiring on a full rebind: the two click listeners, the confirm label and color,
        // and the text watcher for the voucher field.
        if ((dirtyFlags & 0x400000L) != 0) {
            STProgButton confirmButton = this.hotelPaymentConfirmBtn;
            confirmButton.setOnClickListener(mCallback28);
            confirmButton.setText(confirmButtonText);
            confirmButton.setTextColor(ViewDataBinding.getColorFromResource(confirmButton, R.color.trip_white_text));
            // Only the attribute-changed listener is passed, so each text change calls the inverse
            // listener, which writes discountCode.
            TextViewBindingAdapter.setTextWatcher(paymentDiscountVoucherEdit, null, null, null,
                    paymentDiscountVoucherEditandroidTextAttrChanged);
            paymentDiscountVoucherRegisterText.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            // setLoading receives the payInfoLoading value, which is false when unset.
            this.hotelPaymentConfirmBtn.setLoading(viewModelIsPayInfoLoading);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            inboundGroup.setVisibility(inboundGroupVisibility);
            // The inbound group visibility and the total both come from bookSolution, so they
            // refresh together under mask 0x600010.
            TextViewBindingAdapter.setText(paymentSumPrice, totalAmountText);
        }
        if ((dirtyFlags & 0x501000L) != 0) {
            // The stop indicator is bound to firstHasStops, which is true when the first flight's
            // stop count is above 0.
            ViewBindingsKt.isVisibleGone(itemFlightStop, firstHasStops);
            TextViewBindingAdapter.setText(paymentOutboundAirline, outboundAirlineText);
            TextViewBindingAdapter.setText(paymentOutboundDeparture, outboundDepartureText);
            TextViewBindingAdapter.setText(paymentOutboundTitle, outboundTitleText);
        }
        if ((dirtyFlags & 0x4c0000L) != 0) {
            // The included root is shown or removed according to showLoyaltyLayout. Its view model
            // is handed over only when the loyalty view model changed or on a full rebind.
            layoutFlightLoyalty.getRoot().setVisibility(loyaltyViewModelShowLoyaltyLayoutVisibility);
        }
        if ((dirtyFlags & 0x480000L) != 0) {
            layoutFlightLoyalty.setLoyaltyViewModel(loyaltyViewModel);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            mboundView2.setVisibility(collapsedTitleVisibility);
            mboundView3.setVisibility(expandedTitleVisibility);
        }
        if ((dirtyFlags & 0x600120L) != 0) {
            mboundView27.setVisibility(progressFrameVisibility);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            // mboundView3's horizontal bias and text size follow titleTextBias and titleTextSize
            // separately; null values unbox to 0.
            ConstraintBindingsKt.setHorizontalBias(mboundView3, viewModelTitleTextBiasUnbox);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            TextBindingsKt.setTextSizeSP(mboundView3, viewModelTitleTextSizeUnbox);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            // Writing discountCode back into the edit field after a user edit closes the two-way
            // loop. The register text is enabled only while the code is non-empty.
            TextViewBindingAdapter.setText(paymentDiscountVoucherEdit, viewModelDiscountCodeValue);
            paymentDiscountVoucherRegisterText.setEnabled(hasDiscountCode);
            paymentDiscountVoucherRegisterText.setTextColor(registerCodeColor);
        }
        if (inboundFlightDirty) {
            TextViewBindingAdapter.setText(paymentInboundAirline, inboundAirlineText);
            TextViewBindingAdapter.setText(paymentInboundDeparture, inboundDepartureText);
            TextViewBindingAdapter.setText(paymentInboundTitle, inboundTitleText);
        }
        if (pricesDirty) {
            TextViewBindingAdapter.setText(paymentInboundPrice, inboundPriceText);
            TextViewBindingAdapter.setText(paymentInboundTicketCount, inboundTicketCountText);
            TextViewBindingAdapter.setText(paymentOutboundPrice, outboundPriceText);
            TextViewBindingAdapter.setText(paymentOutboundTicketCount, outboundTicketCountText);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            TextViewBindingAdapter.setText(paymentSumPriceAfterDiscount, finalPriceText);
        }
        // Runs the included loyalty binding's pending work in this same pass, after its visibility
        // and view model were set above.
        executeBindingsOn(layoutFlightLoyalty);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenmetor.flight_module.units.flight.book.payment.PaymentInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId 1 comes from mCallback27 on the register text and calls applyDiscount; 2 comes
        // from mCallback28 on the confirm button and calls pay. With no view model set the click
        // does nothing, and other ids match no case.
        switch(sourceId) {
            // The register text is disabled while discountCode is empty, so taps on it only arrive
            // here once a code has been entered.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.applyDiscount();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.pay();
                }
                break;
            }
        }
    }
}
