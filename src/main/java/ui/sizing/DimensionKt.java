/*
 * Creates a_2 pixel dimensions and reads their pixel value with a fallback.
 */
package ui.sizing;

import tA.Function0;

import ui.sizing.c_2;

public final class DimensionKt {
    public static final c_2.a_2 Dimension(int i) {
        return new c_2.a_2(i);
    }

    /**
     * Dimension(12) yields 12 without calling fallback; any other variant, or null, invokes
     * fallback.
     */
    public static final int pxOrElse(c_2 dimension, Function0<Integer> fallback) {
        if (dimension instanceof c_2.a_2) {
            return ((c_2.a_2) dimension).px;
        }
        return fallback.invoke().intValue();
    }
}
