/*
 * Wraps the on-going screen's layout, finding each view once from the root view: back and menu
 * buttons, a tab strip, a ViewPager2 and a create-order button. A stand-alone flag, the fragment
 * and the view model are held as binding variables with getters and abstract setters.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.valdetia.passenger.R;
import com.valdetia.passenger.fragments.ongoing.OnGoingFragment;
import com.valdetia.passenger.fragments.ongoing.OnGoingViewModel;

/**
 * Binding of the layout box_fragment_on_going: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link BoxFragmentOnGoingBinding}.
 */
public abstract class OnGoingBinding extends ViewDataBinding {
    public final ImageButton btnBack;
    public final ImageButton btnMenu;
    /**
     * tabs and viewPager are found separately. This class does not link the TabLayout to the
     * ViewPager2 pages.
     */
    public final TabLayout tabs;
    public final ViewPager2 viewPager;
    public final Button btnCreateOrder;
    /**
     * A primitive flag, false until setIsStandAlone is called.
     */
    protected boolean mIsStandAlone;
    protected OnGoingFragment mView;
    protected OnGoingViewModel mVm;

    protected OnGoingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = root.findViewById(R.id.btn_back);
        this.btnMenu = root.findViewById(R.id.btn_menu);
        this.tabs = root.findViewById(R.id.tabs);
        this.viewPager = root.findViewById(R.id.view_pager);
        this.btnCreateOrder = root.findViewById(R.id.btn_create_order);
    }

    public boolean getIsStandAlone() {
        return mIsStandAlone;
    }

    public OnGoingFragment getView() {
        return mView;
    }

    public OnGoingViewModel getVm() {
        return mVm;
    }

    public abstract void setIsStandAlone(boolean isStandAlone);

    public abstract void setView(OnGoingFragment view);

    public abstract void setVm(OnGoingViewModel vm);
}
