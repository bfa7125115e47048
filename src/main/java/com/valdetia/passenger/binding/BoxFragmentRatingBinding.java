/*
 * Binds the ride-rating screen: star bar, status title, rating tabs and list, comment button,
 * progress indicator and submit. The rate LiveData from the view model is watched in slot 0 and
 * the comment LiveData from the shared view model in slot 1. A change in either comes back through
 * onFieldChange and triggers a rebind. Rating runs in a loop: a user's tap on the star bar writes
 * the rate LiveData, that change rebinds, and executeBindings leaves the bar alone because it
 * already shows that value. The setters store their variable and schedule a rebind as well.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.fragments.rating.RatingFragment;
import com.valdetia.passenger.fragments.rating.RatingViewModel;
import com.valdetia.passenger.sharedviewmodels.RatingAndCommentSharedVM;

/**
 * The data binding of layout box_fragment_rating, as DataBinderMapperImpl makes it for the root tagged "layout/box_fragment_rating_0".
 */
public class BoxFragmentRatingBinding extends ViewDataBinding {
    public final RatingBar viewRideRatingStarBar;
    public final TextView tvStatus;
    public final TabLayout rateTabLayout;
    public final RecyclerView recyclerView;
    public final Button btnAddComment;
    public final ProgressBar progress;
    public final Button btnSubmit;
    protected RatingAndCommentSharedVM mSharedVM;
    protected boolean mIsLoading;
    protected RatingViewModel mVm;
    protected RatingFragment mView;
    private boolean mDirty = true;

    public BoxFragmentRatingBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed-field slots: slot 0 for the rate LiveData and slot 1 for the comment
        // LiveData.
        super(bindingComponent, root, 2);
        this.viewRideRatingStarBar = root.findViewById(R.id.view_ride_rating_star_bar);
        this.tvStatus = root.findViewById(R.id.tv_status);
        this.rateTabLayout = root.findViewById(R.id.rate_tab_layout);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.btnAddComment = root.findViewById(R.id.btn_add_comment);
        this.progress = root.findViewById(R.id.progress);
        this.btnSubmit = root.findViewById(R.id.btn_submit);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        // Only schedules executeBindings, so several setter calls in a row lead to one pass.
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
            case BR.sharedVM:
                setSharedVM((RatingAndCommentSharedVM) variable);
                return true;
            case BR.isLoading:
                // Unboxed into setIsLoading's boolean parameter, so a null value throws
                // NullPointerException.
                setIsLoading((Boolean) variable);
                return true;
            case BR.vm:
                setVm((RatingViewModel) variable);
                return true;
            case BR.view:
                setView((RatingFragment) variable);
                return true;
        }
        return false;
    }

    public RatingAndCommentSharedVM getSharedVM() {
        return mSharedVM;
    }

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public RatingViewModel getVm() {
        return mVm;
    }

    public RatingFragment getView() {
        return mView;
    }

    public void setSharedVM(RatingAndCommentSharedVM sharedVM) {
        this.mSharedVM = sharedVM;
        invalidateAll();
    }

    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        invalidateAll();
    }

    public void setVm(RatingViewModel vm) {
        this.mVm = vm;
        invalidateAll();
    }

    public void setView(RatingFragment view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData that the layout reads has changed: bind again.
        synchronized (this) {
            mDirty = true;
        }
        // Covers both slots; returning true makes the base class request a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared first, so a rate or comment change during this pass schedules
            // another one.
            mDirty = false;
        }
        final RatingFragment view = mView;
        final RatingViewModel vm = mVm;
        // Both registrations are redone on every pass; a missing view model passes null and drops
        // that slot's earlier registration.
        updateLiveDataRegistration(0, vm == null ? null : vm.getRate());
        updateLiveDataRegistration(1, mSharedVM == null ? null : mSharedVM.getComment());
        // A missing view model or an unset rate both count as 0, which means not rated yet.
        int rate = vm == null || vm.getRate().getValue() == null ? 0 : vm.getRate().getValue();
        String comment = mSharedVM == null ? null : mSharedVM.getComment().getValue();
        // The cast drops any fraction before comparing, so a bar showing 3.5 with rate 3 is left
        // as it is. Skipping an equal value keeps the bar from being reset by the rebind that its
        // own change caused.
        if ((int) viewRideRatingStarBar.getRating() != rate) viewRideRatingStarBar.setRating(rate);
        viewRideRatingStarBar.setOnRatingBarChangeListener(vm == null ? null : (bar, value, fromUser) -> {
            // Only user changes are written back, so the setRating call above never feeds into the
            // LiveData; the star value is cut to an int, so 4.5 is stored as 4.
            if (fromUser) vm.getRate().setValue((int) value);
        });
        // A rate of n picks entry n - 1 of the titles array, so rate 3 shows entry 2. Rate 0 shows
        // the prompt string instead.
        tvStatus.setText(rate > 0 ? getRoot().getResources().getStringArray(R.array.box_rate_titles)[rate - 1] : getRoot().getResources().getString(R.string.box_rate_prompt));
        // The tabs and the list only appear once a star has been chosen.
        rateTabLayout.setVisibility(rate > 0 ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(rate > 0 ? View.VISIBLE : View.GONE);
        // A null or empty comment shows the add label; any other text shows the edit label.
        btnAddComment.setText(comment == null || comment.isEmpty() ? R.string.box_add_comment : R.string.box_edit_comment);
        btnAddComment.setOnClickListener(view == null ? null : v -> view.addComment());
        progress.setVisibility(mIsLoading ? View.VISIBLE : View.GONE);
        // For example, rate 4 while not loading enables submit; rate 0, or any rate while loading,
        // disables it.
        btnSubmit.setEnabled(rate > 0 && !mIsLoading);
        btnSubmit.setOnClickListener(view == null ? null : v -> view.submitOrderRate());
    }
}
