/*
 * Declares the remote calls for requesting, cancelling, rating and reviewing rides, for MireVik
 * bookings, carpooling switches, flexi and service-type pricing, destination changes, and phone,
 * email, fingerprint and national-code checks. Live-ride calls take the ride id as a String, while
 * the MireVik calls that take an id use a primitive long, so ids cannot move between the two
 * groups without conversion. Continuation-style methods are Kotlin suspend functions seen from
 * Java. Their Object return is either the finished NetworkResult or the coroutine suspension
 * marker, and in the second case the result arrives later through the continuation.
 */
package app.network2;

import app.cab.pricing2.ServiceTypesRequestDTO;
import app.cab.pricing2.ServiceTypesResponse;
import app.error.model.BaseResponse;

import cab.tallano.core.data.model.RideRatingModel;
import cab.tallano.core.data.model.ServiceTypeOptions;
import cab.tallano.core.data.model.ServiceTypeOptionsRequestDTO;
import cab.tallano.core.data.model.TallanoUniqueIdModel;
import cab.tallano.core.data.model.requests.ChangeDestinationPriceRequest;
import cab.tallano.core.data.model.requests.FollowedAppsRequest;
import cab.tallano.core.data.model.requests.ProfileKeyRequest;
import cab.tallano.core.data.model.requests.RideRequest;
import cab.tallano.core.data.model.requests.MireVikRequest;
import cab.tallano.core.data.model.requests.MireVikServicePriceRequest;
import cab.tallano.core.data.model.requests.UpdateMireVikRequest;
import cab.tallano.core.data.model.requests.UpdateVoucherRequest;
import cab.tallano.core.data.model.requests.flexi.FlexiPriceRequest;
import cab.tallano.core.data.model.requests.price.CabPriceRequestDTO;
import cab.tallano.core.data.model.requests.price.CabPriceResponseDTO;
import cab.tallano.core.data.model.responses.AboutUsResponse;
import cab.tallano.core.data.model.responses.AcknowledgeFirstRideResponse;
import cab.tallano.core.data.model.responses.CancelRideRequestResponse;
import cab.tallano.core.data.model.responses.CancellationHeadsUpResponse;
import cab.tallano.core.data.model.responses.CarpoolingOnboardingInfoResponse;
import cab.tallano.core.data.model.responses.CarpoolingSwitchingAcceptResponse;
import cab.tallano.core.data.model.responses.ChangeDestinationPriceResponse;
import cab.tallano.core.data.model.responses.ChangeDestinationStatusResponse;
import cab.tallano.core.data.model.responses.ClubRidePointPreviewResponse;
import cab.tallano.core.data.model.responses.DriverInfoResponse;
import cab.tallano.core.data.model.responses.DriverWaitingTimeResponse;
import cab.tallano.core.data.model.responses.GifResponse;
import cab.tallano.core.data.model.responses.GallaRoBannerResponse;
import cab.tallano.core.data.model.responses.OptionalConfigResponse;
import cab.tallano.core.data.model.responses.RefreshRideResponse;
import cab.tallano.core.data.model.responses.RequestConfirmationCodeResponse;
import cab.tallano.core.data.model.responses.ResumeMireVikResponse;
import cab.tallano.core.data.model.responses.RideHistoryDetailResponse;
import cab.tallano.core.data.model.responses.RideHistoryResponse;
import cab.tallano.core.data.model.responses.RideRatingReasonsResponse;
import cab.tallano.core.data.model.responses.RideResponse;
import cab.tallano.core.data.model.responses.RideVoucherResponse;
import cab.tallano.core.data.model.responses.MireVikAvailableTimesResponse;
import cab.tallano.core.data.model.responses.MireVikCancelResponse;
import cab.tallano.core.data.model.responses.MireVikResponse;
import cab.tallano.core.data.model.responses.MireVikRulesResponse;
import cab.tallano.core.data.model.responses.MireVikServicePriceResponse;
import cab.tallano.core.data.model.responses.MireVikStartedResponse;
import cab.tallano.core.data.model.responses.UpdateMireVikResponse;
import cab.tallano.core.data.model.responses.VerifyNationalCodeResponse;
import cab.tallano.core.data.model.responses.cancelride.RideCancellationReasonsResponse;
import cab.tallano.core.data.model.responses.flexi.ApplyFlexiResponse;
import cab.tallano.core.data.model.responses.flexi.FlexiPriceResponse;
import cab.tallano.core.data.model.responses.ridehistory.MimeTroDetailResponse;
import cab.tallano.core.data.model.responses.rideoption.OptionItem;
import cab.tallano.core.data.model.responses.rideoption.PermanentRideOptionResponse;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import result.NetworkResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.Observable;

