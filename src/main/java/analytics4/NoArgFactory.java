/*
 * Dependency-injection factory for WebEngageTracker, which needs no inputs.
 */
package analytics4;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory<WebEngageTracker> {

    /**
     * The JVM initializes this holder, and with it the single factory, once, when INSTANCE is
     * first read by create.
     */
    public static final class InstanceHolder {
        public static final NoArgFactory INSTANCE = new NoArgFactory();

        private InstanceHolder() {
        }
    }

    public static NoArgFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WebEngageTracker newInstance() {
        return new WebEngageTracker();
    }

    @Override
    public WebEngageTracker get() {
        return newInstance();
    }
}
