/*
 * Setting the payment view model marks bit 0x10 and schedules executeBindings. That pass reads the
 * four LiveData getters, registers each as observed field 0 to 3, and writes the title, tracking,
 * flight and action views. A later LiveData change arrives through onFieldChange and marks only
 * that field's bit, so the next pass reruns just the blocks whose masks include it; every mask
 * also holds 0x10 and 0x80. LiveData is observed only once a lifecycle owner is set on the
 * binding.
 */
package com.fenmetor.flight_module.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.data.model.domestic.response.FlightSolution;
import com.fenmetor.flight_module.data.model.domestic.response.PurchaseItem;
import com.fenmetor.flight_module.units.flight.book.payment.after.AfterPaymentViewModel;
import com.fenmetor.utils.DateUtils;
import com.fenmetor.utils.TextUtils;

/**
 * Binds the after-payment page: the payment's result from the view model's status, the booking's tracking code (the
 * invoice's, else the reference that the link gave), the invoice's outbound flight and amount, and the result's
 * action (its text from actionText; a tap runs mainAction), shown once the status is known.
 */
public class FragmentFlightAfterPaymentBindingImpl extends FragmentFlightAfterPaymentBinding
        implements com.fenmetor.flight_module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the home button has a slot by id; slots 1 to 4 are views found through their
        // binding tags.
        sViewsWithIds.put(R.id.after_p_home, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 4 hold the payment title, the tracking-code text, the flight summary and the
     * action button, all fed from AfterPaymentViewModel.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentFlightAfterPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, four bound views and the home button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFlightAfterPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields: status (0), invoice (1), referenceId (2) and actionText (3).
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Built before invalidateAll; the full-rebind pass at 0x80 is the only one that attaches
        // it to the button.
        mCallback1 = new com.fenmetor.flight_module.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 selects every block in executeBindings, including the one that sets the
                // click listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.flight_module.units.flight.book.payment.after.AfterPaymentViewModel) variable);
        }
        else if (BR.loyaltyViewModel == variableId) {
            setLoyaltyViewModel((com.fenmetor.flight_module.units.flight.book.loyalty.LoyaltyViewModel) variable);
        }
        else if (BR.crossSellingViewModel == variableId) {
            setCrossSellingViewModel((com.fenmetor.flight_module.units.flight.book.cross_selling.CrossSellingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.book.payment.after.AfterPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all three data masks, so a new view model refreshes every LiveData
            // registration and text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLoyaltyViewModel(@Nullable com.fenmetor.flight_module.units.flight.book.loyalty.LoyaltyViewModel LoyaltyViewModel) {
        this.mLoyaltyViewModel = LoyaltyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loyaltyViewModel);
        super.requestRebind();
    }
    @Override
    public void setCrossSellingViewModel(@Nullable com.fenmetor.flight_module.units.flight.book.cross_selling.CrossSellingViewModel CrossSellingViewModel) {
        this.mCrossSellingViewModel = CrossSellingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.crossSellingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData marks its own bit.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                    // For example, an actionText change has localFieldId 3 and sets 0x8, which
                    // within mask 0x98 reruns only the action-text block.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set while views are being written
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AfterPaymentViewModel viewModel = mViewModel;
        Resources resources = getRoot().getResources();
        // All four getters run on every pass; the flags only decide which blocks use them.
        LiveData<Integer> status = viewModel != null ? viewModel.getStatus() : null;
        LiveData<PurchaseItem> invoice = viewModel != null ? viewModel.getInvoice() : null;
        LiveData<String> referenceId = viewModel != null ? viewModel.getReferenceId() : null;
        LiveData<Integer> actionText = viewModel != null ? viewModel.getActionText() : null;
        // 0x91 means full rebind, view model or status.
        if ((dirtyFlags & 0x91L) != 0) {
            // Registers status as field 0, replacing any LiveData held there from an earlier view
            // model; null drops the registration.
            updateLiveDataRegistration(0, status);
            // safeUnbox turns a null status, or a missing view model, into 0.
            int statusValue = ViewDataBinding.safeUnbox(status != null ? status.getValue() : null);
            int title;
            // Checked in the order succeed, failed, then 0; a status matching none of these gets
            // the issue-failed title.
            if (statusValue == AfterPaymentViewModel.PaymentResultSucceed) title = R.string.flight_after_payment_succeed;
            else if (statusValue == AfterPaymentViewModel.PaymentResultFailed) title = R.string.flight_after_payment_failed;
            else if (statusValue == 0) title = R.string.flight_after_payment_pending;
            else title = R.string.flight_after_payment_issue_failed;
            mboundView1.setText(title);
            mboundView4.setVisibility(statusValue == 0 ? View.GONE : View.VISIBLE);
        }
        // 0x96 means full rebind, view model, invoice or referenceId.
        if ((dirtyFlags & 0x96L) != 0) {
            updateLiveDataRegistration(1, invoice);
            updateLiveDataRegistration(2, referenceId);
            PurchaseItem invoiceValue = invoice != null ? invoice.getValue() : null;
            // The invoice wins whenever it holds a value, even when its tracking code is null. For
            // example, an empty invoice with referenceId "R1" formats the tracking-code string
            // with "R1", while an invoice with a null code clears the text.
            String reference = invoiceValue != null ? invoiceValue.getTrackingCode() : referenceId != null ? referenceId.getValue() : null;
            TextViewBindingAdapter.setText(mboundView2, reference != null
                    ? resources.getString(R.string.flight_after_payment_tracking_code, reference) : null);
            FlightSolution flight = invoiceValue != null ? invoiceValue.getOutboundSolution() : null;
            String flightText = null;
            if (flight != null) {
                // Four lines: airline, origin to destination city, departure via
                // DateUtils.shortDateTime, and the converted total with the unit string. Airline,
                // origin and destination are dereferenced unchecked, so they must be non-null.
                flightText = resources.getString(R.string.airline_prefix, flight.getAirline().getName()) + "\n"
                        + resources.getString(R.string.flight_city_to_city_formatted, flight.getOrigin().getCity(), flight.getDestination().getCity()) + "\n"
                        + DateUtils.shortDateTime(flight.getDeparture()) + "\n"
                        + TextUtils.rialToToman(invoiceValue.getTotalAmount()) + " " + resources.getString(R.string.flight_toman_unit);
            }
            TextViewBindingAdapter.setText(mboundView3, flightText);
        }
        // 0x98 means full rebind, view model or actionText.
        if ((dirtyFlags & 0x98L) != 0) {
            updateLiveDataRegistration(3, actionText);
            Integer action = actionText != null ? actionText.getValue() : null;
            // The value is a string resource id; a null value leaves the button's current text in
            // place rather than clearing it.
            if (action != null) mboundView4.setText(action);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only a full rebind sets the listener, and it stays attached across later passes.
            mboundView4.setOnClickListener(mCallback1);
        }
    }

    /** The action button's tap: the result's main action. */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback1 is the only callback; with no view model set,
        // the tap does nothing.
        AfterPaymentViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.mainAction();
        }
    }

    // bits 0-3: status, invoice, referenceId, actionText; 4: viewModel; 5: loyaltyViewModel; 6: crossSellingViewModel;
    // 7: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
