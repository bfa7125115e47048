/*
 * Defines two token types, FullAccess and Signup, each holding the snake_case name kept in
 * typeName: "full_access" or "signup". entries and getEntries expose both constants as a Kotlin
 * EnumEntries list in declaration order.
 */
package cab.tallano.core.account;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Auth token type to distinguish between different scopes
 */
public enum AuthTokenType {

    FullAccess("full_access"),
    Signup("signup");
    public static final EnumEntries<AuthTokenType> entries = EnumEntriesKt.enumEntries(values());
    public final String typeName;

    AuthTokenType(String typeName) {
        this.typeName = typeName;
    }

    public static EnumEntries<AuthTokenType> getEntries() {
        return entries;
    }

    public final String getTypeName() {
        return typeName;
    }
}
