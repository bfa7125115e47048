package app.ride.state3;

import kotlin.Unit;

import cab.tallano.core.data.model.responses.CampaignModel;
import cab.tallano.core.data.model.responses.GallaRoBannerResponse;
import cab.tallano.core.data.model.ride_events.GallaRoBannerInfo;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import result.NetworkResult;

/**
 * Declares banner access for rides: a suspending network fetch per ride, a state flow of campaign
 * models, two boolean checks, and a suspending update from banner info.
 */
public interface GallaRoBannerRepository {

    /**
     * Suspending fetch for one ride; it resumes with a NetworkResult holding either a
     * NetworkErrorException or an GallaRoBannerResponse.
     */
    Object fetchGallaRoBanner(String rideId, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, GallaRoBannerResponse>> continuation);

    /**
     * A StateFlow always holds a current list, so collectors get the latest value as soon as they
     * subscribe.
     */
    StateFlow<List<CampaignModel>> getGallaRoBannerFlow();

    boolean isGallaRoBannerEnabled();

    boolean shouldFetchGallaRoBanner();

    /**
     * Suspends through the Kotlin continuation and completes with Unit.
     */
    Object updateGallaRoBanner(GallaRoBannerInfo gallaRoBannerInfo, kotlin.coroutines.Continuation<? super Unit> continuation);
}
