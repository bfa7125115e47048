/*
 * Declares member-injection entry points for ride code: each overload takes an already-built
 * interactor or presenter and fills its injected members, with Java overload resolution choosing
 * the method by the argument's static type.
 */
package app.di.component;

import talvitec.TalviTecInteractor;
import talvitec.TalviTecPresenter;

import ride.history.RideHistoryInteractor;
import ride.history.RideHistoryPresenter;

import mimetro.MimeTroInteractor;
import mimetro.MimeTroPresenter;

public interface RideInjector {

    //ride_api history
    void inject(RideHistoryInteractor interactor);
    void inject(TalviTecInteractor interactor);
    void inject(MimeTroInteractor interactor);

    void inject(RideHistoryPresenter presenter);
    void inject(TalviTecPresenter presenter);
    void inject(MimeTroPresenter presenter);
}
