/*
 * Deep link path kinds, each constant carrying a fixed string in value; ENTRIES lists the four
 * constants in declaration order through Kotlin's enumEntries.
 */
package cab.tallano.passenger.navigation.deeplink.helper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Path {
    HERE("here"), SELECTIVE("selective"), LOCATION(","), VOUCHER("");

    /**
     * Built once at class load, so repeated getEntries calls share one list.
     */
    public static final EnumEntries<Path> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String value;

    private Path(String path) {
        this.value = path;
    }

    public static EnumEntries<Path> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }

}
