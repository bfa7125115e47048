package app.update2;

import app.autoupdate.UpdateSource;
import app.common.kotlin.F_2;

/**
 * Every method returns Object and takes the continuation as its last argument. The result type
 * appears only in that argument's type parameter, for example Boolean for hasShownBefore.
 */
public interface UpdateRepository {
	Object hasShownBefore(String targetVersion, iA.d_2<? super Boolean> continuation);
	Object getLastHashOfOptionalUpdate(iA.d_2<? super String> continuation);
	Object getPreviousOrLastLaunchedVersion(iA.d_2<? super String> continuation);
	Object getSavedAutoUpdateInstallVersion(iA.d_2<? super String> continuation);
	/**
	 * This flag is kept per targetVersion, so a newer version starts unset.
	 */
	Object isAutoUpdatePermissionDialogShownInSplash(String targetVersion, iA.d_2<? super Boolean> continuation);
	Object getAutoUpdateAborted(iA.d_2<? super Boolean> continuation);
	Object getSource(iA.d_2<? super UpdateSource> continuation);
	Object saveAsLastLaunchedVersion(iA.d_2<? super F_2> continuation);
	Object saveUpdateHash(String hash, iA.d_2<? super F_2> continuation);
	Object saveAutoUpdateInstallVersion(String version, iA.d_2<? super F_2> continuation);
	Object setAutoUpdatePermissionDialogShownInSplash(String version, iA.d_2<? super F_2> continuation);
	Object saveAutoUpdateAborted(boolean isAborted, iA.d_2<? super F_2> continuation);
	Object saveSource(UpdateSource source, iA.d_2<? super F_2> continuation);
	/**
	 * This pairs with saveAutoUpdateInstallVersion and removes the value that the getter reads.
	 */
	Object clearSavedAutoUpdateInstallVersion(iA.d_2<? super F_2> continuation);
}
