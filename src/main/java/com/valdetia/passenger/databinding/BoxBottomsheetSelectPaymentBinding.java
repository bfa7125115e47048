/*
 * Holds the views of the payment-selection sheet that its layout names by id, together with the
 * six values the layout is bound to: the shared order-options model, the sheet itself, its own
 * view model and three loading flags. The constructor looks up each view once on the root it
 * receives, so the fields point at that root's children for as long as the binding lives. Bound
 * values come in only through the abstract setters, which the concrete binding class implements.
 * The getters return whatever the protected fields hold, which is null or false until something
 * sets them.
 */
package com.valdetia.passenger.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.payment.SelectPaymentBottomSheet;
import com.valdetia.passenger.bottomsheet.payment.SelectPaymentViewModel;
import com.valdetia.passenger.sharedviewmodels.BaseOrderOptionVM;
import com.valdetia.passenger.view.MoneyAmountView;

/**
 * Binding of the layout box_bottomsheet_select_payment: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxBottomsheetSelectPaymentBinding}.
 */
public abstract class BoxBottomsheetSelectPaymentBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never again. If the layout has no
     * view with that id, findViewById returns null and the field stays null.
     */
    public final TabLayout paymentMethodTabLayout;
    public final TextView tvBalance;
    public final View chargeGroup;
    public final Button btnDecrease;
    public final MoneyAmountView amount;
    public final Button btnIncrease;
    public final RecyclerView ipgRecyclerView;
    public final Button btnEnableWallet;
    public final Button btnRetry;
    public final ProgressBar progress;
    public final View footer;
    public final Button btnSubmit;
    protected BaseOrderOptionVM mSharedVM;
    protected SelectPaymentBottomSheet mView;
    protected SelectPaymentViewModel mVm;
    /**
     * These three flags are primitive booleans, so they read false, not null, before their setters
     * are first called. Keeping them as separate values lets each one change without touching the
     * others.
     */
    protected boolean mLoading;
    protected boolean mSubmitLoading;
    protected boolean mEnableWalletLoading;

    protected BoxBottomsheetSelectPaymentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // localFieldCount goes unchanged to ViewDataBinding, which uses it for the observable
        // values the binding watches.
        super(bindingComponent, root, localFieldCount);
        this.paymentMethodTabLayout = root.findViewById(R.id.payment_method_tab_layout);
        this.tvBalance = root.findViewById(R.id.tv_balance);
        this.chargeGroup = root.findViewById(R.id.charge_group);
        this.btnDecrease = root.findViewById(R.id.btn_decrease);
        // findViewById is generic, so its result is cast to the field's declared type. If the view
        // under amount is not a MoneyAmountView, building the binding throws ClassCastException.
        this.amount = root.findViewById(R.id.amount);
        this.btnIncrease = root.findViewById(R.id.btn_increase);
        this.ipgRecyclerView = root.findViewById(R.id.ipg_recycler_view);
        this.btnEnableWallet = root.findViewById(R.id.btn_enable_wallet);
        this.btnRetry = root.findViewById(R.id.btn_retry);
        this.progress = root.findViewById(R.id.progress);
        this.footer = root.findViewById(R.id.footer);
        this.btnSubmit = root.findViewById(R.id.btn_submit);
    }

    public BaseOrderOptionVM getSharedVM() {
        return mSharedVM;
    }

    public SelectPaymentBottomSheet getView() {
        return mView;
    }

    public SelectPaymentViewModel getVm() {
        return mVm;
    }

    public boolean getLoading() {
        return mLoading;
    }

    public boolean getSubmitLoading() {
        return mSubmitLoading;
    }

    public boolean getEnableWalletLoading() {
        return mEnableWalletLoading;
    }

    public abstract void setSharedVM(BaseOrderOptionVM sharedVM);

    public abstract void setView(SelectPaymentBottomSheet view);

    public abstract void setVm(SelectPaymentViewModel vm);

    public abstract void setLoading(boolean loading);

    public abstract void setSubmitLoading(boolean submitLoading);

    public abstract void setEnableWalletLoading(boolean enableWalletLoading);
}