/**
 * Ride, scheduled-ride, pricing and account calls in two styles. Methods taking a continuation
 * deliver a NetworkResult holding either a NetworkErrorException or the typed response. The rest
 * return a Observable or Single wrapper, so moving a method from one style to the other changes every
 * caller.
 */
public interface RideService {

    /**
     * Takes only a page number, so reading a full history needs one call per page.
     */
    Observable<RideHistoryResponse> getRideHistory(int page);

    /**
     * Detail is looked up by the String ride id, the same id type the live-ride calls use.
     * Failures reported as a NetworkErrorException subtype arrive inside the NetworkResult, next
     * to the success case.
     */
    Object getRideHistoryDetail(String rideId, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, RideHistoryDetailResponse>> continuation);

    /**
     * Takes no ride id, unlike the other live-ride calls in this interface.
     */
    Observable<RefreshRideResponse> refreshRideData();

    Object requestRide(RideRequest requestOptions, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, RideResponse>> continuation);

    /**
     * The reason is a boxed Integer and can be passed as null. The success value is only typed as
     * some BaseResponse subtype, so callers can rely on BaseResponse members alone.
     * cancelRideRequest takes the same three inputs but returns a typed CancelRideRequestResponse.
     */
    Object cancelRide(String rideId, Integer reason, String reasonDescription, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, ? extends BaseResponse>> continuation);

    Object fetchDriverWaitingTime(String rideId, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, DriverWaitingTimeResponse>> continuation);

    Observable<AcknowledgeFirstRideResponse> acknowledgeFirstRide();

    Object fetchRideCancellationReasons(String rideId, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, RideCancellationReasonsResponse>> continuation);

    /**
     * Pairs with getRideRatingReasons: both yield a RideRatingReasonsResponse, this one for a
     * given ride id and the other with no ride id at all.
     */
    Object getRideRatingReasonsByRideId(String rideId, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, RideRatingReasonsResponse>> continuation);

    Object getRideRatingReasons(kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, RideRatingReasonsResponse>> continuation);

    /**
     * As with cancelRide, the success value is only known to be a BaseResponse subtype.
     */
    Object rateRide(RideRatingModel ratingModel, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, ? extends BaseResponse>> continuation);

    Object getCityWiseGif(kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, GifResponse>> continuation);

    Observable<OptionalConfigResponse> getOptionalConfig();

    Object fetchGallaRoBanner(String rideId, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, GallaRoBannerResponse>> continuation);

    Object getDriverExtraInfo(String rideId, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, DriverInfoResponse>> continuation);

    Object fetchCarpoolingOnboardingInfo(kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, CarpoolingOnboardingInfoResponse>> continuation);

    /**
     * Accepting yields a typed CarpoolingSwitchingAcceptResponse. rejectCarpoolingSwitching also
     * takes a reason String but yields only a BaseResponse subtype.
     */
    Object acceptCarpoolingSwitching(String rideId, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, CarpoolingSwitchingAcceptResponse>> continuation);

    Object rejectCarpoolingSwitching(String rideId, String reason, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, ? extends BaseResponse>> continuation);

    Observable<AboutUsResponse> getAboutUsContent();

    Observable<BaseResponse> sendProfileKey(ProfileKeyRequest requestModel);

    /**
     * The short message id is a primitive int and cannot be left out with null, while the long
     * message is a String, which can be null.
     */
    Observable<BaseResponse> sendMessageToDriver(String messageDriverRideId, int shortMsgId, String longMsg);

    Object fetchServiceTypesOptions(ServiceTypeOptionsRequestDTO requestModel, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, ServiceTypeOptions>> continuation);

    /**
     * The update body comes before the ride id. This is the reverse of getChangeDestinationPrice
     * and submitChangeDestination, which take the ride id first.
     */
    Object updateVoucherGallaRo(UpdateVoucherRequest model, String rideId, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, RideVoucherResponse>> continuation);

    Observable<BaseResponse> verifyPhoneNumber(String phone);

    Observable<BaseResponse> sendEmailForVerificationBeforeLogin(String email);

    Observable<RequestConfirmationCodeResponse> requestConfirmationCodeBySms(String referrer);

    /**
     * Takes separate ids, while fetchFlexiPrices takes a whole FlexiPriceRequest body instead.
     */
    Object applyFlexi(String id, int flexiID, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, ApplyFlexiResponse>> continuation);

