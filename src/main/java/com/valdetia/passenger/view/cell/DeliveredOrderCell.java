/*
 * Binds a delivered OrderResponseModel into a data-bound layout and turns the row's actions into
 * calls on an optional OrderActionListener. Each action either reads the order back from the
 * binding or receives it as an argument. Only the constructor taking a listener sets callback, so
 * cells made by the other three drop every action. Recreating an order and rating it also send an
 * analytics event, through a tracker resolved from Koin on first use.
 */
package com.valdetia.passenger.view.cell;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.valdetia.passenger.AppResources;
import com.valdetia.passenger.KoinHolder;
import com.valdetia.passenger.adapter.BindableCell;
import com.valdetia.passenger.analytics.AnalyticsTracker;
import com.valdetia.passenger.data.response.OrderResponseModel;
import com.valdetia.passenger.data.response.TerminalsItem;
import com.valdetia.passenger.databinding.DeliveredOrderCellBinding;
import com.valdetia.passenger.listener.OrderActionListener;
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

public final class DeliveredOrderCell extends BaseCustomView<DeliveredOrderCellBinding> implements BindableCell<OrderResponseModel> {

    /**
     * Kotlin's lazy defaults to synchronized mode, so the AnalyticsTracker is fetched from Koin
     * once, on the first getAppMetricaLog call.
     */
    private final Lazy<AnalyticsTracker> appMetricaLazy;
    private OrderActionListener callback;


    @Override
    public int layout() {
        return AppResources.Layout.box_cell_delivered_order;
    }

    public DeliveredOrderCell(@NonNull Context context) {
        super(context);
        // Analytics logger is resolved lazily from the Koin root scope
        Scope rootScope = KoinHolder.INSTANCE.getKoinApplication().getKoin().getScopeRegistry().getRootScope();
        appMetricaLazy = LazyKt.lazy(() -> rootScope.<AnalyticsTracker>get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }

    public DeliveredOrderCell(@NonNull Context context, AttributeSet set) {
        super(context, set);
        // The root scope is read eagerly, so Koin must be running before this view is inflated
        // from XML.
        Scope rootScope = KoinHolder.INSTANCE.getKoinApplication().getKoin().getScopeRegistry().getRootScope();
        appMetricaLazy = LazyKt.lazy(() -> rootScope.<AnalyticsTracker>get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }

    public DeliveredOrderCell(@NonNull Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        Scope rootScope = KoinHolder.INSTANCE.getKoinApplication().getKoin().getScopeRegistry().getRootScope();
        appMetricaLazy = LazyKt.lazy(() -> rootScope.<AnalyticsTracker>get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }

    /**
     * This is the only constructor that sets callback; cells built any other way ignore every
     * action.
     */
    public DeliveredOrderCell(@NonNull Context context, OrderActionListener callback) {
        super(context);
        Scope rootScope = KoinHolder.INSTANCE.getKoinApplication().getKoin().getScopeRegistry().getRootScope();
        appMetricaLazy = LazyKt.lazy(() -> rootScope.<AnalyticsTracker>get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
        this.callback = callback;
    }

    /**
     * Resolves the tracker on its first call, so a failing Koin lookup would surface here, inside
     * a click handler.
     */
    private final AnalyticsTracker getAppMetricaLog() {

        return appMetricaLazy.getValue();
    }

    @Override
    public void onBind(@NotNull OrderResponseModel model, int position, @Nullable Object payload) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.getBinding().setOrder(model);
        // The raw Function1 cast discards the generic type. The pick-up and drop-off views get
        // identical handlers that forward the tapped TerminalsItem.
        this.getBinding().pickUpTerminalView.setCallback((Function1) (new Function1<TerminalsItem, Unit>() {
            @Override
            public Unit invoke(TerminalsItem it) {
                OrderActionListener callback = DeliveredOrderCell.this.callback;
                if (callback != null) {
                    callback.showTerminalDetails(it);
                }
                return Unit.INSTANCE;
            }
        }));
        this.getBinding().dropOffTerminalView.setCallback((Function1) (new Function1<TerminalsItem, Unit>() {
            @Override
            public Unit invoke(TerminalsItem it) {
                OrderActionListener callback = DeliveredOrderCell.this.callback;
                if (callback != null) {
                    callback.showTerminalDetails(it);
                }
                return Unit.INSTANCE;
            }
        }));

    }

    /**
     * Before the first bind, the listener receives null instead of a terminal list.
     */
    public void showDropOfTerminalList() {
        OrderActionListener callback = this.callback;
        if (callback != null) {
            @Nullable OrderResponseModel orderModel = this.getBinding().getOrder();
            callback.showDropOfTerminals(orderModel == null ? null : orderModel.getDropOffTerminals());
        }

    }

    /**
     * Only forwards the order; no analytics event is recorded for this action.
     */
    public void showOrderDetails(@NotNull OrderResponseModel order) {
        Intrinsics.checkNotNullParameter(order, "order");
        OrderActionListener callback = this.callback;
        if (callback != null) {
            callback.showOrderDetails(order);
        }

    }

    /**
     * The listener runs first, then the event is sent even if no listener is set.
     */
    public void recreateOrder(@NotNull OrderResponseModel order) {
        Intrinsics.checkNotNullParameter(order, "order");
        OrderActionListener callback = this.callback;
        if (callback != null) {
            callback.recreateOrder(order);
        }

        this.getAppMetricaLog().append("Order list").append("success Orders").append("Move to recreate order").appendCustomerId().send();
    }

    /**
     * Forwards to rateForOrder, and the analytics event below is sent whether or not a listener
     * exists.
     */
    public void addReview(@NotNull OrderResponseModel order) {
        Intrinsics.checkNotNullParameter(order, "order");
        OrderActionListener callback = this.callback;
        if (callback != null) {
            callback.rateForOrder(order);
        }

        this.getAppMetricaLog().append("Order list").append("success Orders").append("Rate to biker").appendCustomerId().send();
    }

    /**
     * Forwards the order to showTallanoClubPoints without logging an event.
     */
    public void onTallanoClubClicked(@NotNull OrderResponseModel order) {
        Intrinsics.checkNotNullParameter(order, "order");
        OrderActionListener callback = this.callback;
        if (callback != null) {
            callback.showTallanoClubPoints(order);
        }

    }
}
