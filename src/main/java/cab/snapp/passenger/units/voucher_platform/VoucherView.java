/*
 * A ConstraintLayout that inflates view_voucher into itself, binds a recycler view and an
 * empty-state group through ButterKnife, and lays the list out vertically. Callers attach a
 * VoucherAdapter and choose whether the list or the empty group is shown.
 */
package cab.snapp.passenger.units.voucher_platform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cab.snapp.passenger.adapters.VoucherAdapter;
import cab.tallano.passenger.play.R;

public class VoucherView extends ConstraintLayout {


    /**
     * Left package-private so the generated binding can write the field.
     */
    @BindView(R.id.voucher_recycler_view)
    RecyclerView voucherRecyclerView;

    @BindView(R.id.voucher_empty_view_group)
    Group emptyLayout;

    public VoucherView(Context context) {
        super(context);
        initView(context);
    }

    public VoucherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VoucherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public VoucherView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Shared by all four constructors. The order is fixed: inflate so the views exist, bind so the
     * fields are filled, and only then use voucherRecyclerView. Setting the layout manager before
     * binding would dereference null.
     */
    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_voucher, this);
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        voucherRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * VISIBLE and GONE here are the constants inherited from View. Each toggle shows one view and
     * removes the other from layout.
     */
    public void showEmptyList() {
        emptyLayout.setVisibility(VISIBLE);
        voucherRecyclerView.setVisibility(GONE);

    }

    public void hideEmptyList() {
        emptyLayout.setVisibility(GONE);
        voucherRecyclerView.setVisibility(VISIBLE);
    }

    public void setAdapter(VoucherAdapter voucherAdapter) {
        voucherRecyclerView.setAdapter(voucherAdapter);
    }
}
