/*
 * Holds relative endpoint paths as constants, plus small builder functions that splice ids, pages
 * and flags into them. Shared base segments such as ride, finance, rules, guiding, registerPhone
 * and deleteAccount are getters without backing fields. Stored values that interpolate them
 * therefore get the right text whatever their declaration order during object initialization.
 * Builders insert their arguments into the path or query string exactly as given, with no
 * encoding. @JvmStatic on many members lets Java callers reach them as static members of
 * ApiEndpoints.
 */
package app.network2

object ApiEndpoints {

    /**
     * Version and area prefixes each end in a slash, so a prefix followed by an endpoint such as
     * v1 and profile yields "v1/profile".
     */
    object ApiVersionPrefixes {
        @JvmStatic val api = "api/"
        @JvmStatic val v1 = "v1/"
        @JvmStatic val v2 = "v2/"
        @JvmStatic val v3 = "v3/"
        @JvmStatic val v1Passenger = "v1/passenger/"
        @JvmStatic val v2Passenger = "v2/passenger/"
        @JvmStatic val v3Passenger = "v3/passenger/"
        @JvmStatic val v1VoucherCenter = "vouchercenter/v1/user/"
        @JvmStatic val authV2 = "v2/auth/"
        @JvmStatic val signupV2 = "v2/signup/"
        @JvmStatic val webAuthV3 = "v3/webauthn/"
    }

    @Deprecated("")
    val price get() = "price"

    @Deprecated("")
    @JvmStatic
    fun getStPrice(versionCode: String) = "${price}/s/1/$versionCode"

    @JvmStatic
    val termsAndConditionLink = "https://app.example/terms"

    @JvmStatic
    val api = "api/"

    @JvmStatic
    val otp = "otp"

    /**
     * Computed on each read from deleteAccount, giving "account/delete/verify".
     */
    @JvmStatic
    val verifyDeleteProfile: String
        get() = "$deleteAccount/verify"

    // Auth and signup
    @JvmStatic
    val auth = "/auth"

    @JvmStatic
    val totalDebt get() = "totaldebt"

    val guiding get() = "guiding"

    @JvmStatic
    val changeDestinationLimitation = "$ride/change-destination/validate"

    @JvmStatic
    val voucherCenterUnseenCount = "unseenCount"

    /**
     * The category id goes into the query string, so 5 gives "list?catid=5".
     */
    @JvmStatic
    fun voucherCenterList(categoryId: Long) = "list?catid=$categoryId"

    @JvmStatic
    val userBadging = "user/badge"

    @JvmStatic
    val promotionCount = "user/voucher/unseen"
    /**
     * The page number is appended as a query parameter, so 2 gives "user/voucher?page=2".
     */
    @JvmStatic
    fun getPromotions(page: Int) = "user/voucher?page=$page"

    @JvmStatic
    val apWalletRegistration: String
        get() = "$finance/ap-wallet/auth"

    @JvmStatic
    val webAuthRegisterInit get() = "api-passenger-oauth/passengers/webauthn/register/init/"

    @JvmStatic
    val webAuthRegisterVerify get() = "api-passenger-oauth/passengers/webauthn/register/verify/"

    @JvmStatic
    val webAuthLoginInit get() = "api-passenger-oauth/passengers/webauthn/login/init/"

    @JvmStatic
    val webAuthLoginVerify get() = "api-passenger-oauth/passengers/webauthn/login/verify/"

    @JvmStatic
    val followedApp get() = "followed-apps/report"

    val rideHistory = "$ride/history"

    ///////////////////////////////////////////////////////////////////////////
    // DEV-ACCESSIBILITY
    ///////////////////////////////////////////////////////////////////////////
    @JvmStatic
    val userAccessibility get() = "options"

    @JvmStatic
    val fingerPrint = "fingerprint"

    @JvmStatic
    val permanentPreferences = "permanent-preferences"

    val intercityBid: String = "intercity/bid"

    /**
     * Joins with a slash, so "b1" gives "intercity/bid/b1".
     */
    fun getIntercityBid(bidId: String): String {
        return intercityBid + "/" + bidId
    }

    val finance get() = "finance"

    @JvmStatic
    val ride: String get() = "ride"

    val email: String get() = "email"

    @JvmStatic
    fun postRegisterEmail(): String {
        return "change/email"
    }

    @JvmStatic
    val serviceTypes = "servicetypes"

    val rules get() = "rules"

    @JvmStatic
    val credit = "balance"


    @JvmStatic
    val registerPhoneByCall = "phoneCall"

    @JvmStatic
    val verifyPhone get() = "$registerPhone/verify"

    @JvmStatic
    val verifyNationalCode get() = "national_code/verify"

    @JvmStatic
    val verifyRecoverAccount = "recover"

