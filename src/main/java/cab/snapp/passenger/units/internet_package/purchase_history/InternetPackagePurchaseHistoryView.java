/*
 * Layout root for the purchase history screen. After inflation it binds the RecyclerView, adds a
 * toolbar with a title and a back button, and lets the presenter swap the list's adapter. Back
 * taps go to the presenter set through setPresenter.
 */
package cab.snapp.passenger.units.internet_package.purchase_history;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit_old.TallanoToolbar;

public class InternetPackagePurchaseHistoryView extends LinearLayout implements BaseView<InternetPackagePurchaseHistoryPresenter> {

    protected Unbinder binder;
    protected InternetPackagePurchaseHistoryPresenter presenter;

    @BindView(R.id.payment_history_rv)
    RecyclerView paymentHistoryRecyclerView;

    public InternetPackagePurchaseHistoryView(Context context) {
        super(context);
    }

    public InternetPackagePurchaseHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InternetPackagePurchaseHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first so that paymentHistoryRecyclerView is set before the presenter
        // calls setAdapter.
        binder = ButterKnife.bind(this, this);
        TallanoToolbar tallanoToolbar = new TallanoToolbar(this);
        tallanoToolbar.setTitle(cab.tallano.passenger.play.R.string.tallano_fintech_transactions);
        // The click reads presenter at tap time, so setPresenter only has to run before the first
        // tap, not before inflation.
        tallanoToolbar.setBackButton(cab.tallano.passenger.play.R.drawable.ic_charge_chevron, v -> presenter.onBackButtonClicked());
    }

    @Override
    public void setPresenter(InternetPackagePurchaseHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        paymentHistoryRecyclerView.setAdapter(adapter);
    }
}
