/*
 * Answers the safety screens from three sources: flags and phone numbers read afresh from the
 * remote config on each access, request results from the safety endpoints returned as
 * NetworkResult values, and visit markers kept in the DataStore. A few successful responses are
 * also cached in state flows so observers see the latest value: the first trusted contact, the
 * share types and the first share-ride detail. Each cache stays null until its fetch succeeds, and
 * a failed fetch leaves it as it was. The share-ride awareness pair is raised by
 * fetchShareRideDetail and lowered only by resetShareRideAwareness.
 */
package safety.data

import androidx.datastore.core.DataStore
import app.error.model.BaseResponse
import app.network.request.asSafeCoroutineBuilder
import app.network2.ServiceInstances
import app.ride.safety.SafetyServiceSupport
import app.ride.safety.ScreenCaptureHandler
import app.ride.state3.RideStateMachine
import app.ride2.RideInfoManager
import app.safety.model.BrineTorConfigResponse
import app.safety.model.BrineTorInfoModel
import app.safety.model.BrineTorInfoResponse
import app.safety.model.IxsaDexCountResponse
import app.safety.model.IxsaDexDetailModel
import app.safety.model.IxsaDexInfoResponse
import app.safety.model.SafetyCreateTrustedContactRequest
import app.safety.model.SafetyPreferences
import app.safety.model.SafetyShareRideDetailModel
import app.safety.model.SafetyShareRideDetailResponse
import app.safety.model.ShareRideInfoResponse
import app.safety.model.ShareRideSuggestionModel
import app.safety.model.UpdateTrustedContactResponse
import cab.tallano.core.data.model.ABTestBean
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import com.tallano.safety.api.model.BrineTorShareTypeModel
import config.RemoteConfig
import app.events.MapEvent
import app.map.MapModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import result.NetworkResult
import safety.api.SafetyDataManager

/**
 * The app's safety data: the switches come from the config's A/B tests and the safety centre's
 * info, the trusted contact and the ride's sharing from the safety service (the guardian API),
 * the visits from the safety preferences' store.
 */
