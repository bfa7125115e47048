/*
 * Wraps an OkHttpClient that is built lazily and tied to one socket factory and one restricted
 * flag. getClient builds the client on first use, with double-checked locking over the volatile
 * field, and then applies any stored per-host limit. setMaxRequestsPerHost stores the limit and,
 * if a client already exists, pushes it to that client's dispatcher. The limit therefore holds
 * whichever of the two is called first.
 */
package app.net.http;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public final class RestrictedHttpClient {
    public final SocketFactory socketFactory;
    public final boolean restricted;

    public volatile OkHttpClient client;
    /**
     * Zero means OkHttp's default per-host limit is kept. Being a byte, the stored value cannot
     * exceed 127.
     */
    public byte maxRequestsPerHost = 0;

    public RestrictedHttpClient(SocketFactory socketFactory, boolean restricted) {
        this.socketFactory = socketFactory;
        this.restricted = restricted;
    }

    public static OkHttpClient buildClient(SocketFactory socketFactory, boolean restricted) {
        new HttpClientSetup();
        // Connect timeout is 30 seconds and read timeout is 60 seconds. The pinner is built with
        // no pins, so it checks no certificates.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .certificatePinner(new CertificatePinner.Builder().build());

        // A null factory keeps OkHttp's default socket factory, so the client is not bound to a
        // particular network.
        if (socketFactory != null) {
            builder.socketFactory(socketFactory);
        }

        // Restricted clients only speak HTTP/1.1.
        if (restricted) {
            builder.protocols(Arrays.asList(Protocol.HTTP_1_1));
        }

        return builder.build();
    }

    public final OkHttpClient getClient() {
        // The volatile read lets calls after the first skip the lock. The second check inside the
        // lock stops two threads from both building a client.
        if (client == null) {
            synchronized (this) {
                if (client == null) {
                    client = buildClient(socketFactory, restricted);
                    if (maxRequestsPerHost != 0) {
                        client.dispatcher().setMaxRequestsPerHost(maxRequestsPerHost);
                    }
                }
            }
        }
        return client;
    }

    public final void setMaxRequestsPerHost(byte count) {
        synchronized (this) {
            maxRequestsPerHost = count;
            // A zero limit is stored but not pushed, so an existing client keeps the limit it
            // already has.
            if (maxRequestsPerHost != 0) {
                synchronized (this) {
                    OkHttpClient client = this.client;
                    if (client != null) {
                        client.dispatcher().setMaxRequestsPerHost(count);
                    }
                }
            }
        }
    }
}
