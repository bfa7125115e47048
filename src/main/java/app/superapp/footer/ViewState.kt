/*
 * Loading, success or error state for a screen, with network failures kept apart from coroutine
 * errors given only as a message; Idle means nothing has started yet.
 */
package app.superapp.footer

import cab.tallano.snappnetwork.exceptions.NetworkErrorException

sealed class ViewState<out T> {

  data class Success<out T>(val data: T) : ViewState<T>()

  object Loading : ViewState<Nothing>()

  data class Failure(val error: NetworkErrorException) : ViewState<Nothing>()

  data class CoroutineError(val message: String) : ViewState<Nothing>()

  object Idle : ViewState<Nothing>()
}
