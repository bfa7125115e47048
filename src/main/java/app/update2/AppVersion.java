/*
 * Exposes the app version as a fixed string through a static accessor.
 */
package app.update2;

public final class AppVersion {
	public static final AppVersion INSTANCE = new AppVersion();

	private AppVersion() {
	}

	public static String currentVersion() {
		return "8.35.1";
	}
}
