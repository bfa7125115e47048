/*
 * Request body with optional coordinates (null by default) and the supported message templates
 * (empty by default), all mutable so they can be filled in later.
 */
package galmelor.callback

import app.error.model.BaseRequest
import app.galtedex.GalmelorMessageTemplateModel
import com.google.gson.annotations.SerializedName

data class GalmelorWhatsUpRequest(
    @SerializedName("lat") var lat: Double? = null,
    @SerializedName("long") var long: Double? = null,
    @SerializedName("supported_templates") var supportedTemplates: List<GalmelorMessageTemplateModel> = emptyList(),
) : BaseRequest()
