package app.service

/**
 * A failed update install, with what made it fail and the installer's message where it gave one.
 */
class ElretoInstallationException(val type: ErrorType, message: String? = null) : ServiceException(message ?: type.name) {
    enum class ErrorType {
        ABORTED,
        SECURITY_ERROR,
        VERSION_DOWNGRADE,
        CERTIFICATE_ERROR,
        INSUFFICIENT_STORAGE,
        OUT_OF_MEMORY,
        NAME_NOT_FOUND,
        FileNotFound,
        FAILED_SILENT_INSTALL_RETRY_NORMAL,
        OTHER,
    }
}
