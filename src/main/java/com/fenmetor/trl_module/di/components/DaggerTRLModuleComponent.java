/*
 * Wires the travel room's objects from one TRLModule instance. The API and repository providers
 * are wrapped in DoubleCheck, so each is made once per component and then shared. The view model
 * provider builds a new TRLHomeViewModel on every get, fed the shared repository. inject hands the
 * home fragment a new ViewModelProviderFactory over that provider.
 */
package com.fenmetor.trl_module.di.components;

import com.fenmetor.trl_module.data.TRLDataRepository;
import com.fenmetor.trl_module.data.network.TRLApi;
import com.fenmetor.trl_module.di.modules.TRLModule;
import com.fenmetor.trl_module.units.home.TRLHomeFragment;
import com.fenmetor.trl_module.units.home.TRLHomeViewModel;
import com.fenmetor.trl_module.utils.ViewModelProviderFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerTRLModuleComponent implements TRLModuleComponent {
  private final Provider<TRLApi> providesTRLApiProvider;

  private final Provider<TRLDataRepository> providesDataRepositoryProvider;

  private final Provider<TRLHomeViewModel> tRLHomeViewModelProvider;

  private final TRLModule tRLModule;

  private DaggerTRLModuleComponent(TRLModule tRLModuleParam) {
    this.tRLModule = tRLModuleParam;
    // The repository is built from whatever this provider returns, so both share the one Retrofit
    // client.
    this.providesTRLApiProvider = DoubleCheck.provider((Provider<TRLApi>) () -> tRLModuleParam.providesTRLApi());
    this.providesDataRepositoryProvider = DoubleCheck.provider(
        (Provider<TRLDataRepository>) () -> tRLModuleParam.providesDataRepository(providesTRLApiProvider.get()));
    // Not wrapped in DoubleCheck: each get builds a new view model, and ViewModelProvider decides
    // how long one lives.
    this.tRLHomeViewModelProvider = () -> new TRLHomeViewModel(providesDataRepositoryProvider.get());
  }

  public static Builder builder() {
    return new Builder();
  }

  public static TRLModuleComponent create() {
    return new Builder().build();
  }

  private ViewModelProviderFactory viewModelProviderFactory() {
    // A new factory on each inject, but each one holds the same view model provider.
    return new ViewModelProviderFactory(tRLModule.providesViewModels(tRLHomeViewModelProvider));
  }

  @Override
  public void inject(TRLHomeFragment trlHomeFragment) {
    trlHomeFragment.setViewModelFactory(viewModelProviderFactory());
  }

  public static final class Builder {
    private TRLModule tRLModule;

    private Builder() {
    }

    public Builder tRLModule(TRLModule tRLModule) {
      this.tRLModule = Preconditions.checkNotNull(tRLModule);
      return this;
    }

    public TRLModuleComponent build() {
      // A builder left without a module falls back to a new TRLModule, so create() gives the same
      // kind of graph as builder().build().
      if (tRLModule == null) {
        this.tRLModule = new TRLModule();
      }
      return new DaggerTRLModuleComponent(tRLModule);
    }
  }
}