    @JvmStatic
    val signupRecoverAccount = "recovery"

    @JvmStatic
    fun getEmailVerfication(email: String) = "email_verifications/$email"

    @JvmStatic
    fun getFingerPrint(fingerPrint: String) = "fingerprint/$fingerPrint"

    @JvmStatic
    val profile = "profile"

    @JvmStatic
    fun userRidePoint(rideId: String) = "loyalty/point/$rideId"

    @JvmStatic
    val deleteAccount get() = "account/delete"

    @JvmStatic
    val deleteAccountData = "contents/delete_account"

    /**
     * this.email is needed because the parameter email shadows the email property; an argument "x"
     * gives "email/forget-password/x".
     */
    @JvmStatic
    fun getForgotPassword(email: String) = "${this.email}/forget-password/$email"

    @JvmStatic
    fun getActiveVouchers(serviceTypeIds: List<Int>): String {
        return "user/voucher/active?service-types=${serviceTypeIds.joinToString(",")}"
    }

    /**
     * Arguments "android" and "5" give "newprice/s/android/5".
     */
    @JvmStatic
    fun getCategoryPrice(os: String, version: String) = "newprice/s/" + os + "/" + version

    @JvmStatic
    fun getRideHistoryPage(page: Int) = "$ride/history?page=$page"

    @JvmStatic
    fun getRideHistoryDetail(rideId: String) = "$ride/history/$rideId"

    /**
     * Offer-switching paths append an action and the offer id to carpoolingOfferSwitching, so "9"
     * gives "carpooling/convert-offer/reject/9".
     */
    fun carpoolingSwitchingRejectOffer(offerId: String) =
        "${carpoolingOfferSwitching}/reject/$offerId"

    fun carpoolingSwitchingAcceptOffer(offerId: String) =
        "${carpoolingOfferSwitching}/accept/$offerId"


    @JvmStatic
    fun getMimeTroPage(page: Int) = "$ride/upcoming_rides?page=$page"

    @JvmStatic
    fun getMimeTroDetail(schedleRideHistoryId: Long) =
        "$ride/upcoming_rides/$schedleRideHistoryId"

    fun generateCaptcha(clientId: String) = "numeric/$clientId"

    @JvmStatic
    val registerPhone get() = "phone"

    @JvmStatic
    val profileKey = "profile_key"

    @JvmStatic
    fun getEditOptions(rideId: String) = "$ride/$rideId/price/service"

    @JvmStatic
    fun getUpdateOptions(rideId: String) = "$ride/$rideId/price/update/service"

    @JvmStatic
    fun getUpdateVoucher(rideId: String) = "$ride/$rideId/voucher"

    @JvmStatic
    fun getDriverExtraInfo(rideId: String) = "$ride/$rideId/extra-info"

    @JvmStatic
    fun getDriverWaiting(rideId: String) = "$ride/$rideId/arrived-waiting-info"

    @JvmStatic
    fun getRideReceipt(rideId: String) = "$ride/$rideId/receipt"

    @JvmStatic
    fun getRidePaymentStatus(rideId: String) = "$ride/$rideId/payment-status"

    @JvmStatic
    fun getMessageToDriver(rideId: String) = "$ride/$rideId/message-by-id"

    @JvmStatic
    fun getRate(rideId: String) = "$ride/$rideId/rate"

    /**
     * Uses the literal "ride/" prefix instead of the ride property; both currently produce the
     * same text.
     */
    @JvmStatic
    fun getRideRatingReasonsByRideId(rideId: String) = "ride/$rideId/rating-reasons"

    /**
     * The Boolean is rendered as text, so isPreview true ends the path in
     * "/change-destination/price/true".
     */
    @JvmStatic
    fun getChangeDestinationPrice(rideId: String, isPreview: Boolean) =
        "$ride/$rideId/change-destination/price/$isPreview"

    @JvmStatic
    fun getChangeDestinationStatus(rideId: String) = "$ride/$rideId/ride-option/validate"

    @JvmStatic
    fun getCancelRide(rideId: String) = "$ride/$rideId/cancel/gallaro"

    @JvmStatic
    fun getCancelRideRequest(rideId: String) = "$ride/$rideId/cancel/waiting"

    @JvmStatic
    fun getCancellationFeeHeadsUp(rideId: String) = "$ride/$rideId/cancellation-headsup"

    // Schedule Ride
    @JvmStatic
    val mireVik = "$ride/schedule"

    @JvmStatic
    val updateMireVik = "$ride/update/"

    /**
     * Unlike the per-ride builders, the id comes after the action: 12 gives "ride/cancel/12".
     */
    @JvmStatic
    fun scheduleCancelRide(id: Long) = "$ride/cancel/$id"

    @JvmStatic
    val mireVikStarted = "web_engage_validation/scheduled_ride_started/"

