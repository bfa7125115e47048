package cab.tallano.finance.api.data.model.credit

import com.google.gson.annotations.SerializedName

/**
 * The passenger's balance request: the place in the app that asks for it.
 */
data class CreditRequest(
    @SerializedName("place") val place: String
) {
    enum class PLACE(val string: String) {
        JEK_HOME("jek_home"),
        JEK_TOPUP("jek_topup"),
        SIDE_MENU("side_menu"),
        SIDE_MENU_TOPUP("side_menu_topup"),
        DIRECT_DEBIT_TOPUP("direct_debit_topup")
    }
}
