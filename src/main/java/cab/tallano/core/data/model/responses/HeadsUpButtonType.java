/*
 * Four button style constants; their declaration order fixes each one's ordinal.
 */
package cab.tallano.core.data.model.responses;

public enum HeadsUpButtonType {

    ERROR_OUTLINED,

    NORMAL,

    SECONDARY,

    NEUTRAL_OUTLINED;
}
