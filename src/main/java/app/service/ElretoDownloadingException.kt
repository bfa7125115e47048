package app.service

/**
 * A failed update download, with what made it fail.
 */
class ElretoDownloadingException(val type: ErrorType) : ServiceException(type.name) {
    enum class ErrorType {
        NETWORK_DISCONNECTED,
        INSUFFICIENT_STORAGE,
        WRONG_LINK,
        OTHER,
    }
}
