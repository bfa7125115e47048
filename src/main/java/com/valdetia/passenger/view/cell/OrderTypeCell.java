/*
 * Binds an order to its layout, routes taps on the pick-up and drop-off terminal views and the
 * action buttons to an OrderActionListener, and logs some of those actions to an analytics
 * tracker. The preference store and the tracker come from the Koin root scope through Kotlin
 * lazies, so neither is resolved until first used. On bind, an accepted order whose change-payment
 * tooltip flag is still false gets a tooltip posted on the change button; showing it sets the
 * flag, which stops later binds from showing it again. Every listener call is skipped when the
 * listener is null, which holds after any constructor except the one that takes it.
 */
package com.valdetia.passenger.view.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import cab.tallano.snappuikit.IxbeFen;

import com.valdetia.passenger.AppResources;
import com.valdetia.passenger.KoinHolder;
import com.valdetia.passenger.adapter.BindableCell;
import com.valdetia.passenger.analytics.AnalyticsTracker;
import com.valdetia.passenger.data.response.OrderResponseModel;
import com.valdetia.passenger.data.response.OrderStatus;
import com.valdetia.passenger.data.response.TerminalsItem;
import com.valdetia.passenger.databinding.OrderTypeCellBinding;
import com.valdetia.passenger.repository.StringResources;
import com.valdetia.passenger.listener.OrderActionListener;
import com.valdetia.passenger.util.EnvironmentStore;
import com.valdetia.passenger.view.BaseCustomView;

import it.sephiroth.android.library.xtooltip.BoxTooltip;
import it.sephiroth.android.library.xtooltip.ClosePolicy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.qualifier.Qualifier;

/**
 * Cell showing an ongoing order with its terminals and order actions.
 */
public final class OrderTypeCell extends BaseCustomView<OrderTypeCellBinding> implements BindableCell<OrderResponseModel> {

    /**
     * Holds the EnvironmentStore lookup; Kotlin's default lazy runs the initializer at most once,
     * so repeated getPrefs calls share one instance.
     */
    private final Lazy prefsLazy;


    public final EnvironmentStore getPrefs() {
        return (EnvironmentStore) prefsLazy.getValue();
    }


    /**
     * Holds the AnalyticsTracker lookup, resolved on the first logged action and reused
     * afterwards.
     */
    private final Lazy appMetricaLogLazy;


    private final AnalyticsTracker getAppMetricaLog() {
        return (AnalyticsTracker) appMetricaLogLazy.getValue();
    }

    /**
     * Only constructor that stores a listener; the other three leave callback null, so their
     * action methods still log analytics but notify no one.
     */
    public OrderTypeCell(Context context, OrderActionListener callback) {
        super(context);
        Intrinsics.checkNotNullParameter(context,"context");
        Intrinsics.checkNotNullParameter(callback,"callback");
        // Each constructor builds its own pair of helper functions, but every pair resolves the
        // same two types from the root scope with no qualifier or parameters.
        this.prefsLazy = LazyKt.lazy((Function0)(new CellPrefsLazyOne(KoinHolder.INSTANCE.getKoinApplication().getKoin().getScopeRegistry().getRootScope(), (Qualifier)null, (Function0)null)));
        this.appMetricaLogLazy = LazyKt.lazy((Function0)(new CellMetricaLazyOne(KoinHolder.INSTANCE.getKoinApplication().getKoin().getScopeRegistry().getRootScope(), (Qualifier)null, (Function0)null)));
        this.callback = callback;
    }

