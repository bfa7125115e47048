/*
 * Lists the row types of a message list, each tagged with an int id; entries keeps declaration
 * order.
 */
package cab.tallano.retention.messagecenter.impl.data.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageListViewType {
    /**
     * Ids run 1 to 4, one above ordinal(), so DIVIDER is ordinal 2 and id 3.
     */
    HEADER(1),
    MESSAGE(2),
    DIVIDER(3),
    SPACE(4);

    public static final EnumEntries<MessageListViewType> entries = EnumEntriesKt.enumEntries(values());
    public final int id;

    public static EnumEntries<MessageListViewType> getEntries() {
        return entries;
    }

    public final int getId() {
        return id;
    }

    private MessageListViewType(int id) {
        this.id = id;
    }
}
