/*
 * A Dagger members injector that fills three fields of PhoneVerificationInteractor: remote config,
 * the verification repository and the change-cellphone analytics helper. create wraps the three
 * providers. injectMembers asks each provider for a value at injection time and assigns the values
 * in the order config, repository, analytics. The static inject methods set one field at a time,
 * so any single dependency can be assigned directly.
 */
package phoneverification;

import app.phoneverification.VerificationRepository;
import config.RemoteConfig;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneVerificationPresenterInjector implements MembersInjector<PhoneVerificationInteractor> {
    public final Provider<RemoteConfig> configDataManagerProvider;
    public final Provider<ChangeCellphoneAnalytics> phoneVerificationReportHelperProvider;
    public final Provider<VerificationRepository> phoneVerificationRepositoryProvider;

    /**
     * The parameters arrive in the order config, repository, analytics. The analytics provider is
     * third even though its field is declared second.
     */
    public PhoneVerificationPresenterInjector(Provider<RemoteConfig> provider, Provider<VerificationRepository> provider2, Provider<ChangeCellphoneAnalytics> provider3) {
        this.configDataManagerProvider = provider;
        this.phoneVerificationRepositoryProvider = provider2;
        this.phoneVerificationReportHelperProvider = provider3;
    }

    public static MembersInjector<PhoneVerificationInteractor> create(Provider<RemoteConfig> provider, Provider<VerificationRepository> provider2, Provider<ChangeCellphoneAnalytics> provider3) {
        return new PhoneVerificationPresenterInjector(provider, provider2, provider3);
    }

    public static void injectConfigDataManager(PhoneVerificationInteractor phoneVerificationInteractor, RemoteConfig remoteConfig) {
        phoneVerificationInteractor.configDataManager = remoteConfig;
    }

    public static void injectPhoneVerificationReportHelper(PhoneVerificationInteractor phoneVerificationInteractor, ChangeCellphoneAnalytics changeCellphoneAnalytics) {
        phoneVerificationInteractor.phoneVerificationReportHelper = changeCellphoneAnalytics;
    }

    public static void injectPhoneVerificationRepository(PhoneVerificationInteractor phoneVerificationInteractor, VerificationRepository verificationRepository) {
        phoneVerificationInteractor.phoneVerificationRepository = verificationRepository;
    }

    @Override
    public void injectMembers(PhoneVerificationInteractor phoneVerificationInteractor) {
        injectConfigDataManager(phoneVerificationInteractor, this.configDataManagerProvider.get());
        injectPhoneVerificationRepository(phoneVerificationInteractor, this.phoneVerificationRepositoryProvider.get());
        injectPhoneVerificationReportHelper(phoneVerificationInteractor, this.phoneVerificationReportHelperProvider.get());
    }
}
