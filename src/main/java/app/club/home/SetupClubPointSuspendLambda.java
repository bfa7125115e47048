/*
 * Suspend lambda run for each ClubPointDataDomainModel. When the model has both a point and point
 * info, it maps them to a PointInfoItem, sends the resulting view state to the interactor's
 * presenter and updates the club tab title mode. create copies the incoming model into value, and
 * invoke always goes through create, so every call works on its own instance.
 */
package app.club.home;

import kotlin.Unit;

import kotlin.ResultKt;

import club.welrolor.ClubPointDataDomainModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.club.items.PointInfoItem;

@DebugMetadata(c = "cab.tallano.superapp.club.impl.units.home.ClubHomeInteractor$setupClubPoint$2", f = "ClubHomeInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class SetupClubPointSuspendLambda extends SuspendLambda implements Function2<ClubPointDataDomainModel, Continuation<? super Unit>, Object> {
    // Holds the model between create and invokeSuspend; it is typed as Object and cast back when
    // read.
    public Object value;
    public final ClubHomeInteractor interactor;

    public SetupClubPointSuspendLambda(ClubHomeInteractor clubHomeInteractor, Continuation<? super SetupClubPointSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = clubHomeInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SetupClubPointSuspendLambda setupClubPointSuspendLambda = new SetupClubPointSuspendLambda(this.interactor, (Continuation) continuation);
        // invokeSuspend reads its input only from this field, so without this assignment value
        // stays null and the body does nothing.
        setupClubPointSuspendLambda.value = obj;
        return (Continuation<Unit>) (Continuation) setupClubPointSuspendLambda;
    }

    @Override
    public final Object invoke(ClubPointDataDomainModel clubPointDataDomainModel, Continuation<? super Unit> continuation) {
        return ((SetupClubPointSuspendLambda) (Object) create(clubPointDataDomainModel, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        ClubPointDataDomainModel clubPointDataDomainModel = (ClubPointDataDomainModel) this.value;
        // A null model, a null point or a null point info each skip the whole update. The && order
        // makes sure the model is non-null before getPointInfo is called.
        if ((clubPointDataDomainModel == null ? null : clubPointDataDomainModel.getPoint()) != null && clubPointDataDomainModel.getPointInfo() != null) {
            PointInfoItem mapToPointHeaderItem = this.interactor.getClubContentPresentationMapper().mapToPointHeaderItem(clubPointDataDomainModel.getPoint(), clubPointDataDomainModel.getPointInfo());
            // When the presenter is null, the view-state update is skipped but the tab title mode
            // is still changed below.
            ClubHomePresenter presenter = ClubHomeInteractor.access$getPresenter(this.interactor);
            if (presenter != null) {
                presenter.onClubHomeViewState(ClubHomeInteractor._access$getClubPointShowTypeViewState(this.interactor, mapToPointHeaderItem));
            }
            // Both arguments are the interactor's getLastShowPoint(), read after the view-state
            // call above.
            this.interactor.changeClubTabTitleMode(this.interactor.getLastShowPoint(), this.interactor.getLastShowPoint());
        }
        return Unit.INSTANCE;
    }
}
