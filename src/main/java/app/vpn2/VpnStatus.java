/*
 * Declares a single boolean query, isVpnConnected, with no implementation here.
 */
package app.vpn2;

public interface VpnStatus {

    boolean isVpnConnected();
}
