/*
 * Supplies what the base controller needs to build the ticket screen: a new TicketPresenter and
 * TicketRouter, a ViewTicketBinding, the view_ticket layout id and the TicketInteractor class.
 * Each public build or get method hands off to a protected method that returns the concrete type.
 */
package cab.snapp.support.impl.units.ticket;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import cab.tallano.arch.protocol.BaseControllerWithBinding;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.support.impl.R;
import cab.snapp.cab.databinding.ViewTicketBinding;
import cab.tallano.cab.units.ticket.TicketInteractor;
import cab.tallano.cab.units.ticket.TicketPresenter;
import cab.tallano.passenger.units.ticket.TicketRouter;

import kotlin.jvm.internal.Intrinsics;

public final class TicketController extends BaseControllerWithBinding {
    @NotNull
    @Override
    public BasePresenter buildPresenter() {
        // Each call returns a new presenter, because createPresenter never caches one.
        return createPresenter();
    }

    @NotNull
    @Override
    public BaseRouter buildRouter() {
        // Each call returns a new router, built the same way as the presenter.
        return createRouter();
    }

    @Override
    public ViewBinding getBinding(@NotNull LayoutInflater inflater,
                                  @Nullable ViewGroup container) {
        // Returns the typed ViewTicketBinding through the base signature, which only knows
        // ViewBinding.
        return inflateBinding(inflater, container);
    }

    @NotNull
    protected ViewTicketBinding inflateBinding(@NotNull LayoutInflater inflater,
                                               @Nullable ViewGroup container) {
        // Fails at once if the inflater is null, before inflation is tried.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false means the root view is not attached to container here; container only
        // supplies layout parameters, and a null container is allowed.
        ViewTicketBinding binding = ViewTicketBinding.inflate(inflater, container, false);
        // Checks that the generated inflate call returned a non-null binding before it is handed
        // back.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding;
    }

    @Override
    public int getLayout() {
        return R.layout.view_ticket;
    }

    @NotNull
    protected TicketPresenter createPresenter() {
        return new TicketPresenter();
    }

    @NotNull
    protected TicketRouter createRouter() {
        return new TicketRouter();
    }

    @NotNull
    @Override
    public Class<TicketInteractor> getInteractorClass() {
        return TicketInteractor.class;
    }
}
