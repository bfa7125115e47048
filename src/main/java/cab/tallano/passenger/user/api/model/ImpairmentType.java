/*
 * Impairment kinds, each holding a lowercase string in value; WheelChair's wheelchair_user differs
 * from its constant name, so compare by value. ENTRIES lists all four.
 */
package cab.tallano.passenger.user.api.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ImpairmentType {

    Deaf("deaf"), Blind("blind"), WheelChair("wheelchair_user"), Cane("cane");

    /**
     * Built once from values() when the enum loads.
     */
    public static final EnumEntries<ImpairmentType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String value;

    private ImpairmentType(String ImpairmentType) {
        this.value = ImpairmentType;
    }

    public static EnumEntries<ImpairmentType> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
