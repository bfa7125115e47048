/*
 * Finds a swipe-refresh layout, a list and an empty-state text by id from the root. It keeps
 * loading and empty flags, a list-type string, the fragment and its view model as layout
 * variables. The getters return the stored fields, and the abstract setters are implemented by a
 * concrete subclass.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.valdetia.passenger.R;
import com.valdetia.passenger.fragments.ongoing.OnGoingViewModel;
import com.valdetia.passenger.fragments.ongoing.OrderListFragment;

/**
 * Binding of the layout box_fragment_order_list: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link BoxFragmentOrderListBinding}.
 */
public abstract class FragmentOrderListBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swiperefresh;
    public final RecyclerView recyclerView;
    public final TextView tvEmpty;
    /**
     * Both flags are primitives and read false before their setters run, while mOrderListType is a
     * String that stays null until setOrderListType runs.
     */
    protected boolean mIsLoading;
    protected boolean mIsEmpty;
    protected String mOrderListType;
    protected OrderListFragment mView;
    protected OnGoingViewModel mVm;

    protected FragmentOrderListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // The id here is swiperefresh, written as one word, unlike the snake_case ids of the other
        // views.
        this.swiperefresh = root.findViewById(R.id.swiperefresh);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.tvEmpty = root.findViewById(R.id.tv_empty);
    }

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public boolean getIsEmpty() {
        return mIsEmpty;
    }

    public String getOrderListType() {
        return mOrderListType;
    }

    public abstract void setIsLoading(boolean isLoading);

    public abstract void setIsEmpty(boolean isEmpty);

    public abstract void setOrderListType(String orderListType);

    public abstract void setView(OrderListFragment view);

    public abstract void setVm(OnGoingViewModel vm);
}
