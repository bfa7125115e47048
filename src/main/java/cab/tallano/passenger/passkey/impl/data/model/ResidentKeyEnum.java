/*
 * Resident key options used in passkey data, each constant holding its lowercase string form in
 * value; ENTRIES lists the three constants in declaration order through Kotlin's enumEntries.
 */
package cab.tallano.passenger.passkey.impl.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResidentKeyEnum {
    RESIDENT_KEY_DISCOURAGED("discouraged"),
    RESIDENT_KEY_REQUIRED("required"),
    RESIDENT_KEY_PREFERRED("preferred");

    /**
     * Created once when the enum loads and shared by every getEntries call.
     */
    public static final EnumEntries<ResidentKeyEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String value;

    private ResidentKeyEnum(String residentKey) {
        this.value = residentKey;
    }

    public static EnumEntries<ResidentKeyEnum> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
