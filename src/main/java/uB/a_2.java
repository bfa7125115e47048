/*
 * Fills every entry of a given short array with 1024 using Arrays.fill.
 */
package uB;

import java.util.Arrays;

public abstract class a_2 {
    public static final void initProbs(short[] probs) {
        Arrays.fill(probs, (short) 1024);
    }

}
