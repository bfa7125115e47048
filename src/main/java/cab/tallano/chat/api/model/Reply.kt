package cab.tallano.chat.api.model

/**
 * Sealed class reply which represents different types of replies (Smart, Predefined).
 */
sealed class Reply {

  /**
   * Predefined replies, each ride state associated with multiple texts.
   */
  data class Predefined(val rideState: Int, val texts: List<String>) : Reply()

  /**
   * A type of reply which holds a list of text replies for a chat message.
   */
  data class Smart(val texts: List<String>) : Reply()
}
