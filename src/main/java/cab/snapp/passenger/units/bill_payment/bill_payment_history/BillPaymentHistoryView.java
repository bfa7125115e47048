/*
 * A ConstraintLayout that shows the bill payment history screen. After inflation, ButterKnife
 * binds the recycler view and the back arrow's click handler. The presenter is injected through
 * setPresenter. Back taps go up to the presenter, and the presenter pushes the list adapter down
 * through setAdapter.
 */
package cab.snapp.passenger.units.bill_payment.bill_payment_history;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.R;

public class BillPaymentHistoryView extends ConstraintLayout implements BaseView<BillPaymentHistoryPresenter> {

    @BindView(R.id.bill_payment_history_rv)
    RecyclerView billPaymentRecyclerView;


    protected BillPaymentHistoryPresenter presenter;
    /**
     * Handle returned by ButterKnife.bind, through which the bindings can be cleared.
     */
    protected Unbinder binder;

    public BillPaymentHistoryView(Context context) {
        super(context);
    }

    public BillPaymentHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BillPaymentHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation, so billPaymentRecyclerView stays null until this
        // runs, and setAdapter must not be called before it.
        binder = ButterKnife.bind(this, this);
    }

    @Override
    public void setPresenter(BillPaymentHistoryPresenter presenter) {
        this.presenter = presenter;
    }



    @OnClick(R.id.iv_back_bill_payment_history)
    public void onBackArrowLayoutClicked() {
        // A tap that arrives before setPresenter is ignored.
        if (presenter != null) {
            presenter.onBackClicked();
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        billPaymentRecyclerView.setAdapter(adapter);
    }

}
