/*
 * Error callback for an impairments update, where the constructor used decides which error kind an
 * instance handles. Both branches report false to the caller's callback and then hand the failure
 * to a static helper on ProfileInteractor. Only the unknown-error branch also tells the presenter
 * that the update finished.
 */
package profile;

import kotlin.Unit;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlin.jvm.functions.Function1;

public final class ImpairmentsErrorHandler implements Function1 {
    public final int type;
    public final ProfileInteractor interactor;
    public final Function1 callback;

    /**
     * Argument order selects the branch: (callback, interactor) builds type 0, which handles
     * ServerErrorException.
     */
    public ImpairmentsErrorHandler(Function1 callback, ProfileInteractor profileInteractor) {
        this.type = 0;
        this.callback = callback;
        this.interactor = profileInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        Function1 callback = this.callback;
        ProfileInteractor profileInteractor = this.interactor;
        switch (type) {
            case 0: {
                NetworkErrorException.ServerErrorException serverError = (NetworkErrorException.ServerErrorException) obj;
                // False reaches the callback before the interactor helper runs, so the caller
                // learns of the failure even if that helper throws.
                Boolean result = Boolean.FALSE;
                callback.invoke(result);
                ProfileInteractor._access$updateImpairmentsError(profileInteractor, serverError);
                return unit;
            }
            default: {
                NetworkErrorException.UnknownErrorException unknownError = (NetworkErrorException.UnknownErrorException) obj;
                ProfilePresenter presenter = ProfileInteractor.access$getPresenter(profileInteractor);
                if (presenter != null) {
                    presenter.updateImpairmentFinish();
                }
                Boolean result = Boolean.FALSE;
                callback.invoke(result);
                ProfileInteractor._access$updateImpairmentsUnknownError(profileInteractor);
                return unit;
            }
        }
    }

    /**
     * The reversed order (interactor, callback) builds type 1, which handles UnknownErrorException
     * through the default branch.
     */
    public ImpairmentsErrorHandler(ProfileInteractor profileInteractor, Function1 callback) {
        this.type = 1;
        this.interactor = profileInteractor;
        this.callback = callback;
    }
}
