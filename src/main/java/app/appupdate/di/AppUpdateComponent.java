/*
 * Declares one accessor that returns the app update component as Object.
 */
package app.appupdate.di;

public interface AppUpdateComponent {
	Object appUpdateComponent();
}
