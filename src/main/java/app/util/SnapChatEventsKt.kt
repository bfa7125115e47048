/*
 * Forwards a SnapChatEvent to one EventManager obtained when this file's properties initialize.
 */
package app.util

import app.di5.eventManager
import chat.message.repository.EventManager
import cab.tallano.evvelix.domain.models.event.SnapChatEvent

private val eventManager: EventManager = eventManager()

fun event(snapChatEvent: SnapChatEvent) = eventManager.sendEvent(snapChatEvent)
