/*
 * Answers whether the option gateway is enabled.
 */
package app.gateway;

public interface OptionGatewayChecker {
    boolean isOptionGatewayEnabled();
}
