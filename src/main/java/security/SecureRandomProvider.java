/*
 * Holds one process-wide SecureRandom, created when the class loads; getInstance on INSTANCE
 * returns that same object every time.
 */
package security;

import java.security.SecureRandom;

public final class SecureRandomProvider {
    public static final SecureRandomProvider INSTANCE = new SecureRandomProvider();
    public static final SecureRandom random = new SecureRandom();

    private SecureRandomProvider() {
    }

    public final SecureRandom getInstance() {
        return random;
    }
}
