/*
 * Lists the two redeem outcomes, each carrying the lowercase string kept in status; ENTRIES is
 * built once from values(), so getEntries returns them in declaration order, SUCCESS then FAIL.
 */
package cab.tallano.superapp.club.impl.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RedeemStatus {
    SUCCESS("success"),
    FAIL("fail");

    public static final EnumEntries<RedeemStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
    public final String status;

    RedeemStatus(String status) {
        this.status = status;
    }

    public static EnumEntries<RedeemStatus> getEntries() {
        return ENTRIES;
    }

    public final String getStatus() {
        return status;
    }
}
