/*
 * Maps an active flag to the string value of a BadgeState: true gives Active's value, false gives
 * Disabled's.
 */
package app.badging;

import cab.tallano.retention.userbadging.units.home.BadgeState;

import kotlin.NoWhenBranchMatchedException;

public final class BadgeStateMapper {
    public static final int CREATE_DOCUMENT_INTENT_REQUEST_CODE = 24;

    public static final String toState(boolean isActive) {
        if (isActive) {
            return BadgeState.Active.getValue();
        }
        if (!isActive) {
            return BadgeState.Disabled.getValue();
        }
        throw new NoWhenBranchMatchedException();
    }
}
