/*
 * Supplies a button's container and content colours, each for both the enabled and the disabled
 * state, as long values read during composition.
 */
package button;

import androidx.compose.runtime.Composer;

public interface ButtonColors {

    long containerColor_WaAFU9c(Composer $composer, int $changed);

    long disabledContainerColor_WaAFU9c(Composer $composer, int $changed);

    long contentColor_WaAFU9c(Composer $composer, int $changed);

    long disabledContentColor_WaAFU9c(Composer $composer, int $changed);
}
