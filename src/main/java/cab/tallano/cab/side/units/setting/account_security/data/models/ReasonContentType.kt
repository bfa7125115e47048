package cab.tallano.cab.side.units.setting.account_security.data.models

import com.google.gson.annotations.SerializedName

/**
 * What a deletion reason's content holds: an action the passenger may take instead, or a notice.
 */
enum class ReasonContentType {
    @SerializedName("actionable")
    Actionable,

    @SerializedName("informative")
    Informative,
}
