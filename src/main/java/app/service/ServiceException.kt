/*
 * Sealed Throwable base whose message defaults to null.
 */
package app.service

sealed class ServiceException(override val message: String? = null) : Throwable(message)
