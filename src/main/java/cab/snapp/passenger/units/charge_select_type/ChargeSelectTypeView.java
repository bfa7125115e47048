/*
 * Layout root of the charge-type selection sheet that binds its views, shows the adapter the
 * presenter gives it and closes the hosting bottom sheet. Both the close button and the
 * presenter's dismiss go through the fragment set with setController, so nothing closes until that
 * fragment is set.
 */
package cab.snapp.passenger.units.charge_select_type;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.R;
import cab.snapp.passenger.adapters.ChargeTypeAdapter;

/**
 * The View<br>
 * This view is responsible to handle user interactions and triggers Presenter for logics
 */
public class ChargeSelectTypeView extends LinearLayout implements BaseView<ChargeSelectTypePresenter> {
    protected ChargeSelectTypePresenter presenter;

    protected Unbinder binder;

    /**
     * Fragment that shows this view; dismiss calls are forwarded to it.
     */
    private SelectChargeTypeBottomSheetDialogFragment controller;

    ////////////////////
    // VIEWS
    ///////////////////
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    ////////////////////
    // CLICKS
    ///////////////////
    @OnClick(R.id.imageView_sadadpardakht_charge_close)
    public void onCloseClicked() {

        // The close tap is reported only when the view has a presenter that holds an interactor.
        if (presenter != null && presenter.getInteractor() != null) {
            presenter.getInteractor();
            ChargeSelectTypeInteractor.reportTapOnCloseMetrica();
        }

        if (controller != null)
            controller.dismiss();
    }

    public ChargeSelectTypeView(Context context) {
        super(context);
    }

    public ChargeSelectTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChargeSelectTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits for inflation to finish, because the recycler view and close button exist
        // only once the children are inflated; setAdapter before this would find recyclerView
        // null.
        binder = ButterKnife.bind(this, this);
    }

    @Override
    public void setPresenter(ChargeSelectTypePresenter presenter) {
        this.presenter = presenter;
    }

    public void setController(SelectChargeTypeBottomSheetDialogFragment controller) {
        this.controller = controller;
    }

    /**
     * Set items
     */
    public void setAdapter(ChargeTypeAdapter adapter) {
        this.recyclerView.setAdapter(adapter);
    }

    /**
     * Dismiss
     */
    public void dismiss() {
        if (controller != null) controller.dismiss();
    }

}
