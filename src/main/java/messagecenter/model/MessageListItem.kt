/*
 * One list row: a view type plus an optional untyped payload, null by default.
 */
package messagecenter.model

import cab.tallano.retention.messagecenter.impl.data.models.MessageListViewType

class MessageListItem(
    val type: MessageListViewType,
    val data: Any? = null,
)
