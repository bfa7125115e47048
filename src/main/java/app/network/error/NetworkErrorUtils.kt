/*
 * Derives a display message for a network exception, preferring server-supplied error text over
 * the exception's own message, and never returns null.
 */
package app.network.error

import cab.tallano.snappnetwork.exceptions.NetworkErrorException

fun NetworkErrorException.getNetworkErrorMessage(): String {
    val message = if (this is NetworkErrorException.ServerErrorException){
        // An empty data.message falls back to the top-level errorModel message.
        this.errorModel?.data?.message?.takeIf { it.isNotEmpty() } ?: this.errorModel?.message
    } else{
        null
    }
    return if (!message.isNullOrEmpty()) {
        message
    } else {
        this.message ?: ""
    }
}
