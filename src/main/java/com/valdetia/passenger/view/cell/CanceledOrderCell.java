/*
 * Binds an OrderResponseModel for a cancelled order into a data-bound layout and forwards the
 * row's actions to an optional OrderActionListener. onBind stores the order in the binding, and
 * the other methods read it back from there, so they see the order bound last, or null before the
 * first bind. Only the constructor that takes a listener sets callback; with the other three,
 * every forwarded action is skipped. recreateOrder is the one action that also sends an analytics
 * event.
 */
package com.valdetia.passenger.view.cell;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.valdetia.passenger.AppResources;
import com.valdetia.passenger.KoinHolder;
import com.valdetia.passenger.adapter.BindableCell;
import com.valdetia.passenger.analytics.AnalyticsTracker;
import com.valdetia.passenger.data.response.CancelledByType;
import com.valdetia.passenger.data.response.OrderResponseModel;
import com.valdetia.passenger.data.response.TerminalsItem;
import com.valdetia.passenger.databinding.CanceledOrderCellBinding;
import com.valdetia.passenger.listener.OrderActionListener;
import com.valdetia.passenger.repository.StringResources;
import com.valdetia.passenger.view.BaseCustomView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.scope.Scope;

public final class CanceledOrderCell extends BaseCustomView<CanceledOrderCellBinding> implements BindableCell<OrderResponseModel> {

    /**
     * Kotlin's default lazy is synchronized, so the AnalyticsTracker is looked up in Koin at most
     * once per cell, on the first getAppMetricaLog call.
     */
    private final Lazy<AnalyticsTracker> appMetricaLazy;
    private OrderActionListener callback;

    public CanceledOrderCell(@NonNull Context context) {
        super(context);
        // Analytics logger is resolved lazily from the Koin root scope
        Scope rootScope = KoinHolder.INSTANCE.getKoinApplication().getKoin().getScopeRegistry().getRootScope();
        appMetricaLazy = LazyKt.lazy(() -> rootScope.<AnalyticsTracker>get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }

    public CanceledOrderCell(@NonNull Context context, AttributeSet set) {
        super(context, set);
        // The root scope itself is read now, so Koin must already be running when the view is
        // inflated; only the tracker lookup waits.
        Scope rootScope = KoinHolder.INSTANCE.getKoinApplication().getKoin().getScopeRegistry().getRootScope();
        appMetricaLazy = LazyKt.lazy(() -> rootScope.<AnalyticsTracker>get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }

    public CanceledOrderCell(@NonNull Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        Scope rootScope = KoinHolder.INSTANCE.getKoinApplication().getKoin().getScopeRegistry().getRootScope();
        appMetricaLazy = LazyKt.lazy(() -> rootScope.<AnalyticsTracker>get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }

    @Override
    public int layout() {
        return AppResources.Layout.box_cell_cancelled_order;
    }

    /**
     * This is the only constructor that sets callback, so only cells built through it pass their
     * actions on to a listener.
     */
    public CanceledOrderCell(@NonNull Context context, OrderActionListener callback) {
        super(context);
        Scope rootScope = KoinHolder.INSTANCE.getKoinApplication().getKoin().getScopeRegistry().getRootScope();
        appMetricaLazy = LazyKt.lazy(() -> rootScope.<AnalyticsTracker>get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
        this.callback = callback;
    }


    @Override
    public void onBind(@NotNull OrderResponseModel model, int position, @Nullable Object payload) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.getBinding().setOrder(model);
        this.getBinding().pickUpTerminalView.setCallback(new Function1<TerminalsItem, Unit>() {
            @Override
            public Unit invoke(TerminalsItem it) {
                OrderActionListener callback = CanceledOrderCell.this.callback;
                if (callback != null) {
                    callback.showTerminalDetails(it);
                }
                return Unit.INSTANCE;
            }
        });
        this.getBinding().dropOffTerminalView.setCallback(new Function1<TerminalsItem, Unit>() {
            @Override
            public Unit invoke(TerminalsItem it) {
                OrderActionListener callback = CanceledOrderCell.this.callback;
                if (callback != null) {
                    callback.showTerminalDetails(it);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Maps the bound order's cancelledBy to a localized label: BIKER, for example, gives the
     * box_by_biker string. A missing order, a null cancelledBy, or any enum value other than
     * CUSTOMER, BIKER and ADMIN yields an empty string rather than null.
     */
    public String getCancelByText() {
        @Nullable OrderResponseModel order = getBinding().getOrder();
        @Nullable CancelledByType cancelByType = order == null ? null : order.getCancelledBy();
        if (cancelByType == null) return "";
        switch (cancelByType) {
            case CUSTOMER:
                return StringResources.strRes(AppResources.StringRes.box_by_customer);
            case BIKER:
                return StringResources.strRes(AppResources.StringRes.box_by_biker);
            case ADMIN:
                return StringResources.strRes(AppResources.StringRes.box_by_admin);
            default:
                return "";
        }

    }

    /**
     * If no order has been bound yet, the listener is still called, with null in place of the
     * drop-off terminal list.
     */
    public void showDropOfTerminalList() {
        OrderActionListener callback = this.callback;
        if (callback != null) {
            @Nullable OrderResponseModel orderModel = this.getBinding().getOrder();
            callback.showDropOfTerminals(orderModel == null ? null : orderModel.getDropOffTerminals());
        }

    }

    /**
     * The listener is called first, and the analytics event is sent afterwards whether or not a
     * listener is set.
     */
    public void recreateOrder(@NotNull OrderResponseModel order) {
        Intrinsics.checkNotNullParameter(order, "order");
        OrderActionListener callback = this.callback;
        if (callback != null) {
            callback.recreateOrder(order);
        }

        // The chain appends three fixed labels and appendCustomerId before send, and this is the
        // call that first resolves the lazy tracker.
        this.getAppMetricaLog().append("Order list").append("canceled orders page").append("Replace order").appendCustomerId().send();
    }

    /**
     * Any error from the Koin lookup shows up on this first call, inside a click path, not in the
     * constructor.
     */
    private final AnalyticsTracker getAppMetricaLog() {

        return appMetricaLazy.getValue();
    }

}
