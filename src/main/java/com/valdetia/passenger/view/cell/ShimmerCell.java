/*
 * Shows a placeholder image whose drawable resource id arrives as the bound model. The generic
 * bind converts the model to an int and hands it to the typed bind, which sets it on the binding's
 * image view.
 */
package com.valdetia.passenger.view.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.valdetia.passenger.AppResources;
import com.valdetia.passenger.adapter.BindableCell;
import com.valdetia.passenger.databinding.ShimmerCellBinding;
import com.valdetia.passenger.view.BaseCustomView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShimmerCell extends BaseCustomView<ShimmerCellBinding> implements BindableCell<Object> {
    @Nullable
    private ImageView iv;

    /**
     * The model must be a Number: any other type throws ClassCastException, and null throws
     * NullPointerException on intValue; a Long wider than int is truncated by the conversion.
     */
    @Override
    public void onBind(Object model, int position, Object extra) {
        onBind(((Number) model).intValue(), position, extra);
    }

    @Nullable
    public final ImageView getIv() {
        return this.iv;
    }

    public final void setIv(@Nullable ImageView imageView) {
        this.iv = imageView;
    }

    @Override
    public int layout() {
        return AppResources.Layout.box_cell_shimmer;
    }

    public ShimmerCell(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context,"context");
    }

    public ShimmerCell(@NotNull Context context, @Nullable AttributeSet attr) {
        super(context, attr);
        Intrinsics.checkNotNullParameter(context,"context");
    }

    public ShimmerCell(@NotNull Context context, @Nullable AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        Intrinsics.checkNotNullParameter(context,"context");
    }

    /**
     * Treats the model as a drawable resource id for the layout's image view.
     */
    public void onBind(int model, int position, @Nullable Object extra) {
        this.getBinding().iv.setImageResource(model);
    }

}
