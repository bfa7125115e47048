/*
 * Holds the five views of the international purchases layout: a code EditText, a search Button,
 * title and date TextViews and a policy Button. No variables are declared, so the class holds
 * views only. Callers obtain it through inflate with a LayoutInflater or through bind on an
 * inflated root, and a generated subclass supplies the views.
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
 * Binding for fragment_hotel_international_purchases, the purchase history's page of an international reserve: the tracking code asked for, the reserve found and its cancellation policy.
 */
public abstract class FragmentHotelInternationalPurchasesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText internationalPurchasesCodeInput;
    @NonNull
    public final android.widget.Button internationalPurchasesSearchBtn;
    @NonNull
    public final android.widget.TextView internationalPurchasesTitleText;
    @NonNull
    public final android.widget.TextView internationalPurchasesDateText;
    @NonNull
    public final android.widget.Button internationalPurchasesPolicyBtn;

    /**
     * The parameter order matches slots 1 to 5 filled by the subclass, so reordering one side
     * without the other puts a view in the wrong field or fails a cast.
     */
    protected FragmentHotelInternationalPurchasesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText internationalPurchasesCodeInput, android.widget.Button internationalPurchasesSearchBtn, android.widget.TextView internationalPurchasesTitleText, android.widget.TextView internationalPurchasesDateText, android.widget.Button internationalPurchasesPolicyBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.internationalPurchasesCodeInput = internationalPurchasesCodeInput;
        this.internationalPurchasesSearchBtn = internationalPurchasesSearchBtn;
        this.internationalPurchasesTitleText = internationalPurchasesTitleText;
        this.internationalPurchasesDateText = internationalPurchasesDateText;
        this.internationalPurchasesPolicyBtn = internationalPurchasesPolicyBtn;
    }

    @NonNull
    public static FragmentHotelInternationalPurchasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root gives layout parameters and is the parent only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentHotelInternationalPurchasesBinding>inflateInternal(inflater, R.layout.fragment_hotel_international_purchases, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHotelInternationalPurchasesBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_hotel_international_purchases.
        return (FragmentHotelInternationalPurchasesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hotel_international_purchases);
    }
}
