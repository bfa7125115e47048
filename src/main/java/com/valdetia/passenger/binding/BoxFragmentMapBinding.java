package com.valdetia.passenger.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.fragments.map.MapFragment;
import com.valdetia.passenger.fragments.map.MapViewModel;
import com.valdetia.passenger.fragments.tracking.BoxWaitingOverlay;
import com.valdetia.passenger.sharedviewmodels.BaseOrderOptionVM;
import com.valdetia.passenger.view.BoxMaxHeightRecyclerView;
import com.valdetia.passenger.view.ValdeTiaCountingTextView;

/**
 * The data binding of layout box_fragment_map, as DataBinderMapperImpl makes it for the root tagged "layout/box_fragment_map_0".
 */
public class BoxFragmentMapBinding extends ViewDataBinding {
    public final View mapView;
    public final MotionLayout motionLayout;
    public final ViewStubProxy trackingStub;
    public final BoxMaxHeightRecyclerView trackingRecyclerView;
    public final View cancelLayout;
    public final View cancelLayoutBottomOverlay;
    public final ValdeTiaCountingTextView pricingCounting;
    public final BoxWaitingOverlay waitingOverlay;
    public final ImageButton btnBack;
    public final ImageButton btnProfile;
    public final ImageButton fabMain;
    public final Button btnSubmit;
    public final RecyclerView favoriteAddressRecyclerView;
    protected MapFragment mView;
    protected MapViewModel mVm;
    protected BaseOrderOptionVM mSharedVM;
    protected Boolean mPendingOrder;
    protected float mMotionVal;
    private boolean mDirty = true;

    public BoxFragmentMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mapView = root.findViewById(R.id.map_view);
        this.motionLayout = root.findViewById(R.id.motion_layout);
        this.trackingStub = new ViewStubProxy((ViewStub) root.findViewById(R.id.tracking_stub));
        this.trackingRecyclerView = root.findViewById(R.id.tracking_recycler_view);
        this.cancelLayout = root.findViewById(R.id.cancel_layout);
        this.cancelLayoutBottomOverlay = root.findViewById(R.id.cancel_layout_bottom_overlay);
        this.pricingCounting = root.findViewById(R.id.pricing_counting);
        this.waitingOverlay = root.findViewById(R.id.waiting_overlay);
        this.btnBack = root.findViewById(R.id.btn_back);
        this.btnProfile = root.findViewById(R.id.btn_profile);
        this.fabMain = root.findViewById(R.id.fab_main);
        this.btnSubmit = root.findViewById(R.id.btn_submit);
        this.favoriteAddressRecyclerView = root.findViewById(R.id.favorite_address_recycler_view);
        this.trackingStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.view:
                setView((MapFragment) variable);
                return true;
            case BR.vm:
                setVm((MapViewModel) variable);
                return true;
            case BR.sharedVM:
                setSharedVM((BaseOrderOptionVM) variable);
                return true;
            case BR.pendingOrder:
                setPendingOrder((Boolean) variable);
                return true;
            case BR.motionVal:
                setMotionVal((Float) variable);
                return true;
        }
        return false;
    }

    public void setView(MapFragment view) {
        this.mView = view;
        invalidateAll();
    }

    public void setVm(MapViewModel vm) {
        this.mVm = vm;
        invalidateAll();
    }

    public void setSharedVM(BaseOrderOptionVM sharedVM) {
        this.mSharedVM = sharedVM;
        invalidateAll();
    }

    public Boolean getPendingOrder() {
        return mPendingOrder;
    }

    public void setPendingOrder(Boolean pendingOrder) {
        this.mPendingOrder = pendingOrder;
        invalidateAll();
    }

    public void setMotionVal(float motionVal) {
        this.mMotionVal = motionVal;
        // the map's buttons fade as the order's card is pulled up
        btnProfile.setAlpha(1f - motionVal);
        fabMain.setAlpha(1f - motionVal);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData that the layout reads has changed: bind again.
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        final MapFragment view = mView;
        final boolean pending = Boolean.TRUE.equals(mPendingOrder);
        final LiveData<String> submitText = view == null ? null : view.getSubmitButtonText();
        updateLiveDataRegistration(0, submitText);
        btnSubmit.setText(submitText == null ? null : submitText.getValue());
        btnSubmit.setVisibility(pending ? View.GONE : View.VISIBLE);
        waitingOverlay.setVisibility(pending ? View.VISIBLE : View.GONE);
        favoriteAddressRecyclerView.setVisibility(!pending && view != null && view.getShowFavoriteAddressList() ? View.VISIBLE : View.GONE);
        cancelLayout.setVisibility(pending ? View.VISIBLE : View.GONE);
        cancelLayoutBottomOverlay.setVisibility(pending ? View.VISIBLE : View.GONE);
        btnBack.setOnClickListener(view == null ? null : v -> view.onBackClicked());
        btnProfile.setOnClickListener(view == null ? null : v -> view.onProfileClicked());
        fabMain.setOnClickListener(view == null ? null : v -> view.onMainFABClick());
        btnSubmit.setOnClickListener(view == null ? null : v -> view.ctaClick());
        // the price leads to the order's options
        pricingCounting.setOnClickListener(view == null ? null : v -> view.showOrderOption());
        cancelLayout.setOnClickListener(view instanceof com.valdetia.passenger.listener.TrackingListener
            ? v -> ((com.valdetia.passenger.listener.TrackingListener) view).cancelOrderWaiting() : null);
    }
}
