/*
 * Holds one random UUID string per process, created lazily on first access.
 * getRootActivityUniqueId returns that value after mapping it through PrivateChannelBus's
 * getPrivateChannelId.
 */
package app.databus;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RootActivityHelper {
    public static final RootActivityHelper INSTANCE = new RootActivityHelper();

    /**
     * LazyKt.lazy without a mode is synchronized, so the UUID is generated only once even if
     * threads race on the first read.
     */
    public static final Lazy rootActivityUniqueIdLazy = LazyKt.lazy(() -> UUID.randomUUID().toString());

    private RootActivityHelper() {
    }

    public final String getROOT_ACTIVITY_UNIQUE_ID$core_kapi() {
        return (String) rootActivityUniqueIdLazy.getValue();
    }

    public final String getRootActivityUniqueId() {
        PrivateChannelBus.Companion companion = PrivateChannelBus.Companion;
        return companion.getInstance().getPrivateChannelId(getROOT_ACTIVITY_UNIQUE_ID$core_kapi());
    }
}
