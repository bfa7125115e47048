/*
 * Three private builders shape every request. get and post put the passenger version before the
 * path. scheduling also puts the ride-scheduling prefix in front, and picks GET or POST by whether
 * a body is passed. Each override then wraps its builder in one of two ways.
 * createNetworkObservable and createNetworkSingle deliver failures as Rx errors, mapped by
 * BaseNetworkService. asSafeCoroutineBuilder followed by execute is a suspend call that returns
 * its reply or its failure as a result value. No request is built until its method is called.
 */
package app.network2

import app.cab.pricing2.ServiceTypesRequestDTO
import app.cab.pricing2.ServiceTypesResponse
import app.error.model.BaseRequest
import app.error.model.BaseResponse
import app.network2.ApiEndpoints.ApiVersionPrefixes.v2Passenger
import cab.tallano.core.data.model.requests.price.CabPriceRequestDTO
import cab.tallano.core.data.model.RideRatingModel
import cab.tallano.core.data.model.ServiceTypeOptions
import cab.tallano.core.data.model.ServiceTypeOptionsRequestDTO
import cab.tallano.core.data.model.TallanoUniqueIdModel
import cab.tallano.core.data.model.requests.ChangeDestinationPriceRequest
import cab.tallano.core.data.model.requests.FollowedAppsRequest
import cab.tallano.core.data.model.requests.MireVikRequest
import cab.tallano.core.data.model.requests.MireVikServicePriceRequest
import cab.tallano.core.data.model.requests.ProfileKeyRequest
import cab.tallano.core.data.model.requests.RideRequest
import cab.tallano.core.data.model.requests.UpdateMireVikRequest
import cab.tallano.core.data.model.requests.UpdateVoucherRequest
import cab.tallano.core.data.model.requests.VerifyNationalCodeRequest
import cab.tallano.core.data.model.requests.cancelride.CancelRideRequest
import cab.tallano.core.data.model.requests.flexi.ApplyFlexiRequest
import cab.tallano.core.data.model.requests.flexi.FlexiPriceRequest
import cab.tallano.core.data.model.requests.price.CabPriceResponseDTO
import cab.tallano.core.data.model.responses.AboutUsResponse
import cab.tallano.core.data.model.responses.AcknowledgeFirstRideResponse
import cab.tallano.core.data.model.responses.CancelRideRequestResponse
import cab.tallano.core.data.model.responses.CancellationHeadsUpResponse
import cab.tallano.core.data.model.responses.CarpoolingOnboardingInfoResponse
import cab.tallano.core.data.model.responses.CarpoolingSwitchingAcceptResponse
import cab.tallano.core.data.model.responses.ChangeDestinationPriceResponse
import cab.tallano.core.data.model.responses.ChangeDestinationStatusResponse
import cab.tallano.core.data.model.responses.ClubRidePointPreviewResponse
import cab.tallano.core.data.model.responses.DriverInfoResponse
import cab.tallano.core.data.model.responses.DriverWaitingTimeResponse
import cab.tallano.core.data.model.responses.GallaRoBannerResponse
import cab.tallano.core.data.model.responses.GifResponse
import cab.tallano.core.data.model.responses.MireVikAvailableTimesResponse
import cab.tallano.core.data.model.responses.MireVikCancelResponse
import cab.tallano.core.data.model.responses.MireVikResponse
import cab.tallano.core.data.model.responses.MireVikRulesResponse
import cab.tallano.core.data.model.responses.MireVikServicePriceResponse
import cab.tallano.core.data.model.responses.MireVikStartedResponse
import cab.tallano.core.data.model.responses.OptionalConfigResponse
import cab.tallano.core.data.model.responses.RefreshRideResponse
import cab.tallano.core.data.model.responses.RequestConfirmationCodeResponse
import cab.tallano.core.data.model.responses.ResumeMireVikResponse
import cab.tallano.core.data.model.responses.RideHistoryDetailResponse
import cab.tallano.core.data.model.responses.RideHistoryResponse
import cab.tallano.core.data.model.responses.RideRatingReasonsResponse
import cab.tallano.core.data.model.responses.RideResponse
import cab.tallano.core.data.model.responses.RideVoucherResponse
import cab.tallano.core.data.model.responses.UpdateMireVikResponse
import cab.tallano.core.data.model.responses.VerifyNationalCodeResponse
import cab.tallano.core.data.model.responses.cancelride.RideCancellationReasonsResponse
import cab.tallano.core.data.model.responses.flexi.ApplyFlexiResponse
import cab.tallano.core.data.model.responses.flexi.FlexiPriceResponse
import cab.tallano.core.data.model.responses.ridehistory.MimeTroDetailResponse
import cab.tallano.core.data.model.responses.rideoption.OptionItem
import cab.tallano.core.data.model.responses.rideoption.PermanentRideOptionResponse
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import network.api.RequestBuilder

