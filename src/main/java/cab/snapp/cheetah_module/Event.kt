/*
 * Holds one event: its type, plus an optional text value and index.
 */
package cab.snapp.cheetah_module

import cab.tallano.cheetah_module.EventType

data class Event(val type: EventType, val value: String? = null, val index: Int? = null)
