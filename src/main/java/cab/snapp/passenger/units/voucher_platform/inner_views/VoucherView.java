/*
 * A ConstraintLayout that inflates its own voucher layout into itself, binds an empty-state group
 * and a recycler view through ButterKnife, and gives the recycler view a vertical, non-reversed
 * linear layout manager. Every constructor runs the same setup, so construction from code or XML
 * ends in the same state. Callers supply a VoucherAdapter and flip between the list and the empty
 * group with showEmptyList and hideEmptyList, which go through the shared visible and gone view
 * extension helpers.
 */
package cab.snapp.passenger.units.voucher_platform.inner_views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.extensions.ViewExtensionsKt;
import cab.tallano.passenger.R;
import voucher.list.VoucherAdapter;

public class VoucherView extends ConstraintLayout {

    /**
     * Both bound fields stay null until ButterKnife.bind runs in initView.
     */
    @BindView(R.id.voucher_empty_view_group)
    Group emptyLayout;

    @BindView(R.id.voucher_recycler_view)
    RecyclerView voucherRecyclerView;


    public VoucherView(Context context) {
        super(context);
        initView(context);
    }

    public VoucherView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VoucherView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public VoucherView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflation with this as root must precede binding, since the bound ids are looked up
        // among the children it adds.
        inflater.inflate(cab.tallano.passenger.play.R.layout.view_voucher, this);

        // Uses the generated binding's required lookups, so a missing id or wrong view class fails
        // during construction.
        ButterKnife.bind(this);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        voucherRecyclerView.setLayoutManager(layoutManager);

    }


    /**
     * The two toggles always set the group and the list to opposite states; visibility before the
     * first call comes from the layout.
     */
    public void showEmptyList() {
        ViewExtensionsKt.visible(emptyLayout);
        ViewExtensionsKt.gone(voucherRecyclerView);
    }

    public void hideEmptyList() {
        ViewExtensionsKt.gone(emptyLayout);
        ViewExtensionsKt.visible(voucherRecyclerView);
    }

    public void setAdapter(VoucherAdapter adapter) {
        voucherRecyclerView.setAdapter(adapter);
    }

}