    Object fetchFlexiPrices(FlexiPriceRequest requestModel, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, FlexiPriceResponse>> continuation);

    Object fetchClubRidePoints(String rideId, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, ClubRidePointPreviewResponse>> continuation);

    Object fetchMireVikTermsAndConditions(kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, MireVikRulesResponse>> continuation);

    /**
     * The city id is a boxed Long, so null compiles here. That is not so for the primitive long
     * ids of cancelScheduledRide, updateMireVik, resumeMireVik and getMimeTroDetail.
     */
    Object fetchMireVikAvailableTimes(Long cityId, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, MireVikAvailableTimesResponse>> continuation);

    Object mireVik(MireVikRequest model, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, MireVikResponse>> continuation);

    /**
     * Takes a primitive long rideID, not the String ride id used by cancelRide and
     * cancelRideRequest, so the two cancellation paths cannot be swapped without converting the
     * id.
     */
    Object cancelScheduledRide(long rideID, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, MireVikCancelResponse>> continuation);

    /**
     * Body first, then the long ride id, the same order as updateVoucherGallaRo.
     */
    Object updateMireVik(UpdateMireVikRequest updateMireVikRequestModel, long rideId, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, UpdateMireVikResponse>> continuation);

    Object resumeMireVik(long rideId, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, ResumeMireVikResponse>> continuation);

    Object cancelRideRequest(String rideId, Integer reason, String reasonDescription, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, CancelRideRequestResponse>> continuation);

    Object getMimeTroDetail(long mireVikId, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, MimeTroDetailResponse>> continuation);

    /**
     * This is the only method returning Single, so its result is handled differently from the Observable
     * calls.
     */
    Single<MireVikStartedResponse> checkMireVikStarted(long rideOrderId);

    /**
     * Takes both a request body and a boxed Long service id. The id can be null at compile time,
     * unlike the primitive int serviceId of fetchCabServiceTypeCategoryPrice.
     */
    Object fetchMireVikServicePrice(MireVikServicePriceRequest requestModel, Long serviceId, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, MireVikServicePriceResponse>> continuation);

    Object fetchCancellationFeeHeadsUpData(String rideId, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, CancellationHeadsUpResponse>> continuation);

    /**
     * The value type is ? extends List<OptionItem>, so Java callers can pass, for example, a
     * Map<String, ArrayList<OptionItem>>. The method cannot put new lists into the map through
     * this type.
     */
    Object applyPermanentMineTia(Map<String, ? extends List<OptionItem>> requestModel, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, PermanentRideOptionResponse>> continuation);

    /**
     * Shares its request and response types with submitChangeDestination, so one request object
     * can be used to query the price and then to submit the change. Both take the ride id first.
     */
    Observable<ChangeDestinationPriceResponse> getChangeDestinationPrice(String rideId, ChangeDestinationPriceRequest requestModel);

    Observable<ChangeDestinationPriceResponse> submitChangeDestination(String rideId, ChangeDestinationPriceRequest requestModel);

    /**
     * Returns the categories. fetchCabServiceTypeCategoryPrice then takes an int category id and
     * an int service id separately from its CabPriceRequestDTO body.
     */
    Object fetchCabServiceTypeCategories(ServiceTypesRequestDTO requestModel, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, ServiceTypesResponse>> continuation);

    Object fetchCabServiceTypeCategoryPrice(CabPriceRequestDTO requestModel, int categoryId, int serviceId, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, CabPriceResponseDTO>> continuation);

    /**
     * These are overloads. A bare null argument is ambiguous between String and TallanoUniqueIdModel
     * and will not compile without a cast.
     */
    Observable<BaseResponse> sendFingerPrints(String uniqueId);

    /**
     * Takes the whole TallanoUniqueIdModel instead of the bare id string of the other overload.
     */
    Observable<BaseResponse> sendFingerPrints(TallanoUniqueIdModel requestModel);

    Object verifyNationalCode(String code, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, VerifyNationalCodeResponse>> continuation);

    Observable<BaseResponse> requestForgotPassword(String addr);

    /**
     * Takes no ride id, unlike checkChangeDestinationStatus, and yields only some BaseResponse
     * subtype.
     */
    Object checkChangeDestinationValidation(kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, ? extends BaseResponse>> continuation);

    Object checkChangeDestinationStatus(String rideId, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, ChangeDestinationStatusResponse>> continuation);

    /**
     * Emits a plain BaseResponse, like the other Observable account and messaging calls.
     */
    Observable<BaseResponse> sendAppStatus(FollowedAppsRequest requestModel);
}
