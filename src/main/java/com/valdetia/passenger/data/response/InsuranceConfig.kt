package com.valdetia.passenger.data.response

import com.google.gson.annotations.SerializedName

/** The package types and values that a terminal's insurance offers, and which are picked first. */
data class InsuranceConfig(
    @SerializedName("packageTypes")
    var packageTypes: ArrayList<TitleLongValueModel>? = null,
    @SerializedName("packageValues")
    var packageValues: ArrayList<TitleLongValueModel>? = null,
    @SerializedName("defaultPackageTypeIndex")
    var defaultPackageTypeIndex: Int = 0,
    @SerializedName("defaultPackageValueIndex")
    var defaultPackageValueIndex: Int = 0
)
