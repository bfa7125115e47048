/*
 * Converts MessageState to and from JSON text with the shared gson instance. Serializing uses the
 * state's concrete class. Parsing first reads the "type" field, maps it to StateType, and then
 * reads the whole text into the matching class. Malformed JSON, a missing field or an unknown name
 * all give UnknownMessageState.
 */
package app.pritelor

import app.di5.gson
import cab.snapp.evvelix.data.datasources.local.entity.StateType
import chatstate.MessageState
import chatstate.MessageState.ReceiveStateValue
import chatstate.MessageState.SendStateValue
import chatstate.MessageState.UnknownMessageState
import com.google.gson.JsonElement

object PriteLorMapper {

    fun fromPriteLor(state: MessageState): String {
        return when (state) {
            is SendStateValue -> gson.toJson(state, SendStateValue::class.java)

            is ReceiveStateValue -> gson.toJson(state, ReceiveStateValue::class.java)

            UnknownMessageState -> gson.toJson(state, UnknownMessageState::class.java)
        }
    }

    fun toPriteLor(value: String): MessageState {
        return try {
            // valueOf throws for any name outside StateType. This, like other parsing failures, is
            // caught below.
            val stateType = StateType.valueOf(
                gson.fromJson(value, JsonElement::class.java).asJsonObject
                    .get("type").asString
            )

            when (stateType) {
                StateType.SENT -> gson.fromJson(value, SendStateValue::class.java)
                StateType.RECEIVE -> gson.fromJson(value, ReceiveStateValue::class.java)
                // UNKNOWN returns the singleton without parsing the rest of the text.
                StateType.UNKNOWN -> UnknownMessageState
            }
        } catch (e: Exception) {
            UnknownMessageState
        }
    }
}
