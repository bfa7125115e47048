/*
 * Gives the side menu screen typed access to its scroll view, container, profile and balance
 * texts, progress bar and six menu rows, and holds the variables bound to them: the profile,
 * balance, loading flag, one MenuItem per row, the fragment and its view model. The constructor
 * looks each view up once under the root. The abstract setters are where a subclass stores a
 * variable and updates the views, and each getter returns the stored value, which stays at its
 * field default until its setter runs.
 */
package com.valdetia.passenger.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.model.MenuItem;
import com.valdetia.passenger.data.response.UserProfile;
import com.valdetia.passenger.fragments.sideMenu.SideMenuFragment;
import com.valdetia.passenger.fragments.sideMenu.SideMenuViewModel;

/**
 * Binding of the layout box_fragment_side_menu: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxFragmentSideMenuBinding}.
 */
public abstract class SideMenuBinding extends ViewDataBinding {
    public final ScrollView viewSideMenuScrollView;
    public final LinearLayout rlContainer;
    public final View sideMenuFooterSpace;
    public final TextView tvProfile;
    public final TextView tvBalance;
    public final ProgressBar progress;
    public final TextView rowRides;
    public final TextView rowTransactions;
    public final TextView rowFavoriteAddress;
    public final TextView rowSupport;
    public final TextView rowSetting;
    public final TextView rowSignOut;
    protected UserProfile mProfile;
    /**
     * A boxed Long, unlike the credit cell's long, so it can be null. Before setBalance runs, or
     * when it is set to null, getBalance returns null rather than 0, and a caller that unboxes it
     * must check first.
     */
    protected Long mBalance;
    protected boolean mIsLoading;
    /**
     * Each row view has its own MenuItem variable, so the six rows can be given different items
     * independently; all six are null until set.
     */
    protected MenuItem mRideItem;
    protected MenuItem mTransactionItem;
    protected MenuItem mFavoriteAddressItem;
    protected MenuItem mSupportItem;
    protected MenuItem mSettingItem;
    protected MenuItem mSignOutItem;
    /**
     * The fragment and the view model are stored separately, so a binding can hold one without the
     * other; both start as null.
     */
    protected SideMenuFragment mView;
    protected SideMenuViewModel mVm;

    /**
     * localFieldCount goes to ViewDataBinding, which uses it to size its table of observed fields;
     * the lookups below run after that, and any id absent from root leaves its field null.
     */
    protected SideMenuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.viewSideMenuScrollView = root.findViewById(R.id.view_side_menu_scroll_view);
        this.rlContainer = root.findViewById(R.id.rl_container);
        this.sideMenuFooterSpace = root.findViewById(R.id.side_menu_footer_space);
        this.tvProfile = root.findViewById(R.id.tv_profile);
        this.tvBalance = root.findViewById(R.id.tv_balance);
        this.progress = root.findViewById(R.id.progress);
        this.rowRides = root.findViewById(R.id.row_rides);
        this.rowTransactions = root.findViewById(R.id.row_transactions);
        this.rowFavoriteAddress = root.findViewById(R.id.row_favorite_address);
        this.rowSupport = root.findViewById(R.id.row_support);
        this.rowSetting = root.findViewById(R.id.row_setting);
        this.rowSignOut = root.findViewById(R.id.row_sign_out);
    }

    public UserProfile getProfile() {
        return mProfile;
    }

    public Long getBalance() {
        return mBalance;
    }

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public MenuItem getRideItem() {
        return mRideItem;
    }

    public MenuItem getTransactionItem() {
        return mTransactionItem;
    }

    public MenuItem getFavoriteAddressItem() {
        return mFavoriteAddressItem;
    }

    public MenuItem getSupportItem() {
        return mSupportItem;
    }

    public MenuItem getSettingItem() {
        return mSettingItem;
    }

    public MenuItem getSignOutItem() {
        return mSignOutItem;
    }

    public SideMenuFragment getView() {
        return mView;
    }

    public SideMenuViewModel getVm() {
        return mVm;
    }

    public abstract void setProfile(UserProfile profile);

    public abstract void setBalance(Long balance);

    public abstract void setIsLoading(boolean isLoading);

    public abstract void setRideItem(MenuItem rideItem);

    public abstract void setTransactionItem(MenuItem transactionItem);

    public abstract void setFavoriteAddressItem(MenuItem favoriteAddressItem);

    public abstract void setSupportItem(MenuItem supportItem);

    public abstract void setSettingItem(MenuItem settingItem);

    public abstract void setSignOutItem(MenuItem signOutItem);

    public abstract void setView(SideMenuFragment view);

    public abstract void setVm(SideMenuViewModel vm);
}
