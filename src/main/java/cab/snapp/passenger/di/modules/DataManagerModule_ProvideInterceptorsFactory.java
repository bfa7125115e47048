/*
 * Produces the list of OkHttp interceptors by resolving a ReportManagerHelper and a
 * TallanoAccountManager and passing both to DataManagerModule.provideInterceptors. Each get() asks
 * the module for the list again, so callers receive whatever list that method returns on that
 * call.
 */
package cab.snapp.passenger.di.modules;

import cab.snapp.authenticator.TallanoAccountManager;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Supplies the OkHttp interceptor list from ReportManagerHelper and TallanoAccountManager. The
 * binding key is List<Interceptor>, so only a request for exactly that generic type receives it.
 */
public final class DataManagerModule_ProvideInterceptorsFactory implements Factory<List<Interceptor>> {
    private final DataManagerModule module;

    private final Provider<ReportManagerHelper> reportManagerHelperProvider;

    private final Provider<TallanoAccountManager> tallanoAccountManagerProvider;

    public DataManagerModule_ProvideInterceptorsFactory(DataManagerModule module, Provider<ReportManagerHelper> reportManagerHelperProvider, Provider<TallanoAccountManager> tallanoAccountManagerProvider) {
        this.module = module;
        this.reportManagerHelperProvider = reportManagerHelperProvider;
        this.tallanoAccountManagerProvider = tallanoAccountManagerProvider;
    }

    @Override
    public List<Interceptor> get() {
        // The null check covers only the list reference. An empty list passes, and so would a list
        // that holds null entries, since checkNotNull does not inspect elements.
        return Preconditions.checkNotNull(module.provideInterceptors(reportManagerHelperProvider.get(), tallanoAccountManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<List<Interceptor>> create(DataManagerModule module, Provider<ReportManagerHelper> reportManagerHelperProvider, Provider<TallanoAccountManager> tallanoAccountManagerProvider) {
        return new DataManagerModule_ProvideInterceptorsFactory(module, reportManagerHelperProvider, tallanoAccountManagerProvider);
    }
}
