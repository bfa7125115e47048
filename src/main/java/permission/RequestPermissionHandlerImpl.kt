package permission

import call.api.RequestPermissionHandler

/** The app's side of the call engine's permission requests; the microphone is asked for by the call screens. */
class RequestPermissionHandlerImpl : RequestPermissionHandler
