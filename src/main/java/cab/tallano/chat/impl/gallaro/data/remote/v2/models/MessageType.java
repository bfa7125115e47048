/*
 * Maps chat message kinds to integer codes: TEXT_OLD 0, TEXT 1 and LIVE_LOCATION 2. UNKNOWN uses
 * -1, the only negative code, and is declared last. entries lists all four constants.
 */
package cab.tallano.chat.impl.gallaro.data.remote.v2.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageType {
    TEXT_OLD(0),
    TEXT(1),
    LIVE_LOCATION(2),
    UNKNOWN(-1);

    public static final EnumEntries<MessageType> entries = EnumEntriesKt.enumEntries(values());
    public final int value;

    MessageType(int value) {
        this.value = value;
    }

    public static EnumEntries<MessageType> getEntries() {
        return entries;
    }

    public final int getValue() {
        return value;
    }
}
