// Stand-in for the VoIP call engine's permission contract (a WebRTC engine that isn't served for this build).
// The stand-in client carries no media, so it asks for no permission.
package call.api

interface RequestPermissionHandler
