/*
 * Wires the Galmelor object graph: the constructor builds every provider once, chaining each onto
 * the ones it needs, and the three inject methods then pull instances from those providers and
 * hand them to the matching members-injector helpers. Providers wrapped in DoubleCheck hand out
 * one cached instance for the life of this component. So a client, a UI listener and a retry job
 * service injected from the same component share, for example, one event messaging object, one
 * callback store and one retry scheduler. Callers obtain a component through builder(), whose
 * build() checks first that the application, config and host device info were all bound.
 */
package app.galmelor.di;

import android.app.Application;

import app.common.callbacks.ContextHolderFactory;
import app.common.callbacks.GalmelorActivityMembersInjector;
import app.common.callbacks.GalmelorClient;
import app.common.callbacks.GalmelorCoreFactory;
import app.common.callbacks.GalmelorEventMessaging;
import app.common.callbacks.GalmelorEventMessagingFactory;
import app.common.callbacks.GalmelorUiListener;
import app.common.callbacks.GalmelorViewFactory;
import app.common.callbacks.GalmelorViewMembersInjector;
import app.common.callbacks.PassageManager;
import app.common.callbacks.PassageOperatorFactory;

import app.galmelor.GalmelorConfig;
import app.galmelor.HostDeviceInfo;

import aggregate.AggregateFactory;
import aggregate.ErrorFactory;
import aggregate.RequestFactory;
import aggregate.ResponseFactory;
import aggregate.ResultFactory;

import app.calneto.ProviderFactory;

import app.message.MessageDao;
import app.message.MessageRepository;
import app.message.MessageRepositoryFactory;
import app.message.PassageDao;

import app.passage.GalmelorInfoFactory;
import app.passage.GalmelorRepositoryImpl;

import app.passage.PassageRepository;
import app.passage.PassageStoreFactory;
import app.passage.RetryCallbackStore;
import app.passage.RetryCallbackStoreFactory;

import app.deeplink.DeeplinkHandler;
import deeplink.DeeplinkHandlerFactory;

import analytics.events.CallbackDialogReporter;
import events.CallbackDialogReporterFactory;

import cab.tallano.galmelor.db.GalmelorDatabase;
import cab.tallano.galmelor.retryjob.CallbackRetryJobService;

import galmelor.DialogPresenterFactory;
import galmelor.DialogPresenterHolder;
import galmelor.GalmelorDialogInteractor;
import galmelor.GalmelorDialogInteractorFactory;
import galmelor.NoDependencyFactory;
import galmelor.PresenterFactory;
import galmelor.TwoDependencyFactory;
import galmelor.ViewModelFactory;
import galmelor.WebViewBuilderCreator;
import galmelor.WebViewLauncher;

import messaging.state.PwaConfigFactory;

import retry.CallbackRetryMembersInjector;
import retry.CallbackRetryScheduler;

import rx.schedulers.SchedulersProvider;
import rx.schedulers.SchedulersProviderFactory;

import javax.inject.Provider;