class SafetyDataManagerImpl(
    private val networkModules: ServiceInstances,
    val configDataManager: RemoteConfig,
    val rideStatusManager: RideStateMachine,
    private val rideInfoManager: RideInfoManager,
    private val preferences: DataStore<SafetyPreferences>,
    private val screenCaptureHandler: ScreenCaptureHandler?,
) : SafetyDataManager {

    /**
     * Read on every access, so a config refresh changes every flag at once; when the config or its
     * abTest is absent, each flag below reads false through its == true check.
     */
    private val abTest: ABTestBean? get() = configDataManager.getConfig()?.abTest
    /**
     * Cache of the first contact from fetchTrustedContactInfo, replaced by updateTrustedContact
     * and cleared by deleteTrustedContact or resetLocalTrustedContact; createTrustedContact does
     * not touch it.
     */
    private val trustedContact = MutableStateFlow<BrineTorInfoModel?>(null)
    /**
     * Share types from the last successful fetchTrustedContactConfig; null before that and after
     * resetLocalTrustedContactShareTypes.
     */
    private val trustedContactShareTypes = MutableStateFlow<List<BrineTorShareTypeModel>?>(null)
    /**
     * Written only by fetchShareRideDetail and exposed read-only as shareRideDetail.
     */
    private val mutableShareRideDetail = MutableStateFlow<SafetyShareRideDetailModel?>(null)
    /**
     * Turns true the first time a fetched detail is shared and stays true, whatever later fetches
     * return, until resetShareRideAwareness.
     */
    private val shareRideAwareness = MutableStateFlow(false)
    /**
     * Unit marks a pending awareness event and null marks none; a StateFlow does not re-emit an
     * equal value, so each new event needs the reset to null that resetShareRideAwareness
     * performs.
     */
    private val shareRideAwarenessEvent = MutableStateFlow<Unit?>(null)
    /**
     * Held in memory for this instance only; nothing here persists or fetches it, so it is null
     * until setIxsaDexDetail is called.
     */
    private var ixsaDexDetail: IxsaDexDetailModel? = null

    override val isTalviViaServiceAvailable: Boolean get() = abTest?.isTalviViaAvailable == true
    override val isBrineTorAvailable: Boolean get() = abTest?.isBrineTorAvailable == true
    override val isCallEmsAvailable: Boolean get() = abTest?.isCallEmsAvailable == true
    override val isCallSupportAvailable: Boolean get() = abTest?.isCallSupportAvailable == true
    override val isPassengerShareRideAvailable: Boolean get() = abTest?.isPassengerShareRideAvailable == true
    /**
     * Also read by shouldShowShareRide for rides of service type 24.
     */
    override val isCarpoolingShareRideAvailable: Boolean get() = abTest?.isCarpoolingShareRideAvailable == true
    override val isIxsaDexInTalviViaEnable: Boolean get() = abTest?.isIxsaDexInTalviViaEnable == true
    override val isIxsaDexTextBannerEnabled: Boolean get() = abTest?.isIxsaDexTextBannerEnabled == true
    override val isIxsaDexNumberBannerEnabled: Boolean get() = abTest?.isIxsaDexNumberBannerEnabled == true

    override val shareRideDetail: StateFlow<SafetyShareRideDetailModel?> = mutableShareRideDetail.asStateFlow()

    /**
     * Emits nothing when there is no screen capture handler, because the fallback flowOf() is
     * empty. Each screenshot passes only if the config enables the suggestion and isGallaRo()
     * holds at that moment, and then it triggers a fresh share-URL request.
     */
    override val shareRideSuggestion: Flow<ShareRideSuggestionModel> =
        (screenCaptureHandler?.screenShotCapturedEvent() ?: flowOf())
            .filter { configDataManager.isShareRideSuggestionOnScreenCaptureEnable() && rideStatusManager.isGallaRo() }
            .map {
                // The url is null when there is no ride id, when the request fails, or when it
                // succeeds without a url; all three cases become a failure model. Example: a
                // screenshot during a ride whose response carries a url gives
                // ShareSuggestionSuccess(SCREENSHOT_EVENT, url).
                val url = (fetchShareRideURL() as? NetworkResult.Success)?.data
                if (url != null) ShareRideSuggestionModel.ShareSuggestionSuccess(SCREENSHOT_EVENT, url)
                else ShareRideSuggestionModel.ShareSuggestionFailure(SCREENSHOT_EVENT)
            }

    /**
     * Uses the ride's service type as it stands at the time of the call.
     */
    override fun isTalviViaServiceSupportedForServiceType(): Boolean =
        SafetyServiceSupport.isSafetySupportedForServiceType(rideInfoManager.serviceType)

    override fun isIxsaDexInSideMenuEnable(): Boolean = abTest?.isIxsaDexInSideMenuEnable == true

    override fun isIxsaDexSideMenuDynamicBannerEnabled(): Boolean = abTest?.isIxsaDexSideMenuDynamicBannerEnabled == true

    /**
     * Returns the response only on success; any failure becomes null. getIxsaDexInfo returns the
     * whole result instead.
     */
    override suspend fun getIxsaDexProgress(): IxsaDexCountResponse? =
        (networkModules.getBaseInstance().GET(SafetyEndpoints.checkupProgress(), IxsaDexCountResponse::class.java)
            .asSafeCoroutineBuilder().execute() as? NetworkResult.Success)?.data

    override suspend fun getIxsaDexInfo(): NetworkResult<NetworkErrorException, IxsaDexInfoResponse> =
        networkModules.getBaseInstance().GET(SafetyEndpoints.checkup(), IxsaDexInfoResponse::class.java)
            .asSafeCoroutineBuilder().execute()

    /**
     * Reads one snapshot of the store; first() suspends until the stored value has been read.
     */
    override suspend fun isIxsaDexFinishedDialogShown(): Boolean = preferences.data.first().ixsaDexFinishedDialogShown

    override suspend fun saveIxsaDexFinishedDialogShown() {
        // updateData runs the copy as one atomic read-modify-write, so the other markers in the
        // same record are kept. Markers are only ever set to true here; nothing in this class
        // clears them.
        preferences.updateData { it.copy(ixsaDexFinishedDialogShown = true) }
    }

    override fun setIxsaDexDetail(detail: IxsaDexDetailModel) {
        ixsaDexDetail = detail
    }

    override fun getIxsaDexDetail(): IxsaDexDetailModel? = ixsaDexDetail

    /**
     * Posts an empty map as the body; the item id goes only in the path.
     */
    override suspend fun ixsaDexItemSeen(itemId: Int): NetworkResult<NetworkErrorException, BaseResponse> =
        networkModules.getBaseInstance().POST(SafetyEndpoints.checkupItemSeen(itemId), BaseResponse::class.java)
            .setPostBody(emptyMap<String, Any>())
            .asSafeCoroutineBuilder().execute()

    /**
     * Mirrors isCallSupportAvailable, so both follow the same A/B flag.
     */
    override fun isAlvaNiaEnable(): Boolean = isCallSupportAvailable

    override fun isSafetyFromOrderCenterEnabled(): Boolean = abTest?.isSafetyFromOrderCenterEnabled == true

    /**
     * Gives an empty string rather than null when the config or the number is missing.
     */
    override fun getCallCenterNumber(): String = configDataManager.getConfig()?.callCenterNumber.orEmpty()

    override fun getSosPhoneNumber(): String = configDataManager.getConfig()?.talviViaInfo?.sosPhoneNumber.orEmpty()

    override suspend fun isSafetyOnboardingVisited(): Boolean = preferences.data.first().isOnboardingVisited

    override suspend fun saveSafetyOnboardingVisit() {
        preferences.updateData { it.copy(isOnboardingVisited = true) }
    }

    override suspend fun isTalviViaTrustedContactVisited(): Boolean = preferences.data.first().isTalviViaTrustedContactVisited

    override suspend fun saveTalviViaTrustedContactVisit() {
        preferences.updateData { it.copy(isTalviViaTrustedContactVisited = true) }
    }

    override suspend fun isGallaRoSafetyServiceOnboardingVisited(): Boolean =
        preferences.data.first().isGallaRoSafetyServiceOnboardingVisited

    override suspend fun saveGallaRoSafetyServiceOnboardingVisit() {
        preferences.updateData { it.copy(isGallaRoSafetyServiceOnboardingVisited = true) }
    }

    /**
     * Null until fetchTrustedContactInfo succeeds with at least one contact.
     */
    override fun getTrustedContact(): StateFlow<BrineTorInfoModel?> = trustedContact.asStateFlow()

    override suspend fun fetchTrustedContactConfig(): NetworkResult<NetworkErrorException, BrineTorConfigResponse> {
        val result = networkModules.getBaseInstance()
            .GET(SafetyEndpoints.trustedContactConfig(), BrineTorConfigResponse::class.java)
            .asSafeCoroutineBuilder().execute()
        // On success the configs replace the cache, even when they are null; a failure keeps the
        // old list.
        if (result is NetworkResult.Success) trustedContactShareTypes.value = result.data.configs
        return result
    }

    override suspend fun fetchTrustedContactInfo(): NetworkResult<NetworkErrorException, BrineTorInfoResponse> {
        val result = networkModules.getBaseInstance()
            .GET(SafetyEndpoints.trustedContacts(), BrineTorInfoResponse::class.java)
            .asSafeCoroutineBuilder().execute()
        // Only the first contact is kept, and an empty or missing list clears the cache. Example:
        // contacts [A, B] caches A, and contacts [] caches null.
        if (result is NetworkResult.Success) trustedContact.value = result.data.contacts?.firstOrNull()
        return result
    }

    /**
     * Leaves the cached contact unchanged, so fetchTrustedContactInfo has to run before observers
     * see the new one.
     */
    override suspend fun createTrustedContact(request: SafetyCreateTrustedContactRequest): NetworkResult<NetworkErrorException, BaseResponse> =
        networkModules.getBaseInstance()
            .POST(SafetyEndpoints.trustedContacts(), BaseResponse::class.java)
            .setPostBody(request)
            .asSafeCoroutineBuilder().execute()

    override suspend fun updateTrustedContact(
        contactId: Int,
        request: SafetyCreateTrustedContactRequest,
    ): NetworkResult<NetworkErrorException, UpdateTrustedContactResponse> {
        val result = networkModules.getBaseInstance()
            .PUT(SafetyEndpoints.trustedContact(contactId), UpdateTrustedContactResponse::class.java)
            .setPostBody(request)
            .asSafeCoroutineBuilder().execute()
        // A success without a contact keeps the previous cache rather than clearing it.
        if (result is NetworkResult.Success) result.data.contact?.let { trustedContact.value = it }
        return result
    }

    override fun resetLocalTrustedContact() {
        trustedContact.value = null
    }

    override fun resetLocalTrustedContactShareTypes() {
        trustedContactShareTypes.value = null
    }

    override fun getTrustedContactShareTypes(): StateFlow<List<BrineTorShareTypeModel>?> = trustedContactShareTypes.asStateFlow()

    /**
     * Sends a map with share_type set to the given value and updates neither cached flow.
     */
    override suspend fun updateTrustedContactShareType(contactId: Int, shareType: Int): NetworkResult<NetworkErrorException, BaseResponse> =
        networkModules.getBaseInstance()
            .PATCH(SafetyEndpoints.trustedContact(contactId), BaseResponse::class.java)
            .setPostBody(mapOf("share_type" to shareType))
            .asSafeCoroutineBuilder().execute()

    override suspend fun deleteTrustedContact(contactId: Int): NetworkResult<NetworkErrorException, BaseResponse> {
        val result = networkModules.getBaseInstance()
            .DELETE(SafetyEndpoints.trustedContact(contactId), BaseResponse::class.java)
            .asSafeCoroutineBuilder().execute()
        // On success the cache is cleared, whichever contactId was deleted.
        if (result is NetworkResult.Success) trustedContact.value = null
        return result
    }

    /**
     * Null means there was no ride id, so no request was made; otherwise the outcome is rewrapped
     * around the response's url, which may itself be null.
     */
    override suspend fun fetchShareRideURL(): NetworkResult<NetworkErrorException, String?>? {
        val rideId = rideInfoManager.rideId ?: return null
        val result = networkModules.getBaseInstance()
            .GET(SafetyEndpoints.shareRideUrl(rideId), ShareRideInfoResponse::class.java)
            .asSafeCoroutineBuilder().execute()
        // The when covers Success and Failure, and a failure keeps its error.
        return when (result) {
            is NetworkResult.Success -> NetworkResult.Success(result.data.url)
            is NetworkResult.Failure -> NetworkResult.Failure(result.error)
        }
    }

    /**
     * Returns without a trace when there is no ride id or the request fails, leaving the cached
     * detail as it was.
     */
    override suspend fun fetchShareRideDetail() {
        val rideId = rideInfoManager.rideId ?: return
        val result = networkModules.getBaseInstance()
            .GET(SafetyEndpoints.shareRideDetail(rideId), SafetyShareRideDetailResponse::class.java)
            .asSafeCoroutineBuilder().execute()
        if (result is NetworkResult.Success) {
            // Only the first entry is used; an empty or missing list sets the detail to null but
            // never lowers the awareness flag.
            val detail = result.data.contacts?.firstOrNull()
            mutableShareRideDetail.value = detail
            // Example: three fetches that each read shared = true, with a reset between the second
            // and the third, raise the event on the first and third only.
            if (detail?.shared == true && !shareRideAwareness.value) {
                shareRideAwareness.value = true
                shareRideAwarenessEvent.value = Unit
            }
        }
    }

    /**
     * Sharing is offered during a ride; in a carpooling ride (service type 24) only when the
     * config turns carpooling's sharing on.
     */
    override fun shouldShowShareRide(): Flow<Boolean> = flowOf(
        if (rideInfoManager.serviceType == 24 && rideStatusManager.isGallaRo()) isCarpoolingShareRideAvailable
        else rideStatusManager.isGallaRo(),
    )

    /**
     * Both awareness flows are StateFlows: a new collector gets the current value at once.
     */
    override fun observeSafetyShareRideAwareness(): Flow<Boolean> = shareRideAwareness

    override fun observeSafetyShareRideAwarenessEvent(): Flow<Unit?> = shareRideAwarenessEvent

    /**
     * Lowers both values so the next shared detail from fetchShareRideDetail raises the event
     * again.
     */
    override fun resetShareRideAwareness() {
        shareRideAwareness.value = false
        shareRideAwarenessEvent.value = null
    }

    // The map module is looked up when the flow is collected: before the map is set up that
    // fails, and the collector's catch takes it.
    override fun isCameraCenterChangeStarted(): Flow<Boolean> =
        flow { emitAll(MapModule.getInstance().eventsFlow) }.map { it is MapEvent.CameraCenterChangeStarted }

    /**
     * Maps every map event, so it emits false for each other event type instead of skipping it.
     * The module lookup is deferred here in the same way as in isCameraCenterChangeStarted.
     */
    override fun isCameraCenterChangeFinished(): Flow<Boolean> =
        flow { emitAll(MapModule.getInstance().eventsFlow) }.map { it is MapEvent.CameraCenterChangeFinished }

    private companion object {
        /**
         * Tag sent with both the success and the failure suggestion models for
         * screenshot-triggered suggestions.
         */
        const val SCREENSHOT_EVENT = "ScreenShot"
    }
}
