/*
 * A single Function1 class covers each outcome of saving a sorted favorites list. The kind fixed
 * at construction selects which interactor handler runs, and invoke returns Unit for every kind.
 */
package favorites;

import kotlin.Unit;

import app.error.model.BaseResponse;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlin.jvm.functions.Function1;

public final class SortFavoriteCallback implements Function1 {
    public final int kind;
    public final SortFavoriteAddressesInteractor interactor;

    public SortFavoriteCallback(SortFavoriteAddressesInteractor sortFavoriteAddressesInteractor, int kind) {
        this.kind = kind;
        this.interactor = sortFavoriteAddressesInteractor;
    }

    @Override
    public final Object invoke(Object value) {
        // Each kind handles one outcome of saving the sorted list
        switch (this.kind) {
            // On success the analytics event is reported before the response is passed on. The
            // value must be a BaseResponse, or the cast throws ClassCastException.
            case 0:
                this.interactor.reportSucceedSortingFavoriteLocationEvent();
                this.interactor.onSaveSortedListSuccess((BaseResponse) value);
                return Unit.INSTANCE;
            // Kinds 1 and 2 ignore the value they are given.
            case 1:
                this.interactor.onSaveSortedListConnectionError();
                return Unit.INSTANCE;
            case 2:
                this.interactor.onSaveSortedListUnknownError();
                return Unit.INSTANCE;
            // Any kind outside 0 to 2, for example 3, is handled as a server error, and the value
            // must then be a ServerErrorException.
            default:
                this.interactor.onSaveSortedListServerError((NetworkErrorException.ServerErrorException) value);
                return Unit.INSTANCE;
        }
    }
}
