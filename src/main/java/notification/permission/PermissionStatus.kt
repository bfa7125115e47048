/*
 * Models notification permission as granted, or denied and either askable or not.
 */
package notification.permission

sealed class PermissionStatus {
    data object Granted : PermissionStatus()
    sealed class Denied : PermissionStatus() {
        /**
         * When showRational is true, askPermission shows the knowledge dialog instead of the OS
         * request.
         */
        data class MustAsk(val showRational: Boolean) : Denied()
        data object MustNotAsk : Denied()
    }
}
