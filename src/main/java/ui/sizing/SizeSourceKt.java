/*
 * Wraps a given g_2 value in an e_2 instance returned as a SizeSource.
 */
package ui.sizing;

import ui.sizing.e_2;
import ui.sizing.g_2;

public final class SizeSourceKt {
    public static final SizeSource create(g_2 size) {
        return new e_2(size);
    }
}
