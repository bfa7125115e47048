/*
 * Binds the side menu. It shows the user's name, the wallet balance with a loading spinner, and
 * six rows, each displaying a MenuItem's title and icon and calling the matching SideMenuFragment
 * handler when tapped. Each setter stores its variable and calls invalidateAll, and
 * executeBindings then redraws everything from the stored fields. No observable is registered, so
 * the views change only when a setter is called again.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.databinding.SideMenuBinding;
import com.valdetia.passenger.data.model.MenuItem;
import com.valdetia.passenger.data.response.UserProfile;
import com.valdetia.passenger.fragments.sideMenu.SideMenuFragment;
import com.valdetia.passenger.fragments.sideMenu.SideMenuViewModel;

/**
 * The data binding of layout box_fragment_side_menu, as DataBinderMapperImpl makes it for the root tagged "layout/box_fragment_side_menu_0".
 */
public class BoxFragmentSideMenuBinding extends SideMenuBinding {
    /**
     * True until executeBindings runs; read and written only under the object's lock.
     */
    private boolean mDirty = true;

    public BoxFragmentSideMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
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
        // Returns true only for the declared ids. setIsLoading takes a primitive boolean, so a
        // null passed for BR.isLoading throws NullPointerException on unboxing, and a value of the
        // wrong type throws ClassCastException.
        switch (variableId) {
            case BR.profile:
                setProfile((UserProfile) variable);
                return true;
            case BR.balance:
                setBalance((Long) variable);
                return true;
            case BR.isLoading:
                setIsLoading((Boolean) variable);
                return true;
            case BR.rideItem:
                setRideItem((MenuItem) variable);
                return true;
            case BR.transactionItem:
                setTransactionItem((MenuItem) variable);
                return true;
            case BR.favoriteAddressItem:
                setFavoriteAddressItem((MenuItem) variable);
                return true;
            case BR.supportItem:
                setSupportItem((MenuItem) variable);
                return true;
            case BR.settingItem:
                setSettingItem((MenuItem) variable);
                return true;
            case BR.signOutItem:
                setSignOutItem((MenuItem) variable);
                return true;
            case BR.view:
                setView((SideMenuFragment) variable);
                return true;
            case BR.vm:
                setVm((SideMenuViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setProfile(UserProfile profile) {
        this.mProfile = profile;
        invalidateAll();
    }

    @Override
    public void setBalance(Long balance) {
        this.mBalance = balance;
        invalidateAll();
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        invalidateAll();
    }

    @Override
    public void setRideItem(MenuItem rideItem) {
        this.mRideItem = rideItem;
        invalidateAll();
    }

    @Override
    public void setTransactionItem(MenuItem transactionItem) {
        this.mTransactionItem = transactionItem;
        invalidateAll();
    }

    @Override
    public void setFavoriteAddressItem(MenuItem favoriteAddressItem) {
        this.mFavoriteAddressItem = favoriteAddressItem;
        invalidateAll();
    }

    @Override
    public void setSupportItem(MenuItem supportItem) {
        this.mSupportItem = supportItem;
        invalidateAll();
    }

    @Override
    public void setSettingItem(MenuItem settingItem) {
        this.mSettingItem = settingItem;
        invalidateAll();
    }

    @Override
    public void setSignOutItem(MenuItem signOutItem) {
        this.mSignOutItem = signOutItem;
        invalidateAll();
    }

    @Override
    public void setView(SideMenuFragment view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    public void setVm(SideMenuViewModel vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        final SideMenuFragment view = mView;
        // A null profile clears the name.
        tvProfile.setText(mProfile == null ? null : mProfile.getName());
        tvProfile.setOnClickListener(view == null ? null : v -> view.profileItemClicked());
        // The balance is shown as its plain decimal number, e.g. 25000 shows "25000" with no
        // grouping or currency; null clears the text.
        tvBalance.setText(mBalance == null ? null : String.valueOf(mBalance));
        // INVISIBLE rather than GONE keeps the balance's space while loading, so nearby views do
        // not shift as the spinner takes its place.
        tvBalance.setVisibility(mIsLoading ? View.INVISIBLE : View.VISIBLE);
        tvBalance.setOnClickListener(view == null ? null : v -> view.creditItemClicked());
        progress.setVisibility(mIsLoading ? View.VISIBLE : View.GONE);
        // Each listener is set even when its item is null, so a row with no item still responds to
        // taps.
        bindRow(rowRides, mRideItem);
        rowRides.setOnClickListener(view == null ? null : v -> view.ridesItemClicked());
        bindRow(rowTransactions, mTransactionItem);
        rowTransactions.setOnClickListener(view == null ? null : v -> view.transactionItemClicked());
        bindRow(rowFavoriteAddress, mFavoriteAddressItem);
        rowFavoriteAddress.setOnClickListener(view == null ? null : v -> view.addressItemClicked());
        bindRow(rowSupport, mSupportItem);
        rowSupport.setOnClickListener(view == null ? null : v -> view.supportItemClicked());
        bindRow(rowSetting, mSettingItem);
        rowSetting.setOnClickListener(view == null ? null : v -> view.settingItemClicked());
        bindRow(rowSignOut, mSignOutItem);
        rowSignOut.setOnClickListener(view == null ? null : v -> view.signOutItemClicked());
    }

    /** A row shows its item's icon and title. */
    private static void bindRow(TextView row, MenuItem item) {
        // A null item leaves the row's text and icon as they were rather than clearing them.
        if (item == null) return;
        row.setText(item.getTitle());
        // The item's icon is used as a drawable resource id on the start side; 0 leaves the other
        // three sides without a drawable.
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
    }
}
