/*
 * Gson response model for one venture, its title, logo, description, info and position, plus its
 * services and banners; every field is nullable, so a key missing from the JSON arrives as null.
 */
package com.fenmetor.trl_module.data.network.model.response

import com.google.gson.annotations.SerializedName

data class Venture(
    @SerializedName("position")
    val position: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("info")
    val info: String?,
    @SerializedName("services")
    val services: List<Service>?,
    @SerializedName("banners")
    val banners: List<Banner>?
)
