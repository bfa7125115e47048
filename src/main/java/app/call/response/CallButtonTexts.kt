/*
 * Optional Gson-mapped labels for the cellphone and in-app call buttons.
 */
package app.call.response

import com.google.gson.annotations.SerializedName

data class CallButtonTexts(
    @SerializedName("cellphone_text")
    val cellphoneText: String? = null,
    @SerializedName("in_app_call_text")
    val inAppCallText: String? = null
)
