package com.valdetia.passenger.data.model

/** Where a request stands. */
enum class Status {
    LOADING,
    SUCCESS,
    ERROR
}
