/*
 * Kotlin one-argument function that handles the outcome of a credit history request for a
 * CreditInteractor. Case 0 treats the argument as a CreditHistoryResponse and shows its
 * transactions, and any other case treats it as a Throwable and shows an error. Both paths call
 * onAfterDataRequest on the presenter before the success or error call, and both return Unit.
 */
package credit;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.core.data.model.Transaction;

import app.credithistory.CreditHistoryResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import cab.tallano.passenger.PassengerStringResources;

import text.TextResource;

public final class CreditTransactionsHandler implements Function1 {
    public final int caseId;
    public final CreditInteractor creditInteractor;

    public CreditTransactionsHandler(CreditInteractor interactor, int caseId) {
        this.caseId = caseId;
        this.creditInteractor = interactor;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.caseId) {
            case 0:
                CreditHistoryResponse response = (CreditHistoryResponse) p0;
                CreditInteractor interactor = this.creditInteractor;
                CreditPresenter presenter = interactor.getPresenter();
                // With no presenter nothing happens, not even the support showcase.
                if (presenter != null) {
                    // Starts empty, so a null response, a null list or an empty list all reach
                    // onDataRequestSucceed as an empty list. Only a non-empty list triggers the
                    // support showcase with the coach-mark manager.
                    List transactionList = CollectionsKt.emptyList();
                    if (response != null) {
                        List<Transaction> list = response.getTransactionList();
                        if (list != null && (!list.isEmpty())) {
                            CreditPresenter presenter2 = interactor.getPresenter();
                            if (presenter2 != null) {
                                presenter2.onHandleSupportShowCase(interactor.getCoachMarkManager());
                            }
                            transactionList = list;
                        }
                    }
                    presenter.onAfterDataRequest();
                    presenter.onDataRequestSucceed(transactionList);
                    break;
                }
                break;
            default:
                Throwable throwable = (Throwable) p0;
                BaseInteractor baseInteractor = this.creditInteractor;
                // The title is built before any presenter check, and the presenter is fetched
                // again before each call instead of being reused.
                TextResource errorTitle = TextResource.Companion.from(PassengerStringResources.payment_unexpected_error_title);
                CreditPresenter presenter3 = (CreditPresenter) baseInteractor.getPresenter();
                if (presenter3 != null) {
                    presenter3.onAfterDataRequest();
                }
                CreditPresenter presenter4 = (CreditPresenter) baseInteractor.getPresenter();
                if (presenter4 != null) {
                    presenter4.onDataRequestError(errorTitle);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
