/*
 * Tags a chat user as PASSENGER with code 1 or DRIVER with code 2. value and getValue return that
 * code, and entries lists both constants.
 */
package cab.tallano.chat.impl.gallaro.data.remote.v2.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserType {
    PASSENGER(1),
    DRIVER(2);

    public static final EnumEntries<UserType> entries = EnumEntriesKt.enumEntries(values());
    public final int value;

    UserType(int value) {
        this.value = value;
    }

    public static EnumEntries<UserType> getEntries() {
        return entries;
    }

    public final int getValue() {
        return value;
    }
}
