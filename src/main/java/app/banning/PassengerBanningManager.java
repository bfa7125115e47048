/*
 * Declares the passenger banning contract: queries for the current state and permissions, a Flow
 * of state changes for observers, a cached record alongside a suspend-style network fetch, and a
 * call that marks the passenger as informed.
 */
package app.banning;

import cab.tallano.banning.api.BanningCommand;
import cab.tallano.banning.api.PassengerBanningState;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import result.NetworkResult;

/**
 * Defines the contract for passenger banning management.
 */
public interface PassengerBanningManager {
    String callCenterNumber();

    BanningCommand getBanningCommand(boolean bannedOrigin, boolean bannedDestination, boolean isBlocked);

    BanningRecordItem getCachedBanningRecord();

    /**
     * Suspend-style signature: a Java caller passes a Continuation and gets back either the
     * NetworkResult or the coroutine suspension marker.
     */
    Object getBanningRecord(kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, BanningRecordResponse>> continuation);

    boolean isBanningRecordsValid(List<BanningRecordItem> records);

    boolean isPassengerBanningEnabled();

    boolean isPassengerAbleToSetOrigin();

    boolean isPassengerAbleToSetOrigin(PassengerBanningState state);

    Flow<PassengerBanningState> passengerBanningState();

    void passengerInformedAboutBanningState();

    boolean isPassengerBlocked();

    PassengerBanningState currentPassengerBanningState();
}
