/*
 * Distinguishes normal from two-step verification, each carrying an integer code, 1 or 2, read
 * through modeValue or getModeValue. entries holds both constants in declaration order.
 */
package cab.tallano.authentication.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VerificationMode {
    NormalVerification(1),
    TwoStepVerification(2),
    ;

    public static final EnumEntries<VerificationMode> entries = EnumEntriesKt.enumEntries(values());
    public final int modeValue;

    VerificationMode(int modeValue) {
        this.modeValue = modeValue;
    }

    public static EnumEntries<VerificationMode> getEntries() {
        return entries;
    }

    public final int getModeValue() {
        return modeValue;
    }
}