    @JvmStatic
    val resumeMireVik = "$ride/resume/"

    /**
     * Returns the endpoint listing the available times of a scheduled ride.
     * @param runningScheduledRideId The id of the scheduled ride being updated; it is excluded from the result when given.
     */
    @JvmStatic
    fun getMireVikAvailableTimes(runningScheduledRideId: Long? = null): String {
        // A non-null id produces the filtered path, so 42 gives
        // "ride/available_times?excluded_scheduled_ride_id=42"; null makes let return null and
        // falls through to the plain path.
        val endPoint = runningScheduledRideId?.let {
            ride + "/available_times?excluded_scheduled_ride_id=" + it
        }

        return endPoint ?: "$ride/available_times"
    }

    /**
     * Returns the price estimation endpoint of a scheduled ride.
     * @param runningScheduledRideId The id of the scheduled ride being updated; it is excluded from the estimation when given.
     */
    @JvmStatic
    fun getMireVikServicePrice(runningScheduledRideId: Long? = null): String {
        // Same null handling as getMireVikAvailableTimes: null gives "ride/price_estimation".
        val endPoint = runningScheduledRideId?.let {
            ride + "/price_estimation?excluded_scheduled_ride_id=" + it
        }
        return endPoint ?: "$ride/price_estimation"
    }

    @JvmStatic
    val mireVikRules = "$rules/passenger"

    val emqToken = "emq/token"

    val flexi = "flexi"

    fun getApplyFlexi(rideId: String) = "flexiprice/$rideId"

    @JvmStatic
    val rate = "rating"
    @JvmStatic
    val rideRatingReasons = "rating-reasons"

    @JvmStatic
    val forceLogout = "force_logout"

    @JvmStatic
    val eventPull = "event"

    @JvmStatic
    val rideScheduling = "ride_scheduling/"

    @JvmStatic
    val finishRideAcknowledgment = "stats/adjust/first-ride"

    @JvmStatic
    val mocha = "mocha/"

    @JvmStatic
    val mutOtp = "mutotp"

    ///----------- Payment ---------------- ///

    @JvmStatic
    val jiringPayment = "$finance/jiring-payment"

    /**
     * Like jiringPayment above, the payment paths through transferTallanoCreditToAp all start with
     * the finance segment.
     */
    @JvmStatic
    val onlinePayment = "$finance/online-payment"

    @JvmStatic
    val asanPardakhtPayment = "$finance/online-ap-wallet-payment"

    @JvmStatic
    val cydeNix = "$finance/gallaro/payment"

    @JvmStatic
    val creditHistory = "$finance/history"

    @JvmStatic
    val redeemVoucher = "$finance/voucher"

    @JvmStatic
    val transferTallanoCreditToAp = "$finance/transfer-ap-credit"

    ///----------- Support ---------------- ///

    @JvmStatic
    val ticket = "ticket"

    @JvmStatic
    val about = "about"

    @JvmStatic
    val messagesList = "message/list"

    @JvmStatic
    val readMessage = "message/read"

    ///----------- Settings ---------------- ///

    @JvmStatic
    val settings get() = "settings"

    @JvmStatic
    fun patchChangeSettings(key: String, value: String) =
        "$settings/$key/$value"

    @JvmStatic
    val cityWiseGif = "gif"

    @JvmStatic
    val serviceOptions = "service-options"

    @JvmStatic
    val ridePreferences = "ride-options"

    /**
     * Already carries a query string, so any further parameter must be joined with & rather than
     * ?.
     */
    @JvmStatic
    val optionalConfig = "optional-config?device_type=1"

    @JvmStatic
    val config = "config"

    @JvmStatic
    fun getFavoritePlace(placeId: Int) = "place/$placeId"

    @JvmStatic
    val favorite get() = "place"

    /**
     * favorite is "place", so this yields the same path as getFavoritePlace for the same id.
     */
    @JvmStatic
    fun getDeleteFavorite(placeId: Int) = "$favorite/$placeId"

    @JvmStatic
    fun gallaRoBanner(rideHri: String) = "campaigns/$rideHri"
    @JvmStatic
    fun getRideVehicleLocation(rideId: String) = "$ride/$rideId/driver-location"

    fun rideCancellationReasons(rideHri: String): String {
        return "$ride/$rideHri/cancellation-reasons"
    }

    /**
     * Holds a query parameter key, not a path.
     */
    val rejectCarpoolingConversionQueryParamKey = "type"
    @JvmStatic
    val carpoolingOfferSwitching get() = "carpooling/convert-offer"

    /**
     * Built from the guiding getter, giving "guiding/carpooling-service-type".
     */
    fun carpoolingOnboardingInfo() = "$guiding/carpooling-service-type"
}
