package com.valdetia.passenger.data.model

/**
 * Marks a field that the device keeps for itself: it isn't part of the value that PropertyDiffer
 * compares.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Persisted
