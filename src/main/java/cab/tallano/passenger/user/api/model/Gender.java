/*
 * User gender values, each constant holding an integer code in value, Male 1 and Female 2; ENTRIES
 * lists both in declaration order.
 */
package cab.tallano.passenger.user.api.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Gender {
    Male(1), Female(2);

    /**
     * Built once at class load and returned unchanged by getEntries.
     */
    public static final EnumEntries<Gender> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int value;

    private Gender(int gender) {
        this.value = gender;
    }

    public static EnumEntries<Gender> getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return value;
    }

}
