/*
 * A hidden-deprecated class whose private constructor keeps other code from creating instances.
 */
package KA;

import kotlin.DeprecationLevel;

@kotlin.Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Inserted into generated code and should not be used directly")
public final class J0_2 {

    private J0_2() {
    }

}
