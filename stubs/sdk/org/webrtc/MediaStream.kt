// Stand-in for the WebRTC library's media stream (the native WebRTC engine isn't served for this build):
// the type that the peer observer's stream callbacks carry.
package org.webrtc

class MediaStream
