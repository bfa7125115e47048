package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The about-us screen's text as the server gives it.
 */
class AboutUsResponse(@SerializedName("about_content") val aboutContent: String? = null) : BaseResponse()
