package cab.tallano.elreto

/**
 * A failed update download, with what made it fail.
 */
class ElretoDownloadingException(val type: ErrorType) : Exception(type.name) {
    enum class ErrorType {
        NETWORK_DISCONNECTED,
        INSUFFICIENT_STORAGE,
        WRONG_LINK,
        OTHER,
    }
}
