/*
 * Response that carries the carpooling onboarding slides read from the "slides" key.
 */
package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse

import com.google.gson.annotations.SerializedName

data class CarpoolingOnboardingInfoResponse(@SerializedName("slides") val slides: CarpoolingOnboardingSlide) : BaseResponse()
