/*
 * Gives the top-up screen's toolbar, payment-method tabs, balance text, two lists, amount
 * controls, progress bar and submit button as final fields, each resolved once from the root view.
 * Three separate loading flags let the layout track the whole screen, the submit action and wallet
 * enabling on their own. The fragment and view model come in through abstract setters, but only
 * the three flags have getters in this class.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.valdetia.passenger.R;
import com.valdetia.passenger.fragments.topUp.TopUpFragment;
import com.valdetia.passenger.fragments.topUp.TopUpViewModel;
import com.valdetia.passenger.view.MoneyAmountView;

/**
 * Binding of the layout box_fragment_top_up: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link BoxFragmentTopUpBinding}.
 */
public abstract class FragmentTopUpBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TabLayout paymentMethodTabLayout;
    public final TextView tvBalance;
    public final Button btnEnableWallet;
    public final RecyclerView recyclerView2;
    public final TextView tvTotal;
    public final Button btnDecrease;
    /**
     * amount is the app's own MoneyAmountView, placed by field order between btnDecrease and
     * btnIncrease. findViewById is cast to the declared field type, so the view with id amount
     * must be that class or a subclass, or construction throws ClassCastException. The same holds
     * for every typed field here.
     */
    public final MoneyAmountView amount;
    public final Button btnIncrease;
    public final RecyclerView ipgRecyclerView;
    public final ProgressBar progress;
    public final Button btnSubmit;
    /**
     * The three flags are primitives, so each reads false until its setter runs.
     */
    protected boolean mLoading;
    protected boolean mSubmitLoading;
    protected boolean mEnableWalletLoading;
    protected TopUpFragment mView;
    protected TopUpViewModel mVm;

    /**
     * All twelve ids are looked up under root. Every field is non-null only if the layout contains
     * each of them.
     */
    protected FragmentTopUpBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.paymentMethodTabLayout = root.findViewById(R.id.payment_method_tab_layout);
        this.tvBalance = root.findViewById(R.id.tv_balance);
        this.btnEnableWallet = root.findViewById(R.id.btn_enable_wallet);
        this.recyclerView2 = root.findViewById(R.id.recycler_view2);
        this.tvTotal = root.findViewById(R.id.tv_total);
        this.btnDecrease = root.findViewById(R.id.btn_decrease);
        this.amount = root.findViewById(R.id.amount);
        this.btnIncrease = root.findViewById(R.id.btn_increase);
        this.ipgRecyclerView = root.findViewById(R.id.ipg_recycler_view);
        this.progress = root.findViewById(R.id.progress);
        this.btnSubmit = root.findViewById(R.id.btn_submit);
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

    public abstract void setLoading(boolean loading);

    public abstract void setSubmitLoading(boolean submitLoading);

    public abstract void setEnableWalletLoading(boolean enableWalletLoading);

    public abstract void setView(TopUpFragment view);

    public abstract void setVm(TopUpViewModel vm);
}
