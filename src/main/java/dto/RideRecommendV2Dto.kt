/*
 * Wraps the nullable JSON "items" list of recommendation details, as both a BaseResponse and a
 * DeeplinkTarget.
 */
package dto

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName
import model.DeeplinkTarget

data class RideRecommendV2Dto(@SerializedName("items") val items: List<RideRecommendV2DetailDto>?) : BaseResponse(), DeeplinkTarget
