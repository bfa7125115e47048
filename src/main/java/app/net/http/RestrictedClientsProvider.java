/*
 * Keeps two HTTP clients bound to the current network that is both unrestricted and unmetered,
 * replacing them as the system reports such networks appearing and disappearing. The singleton in
 * Holder registers a network callback once, during construction. Each time a matching network
 * becomes available, the callback builds a new unrestricted and a new restricted
 * RestrictedHttpClient on that network's socket factory. It publishes them through the two atomic
 * references. When no matching network is left, both references are cleared, so readers must
 * handle null.
 */
package app.net.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.mapbox.common.Logger;
import com.mapbox.common.MapboxSDKCommon;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public class RestrictedClientsProvider {
    public static class Holder {
        /**
         * Built on first access to Holder, so registration runs lazily and only once.
         */
        public static final RestrictedClientsProvider INSTANCE = new RestrictedClientsProvider(0);

        private Holder() {}
    }

    public final AtomicReference<RestrictedHttpClient> unrestrictedClientRef = new AtomicReference<>();
    public final AtomicReference<RestrictedHttpClient> restrictedClientRef = new AtomicReference<>();
    /**
     * Zero means no per-host limit is passed to new clients. The value is read only in
     * onAvailable, so a later change affects only clients built for the next network.
     */
    public byte maxRequestsPerHost = 0;
    public boolean registered = false;

    public RestrictedClientsProvider(int ignored) {
        this();
    }

    /**
     * Registration runs inside construction, so creating the instance already needs the Mapbox SDK
     * context to be set.
     */
    private RestrictedClientsProvider() {
        register();
    }

    public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
        /**
         * Keeps matching networks in arrival order, so after a loss the oldest remaining network
         * is picked next.
         */
        private final Set<Network> availableNetworks = new LinkedHashSet<>();
        private Network currentNetwork;

        @Override
        public void onAvailable(Network network) {
            // Every newly available network becomes current and replaces both clients, even while
            // an earlier network is still up.
            availableNetworks.add(network);
            currentNetwork = network;
            var socketFactory = network.getSocketFactory();
            var unrestrictedClient = new RestrictedHttpClient(socketFactory, false);
            var restrictedClient = new RestrictedHttpClient(socketFactory, true);
            if (maxRequestsPerHost != 0) {
                unrestrictedClient.setMaxRequestsPerHost(maxRequestsPerHost);
                restrictedClient.setMaxRequestsPerHost(maxRequestsPerHost);
            }
            unrestrictedClientRef.set(unrestrictedClient);
            restrictedClientRef.set(restrictedClient);
        }

        @Override
        public void onUnavailable() {
            // Do nothing
        }

        @Override
        public void onLost(Network network) {
            availableNetworks.remove(network);
            // Losing a network that is not current only shrinks the set. The existing clients stay
            // in place.
            if (!network.equals(currentNetwork)) {
                return;
            }
            if (!availableNetworks.isEmpty()) {
                // Falls back by reusing onAvailable, which rebuilds both clients on the chosen
                // network. For example, with networks A then B and B current, losing B switches
                // both clients to A.
                onAvailable(availableNetworks.iterator().next());
                return;
            }
            currentNetwork = null;
            unrestrictedClientRef.set(null);
            restrictedClientRef.set(null);
        }
    }

    /**
     * The synchronized method and the flag together ensure that repeated calls register at most
     * one callback. A failed registration leaves the flag false, so a later call can try again.
     */
    public final synchronized void register() {
        if (registered) {
            return;
        }
        // Only networks that are both unrestricted and unmetered match. On a connection that is
        // only metered, both references stay null.
        var networkRequest = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                .build();

        var context = MapboxSDKCommon.INSTANCE.getContext();
        var networkCallback = new NetworkStateCallback();
        var connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // If registration throws, no callback exists, so the references stay null and this
        // provider never creates any clients.
        try {
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
        } catch (Exception e) {
            Logger.w("RestrictedClientsProvider", "Unable to register network callback to determine connection type: " + e.getMessage() + " Following restricted network request will fail.");
            return;
        }
        registered = true;
    }
}
