/*
 * Serializable set of boolean event switches for one channel id. Each setter returns the same
 * instance, so calls chain.
 */
package app.webbridge

import java.io.Serializable

/**
 * The two constructor flags can also be changed later through eventBroadcastReady and
 * eventCallbackMsgClose.
 */
class ChannelOptions(
  val channelId: String,
  var eventOnBroadcastReady: Boolean = false,
  var eventCallbackMsgClose: Boolean = false
) : Serializable {

  var deferredjsFuncEvent: Boolean = false
  var eventActivityFinish: Boolean = false

  /**
   * Sets the field deferredjsFuncEvent, whose name differs from this method only in letter case.
   */
  fun deferredJsFuncEvent(enable: Boolean): ChannelOptions {
    deferredjsFuncEvent = enable
    return this
  }

  fun eventActivityFinish(enable: Boolean): ChannelOptions {
    eventActivityFinish = enable
    return this
  }

  fun eventBroadcastReady(enable: Boolean): ChannelOptions {
    eventOnBroadcastReady = enable
    return this
  }

  fun eventCallbackMsgClose(enable: Boolean): ChannelOptions {
    eventCallbackMsgClose = enable
    return this
  }
}
