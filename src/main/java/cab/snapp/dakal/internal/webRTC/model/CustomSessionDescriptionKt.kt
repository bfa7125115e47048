/*
 * Builds a WebRTC SessionDescription by matching enum constant names, so renaming a Type constant
 * makes valueOf throw IllegalArgumentException.
 */
@file:JvmName("CustomSessionDescriptionKt")

package cab.snapp.dakal.internal.webRTC.model

import org.webrtc.SessionDescription

fun CustomSessionDescription.toSessionDescription(): SessionDescription {
    return SessionDescription(SessionDescription.Type.valueOf(type.name), description)
}
