/*
 * Kotlin one-argument callback for a cab price request covering one service-type category; the
 * case number decides what type the argument has. Case 0 takes a successful CabPriceResponseDTO
 * and hands it, with the category, to the price data manager. The resulting prices go to the
 * interactor, and each service type's arrival ETA is then stored in the pricing manager. Cases 1,
 * 2 and any other value take server, connection and unknown network errors. Each error path marks
 * the category's fetch as failed and, if a presenter exists, shows the price connection error
 * snackbar; every path returns Unit.
 */
package app.zenrimex;

import cab.tallano.core.data.model.requests.price.CabPriceResponseDTO;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import app.cab.pricing2.CabCategoryPrices;
import app.cab.pricing2.CabPriceItem;
import app.cab.pricing2.CabServiceTypesCategory;

import app.error.model.ErrorDataModel;
import app.error.model.ErrorModel;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import app.ride.state3.ServiceTypeEtaState;

public final class RidePriceCallback implements Function1<Object, Unit> {
    public final int caseId;
    public final MineTiaInteractor interactor;
    public final CabServiceTypesCategory request;

    public RidePriceCallback(MineTiaInteractor interactor, CabServiceTypesCategory serviceTypesCategory, int caseId) {
        this.caseId = caseId;
        this.interactor = interactor;
        this.request = serviceTypesCategory;
    }

    @Override
    public final Unit invoke(Object p0) {
        Object result;
        // A ClassCastException follows if the argument is not the type its case expects.
        switch (this.caseId) {
            case 0:
                CabPriceResponseDTO response = (CabPriceResponseDTO) p0;
                MineTiaInteractor mineTiaInteractor = this.interactor;
                // The returned CabCategoryPrices feeds onNewPricesReady first and the ETA map
                // second; the third argument, true, is passed on unchanged.
                CabCategoryPrices cabCategoryPrices = mineTiaInteractor.getCabPriceDataManager().onGetCategoryPricesSucceed(response, this.request, true);
                mineTiaInteractor.onNewPricesReady(cabCategoryPrices);
                ServiceTypeEtaState ridePricingManager = mineTiaInteractor.getRidePricingManager();
                Iterable<CabPriceItem> prices = (Iterable) cabCategoryPrices.getPrices();
                // Map each service type to its arrival ETA
                int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(prices, 10)), 16);
                LinkedHashMap arrivalEtas = new LinkedHashMap(capacity);
                for (CabPriceItem price : prices) {
                    // If two items share a service type id, the later ETA overwrites the earlier
                    // one while the key keeps its first insertion position.
                    Pair pair = TuplesKt.to(price.getServiceTypeId(), price.getArrivalEta());
                    arrivalEtas.put(pair.getFirst(), pair.getSecond());
                }
                ridePricingManager.setArrivalEtaForServiceType(arrivalEtas);
                result = Unit.INSTANCE;
                break;
            case 1:
                NetworkErrorException.ServerErrorException serverError = (NetworkErrorException.ServerErrorException) p0;
                MineTiaInteractor mineTiaInteractor2 = this.interactor;
                mineTiaInteractor2.getCabPriceDataManager().onGetCategoryPricesFailed(this.request);
                // Failure is reported to the data manager even without a presenter.
                RideDynamicOptionsPresenter presenter = mineTiaInteractor2.getPresenter();
                if (presenter != null) {
                    ErrorModel errorModel = serverError.getErrorModel();
                    // The error model and its data may each be null, and then a null message is
                    // passed to the snackbar.
                    ErrorDataModel data = errorModel != null ? errorModel.getData() : null;
                    String message = data != null ? data.getMessage() : null;
                    presenter.showNewPriceConnectionErrorSnackBar(message);
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                break;
            case 2:
                NetworkErrorException.ConnectionErrorException connectionError = (NetworkErrorException.ConnectionErrorException) p0;
                MineTiaInteractor mineTiaInteractor3 = this.interactor;
                mineTiaInteractor3.getCabPriceDataManager().onGetCategoryPricesFailed(this.request);
                RideDynamicOptionsPresenter presenter2 = mineTiaInteractor3.getPresenter();
                if (presenter2 != null) {
                    // Connection and unknown errors use the snackbar overload that takes no
                    // message.
                    presenter2.showNewPriceConnectionErrorSnackBar();
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                break;
            default:
                NetworkErrorException.UnknownErrorException unknownError = (NetworkErrorException.UnknownErrorException) p0;
                MineTiaInteractor mineTiaInteractor4 = this.interactor;
                mineTiaInteractor4.getCabPriceDataManager().onGetCategoryPricesFailed(this.request);
                RideDynamicOptionsPresenter presenter3 = mineTiaInteractor4.getPresenter();
                if (presenter3 != null) {
                    presenter3.showNewPriceConnectionErrorSnackBar();
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
