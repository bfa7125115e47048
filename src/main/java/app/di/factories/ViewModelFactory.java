/*
 * Builds ClubRemoteService from six dependencies: point, content, transaction and PrileVia
 * repositories, a ClubDeeplinkManager and a preferences DataStore. Each arrives through its own
 * provider field, named by position rather than by role, and get resolves all six in that order
 * before passing them to newInstance. newInstance forwards them positionally to the
 * ClubRemoteService constructor; because all six types differ, a misordered argument list fails to
 * compile rather than silently swapping dependencies.
 */
package app.di.factories;

import club.quanerel.ClubDeeplinkManager;

import javax.inject.Provider;

import club.repository.ClubContentRepository;
import club.repository.ClubPointRepository;
import club.repository.ClubPrileViaRepository;
import club.repository.ClubTransactionRepository;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<ClubRemoteService> {
    public final Provider<ClubPointRepository> firstProvider;

    public final Provider<ClubContentRepository> secondProvider;

    public final Provider<ClubTransactionRepository> thirdProvider;

    public final Provider<ClubPrileViaRepository> fourthProvider;

    public final Provider<ClubDeeplinkManager> fifthProvider;

    /**
     * Provides an androidx DataStore of Preferences; whether the service shares one store with
     * other code depends on what this provider returns.
     */
    public final Provider<DataStore<Preferences>> sixthProvider;

    public ViewModelFactory(Provider<ClubPointRepository> firstProvider,
                            Provider<ClubContentRepository> secondProvider,
                            Provider<ClubTransactionRepository> thirdProvider,
                            Provider<ClubPrileViaRepository> fourthProvider,
                            Provider<ClubDeeplinkManager> fifthProvider,
                            Provider<DataStore<Preferences>> sixthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    /**
     * Static factory used in place of the constructor; it only stores the six providers without
     * calling any of them.
     */
    public static ViewModelFactory create(Provider<ClubPointRepository> firstProvider,
                                          Provider<ClubContentRepository> secondProvider,
                                          Provider<ClubTransactionRepository> thirdProvider,
                                          Provider<ClubPrileViaRepository> fourthProvider,
                                          Provider<ClubDeeplinkManager> fifthProvider,
                                          Provider<DataStore<Preferences>> sixthProvider) {
        return new ViewModelFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
    }

    public static ClubRemoteService newInstance(ClubPointRepository first,
                                                ClubContentRepository second,
                                                ClubTransactionRepository third,
                                                ClubPrileViaRepository fourth,
                                                ClubDeeplinkManager fifth,
                                                DataStore<Preferences> sixth) {
        return new ClubRemoteService(first, second, third, fourth, fifth, sixth);
    }

    @Override
    public ClubRemoteService get() {
        // All six providers are called on every get, left to right in field order; if one throws,
        // the service is not built and the later providers are never reached.
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get());
    }
}
