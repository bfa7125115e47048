package cab.tallano.chat.api.model

/**
 * Contains quick reply data, either smart replies or predefined quick replies.
 * lastMessageRemoteId indicates the last message's Id from server.
 */
data class QuickReply(
  val isSmart: Boolean = false,
  val index: Int,
  val text: String,
  val lastMessageRemoteId: Int? = null
)
