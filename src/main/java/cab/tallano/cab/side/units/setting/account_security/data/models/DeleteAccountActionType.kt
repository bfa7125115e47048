package cab.tallano.cab.side.units.setting.account_security.data.models

import com.google.gson.annotations.SerializedName

/**
 * Where a deletion reason's action leads: a deep link into the app or a web page.
 */
enum class DeleteAccountActionType {
    @SerializedName("deep_link")
    DeepLink,

    @SerializedName("web_link")
    WebLink,
}