public final class DaggerGalmelorComponent implements GalmelorComponent {
    /**
     * Created fresh in build(), and every module-backed provider in this component calls into this
     * one instance.
     */
    public final GalmelorModule2 appModule;
    /**
     * Read directly by galmelorViewPresenterFactory, alongside configFactory, which wraps the same
     * object.
     */
    public final GalmelorConfig galmelorConfig;
    /**
     * Raw type; it wraps the GalmelorConfig passed to the constructor and returns that same object
     * on each get().
     */
    public final dagger.internal.Factory configFactory;
    public final AggregateFactory aggregateFactory;
    public final Provider<PassageDao> passageDaoProvider;
    public final Provider<RetryCallbackStore> callbackRepositoryProvider;
    /**
     * Cached, so both DAO providers that read it receive the same database object.
     */
    public final Provider<GalmelorDatabase> databaseProvider;
    public final Provider<DeeplinkHandler> deeplinkActionHandlerProvider;
    public final Provider<PassageRepository> passageRepositoryProvider;
    /**
     * Not wrapped in DoubleCheck, so each get() calls the module's shared-preference method again.
     */
    public final SharedPreferenceManagerProvider sharedPreferenceFactory;
    public final Provider<MessageRepository> galmelorDataSourceProvider;
    public final PwaConfigFactory pwaConfigFactory;
    public final Provider<PassageManager> passageOperatorProvider;
    public final CallbackDialogReporterFactory analyticsFactory;
    public final Provider<GalmelorEventMessaging> eventMessagingProvider;
    /**
     * Unlike contextFactory, which hands back the Application itself, this routes the application
     * through appModule.provideContext on each get().
     */
    public final ContextProvider contextProvider;
    /**
     * Wraps the Application passed in and is handed to every provider that expects a Provider of
     * Application.
     */
    public final dagger.internal.Factory contextFactory;
    public final PresenterFactory uiPresenterFactory;
    public final GalmelorCoreFactory presenterFactory;
    public final Provider<GalmelorRepositoryImpl> galmelorRepositoryProvider;
    public final HostDeviceInfo webViewConfig;
    public final Provider<SchedulersProvider> schedulerProvider;
    public final Provider<CallbackRetryScheduler> callbackRetrySchedulerProvider;
    public final Provider<MessageDao> messageDaoProvider;
    /**
     * Cached, so injectGalmelorClient hands this one instance to every client injected from this
     * component.
     */
    public final Provider<GalmelorUiListener> galmelorUiProvider;
    public final ProviderFactory interceptorFactory;

    /**
     * Callers go through here; build() is the path that creates the module and checks that every
     * binding is set.
     */
    public static GalmelorComponent.ComponentBuilder builder() {
        return new DaggerComponentBuilder();
    }

