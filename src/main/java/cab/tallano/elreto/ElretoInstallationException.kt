package cab.tallano.elreto

/**
 * A failed update install, with what made it fail and the installer's message when it gave one.
 */
class ElretoInstallationException(val type: ErrorType, message: String? = null) : Exception(message ?: type.name) {
    enum class ErrorType {
        SECURITY_ERROR,
        OUT_OF_MEMORY,
        INSUFFICIENT_STORAGE,
        NAME_NOT_FOUND,
        FileNotFound,
        VERSION_DOWNGRADE,
        CERTIFICATE_ERROR,
        ABORTED,
        FAILED_SILENT_INSTALL_RETRY_NORMAL,
        OTHER,
    }
}
