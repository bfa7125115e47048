/*
 * Declares a contract for objects that can report a set of serial names.
 */
package KA;

import java.util.Set;

public interface n_2 {

    Set<String> getSerialNames();
}