    public OrderTypeCell(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context,"context");
        this.prefsLazy = LazyKt.lazy((Function0)(new CellPrefsLazyTwo(KoinHolder.INSTANCE.getKoinApplication().getKoin().getScopeRegistry().getRootScope(), (Qualifier)null, (Function0)null)));
        this.appMetricaLogLazy = LazyKt.lazy((Function0)(new CellMetricaLazyTwo(KoinHolder.INSTANCE.getKoinApplication().getKoin().getScopeRegistry().getRootScope(), (Qualifier)null, (Function0)null)));
    }

    public OrderTypeCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context,"context");
        this.prefsLazy = LazyKt.lazy((Function0)(new CellPrefsLazyThree(KoinHolder.INSTANCE.getKoinApplication().getKoin().getScopeRegistry().getRootScope(), (Qualifier)null, (Function0)null)));
        this.appMetricaLogLazy = LazyKt.lazy((Function0)(new CellMetricaLazyThree(KoinHolder.INSTANCE.getKoinApplication().getKoin().getScopeRegistry().getRootScope(), (Qualifier)null, (Function0)null)));
    }

    public OrderTypeCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context,"context");
        this.prefsLazy = LazyKt.lazy((Function0)(new CellPrefsLazyFour(KoinHolder.INSTANCE.getKoinApplication().getKoin().getScopeRegistry().getRootScope(), (Qualifier)null, (Function0)null)));
        this.appMetricaLogLazy = LazyKt.lazy((Function0)(new CellMetricaLazyFour(KoinHolder.INSTANCE.getKoinApplication().getKoin().getScopeRegistry().getRootScope(), (Qualifier)null, (Function0)null)));
    }

    @Override
    public int layout() {
        return AppResources.Layout.box_cell_order_type;
    }

    /**
     * Read at the moment each action or terminal callback runs, not captured at bind time.
     */
    private OrderActionListener callback;
    /**
     * Null until the posted runnable in onBind creates the tooltip; stays null for cells that
     * never meet the tooltip conditions.
     */
    @Nullable
    public BoxTooltip boxTooltip;


    /**
     * Throws UninitializedPropertyAccessException when read before a tooltip has been created, so
     * callers must only use it after the posted runnable has built one.
     */
    @NotNull
    public final BoxTooltip getBoxTooltip() {
        BoxTooltip tooltip = this.boxTooltip;
        if (tooltip == null) {
                Intrinsics.throwUninitializedPropertyAccessException("boxTooltip");
        }

        return tooltip;
    }

    public final void setBoxTooltip(BoxTooltip tooltip) {
        Intrinsics.checkNotNullParameter(tooltip,"<set-?>");
        this.boxTooltip = tooltip;

    }

    /**
     * Called for each bind, so a recycled cell replaces its order and both terminal callbacks
     * every time.
     */
    @Override
    public void onBind(@NotNull OrderResponseModel model, int position, @Nullable Object extra) {
        Intrinsics.checkNotNullParameter(model,"model");
        this.getBinding().setOrder(model);
        // Forwards the tapped terminal, which may be null, to the listener; pick-up and drop-off
        // callbacks behave the same and both call showTerminalDetails.
        final class PickUpTerminalCallback extends Lambda implements Function1 {
            public Object invoke(Object item) {
                this.invoke((TerminalsItem)item);
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable TerminalsItem it) {
                OrderActionListener listener = callback;
                if (listener != null) {
                    listener.showTerminalDetails(it);
                }

            }

            PickUpTerminalCallback() {
                super(1);
            }
        }

        this.getBinding().pickUpTerminalView.setCallback((Function1)(new PickUpTerminalCallback()));
        final class DropOffTerminalCallback extends Lambda implements Function1 {
            public Object invoke(Object item) {
                this.invoke((TerminalsItem)item);
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable TerminalsItem it) {
                OrderActionListener listener = callback;
                if (listener != null) {
                    listener.showTerminalDetails(it);
                }

            }

            DropOffTerminalCallback() {
                super(1);
            }
        }

        this.getBinding().dropOffTerminalView.setCallback((Function1)(new DropOffTerminalCallback()));
        // show the change-payment tooltip once, after the button has been laid out
        if (model.getStatus() == OrderStatus.ACCEPTED && !this.getPrefs().getChangePaymentMethodTooltipShowed()) {
                // Waiting for the view's message queue means getRight below reflects the measured
                // button position rather than zero.
                this.getBinding().tvChange.post((Runnable)(new Runnable() {
                    public void run() {
                        OrderResponseModel current = getBinding().getOrder();
                        // Checks again when the runnable runs, because in the meantime the cell
                        // may have been rebound to an order that is not accepted, or another cell
                        // may already have shown the tooltip and set the flag.
                        if (current == null || current.getStatus() != OrderStatus.ACCEPTED || getPrefs().getChangePaymentMethodTooltipShowed()) {
                            return;
                        }
                        final class ChangePaymentTooltipCallback extends Lambda implements Function1 {
                            public Object invoke(Object tooltip) {
                                this.invoke((BoxTooltip)tooltip);
                                return Unit.INSTANCE;
                            }

                            /**
                             * The flag is saved as soon as the tooltip is shown, not when it is
                             * dismissed, so even a tooltip closed at once is not shown on later
                             * binds.
                             */
                            public final void invoke(@NotNull BoxTooltip it) {
                                Intrinsics.checkNotNullParameter(it,"it");
                                getPrefs().setChangePaymentMethodTooltipShowed(true);
                            }

                            ChangePaymentTooltipCallback() {
                                super(1);
                            }
                        }

                        BoxTooltip.Builder builder = new BoxTooltip.Builder(OrderTypeCell.this.getContext());
                        IxbeFen anchorButton = getBinding().tvChange;
                        Intrinsics.checkNotNullExpressionValue(anchorButton,"binding.tvChange");
                        // Anchors at the button's right edge with zero vertical offset, adds an
                        // arrow and overlay, and uses a close policy that dismisses on any touch
                        // without consuming it, so the tap still reaches the view underneath.
                        setBoxTooltip(builder.anchor((View)anchorButton, getBinding().tvChange.getRight(), 0, true).styleId(AppResources.Style.BoxToolTipLayoutStyle).text((CharSequence)StringResources.strRes(AppResources.StringRes.box_change_payment_type_tooltip_text)).typeface(ResourcesCompat.getFont(getContext(), AppResources.FontIds.iran_sans_x_medium)).arrow(true).floatingAnimation(BoxTooltip.Animation.Companion.getDEFAULT()).closePolicy(ClosePolicy.Companion.getTOUCH_ANYWHERE_NO_CONSUME()).overlay(true).create());
                        BoxTooltip tooltip = getBoxTooltip().doOnShown((Function1)(new ChangePaymentTooltipCallback()));
                        IxbeFen tvChange = getBinding().tvChange;
                        Intrinsics.checkNotNullExpressionValue(tvChange,"binding.tvChange");
                        // Places the tooltip above the change button.
                        tooltip.show((View)tvChange, BoxTooltip.Gravity.TOP, false);
                    }
                }));
            }
    }

    /**
     * Forwards the order passed in by the caller, not the one held by the binding.
     */
    public final void cancelOrder(@NotNull OrderResponseModel order) {
        Intrinsics.checkNotNullParameter(order,"order");
        OrderActionListener listener = callback;
        if (listener != null) {
                listener.cancelOrder(order);
        }

    }

    /**
     * Passes the bound order's drop-off terminals, or null when no order is bound.
     */
    public final void showDropOfTerminalList() {
        OrderActionListener listener = callback;
        if (listener != null) {
                OrderResponseModel order = this.getBinding().getOrder();
                listener.showDropOfTerminals(order == null ? null : order.getDropOffTerminals());
            }


    }

    /**
     * Notifies the listener first, then logs the event; the log is sent even when there is no
     * listener.
     */
    public final void onOrderOptionsClick() {
        OrderActionListener listener = callback;
        if (listener != null) {
                listener.showOrderOptions(this.getBinding().getOrder());
            }


        this.getAppMetricaLog().append("Order checkout").append("Order options").append("ongoing Orders").appendCustomerId().send();
    }

    /**
     * Logs before notifying the listener, the reverse of onOrderOptionsClick; the bound order may
     * be null.
     */
    public final void navigateToTracking() {
        this.getAppMetricaLog().append("Order checkout").append("Tracking page").append("ongoing Orders").appendCustomerId().send();
        OrderActionListener listener = callback;
        if (listener != null) {
                listener.showOrderTracking(this.getBinding().getOrder());
            }

    }

    /**
     * Hands the bound order, possibly null, to the listener and then logs the call action.
     */
    public final void callWithDriver() {
        OrderActionListener listener = callback;
        if (listener != null) {
                listener.callDriver(this.getBinding().getOrder());
            }

        this.getAppMetricaLog().append("Order checkout").append("Call to biker").append("ongoing Orders").appendCustomerId().send();
    }

    /**
     * Forwards the bound order to the listener without logging an analytics event.
     */
    public final void showChangePaymentType() {
        OrderActionListener listener = callback;
        if (listener != null) {
                listener.showChangePaymentType(this.getBinding().getOrder());
            }

    }

}
