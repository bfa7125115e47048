package com.tallano.safety.api.model

/** The ways of sharing rides with the trusted contact, by the number the safety service gives them. */
enum class ShareType(val value: Int) {
    Always(1),
    InSpecificHour(2),
    Never(3);

    companion object {
        /** The way with the service's number [value], or null for a number it doesn't have. */
        fun fromInt(value: Int?): ShareType? = entries.firstOrNull { it.value == value }
    }
}
