package app.di.factories;

import club.quanerel.ClubDeeplinkManager;

import javax.inject.Provider;

import repository.ClubContentRepository;
import repository.ClubPointRepository;
import repository.ClubReceivedCodesRepository;
import repository.ClubTransactionRepository;

import dagger.internal.Factory;

/**
 * Builds ClubRemoteService from six dependencies; get() constructs a new one each call and keeps
 * no reference to it.
 */
public final class ViewModelFactory implements Factory<ClubRemoteService> {
    /**
     * Providers are named only by position; their order follows the ClubRemoteService
     * constructor's parameter order.
     */
    public final Provider<ClubPointRepository> firstProvider;

    public final Provider<ClubContentRepository> secondProvider;

    public final Provider<ClubTransactionRepository> thirdProvider;

    public final Provider<ClubReceivedCodesRepository> fourthProvider;

    public final Provider<ClubDeeplinkManager> fifthProvider;

    public final Provider<e2.k_2<j2.f_2>> sixthProvider;

    public ViewModelFactory(Provider<ClubPointRepository> firstProvider,
                            Provider<ClubContentRepository> secondProvider,
                            Provider<ClubTransactionRepository> thirdProvider,
                            Provider<ClubReceivedCodesRepository> fourthProvider,
                            Provider<ClubDeeplinkManager> fifthProvider,
                            Provider<e2.k_2<j2.f_2>> sixthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    public static ViewModelFactory create(Provider<ClubPointRepository> firstProvider,
                                          Provider<ClubContentRepository> secondProvider,
                                          Provider<ClubTransactionRepository> thirdProvider,
                                          Provider<ClubReceivedCodesRepository> fourthProvider,
                                          Provider<ClubDeeplinkManager> fifthProvider,
                                          Provider<e2.k_2<j2.f_2>> sixthProvider) {
        return new ViewModelFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
    }

    /**
     * Arguments pass straight through from first to sixth; changing the constructor means changing
     * this list, create and get together.
     */
    public static ClubRemoteService newInstance(ClubPointRepository first,
                                                ClubContentRepository second,
                                                ClubTransactionRepository third,
                                                ClubReceivedCodesRepository fourth,
                                                ClubDeeplinkManager fifth,
                                                e2.k_2<j2.f_2> sixth) {
        return new ClubRemoteService(first, second, third, fourth, fifth, sixth);
    }

    @Override
    public ClubRemoteService get() {
        // Every call resolves all six providers in order, so each get() pulls fresh values from
        // unscoped bindings.
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get());
    }
}
