package cab.tallano.cab.side.units.setting.account_security.data.models

import com.google.gson.annotations.SerializedName

/**
 * The deletion reasons that the app answers itself: a new cellphone number is changed on the
 * profile, and a passenger who only wants out is logged out everywhere.
 */
enum class ReasonKey {
    @SerializedName("change_cellphone")
    ChangeCellphone,

    @SerializedName("logout")
    Logout,
}
