package safety.api

import app.error.model.BaseResponse
import app.safety.model.BrineTorConfigResponse
import app.safety.model.BrineTorInfoModel
import app.safety.model.BrineTorInfoResponse
import app.safety.model.IxsaDexCountResponse
import app.safety.model.IxsaDexDetailModel
import app.safety.model.IxsaDexInfoResponse
import app.safety.model.SafetyCreateTrustedContactRequest
import app.safety.model.SafetyShareRideDetailModel
import app.safety.model.ShareRideSuggestionModel
import app.safety.model.UpdateTrustedContactResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import com.tallano.safety.api.model.BrineTorShareTypeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import result.NetworkResult

/**
 * The safety services as the safety centre, the trusted contacts, the call support, the side menu,
 * the ride's header, footer and main unit and a ride's details use them: what the config turns on,
 * the passenger's trusted contact, the ride's sharing and the visits the safety screens store.
 */
interface SafetyDataManager {
    val isTalviViaServiceAvailable: Boolean
    val isBrineTorAvailable: Boolean
    val isCallEmsAvailable: Boolean
    val isCallSupportAvailable: Boolean
    val isPassengerShareRideAvailable: Boolean
    val isCarpoolingShareRideAvailable: Boolean
    val isIxsaDexInTalviViaEnable: Boolean
    val isIxsaDexTextBannerEnabled: Boolean
    val isIxsaDexNumberBannerEnabled: Boolean

    /** The ride's share details as last fetched; null before the first fetch. */
    val shareRideDetail: StateFlow<SafetyShareRideDetailModel?>

    /** A share-ride link offered after a screenshot taken during a ride. */
    val shareRideSuggestion: Flow<ShareRideSuggestionModel>

    fun isTalviViaServiceSupportedForServiceType(): Boolean
    fun isIxsaDexInSideMenuEnable(): Boolean
    fun isIxsaDexSideMenuDynamicBannerEnabled(): Boolean
    /** The passenger's safety check-up: the steps done of all; null when it can't be fetched. */
    suspend fun getIxsaDexProgress(): IxsaDexCountResponse?
    /** The passenger's safety check-up: its items, each with whether it is seen, and its questions. */
    suspend fun getIxsaDexInfo(): NetworkResult<NetworkErrorException, IxsaDexInfoResponse>
    suspend fun isIxsaDexFinishedDialogShown(): Boolean
    suspend fun saveIxsaDexFinishedDialogShown()
    /** The check-up item or question that its details screen shows next. */
    fun setIxsaDexDetail(detail: IxsaDexDetailModel)
    /** The check-up item or question kept for its details screen, or null when none is kept. */
    fun getIxsaDexDetail(): IxsaDexDetailModel?
    /** Tells the safety service that the passenger has seen the check-up item [itemId]. */
    suspend fun ixsaDexItemSeen(itemId: Int): NetworkResult<NetworkErrorException, BaseResponse>
    fun isAlvaNiaEnable(): Boolean
    fun isSafetyFromOrderCenterEnabled(): Boolean
    fun getCallCenterNumber(): String
    fun getSosPhoneNumber(): String

    suspend fun isSafetyOnboardingVisited(): Boolean
    suspend fun saveSafetyOnboardingVisit()
    suspend fun isTalviViaTrustedContactVisited(): Boolean
    suspend fun saveTalviViaTrustedContactVisit()
    suspend fun isGallaRoSafetyServiceOnboardingVisited(): Boolean
    suspend fun saveGallaRoSafetyServiceOnboardingVisit()

    /** The passenger's trusted contact as last fetched; null when there is none. */
    fun getTrustedContact(): StateFlow<BrineTorInfoModel?>
    suspend fun fetchTrustedContactConfig(): NetworkResult<NetworkErrorException, BrineTorConfigResponse>
    suspend fun fetchTrustedContactInfo(): NetworkResult<NetworkErrorException, BrineTorInfoResponse>
    suspend fun createTrustedContact(request: SafetyCreateTrustedContactRequest): NetworkResult<NetworkErrorException, BaseResponse>
    suspend fun updateTrustedContact(contactId: Int, request: SafetyCreateTrustedContactRequest): NetworkResult<NetworkErrorException, UpdateTrustedContactResponse>
    fun resetLocalTrustedContact()
    fun resetLocalTrustedContactShareTypes()

    /** The ways of sharing that the last fetched config offers, the contact's own selected; null before it. */
    fun getTrustedContactShareTypes(): StateFlow<List<BrineTorShareTypeModel>?>
    suspend fun updateTrustedContactShareType(contactId: Int, shareType: Int): NetworkResult<NetworkErrorException, BaseResponse>
    suspend fun deleteTrustedContact(contactId: Int): NetworkResult<NetworkErrorException, BaseResponse>

    suspend fun fetchShareRideURL(): NetworkResult<NetworkErrorException, String?>?
    suspend fun fetchShareRideDetail()
    fun shouldShowShareRide(): Flow<Boolean>
    fun observeSafetyShareRideAwareness(): Flow<Boolean>
    fun observeSafetyShareRideAwarenessEvent(): Flow<Unit?>
    fun resetShareRideAwareness()

    /** Whether the main map's camera has started moving its centre (each map event answers). */
    fun isCameraCenterChangeStarted(): Flow<Boolean>

    /** Whether the main map's camera has finished moving its centre (each map event answers). */
    fun isCameraCenterChangeFinished(): Flow<Boolean>
}
