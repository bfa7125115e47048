package profile;

import app.common.kotlin.F_2;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import tA.l_2;

public final class ImpairmentsErrorHandler implements l_2 {
    public final int type;
    public final ProfileInteractor interactor;
    public final l_2 callback;

    /**
     * The order of the constructor arguments picks the branch: (callback, interactor) gives type
     * 0, the server error, and (interactor, callback) gives type 1, the unknown error.
     */
    public ImpairmentsErrorHandler(l_2 callback, ProfileInteractor profileInteractor) {
        this.type = 0;
        this.callback = callback;
        this.interactor = profileInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        F_2 unit = F_2.INSTANCE;
        int type = this.type;
        l_2 callback = this.callback;
        ProfileInteractor profileInteractor = this.interactor;
        switch (type) {
            case 0: {
                NetworkErrorException.ServerErrorException serverError = (NetworkErrorException.ServerErrorException) obj;
                Boolean result = Boolean.FALSE;
                // Unlike the unknown-error branch, this one never calls updateImpairmentFinish. In
                // both branches the callback hears false before the interactor handles the error.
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

    public ImpairmentsErrorHandler(ProfileInteractor profileInteractor, l_2 callback) {
        this.type = 1;
        this.interactor = profileInteractor;
        this.callback = callback;
    }
}
