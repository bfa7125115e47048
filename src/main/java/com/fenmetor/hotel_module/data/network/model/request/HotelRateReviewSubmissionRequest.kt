/*
 * Carries a hotel rate review to the server as a Gson-serialized body, with each property written
 * under the camelCase key named in its SerializedName annotation. The category scores, csat, nps
 * and covid19Rate are whole numbers, while overallRate is a Double.
 */
package com.fenmetor.hotel_module.data.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only id is read-only; every other property is a var, so a caller can build one request and then
 * change scores, points or comment before it is serialized. registeredDate is sent as a String,
 * not the Long that FullReview reads back.
 */
data class HotelRateReviewSubmissionRequest(@SerializedName("id") val id: Int,
                                            @SerializedName("registeredDate") var registeredDate: String,
                                            @SerializedName("valuablenessRate") var valuablenessRate: Int,
                                            @SerializedName("cleannessRate") var cleannessRate: Int,
                                            @SerializedName("staffAmiabilityRate") var staffAmiabilityRate: Int,
                                            @SerializedName("foodCateringRate") var foodCateringRate: Int,
                                            @SerializedName("facilityRate") var facilityRate: Int,
                                            @SerializedName("locationRate") var locationRate: Int,
                                            @SerializedName("overallRate") var overallRate: Double,
                                            @SerializedName("csat") var csat: Int,
                                            @SerializedName("nps") var nps: Int,
                                            @SerializedName("positivePoints") var positivePoints: String,
                                            @SerializedName("negativePoints") var negativePoints: String,
                                            @SerializedName("covid19Rate") var covid19Rate: Int,
                                            @SerializedName("comment") var comment: String)
