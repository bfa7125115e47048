/*
 * Lists two OTP channels, each with the string it maps to: "sms_v2" for SMS and "voice" for VOICE.
 * entries exposes both as a Kotlin EnumEntries list.
 */
package cab.tallano.authentication.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OtpMethod {
    SMS("sms_v2"),
    VOICE("voice");

    public static final EnumEntries<OtpMethod> entries = EnumEntriesKt.enumEntries(values());
    public final String value;

    OtpMethod(String value) {
        this.value = value;
    }

    public static EnumEntries<OtpMethod> getEntries() {
        return entries;
    }

    public final String getValue() {
        return value;
    }
}
