package cab.tallano.chat.impl.gallaro.data.statictile;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TileStyle {
    /**
     * TallanoFA maps to "tallano-style" and TallanoEN to "en-tallano-style". Only the English style
     * carries a language prefix.
     */
    TallanoFA("tallano-style"), TallanoEN("en-tallano-style");

    public static final EnumEntries<TileStyle> entries = EnumEntriesKt.enumEntries(values());
    public final String value;

    TileStyle(String value) {
        this.value = value;
    }

    public static EnumEntries<TileStyle> getEntries() {
        return entries;
    }

    public final String getValue() {
        return value;
    }
}
