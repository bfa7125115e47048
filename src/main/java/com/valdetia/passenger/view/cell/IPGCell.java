/*
 * Shows an Ipg model as a list cell: onBind stores it in the binding, and onClick reads it back
 * and passes it to an optional Kotlin callback.
 */
package com.valdetia.passenger.view.cell;

import android.content.Context;
import android.util.AttributeSet;

import com.valdetia.passenger.AppResources;
import com.valdetia.passenger.adapter.BindableCell;
import com.valdetia.passenger.data.response.Ipg;
import com.valdetia.passenger.databinding.IpgCellBinding;
import com.valdetia.passenger.view.BaseCustomView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IPGCell extends BaseCustomView<IpgCellBinding>
        implements BindableCell<Ipg> {

    /**
     * Tap callback from the two-argument constructor or setOnItemClick; it may stay null.
     */
    private Function1<? super Ipg, Unit> onItemClick;

    @SuppressWarnings("unchecked")
    public final Function1<Ipg, Unit> getOnItemClick() {
        // The stored function accepts Ipg or any supertype, so invoking the cast result with an
        // Ipg works.
        return (Function1<Ipg, Unit>) onItemClick;
    }

    public final void setOnItemClick(Function1<? super Ipg, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int layout() {
        return AppResources.Layout2.box_cell_ipg;
    }

    public IPGCell(Context context) {
        super(context);
    }

    public IPGCell(Context context, Function1<? super Ipg, Unit> onItemClick) {
        super(context);
        this.onItemClick = onItemClick;
    }

    public IPGCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IPGCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onBind(Ipg model, int position, Object payload) {
        getBinding().setIpg(model);
    }

    public final void onClick() {
        // Null until onBind has run; the tap is then dropped, as it is when no callback is set.
        Ipg ipg = getBinding().getIpg();
        if (ipg != null) {
            Function1<Ipg, Unit> onItemClick = getOnItemClick();
            if (onItemClick != null) {
                onItemClick.invoke(ipg);
            }
        }
    }
}
