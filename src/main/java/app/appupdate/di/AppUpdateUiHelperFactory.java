/*
 * Supplies UpdateDialogFactory objects from one shared factory with no inputs; each get() asks
 * AppUpdateModule for a value and throws if it is null.
 */
package app.appupdate.di;

import app.autoupdate.UpdateDialogFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUpdateUiHelperFactory implements Factory<UpdateDialogFactory> {
	/**
	 * Holds no state, so create() returns this single object instead of allocating a new one.
	 */
	public static final AppUpdateUiHelperFactory instance = new AppUpdateUiHelperFactory();

	public static AppUpdateUiHelperFactory create() {
		return instance;
	}

	public static UpdateDialogFactory provideAppUpdateUiHelper$impl_ProdGooglePlayRelease() {
		return Preconditions.checkNotNull(AppUpdateModule.provideAppUpdateUiHelper$impl_ProdGooglePlayRelease(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override 
	public UpdateDialogFactory get() {
		return provideAppUpdateUiHelper$impl_ProdGooglePlayRelease();
	}
}
