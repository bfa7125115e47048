/*
 * Runs one of four actions, chosen by kind, and casts target and argument to the types that branch
 * expects. Kind 0 moves event messaging to a preloaded state and subscribes passages. Kind 1
 * cancels a job retry. Kind 2 drops one location subscriber and disposes the shared subscription
 * once none remain. Any other kind shows loading and forwards a search string. If target or
 * argument has the wrong type for the chosen kind, the cast throws ClassCastException.
 */
package app.common.callbacks;

import android.app.job.JobParameters;

import app.galtedex.GalmelorMessageResponse;
import app.search2.AddFavoriteWorkerInjectable;
import app.search2.RemoveHistoryWorkerInjectable;
import cab.tallano.galmelor.retryjob.CallbackRetryJobService;
import location2.LocationProviderImpl;
import messaging.state.MessageState2;

import java.util.Set;

import Cz.a_2;

public final class DispatchRunnable implements a_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        final Object argument = this.argument;
        final Object target = this.target;
        switch (this.kind) {
            // This branch handles every kind except 0, 1 and 2. Loading is shown even when no
            // interactor is set, and in that case the search text is dropped.
            default: {
                final RemoveHistoryWorkerInjectable removeHistoryWorkerInjectable = (RemoveHistoryWorkerInjectable)target;
                removeHistoryWorkerInjectable.onShowLoading();
                final AddFavoriteWorkerInjectable interactor = RemoveHistoryWorkerInjectable.access$getInteractor(removeHistoryWorkerInjectable);
                if (interactor != null) {
                    interactor.handleSearchInput((String)argument);
                    return;
                }
                break;
            }
            case 2: {
                final LocationProviderImpl locationProviderImpl = (LocationProviderImpl)target;
                final String s = (String)argument;
                locationProviderImpl.cancelLocationUpdates(s);
                // The id is removed only after its updates are cancelled. When the set becomes
                // empty, the subscription is disposed and nulled so the next subscriber starts a
                // fresh one. Example: with subscribers {a, b}, removing a leaves {b} and keeps the
                // subscription alive.
                final cA.k_2 lazySubscribers = locationProviderImpl.lazySubscribers;
                ((Set) lazySubscribers.getValue()).remove(s);
                if (((Set) lazySubscribers.getValue()).isEmpty()) {
                    final io.reactivex.disposables.Disposable subscription = locationProviderImpl.subscription;
                    if (subscription != null) {
                        subscription.dispose();
                    }
                    locationProviderImpl.subscription = null;
                    return;
                }
                break;
            }
            case 1: {
                // Reading the companion has no effect beyond making sure its class is initialized.
                CallbackRetryJobService.Companion companion = CallbackRetryJobService.Companion;
                ((CallbackRetryJobService)target).cancelRetry((JobParameters)argument);
                break;
            }
            case 0: {
                final GalmelorEventMessaging galmelorEventMessaging = (GalmelorEventMessaging)target;
                final GalmelorMessageResponse galmelorMessageResponse = (GalmelorMessageResponse)argument;
                // The preloaded state for the response id reaches the lifecycle adapter before
                // passage subscription starts for the same response.
                galmelorEventMessaging.lifecycleAdapter.onStateChanged(new MessageState2.State.PreloadedState(galmelorMessageResponse.getId()));
                galmelorEventMessaging.subscribePassages(galmelorMessageResponse);
                break;
            }
        }
    }
}
