package cab.tallano.call.impl.core.manager.factory.permission

/** Which permissions a call still needs: microphone and full-screen together, the microphone alone, or full-screen alone. */
enum class PermissionType {
    COMBINED,
    AUDIO,
    FULL_SCREEN,
}
