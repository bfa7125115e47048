/*
 * Handles the result of a banning-record request: one branch receives the response, the other a
 * network error, and both end in a call on the interactor.
 */
package app.banning.ui;

import app.banning.BanningRecordItem;
import app.banning.BanningRecordResponse;

import kotlin.Unit;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BanningRecordHandler implements Function1 {
    public final int branch;
    public final BanningInteractor controller;

    public BanningRecordHandler(BanningInteractor banningInteractor, int branch) {
        this.branch = branch;
        this.controller = banningInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0: {
                BanningRecordResponse banningRecordResponse = (BanningRecordResponse) obj;
                Unit result;
                // Validity is decided by the banning data manager; when it accepts the list, only
                // the first record is passed on, or null if the list itself is null.
                if (this.controller.getBanningDataManager().isBanningRecordsValid(banningRecordResponse.getRecords())) {
                    List<BanningRecordItem> records = banningRecordResponse.getRecords();
                    BanningInteractor.handleValidBanningRecord(this.controller, records != null ? records.get(0) : null);
                    result = Unit.INSTANCE;
                } else {
                    result = BanningInteractor.handleInvalidBanningRecord(this.controller);
                }
                return result;
            }
            // Any non-zero branch treats its argument as a network error and takes the same path
            // as a response that failed validation.
            default: {
                NetworkErrorException error = (NetworkErrorException) obj;
                return BanningInteractor.handleInvalidBanningRecord(this.controller);
            }
        }
    }
}
