/*
 * Holds the views of the domestic purchases layout, a RecyclerView and a TextView, and offers two
 * ways to get them: inflating the layout, or binding a root that is already inflated. The layout
 * declares no variables, so the class holds views only. A generated subclass maps the views and
 * passes them to the constructor.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.R;

/**
 * Binding for fragment_hotel_domestic_purchases, the purchase history's page of domestic reserves: their list and the text shown when there are none.
 */
public abstract class FragmentHotelDomesticPurchasesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView domesticPurchasesRv;
    @NonNull
    public final android.widget.TextView domesticPurchasesEmptyText;

    /**
     * The subclass passes the views it mapped; _localFieldCount counts the observed fields it
     * tracks, which is zero for this layout.
     */
    protected FragmentHotelDomesticPurchasesBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView domesticPurchasesRv, android.widget.TextView domesticPurchasesEmptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.domesticPurchasesRv = domesticPurchasesRv;
        this.domesticPurchasesEmptyText = domesticPurchasesEmptyText;
    }

    @NonNull
    public static FragmentHotelDomesticPurchasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root supplies layout parameters and becomes the
        // parent only when attachToRoot is true.
        return ViewDataBinding.<FragmentHotelDomesticPurchasesBinding>inflateInternal(inflater, R.layout.fragment_hotel_domestic_purchases, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHotelDomesticPurchasesBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_hotel_domestic_purchases; the lookup
        // returns a general binding, hence the cast.
        return (FragmentHotelDomesticPurchasesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hotel_domestic_purchases);
    }
}
