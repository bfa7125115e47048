/*
 * Injects its data layer when the unit is created and then tells the presenter to initialize. Each
 * requestNextPage call signals the presenter that a request is starting, fetches page
 * promotionCurrentPage + 1, and reports the response or the error back to the presenter.
 */
package cab.snapp.passenger.units.promotion;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;

import javax.inject.Inject;

/**
 * Pages the passenger's promotions: each request asks for the page after the last one received
 * (pages count from 1; 0 means none received yet) and hands the response to the presenter.
 */
public class PromotionInteractor extends BaseInteractor<PromotionRouter, PromotionPresenter> {

    @Inject
    TallanoDataLayer tallanoDataLayer;

    private int promotionCurrentPage = 0;

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // Injection must happen before requestNextPage, which reads tallanoDataLayer.
        BaseApplication.get(getActivity()).getDataManagerComponent().inject(this);
        if (getPresenter() != null) {
            getPresenter().onInitialize(null);
        }
    }

    public int getPromotionCurrentPage() {
        return promotionCurrentPage;
    }

    public void requestNextPage() {
        if (getPresenter() != null) {
            getPresenter().onBeforeRequest();
        }
        // Two calls made before the first response arrives both ask for the same page, because the
        // counter moves only when a response succeeds.
        addDisposable(tallanoDataLayer.getPromotions(promotionCurrentPage + 1)
                .subscribe(promotionResponse -> {
                    // The counter advances only on success, so after an error the next call asks
                    // for the same page again.
                    promotionCurrentPage++;
                    if (getPresenter() != null) {
                        getPresenter().onRequestSuccess(promotionResponse);
                    }
                }, throwable -> {
                    if (getPresenter() != null) {
                        getPresenter().onRequestError();
                    }
                }));
    }

    public void finish() {
        onApplicationRootBackPressed();
    }
}
