// Stand-in for the WebRTC library's RTP receiver (the native WebRTC engine isn't served for this build):
// the type that the peer observer's track callback carries.
package org.webrtc

class RtpReceiver
