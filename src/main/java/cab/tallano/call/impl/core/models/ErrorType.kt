package cab.tallano.call.impl.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed interface representing different error types that can occur during a call.
 */
internal sealed interface ErrorType : Parcelable {
    /**
     * Data class representing a timeout error during a call.
     *
     * This error type is used when a call exceeds the maximum allowed duration.
     *
     * @property maxDuration The maximum allowed call duration.
     */
    @Parcelize
    data class TimeoutInCall(
        val maxDuration: Long
    ) : ErrorType

    /**
     * Default error for unexpected failures.
     *
     * This is used as a fallback when an error occurs that doesn't fit
     * into other specific error categories.
     */
    @Parcelize
    data object Default : ErrorType
}
