/*
 * Exposes default, IO and main coroutine dispatchers; the nested DefaultDispatcherProvider returns
 * their kotlinx Dispatchers counterparts.
 */
package app.util;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public interface DispatcherHolder {

    public CoroutineDispatcher getDEFAULT();

    public CoroutineDispatcher getIO();

    public CoroutineDispatcher getMAIN();

    public final class DefaultDispatcherProvider implements DispatcherHolder {
        public static final DefaultDispatcherProvider INSTANCE = new DefaultDispatcherProvider();

        /**
         * The constructor is private, so outside this class INSTANCE is the only
         * DefaultDispatcherProvider.
         */
        private DefaultDispatcherProvider() {

        }

        @Override
        public CoroutineDispatcher getDEFAULT() {
            // Each getter delegates on every call to the kotlinx Dispatchers accessor instead of
            // storing the dispatcher in a field.
            return Dispatchers.getDefault();
        }

        @Override
        public CoroutineDispatcher getIO() {
            return Dispatchers.getIO();
        }

        @Override
        public CoroutineDispatcher getMAIN() {
            return Dispatchers.getMain();
        }
    }

}
