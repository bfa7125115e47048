package com.tallano.safety.api.model

/** A safety setting that the check-up offers, with whether the passenger has visited it. */
data class SafetySettingModel(val type: SafetySettingType, val seen: Boolean) {
    enum class SafetySettingType { TrustedContact }
}
