package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * A captcha the server generated: its image, the reference that the answer is sent back with, and
 * where its spoken form is (absent when it has none).
 */
class GenerateCaptchaResponseModel(
    @SerializedName("image")
    val image: String?,
    @SerializedName("ref_id")
    val refId: String?,
    @SerializedName("voice_path")
    val voicePath: String?,
) : BaseResponse()