/**
 * The ride data layer: each of [RideService]'s calls as a request on the app's base network module,
 * under the passenger API's version (scheduled rides under the ride-scheduling service's), with its
 * path from [ApiEndpoints]. Reads are GETs, what the passenger sends or changes is a POST.
 */
class TallanoDataLayer @Inject constructor(
    private val networkModules: ServiceInstances,
) : BaseNetworkService(), RideService {

    /**
     * A getter, not a stored value: each request reads whichever base instance networkModules
     * holds at that moment, so a replacement made after construction is picked up.
     */
    private val base get() = networkModules.baseInstance

    /**
     * Plain string concatenation with no separator added, so the path must fit directly after
     * v2Passenger.
     */
    private fun <E : BaseResponse> get(path: String, type: Class<E>): RequestBuilder<E> = base.GET(v2Passenger + path, type)

    /**
     * The body defaults to an empty BaseRequest, so a POST with nothing to send, such as
     * acknowledgeFirstRide, still carries a body.
     */
    private fun <E : BaseResponse> post(path: String, type: Class<E>, body: Any = BaseRequest()): RequestBuilder<E> =
        base.POST(v2Passenger + path, type).setPostBody(body)

    /** The scheduled rides' calls, on the ride-scheduling service. */
    private fun <E : BaseResponse> scheduling(path: String, type: Class<E>, body: Any? = null): RequestBuilder<E> {
        // The order is the scheduling segment, then the passenger version, then the call's own
        // path.
        val fullPath = ApiEndpoints.rideScheduling + v2Passenger + path
        // A null body means GET. Calls that must POST without a payload, such as
        // cancelScheduledRide and resumeMireVik, pass BaseRequest() to take the POST branch.
        return if (body == null) base.GET(fullPath, type) else base.POST(fullPath, type).setPostBody(body)
    }

    /**
     * Without a reason, the description is dropped even if one is given. (null, "late") gives an
     * empty BaseRequest, while (3, null) gives CancelRideRequest(3, null). Shared by cancelRide
     * and cancelRideRequest.
     */
    private fun cancelBody(reason: Int?, reasonDescription: String?): Any =
        if (reason == null) BaseRequest() else CancelRideRequest(reason, reasonDescription)

    /**
     * The page number is placed into the path by ApiEndpoints. A failure reaches the subscriber as
     * the error BaseNetworkService maps it to.
     */
    override fun getRideHistory(page: Int): Observable<RideHistoryResponse> =
        createNetworkObservable(get(ApiEndpoints.getRideHistoryPage(page), RideHistoryResponse::class.java))

    /**
     * Returns execute()'s result value, which carries either the parsed detail or the failure.
     */
    override suspend fun getRideHistoryDetail(rideId: String) =
        asSafeCoroutineBuilder(get(ApiEndpoints.getRideHistoryDetail(rideId), RideHistoryDetailResponse::class.java)).execute()

    /**
     * The same ride path as requestRide, but sent as a GET, so only the verb tells the two apart.
     */
    override fun refreshRideData(): Observable<RefreshRideResponse> =
        createNetworkObservable(get(ApiEndpoints.ride, RefreshRideResponse::class.java))

    /**
     * The RideRequest is the POST body on the ride path.
     */
    override suspend fun requestRide(requestOptions: RideRequest) =
        asSafeCoroutineBuilder(post(ApiEndpoints.ride, RideResponse::class.java, requestOptions)).execute()

    /**
     * The body comes from cancelBody, so a null reason sends an empty request, and only
     * BaseResponse is parsed from the reply.
     */
    override suspend fun cancelRide(rideId: String, reason: Int?, reasonDescription: String?) =
        asSafeCoroutineBuilder(post(ApiEndpoints.getCancelRide(rideId), BaseResponse::class.java, cancelBody(reason, reasonDescription))).execute()

    override suspend fun fetchDriverWaitingTime(rideId: String) =
        asSafeCoroutineBuilder(get(ApiEndpoints.getDriverWaiting(rideId), DriverWaitingTimeResponse::class.java)).execute()

    /**
     * Posted with the default empty body.
     */
    override fun acknowledgeFirstRide(): Observable<AcknowledgeFirstRideResponse> =
        createNetworkObservable(post(ApiEndpoints.finishRideAcknowledgment, AcknowledgeFirstRideResponse::class.java))

    override suspend fun fetchRideCancellationReasons(rideId: String) =
        asSafeCoroutineBuilder(get(ApiEndpoints.rideCancellationReasons(rideId), RideCancellationReasonsResponse::class.java)).execute()

    /**
     * The per-ride list. getRideRatingReasons reads the general one into the same response type.
     */
    override suspend fun getRideRatingReasonsByRideId(rideId: String) =
        asSafeCoroutineBuilder(get(ApiEndpoints.getRideRatingReasonsByRideId(rideId), RideRatingReasonsResponse::class.java)).execute()

    /**
     * No ride id: a fixed path parsed into the same type as the per-ride call.
     */
    override suspend fun getRideRatingReasons() =
        asSafeCoroutineBuilder(get(ApiEndpoints.rideRatingReasons, RideRatingReasonsResponse::class.java)).execute()

    /**
     * The rating model is the body, and only BaseResponse is parsed from the reply.
     */
    override suspend fun rateRide(ratingModel: RideRatingModel) =
        asSafeCoroutineBuilder(post(ApiEndpoints.rate, BaseResponse::class.java, ratingModel)).execute()

    override suspend fun getCityWiseGif() =
        asSafeCoroutineBuilder(get(ApiEndpoints.cityWiseGif, GifResponse::class.java)).execute()

    /**
     * Still delivered as an Observable rather than a suspend result.
     */
    override fun getOptionalConfig(): Observable<OptionalConfigResponse> =
        createNetworkObservable(get(ApiEndpoints.optionalConfig, OptionalConfigResponse::class.java))

    override suspend fun fetchGallaRoBanner(rideId: String) =
        asSafeCoroutineBuilder(get(ApiEndpoints.gallaRoBanner(rideId), GallaRoBannerResponse::class.java)).execute()

    override suspend fun getDriverExtraInfo(rideId: String) =
        asSafeCoroutineBuilder(get(ApiEndpoints.getDriverExtraInfo(rideId), DriverInfoResponse::class.java)).execute()

    /**
     * The path comes from an ApiEndpoints function that takes no arguments.
     */
    override suspend fun fetchCarpoolingOnboardingInfo() =
        asSafeCoroutineBuilder(get(ApiEndpoints.carpoolingOnboardingInfo(), CarpoolingOnboardingInfoResponse::class.java)).execute()

    /**
     * Uses the default empty body, so only the ride id in the path identifies the offer.
     */
    override suspend fun acceptCarpoolingSwitching(rideId: String) =
        asSafeCoroutineBuilder(post(ApiEndpoints.carpoolingSwitchingAcceptOffer(rideId), CarpoolingSwitchingAcceptResponse::class.java)).execute()

    /** The reason goes as the query parameter that ApiEndpoints names for it. */
    override suspend fun rejectCarpoolingSwitching(rideId: String, reason: String?) =
        asSafeCoroutineBuilder(
            post(ApiEndpoints.carpoolingSwitchingRejectOffer(rideId), BaseResponse::class.java)
                .addQueryParameters(reason?.let { mapOf(ApiEndpoints.rejectCarpoolingConversionQueryParamKey to it) }.orEmpty()),
        ).execute()

    override fun getAboutUsContent(): Observable<AboutUsResponse> =
        createNetworkObservable(get(ApiEndpoints.about, AboutUsResponse::class.java))

    /**
     * The profile key request is the body of an Rx POST.
     */
    override fun sendProfileKey(requestModel: ProfileKeyRequest): Observable<BaseResponse> =
        createNetworkObservable(post(ApiEndpoints.profileKey, BaseResponse::class.java, requestModel))

    /**
     * The body is a map: message_id holds the short message's number and message holds the free
     * text, which stays null when none is given.
     */
    override fun sendMessageToDriver(messageDriverRideId: String, shortMsgId: Int, longMsg: String?): Observable<BaseResponse> =
        createNetworkObservable(
            post(ApiEndpoints.getMessageToDriver(messageDriverRideId), BaseResponse::class.java, mapOf("message_id" to shortMsgId, "message" to longMsg)),
        )

    /**
     * Sent as a POST because the request model travels as the body.
     */
    override suspend fun fetchServiceTypesOptions(requestModel: ServiceTypeOptionsRequestDTO) =
        asSafeCoroutineBuilder(post(ApiEndpoints.serviceOptions, ServiceTypeOptions::class.java, requestModel)).execute()

    /**
     * The ride id goes in the path and the voucher model in the body.
     */
    override suspend fun updateVoucherGallaRo(model: UpdateVoucherRequest, rideId: String) =
        asSafeCoroutineBuilder(post(ApiEndpoints.getUpdateVoucher(rideId), RideVoucherResponse::class.java, model)).execute()

    /** The confirmation code the passenger received for the phone number given before. */
    override fun verifyPhoneNumber(phone: String): Observable<BaseResponse> =
        createNetworkObservable(post(ApiEndpoints.verifyPhone, BaseResponse::class.java, mapOf("code" to phone)))

    /**
     * The email goes in the path, and the body stays the default empty request.
     */
    override fun sendEmailForVerificationBeforeLogin(email: String): Observable<BaseResponse> =
        createNetworkObservable(post(ApiEndpoints.getEmailVerfication(email), BaseResponse::class.java))

    /** Asks for a confirmation code by SMS to the phone number given. */
    override fun requestConfirmationCodeBySms(referrer: String): Observable<RequestConfirmationCodeResponse> =
        createNetworkObservable(post(ApiEndpoints.registerPhone, RequestConfirmationCodeResponse::class.java, mapOf("cellphone" to referrer)))

    /**
     * flexiID is wrapped in ApplyFlexiRequest as the body, while id goes in the path.
     */
    override suspend fun applyFlexi(id: String, flexiID: Int) =
        asSafeCoroutineBuilder(post(ApiEndpoints.getApplyFlexi(id), ApplyFlexiResponse::class.java, ApplyFlexiRequest(flexiID))).execute()

    override suspend fun fetchFlexiPrices(requestModel: FlexiPriceRequest) =
        asSafeCoroutineBuilder(post(ApiEndpoints.flexi, FlexiPriceResponse::class.java, requestModel)).execute()

    override suspend fun fetchClubRidePoints(rideId: String) =
        asSafeCoroutineBuilder(get(ApiEndpoints.userRidePoint(rideId), ClubRidePointPreviewResponse::class.java)).execute()

    /**
     * No body is passed, so scheduling sends a GET to the scheduling service.
     */
    override suspend fun fetchMireVikTermsAndConditions() =
        asSafeCoroutineBuilder(scheduling(ApiEndpoints.mireVikRules, MireVikRulesResponse::class.java)).execute()

    /**
     * A null cityId is handed to ApiEndpoints, which builds the path from it. This is still a GET
     * because no body is given.
     */
    override suspend fun fetchMireVikAvailableTimes(cityId: Long?) =
        asSafeCoroutineBuilder(scheduling(ApiEndpoints.getMireVikAvailableTimes(cityId), MireVikAvailableTimesResponse::class.java)).execute()

    /**
     * The model is the body, so this scheduling call is a POST.
     */
    override suspend fun mireVik(model: MireVikRequest) =
        asSafeCoroutineBuilder(scheduling(ApiEndpoints.mireVik, MireVikResponse::class.java, model)).execute()

    /**
     * The explicit BaseRequest() makes this a POST; without it, scheduling would send a GET.
     */
    override suspend fun cancelScheduledRide(rideID: Long) =
        asSafeCoroutineBuilder(scheduling(ApiEndpoints.scheduleCancelRide(rideID), MireVikCancelResponse::class.java, BaseRequest())).execute()

    /**
     * The Long id is appended by string concatenation: with id 42 the path is updateMireVik's text
     * directly followed by 42.
     */
    override suspend fun updateMireVik(updateMireVikRequestModel: UpdateMireVikRequest, rideId: Long) =
        asSafeCoroutineBuilder(scheduling(ApiEndpoints.updateMireVik + rideId, UpdateMireVikResponse::class.java, updateMireVikRequestModel)).execute()

    /**
     * Uses the same concatenation as updateMireVik and the same explicit empty body to force a
     * POST.
     */
    override suspend fun resumeMireVik(rideId: Long) =
        asSafeCoroutineBuilder(scheduling(ApiEndpoints.resumeMireVik + rideId, ResumeMireVikResponse::class.java, BaseRequest())).execute()

    /**
     * Follows the same body rule as cancelRide through cancelBody, but uses the ride request's
     * cancel path and its own response type.
     */
    override suspend fun cancelRideRequest(rideId: String, reason: Int?, reasonDescription: String?) =
        asSafeCoroutineBuilder(
            post(ApiEndpoints.getCancelRideRequest(rideId), CancelRideRequestResponse::class.java, cancelBody(reason, reasonDescription)),
        ).execute()

    /**
     * No body is passed, so this is a GET to the scheduling service.
     */
    override suspend fun getMimeTroDetail(mireVikId: Long) =
        asSafeCoroutineBuilder(scheduling(ApiEndpoints.getMimeTroDetail(mireVikId), MimeTroDetailResponse::class.java)).execute()

    /**
     * The only call here delivered as a Single. The order id is concatenated onto the path, and
     * with no body it is a GET.
     */
    override fun checkMireVikStarted(rideOrderId: Long): Single<MireVikStartedResponse> =
        createNetworkSingle(scheduling(ApiEndpoints.mireVikStarted + rideOrderId, MireVikStartedResponse::class.java))

    /**
     * serviceId may be null and goes to ApiEndpoints for the path. The request model makes this a
     * POST.
     */
    override suspend fun fetchMireVikServicePrice(requestModel: MireVikServicePriceRequest, serviceId: Long?) =
        asSafeCoroutineBuilder(scheduling(ApiEndpoints.getMireVikServicePrice(serviceId), MireVikServicePriceResponse::class.java, requestModel)).execute()

    override suspend fun fetchCancellationFeeHeadsUpData(rideId: String) =
        asSafeCoroutineBuilder(get(ApiEndpoints.getCancellationFeeHeadsUp(rideId), CancellationHeadsUpResponse::class.java)).execute()

    /**
     * The map of option lists is sent as the body just as it was given; nothing here checks or
     * reshapes it.
     */
    override suspend fun applyPermanentMineTia(requestModel: Map<String, List<OptionItem>>) =
        asSafeCoroutineBuilder(post(ApiEndpoints.permanentPreferences, PermanentRideOptionResponse::class.java, requestModel)).execute()

    /**
     * Shares its path builder, body and response type with submitChangeDestination; only the true
     * flag passed to ApiEndpoints differs.
     */
    override fun getChangeDestinationPrice(rideId: String, requestModel: ChangeDestinationPriceRequest): Observable<ChangeDestinationPriceResponse> =
        createNetworkObservable(post(ApiEndpoints.getChangeDestinationPrice(rideId, true), ChangeDestinationPriceResponse::class.java, requestModel))

    /**
     * The false flag is the only difference from getChangeDestinationPrice.
     */
    override fun submitChangeDestination(rideId: String, requestModel: ChangeDestinationPriceRequest): Observable<ChangeDestinationPriceResponse> =
        createNetworkObservable(post(ApiEndpoints.getChangeDestinationPrice(rideId, false), ChangeDestinationPriceResponse::class.java, requestModel))

    override suspend fun fetchCabServiceTypeCategories(requestModel: ServiceTypesRequestDTO) =
        asSafeCoroutineBuilder(post(ApiEndpoints.serviceTypes, ServiceTypesResponse::class.java, requestModel)).execute()

    /** The two numbers are the client's type and version (its callers pass 295 and 1), in the price path. */
    override suspend fun fetchCabServiceTypeCategoryPrice(requestModel: CabPriceRequestDTO, clientType: Int, clientVersion: Int) =
        asSafeCoroutineBuilder(
            post(ApiEndpoints.getCategoryPrice(clientType.toString(), clientVersion.toString()), CabPriceResponseDTO::class.java, requestModel),
        ).execute()

    /**
     * This overload puts the id in the path with an empty body. The next one sends its model as
     * the body on a fixed path.
     */
    override fun sendFingerPrints(uniqueId: String): Observable<BaseResponse> =
        createNetworkObservable(post(ApiEndpoints.getFingerPrint(uniqueId), BaseResponse::class.java))

    /**
     * Kotlin chooses between the two overloads by the argument's type.
     */
    override fun sendFingerPrints(requestModel: TallanoUniqueIdModel): Observable<BaseResponse> =
        createNetworkObservable(post(ApiEndpoints.fingerPrint, BaseResponse::class.java, requestModel))

    /**
     * The code is wrapped in VerifyNationalCodeRequest and sent as the POST body.
     */
    override suspend fun verifyNationalCode(code: String) =
        asSafeCoroutineBuilder(post(ApiEndpoints.verifyNationalCode, VerifyNationalCodeResponse::class.java, VerifyNationalCodeRequest(code))).execute()

    /**
     * The address goes in the path, with the default empty body.
     */
    override fun requestForgotPassword(addr: String): Observable<BaseResponse> =
        createNetworkObservable(post(ApiEndpoints.getForgotPassword(addr), BaseResponse::class.java))

    /**
     * The reply is parsed only as BaseResponse, so no fields beyond that type are read.
     */
    override suspend fun checkChangeDestinationValidation() =
        asSafeCoroutineBuilder(get(ApiEndpoints.changeDestinationLimitation, BaseResponse::class.java)).execute()

    override suspend fun checkChangeDestinationStatus(rideId: String) =
        asSafeCoroutineBuilder(get(ApiEndpoints.getChangeDestinationStatus(rideId), ChangeDestinationStatusResponse::class.java)).execute()

    /**
     * The followed-apps model is the body of an Rx POST, and only BaseResponse is parsed from the
     * reply.
     */
    override fun sendAppStatus(requestModel: FollowedAppsRequest): Observable<BaseResponse> =
        createNetworkObservable(post(ApiEndpoints.followedApp, BaseResponse::class.java, requestModel))
}
