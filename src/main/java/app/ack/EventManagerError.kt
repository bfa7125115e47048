/*
 * Pairs an error type and numeric code with its parsed ErrorModel body.
 */
package app.ack

import app.error.model.ErrorModel

data class EventManagerError(
	val type: String,
	val errorCode: Int,
	val errorBody : ErrorModel
)
