/*
 * Mutable holder pairing a voucher code string with its VoucherPlatformCodeType; both stay null
 * until set, and the setters store values without any checks. The nested enum lists four code
 * kinds that carry no extra data. Its entries list is private and is reached only through
 * getEntries.
 */
package cab.tallano.core.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class VoucherPlatformCopiedCode {

    private String currentCode;
    private VoucherPlatformCodeType codeType;

    public final void setCurrentCode(final String currentCode) {
        this.currentCode = currentCode;
    }

    public final void setCodeType(final VoucherPlatformCodeType codeType) {
        this.codeType = codeType;
    }

    public final String getCurrentCode() {
        return this.currentCode;
    }

    public final VoucherPlatformCodeType getCodeType() {
        return this.codeType;
    }

    public enum VoucherPlatformCodeType {

        VOUCHER_CODE, REWARD_CODE, DISCOUNT_CODE, COMPOUND_CODE;

        private static final EnumEntries<VoucherPlatformCodeType> entries = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<VoucherPlatformCodeType> getEntries() {
            return entries;
        }
    }
}
