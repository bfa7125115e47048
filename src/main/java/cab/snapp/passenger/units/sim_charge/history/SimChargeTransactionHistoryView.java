/*
 * Screen for the history list. After inflation it binds the recycler by id and builds a toolbar
 * with a title and a back button. It exposes setAdapter so the presenter can switch between the
 * paged and empty-state adapters. The presenter arrives through setPresenter.
 */
package cab.snapp.passenger.units.sim_charge.history;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit_old.TallanoToolbar;

public class SimChargeTransactionHistoryView extends ConstraintLayout implements BaseView<SimChargeTransactionHistoryPresenter> {

    protected SimChargeTransactionHistoryPresenter presenter;
    protected Unbinder binder;
    @BindView(R.id.payment_history_rv)
    RecyclerView paymentHistoryRecyclerView;

    public SimChargeTransactionHistoryView(Context context) {
        super(context);
    }

    public SimChargeTransactionHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimChargeTransactionHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, once the children exist, fills paymentHistoryRecyclerView. The presenter
        // reads that field directly and setAdapter needs it, so neither works before inflation
        // finishes.
        binder = ButterKnife.bind(this, this);
        TallanoToolbar tallanoToolbar = new TallanoToolbar(this);
        tallanoToolbar.setTitle(cab.tallano.passenger.play.R.string.payment_history);
        // The click reads presenter only when tapped, so setPresenter may be called after
        // inflation.
        tallanoToolbar.setBackButton(cab.tallano.passenger.play.R.drawable.ic_charge_chevron, view -> presenter.onBackButtonClicked());
    }

    @Override
    public void setPresenter(SimChargeTransactionHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        paymentHistoryRecyclerView.setAdapter(adapter);
    }
}
