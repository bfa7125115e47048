package app.setting.data

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The passenger's settings as the server holds them, each under the key its change is sent with;
 * a switch is 1 when on, the default wallet is the wallet's id.
 */
class SettingsResponse : BaseResponse() {
    @SerializedName("default_wallet")
    var defaultWallet: Int = 0

    @SerializedName("passenger_newsletter_emails")
    var newsletter: Int = 0

    @SerializedName("passenger_ride_emails")
    var rideEmails: Int = 0

    @SerializedName("passenger_ride_sms")
    var rideSMS: Int = 0

    @SerializedName("passenger_transaction_sms")
    var transactionSMS: Int = 0

    @SerializedName("privacy_setting")
    var privacySetting: Int = 0

    @SerializedName("passenger_number_masking")
    var numberMasking: Int = 0

    @SerializedName("passenger_two_step_authentication")
    var passengerTwoStepAuthentication: Int = 0
}