    /**
     * Each line reads fields assigned above it, so it has to stay below them. For example,
     * databaseProvider comes before both DAO providers. Both DAOs, schedulerProvider and
     * aggregateFactory must exist before galmelorDataSourceProvider.
     */
    public DaggerGalmelorComponent(GalmelorModule2 appModuleParam, Application appParam, GalmelorConfig galmelorConfigParam, HostDeviceInfo webViewConfigParam) {
        this.appModule = appModuleParam;
        this.galmelorConfig = galmelorConfigParam;
        this.webViewConfig = webViewConfigParam;
        // One config factory is shared by interceptorFactory, presenterFactory and
        // uiPresenterFactory, so all three see the same GalmelorConfig.
        this.configFactory = dagger.internal.InstanceFactory.create(galmelorConfigParam);
        this.interceptorFactory = ProviderFactory.create(this.configFactory);
        // DoubleCheck keeps one scheduler for the whole component, and aggregateFactory and the
        // data source both receive this same cached provider.
        this.schedulerProvider = dagger.internal.DoubleCheck.provider((Provider) SchedulersProviderFactory.create());
        this.aggregateFactory = AggregateFactory.create(ErrorFactory.create(), ResponseFactory.create(), RequestFactory.create(), ResultFactory.create(), this.schedulerProvider);
        this.contextFactory = dagger.internal.InstanceFactory.create(appParam);
        // contextFactory has to be assigned before this point, because the database provider
        // receives it here.
        this.databaseProvider = dagger.internal.DoubleCheck.provider(GalmelorDatabaseProvider.create(appModuleParam, this.contextFactory));
        this.messageDaoProvider = dagger.internal.DoubleCheck.provider(MessageDaoProvider.create(appModuleParam, this.databaseProvider));
        this.passageDaoProvider = dagger.internal.DoubleCheck.provider(PassageDaoProvider.create(appModuleParam, this.databaseProvider));
        this.galmelorDataSourceProvider = dagger.internal.DoubleCheck.provider(MessageRepositoryFactory.create(this.messageDaoProvider, this.passageDaoProvider, this.schedulerProvider, this.aggregateFactory));
        // Depends on interceptorFactory, aggregateFactory and galmelorDataSourceProvider, so it must
        // follow all three.
        this.galmelorRepositoryProvider = dagger.internal.DoubleCheck.provider(app.passage.MessageRepositoryFactory.create(this.interceptorFactory, this.aggregateFactory, this.galmelorDataSourceProvider));
        this.deeplinkActionHandlerProvider = dagger.internal.DoubleCheck.provider(DeeplinkHandlerFactory.create());
        // presenterFactory is not cached, and eventMessagingProvider needs it, so it has to be
        // assigned before that provider.
        this.presenterFactory = GalmelorCoreFactory.create((Provider) this.galmelorRepositoryProvider, this.configFactory, GalmelorInfoFactory.create(), this.deeplinkActionHandlerProvider);
        this.passageRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) PassageStoreFactory.create());
        this.passageOperatorProvider = dagger.internal.DoubleCheck.provider(PassageOperatorFactory.create(this.passageRepositoryProvider));
        // Shares the cached galmelorRepositoryProvider with presenterFactory, so both see the same
        // repository instance.
        this.pwaConfigFactory = PwaConfigFactory.create((Provider) this.galmelorRepositoryProvider);
        this.contextProvider = ContextProvider.create(appModuleParam, this.contextFactory);
        this.eventMessagingProvider = dagger.internal.DoubleCheck.provider(GalmelorEventMessagingFactory.create(this.presenterFactory, this.passageOperatorProvider, this.pwaConfigFactory, ContextHolderFactory.create(this.contextProvider)));
        // AnalyticsProvider.create wraps appModule, so each reporter request reaches
        // appModule.provideAnalytics() again; nothing at this level caches it.
        this.analyticsFactory = CallbackDialogReporterFactory.create(AnalyticsProvider.create(appModuleParam));
        // webViewConfigParam is wrapped directly here. The stored webViewConfig field is only read
        // by galmelorViewPresenterFactory.
        this.uiPresenterFactory = PresenterFactory.create(TwoDependencyFactory.create(this.configFactory, dagger.internal.InstanceFactory.create(webViewConfigParam)));
        this.sharedPreferenceFactory = SharedPreferenceManagerProvider.create(appModuleParam, this.contextFactory);
        // The inline CrashlyticsProvider is not cached, but the store built from it is, so only
        // one store exists per component.
        this.callbackRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) RetryCallbackStoreFactory.create(this.interceptorFactory, this.sharedPreferenceFactory, CrashlyticsProvider.create(appModuleParam)));
        // Reuses contextProvider, which also feeds the context holder inside
        // eventMessagingProvider, so it must come after contextProvider is assigned.
        this.callbackRetrySchedulerProvider = dagger.internal.DoubleCheck.provider(CallbackRetrySchedulerProvider.create(appModuleParam, this.contextProvider));
        // Comes last because it reads eventMessagingProvider, analyticsFactory,
        // uiPresenterFactory, callbackRepositoryProvider, callbackRetrySchedulerProvider and
        // deeplinkActionHandlerProvider; the listener it yields is cached.
        this.galmelorUiProvider = dagger.internal.DoubleCheck.provider(GalmelorViewFactory.create(this.eventMessagingProvider, ViewModelFactory.create(GalmelorDialogInteractorFactory.create(this.analyticsFactory, this.uiPresenterFactory, this.callbackRepositoryProvider, this.callbackRetrySchedulerProvider, this.deeplinkActionHandlerProvider)), NoDependencyFactory.create()));
    }

    @Override // app.galmelor.di.GalmelorComponent
    public void inject(GalmelorClient client) {
        // Delegates to the private helper; that helper returns the instance only for chaining, so
        // the value is dropped here.
        injectGalmelorClient(client);
    }

    @Override // app.galmelor.di.GalmelorComponent
    public void inject(GalmelorUiListener uiListener) {
        injectGalmelorUiListener(uiListener);
    }

    @Override // app.galmelor.di.GalmelorComponent
    public void inject(CallbackRetryJobService service) {
        injectCallbackRetryJobService(service);
    }

    /**
     * Each setter receives a cached instance from a DoubleCheck provider, so different clients
     * injected from this component share the UI listener, passage operator, event messaging and
     * deeplink handler.
     */
    private GalmelorClient injectGalmelorClient(GalmelorClient instance) {
        GalmelorActivityMembersInjector.injectGalmelorUI(instance, this.galmelorUiProvider.get());
        GalmelorActivityMembersInjector.injectPassageOperator(instance, this.passageOperatorProvider.get());
        GalmelorActivityMembersInjector.injectGalmelorEventMessaging(instance, this.eventMessagingProvider.get());
        GalmelorActivityMembersInjector.injectDeeplinkActionHandler(instance, this.deeplinkActionHandlerProvider.get());
        return instance;
    }

    /**
     * Event messaging is shared, but the presenter factory and presenter holder are new objects on
     * every call, so two listeners never share them.
     */
    private GalmelorUiListener injectGalmelorUiListener(GalmelorUiListener instance) {
        GalmelorViewMembersInjector.injectGalmelorEventMessaging(instance, this.eventMessagingProvider.get());
        GalmelorViewMembersInjector.injectGalmelorViewPresenterFactory(instance, galmelorViewPresenterFactory());
        GalmelorViewMembersInjector.injectPresenterContainer(instance, new DialogPresenterHolder());
        return instance;
    }

    /**
     * The callback store and scheduler are the component-wide cached instances. The analytics
     * reporter is rebuilt on each call by asking appModule again, which throws
     * NullPointerException if the module returns null.
     */
    private CallbackRetryJobService injectCallbackRetryJobService(CallbackRetryJobService instance) {
        CallbackRetryMembersInjector.injectCallbackRepository(instance, this.callbackRepositoryProvider.get());
        CallbackRetryMembersInjector.injectCallbackRetryScheduler(instance, this.callbackRetrySchedulerProvider.get());
        CallbackRetryMembersInjector.injectAnalytic(instance, new CallbackDialogReporter(AnalyticsProvider.provideAnalytics(this.appModule)));
        return instance;
    }

    /**
     * Builds a fresh interactor on every call, with a new CallbackDialogReporter and
     * WebViewLauncher. It pairs them with the cached callback store, retry scheduler and deeplink
     * handler.
     */
    private DialogPresenterFactory galmelorViewPresenterFactory() {
        return new DialogPresenterFactory(new GalmelorDialogInteractor(new CallbackDialogReporter(AnalyticsProvider.provideAnalytics(this.appModule)), new WebViewLauncher(new WebViewBuilderCreator(this.galmelorConfig, this.webViewConfig)), this.callbackRepositoryProvider.get(), this.callbackRetrySchedulerProvider.get(), this.deeplinkActionHandlerProvider.get()));
    }

    /**
     * Holds the three bound instances until build(). The fields start null, and each bind method
     * overwrites any earlier value.
     */
    public static final class DaggerComponentBuilder implements GalmelorComponent.ComponentBuilder {
        public Application application;
        public GalmelorConfig galmelorConfig;
        public HostDeviceInfo webViewConfig;

        private DaggerComponentBuilder() {
        }

        @Override // app.galmelor.di.GalmelorComponent.ComponentBuilder
        public DaggerComponentBuilder bindApp(Application application) {
            // checkNotNull throws NullPointerException right away, so a null application fails at
            // binding rather than at build().
            this.application = dagger.internal.Preconditions.checkNotNull(application);
            return this;
        }

        @Override // app.galmelor.di.GalmelorComponent.ComponentBuilder
        public DaggerComponentBuilder bindGalmelorConfig(GalmelorConfig galmelorConfig) {
            this.galmelorConfig = dagger.internal.Preconditions.checkNotNull(galmelorConfig);
            return this;
        }

        @Override // app.galmelor.di.GalmelorComponent.ComponentBuilder
        public DaggerComponentBuilder bindGalmelorWebViewConfig(HostDeviceInfo webViewConfig) {
            this.webViewConfig = dagger.internal.Preconditions.checkNotNull(webViewConfig);
            return this;
        }

        @Override // app.galmelor.di.GalmelorComponent.ComponentBuilder
        public GalmelorComponent build() {
            // An unset field makes build() throw IllegalStateException, checked in this order:
            // application, config, host device info.
            dagger.internal.Preconditions.checkBuilderRequirement(this.application, Application.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.galmelorConfig, GalmelorConfig.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.webViewConfig, HostDeviceInfo.class);
            // A fresh GalmelorModule2 is created on each build, so separate components never share a
            // module instance.
            return new DaggerGalmelorComponent(new GalmelorModule2(), this.application, this.galmelorConfig, this.webViewConfig);
        }
    }
}
