/*
 * Maps chat message states to ascending integer codes: SENT 0, DELIVERED 1 and SEEN 2. entries
 * exposes the three constants as a Kotlin EnumEntries list in that order.
 */
package cab.tallano.chat.impl.gallaro.data.remote.v2.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageStatus {
    SENT(0),
    DELIVERED(1),
    SEEN(2);

    public static final EnumEntries<MessageStatus> entries = EnumEntriesKt.enumEntries(values());
    public final int value;

    MessageStatus(int value) {
        this.value = value;
    }

    public static EnumEntries<MessageStatus> getEntries() {
        return entries;
    }

    public final int getValue() {
        return value;
    }
}
