package cab.tallano.core.infra.network

import android.content.Context
import android.widget.Toast

/**
 * Shows a failed request's message (the server's, for a TallanoException) as a toast and hands it
 * back; a failure without a message shows nothing and gives null.
 */
fun handleErrorToast(exception: Exception, context: Context): String? {
    val message = exception.message?.takeIf { it.isNotBlank() } ?: return null
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    return message
}
