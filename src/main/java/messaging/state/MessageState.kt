/*
 * Models a message's lifecycle as four states, each carrying the message id and an integer key
 * from 0 to 3. `createOrNull` rebuilds a state from a stored key and returns null for unknown
 * keys.
 */
package messaging.state

class MessageState {

    /**
     * `stateKey` is the persisted form and must match `createOrNull`'s mapping.
     */
    sealed class State(val messageId: String, val stateKey: Int) {
        data class Enqueued(val id: String) : State(id, 0)
        data class Preloaded(val id: String) : State(id, 1)
        data class Published(val id: String) : State(id, 2)
        data class Finished(val id: String) : State(id, 3)

    }

    companion object {
        fun createOrNull(id: String, stateKey: Int): State? = when (stateKey) {
            0 -> State.Enqueued(id)
            1 -> State.Preloaded(id)
            2 -> State.Published(id)
            3 -> State.Finished(id)
            else -> null
        }
    }
}
