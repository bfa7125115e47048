/*
 * Enumerates four state log contexts, each with an integer id from 1 to 4 in declaration order and
 * a lowercase snake_case label; the ids are supplied through Rankable's getId.
 */
package cab.tallano.map.log.api.data;

import rank.Rankable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StateLogContext implements Rankable {
    ORIGIN(1, "origin"),
    DESTINATION(2, "destination"),
    SECOND_DESTINATION(3, "second_destination"),
    CHANGE_DESTINATION(4, "change_destination");

    public static final EnumEntries<StateLogContext> entries = EnumEntriesKt.enumEntries(values());
    public final int id;
    /**
     * Each label is the constant name in lowercase, for example SECOND_DESTINATION carries
     * "second_destination".
     */
    public final String label;

    StateLogContext(int id, String label) {
        this.id = id;
        this.label = label;
    }

    public static EnumEntries<StateLogContext> getEntries() {
        return entries;
    }

    @Override
    public int getId() {
        return id;
    }

    public final String getLabel() {
        return label;
    }
}
