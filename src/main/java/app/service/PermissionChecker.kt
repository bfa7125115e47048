package app.service

/**
 * Whether the app may install the update packages it downloads.
 */
interface PermissionChecker {
    fun checkAppInstallPermission(): Boolean
}
