package cab.tallano.retention.messagecenter.impl.data.models;

import app.util.enums.a_2;
import app.util.enums.b_2;

/**
 * Ids run 1 to 4 and are distinct, so id equals ordinal() + 1. Convert by id, not ordinal.
 */
public enum MessageListViewType {
    HEADER(1),
    MESSAGE(2),
    DIVIDER(3),
    SPACE(4);

    public static final a_2<MessageListViewType> entries = b_2.enumEntries(values());
    public final int id;

    public static a_2<MessageListViewType> getEntries() {
        return entries;
    }

    public final int getId() {
        return id;
    }

    private MessageListViewType(int id) {
        this.id = id;
    }
}
