/*
 * Enumerates two dialog detail templates, each bound to the fixed string id it carries, and
 * exposes every constant in declaration order through the Kotlin entries list.
 */
package cab.tallano.galmelor.network.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GalmelorDialogDetailTemplate {
    SIMPLE("SIMPLE_DIALOG"),
    VOUCHER("VOUCHER_DIALOG");

    public static final EnumEntries<GalmelorDialogDetailTemplate> entries = EnumEntriesKt.enumEntries(values());
    public final String id;

    GalmelorDialogDetailTemplate(String id) {
        this.id = id;
    }

    public static EnumEntries<GalmelorDialogDetailTemplate> getEntries() {
        return entries;
    }

    public final String getId() {
        return id;
    }
}
