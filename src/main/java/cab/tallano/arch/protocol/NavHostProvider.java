/*
 * Exposes a host's optional navigation controller and whether it handles back presses.
 */
package cab.tallano.arch.protocol;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;

public interface NavHostProvider {
    @Nullable
    NavController hostNavController();

    boolean handlesBackPress();
}
