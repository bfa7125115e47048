/*
 * Shows a credit balance and a loading state for the side menu through its data binding. The
 * balance comes either from the generic bind, which converts the model to a long, or from
 * setBalance; setLoading toggles the binding's loading flag.
 */
package com.valdetia.passenger.view.cell;

import android.content.Context;
import android.util.AttributeSet;

import com.valdetia.passenger.AppResources;
import com.valdetia.passenger.adapter.BindableCell;
import com.valdetia.passenger.databinding.SideMenuCreditBinding;
import com.valdetia.passenger.view.BaseCustomView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SideMenuCreditView extends BaseCustomView<SideMenuCreditBinding> implements BindableCell<Object> {
    public void initUiComponent() {
    }

    /**
     * The model must be a Number: another type throws ClassCastException and null throws
     * NullPointerException; fractional values such as 12.9 become 12 through longValue.
     */
    @Override
    public void onBind(Object model, int position, Object extra) {
        onBind(((Number) model).longValue(), position, extra);
    }

    @Override
    public int layout() {
        return AppResources.Layout.box_cell_side_menu_credit;
    }

    /**
     * Hands the balance straight to the binding, with the same effect as setBalance.
     */
    public void onBind(long model, int position, @Nullable Object extra) {
        this.getBinding().setBalance(model);
    }

    /**
     * Updates the balance outside list binding, for example when the view is used directly in a
     * menu.
     */
    public final void setBalance(long bal) {
        this.getBinding().setBalance(bal);
    }

    /**
     * Passes the flag to the binding so the layout can show or hide its loading state.
     */
    public final void setLoading(boolean  loading) {
        this.getBinding().setIsLoading(loading);
    }

    public SideMenuCreditView( @NotNull Context context ) {
        super(context);
        Intrinsics.checkNotNullParameter(context,"context");
    }

    public SideMenuCreditView( @NotNull Context context, @Nullable AttributeSet attr ) {
        super(context, attr);
        Intrinsics.checkNotNullParameter(context,"context");
    }

    public SideMenuCreditView( @NotNull Context context, @Nullable AttributeSet attr, int defStyleAttr ) {
        super(context, attr, defStyleAttr);
        Intrinsics.checkNotNullParameter(context,"context");
    }

}
