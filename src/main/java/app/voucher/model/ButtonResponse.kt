/*
 * Gson model carrying one button's text from the JSON text field.
 */
package app.voucher.model

import com.google.gson.annotations.SerializedName

data class ButtonResponse(
    @SerializedName("text") val text: String
)
