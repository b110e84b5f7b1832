/*
 * Assembles an object graph in its constructor. It reads providers from four modules, builds
 * factories from them and from each other, and stores most results in final fields as
 * ScopedProvider.wrap providers. Many factories take sets assembled by SetProvider or SetBuilder,
 * each drawing on two groups of providers. The constructor itself never calls provide(). Objects
 * are obtained only when an accessor calls provide() on a field and casts the result to the
 * interface it returns. Because later factories capture earlier fields, each provider must be
 * assigned before any factory that uses it is built.
 */
package app.core2;

import android.content.Context;

import app.ads.AdToken;
import app.callbacks.DataProcessingOptions;
import app.context.RequestContext;
import app.defaults.DefaultHandlers;
import app.dispatch.Checks;
import app.lifecycle.AnalyticsFactory;
import app.lifecycle.DataFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ServiceComponent extends ServiceComponentBase {

    /**
     * The four constructor arguments are kept because the accessors, serviceBundle above all, read
     * further providers from them at call time and not only during construction.
     */
    public final ConfigModule config;
    public final BindingModule bindings;
    public final RequestContext context;
    public final EngineModule engine;
    public final ContextAdapter adapter;
    /**
     * Fields are assigned in the order they are declared. The language rejects reading a blank
     * final field such as this.keyManager before it is assigned, so a step cannot be moved above
     * one it depends on.
     */
    public final DependencyProvider clientFactory;
    public final DependencyProvider keyStore;
    public final DependencyProvider cacheProvider;
    public final DependencyProvider keyManager;
    public final DependencyProvider keyService;
    public final DependencyProvider keyHandler;
    public final DependencyProvider keyCache;
    public final DependencyProvider parameterProvider;
    public final DependencyProvider primitiveSet;
    public final DependencyProvider serviceList;
    public final DependencyProvider defaultHandler;
    public final DependencyProvider queryHandler;
    public final DependencyProvider dataSource;
    public final DependencyProvider defaultConfig;
    public final DependencyProvider aeadFactory;
    public final DependencyProvider signerFactory;
    public final DependencyProvider taskRunner;
    public final DependencyProvider pollerProvider;
    public final DependencyProvider sessionManager;
    public final DependencyProvider sessionReader;
    public final DependencyProvider accountProvider;
    public final DependencyProvider accountCache;
    public final DependencyProvider subscriptionHandler;
    public final DependencyProvider sessionRouter;
    public final DependencyProvider loaderComponent;
    public final DependencyProvider eventStore;
    public final DependencyProvider remoteComponent;
    public final DependencyProvider dispatchComponent;
    public final DependencyProvider mediaComponent;
    public final DependencyProvider encryptionComponent;
    public final DependencyProvider sessionBinding;
    public final DependencyProvider stateHandler;
    public final DependencyProvider configComponent;
    public final DependencyProvider configBinding;
    public final DependencyProvider sessionComponent;
    public final DependencyProvider subscriptionComponent;
    public final DependencyProvider networkManager;
    public final DependencyProvider syncHandler;
    public final DependencyProvider syncComponent;
    public final DependencyProvider clientBinding;
    public final DependencyProvider tasksComponent;
    public final DependencyProvider jobsComponent;
    public final DependencyProvider trackingHandler;
    public final DependencyProvider parameterHandler;
    public final DependencyProvider trackingComponent;
    public final DependencyProvider eventComponent;
    public final DependencyProvider sessionLoader;
    public final DependencyProvider statusComponent;
    public final DependencyProvider statusHolder;
    public final DependencyProvider viewComponent;
    public final DependencyProvider sessionProvider;
    public final DependencyProvider analyticsProvider;
    public final DependencyProvider watchComponent;
    public final DependencyProvider gateway;
    public final DependencyProvider syncProvider;
    public final DependencyProvider gateHolder;
    public final DependencyProvider backupComponent;
    public final DependencyProvider mediaHandler;
    public final DependencyProvider dataComponent;
    public final DependencyProvider scheduleComponent;
    public final DependencyProvider expirationComponent;
    public final DependencyProvider inputHandler;
    public final DependencyProvider storageComponent;
    public final DependencyProvider snapshotCoordinator;

    public ServiceComponent(ConfigModule config, BindingModule bindings, RequestContext context, EngineModule engine) {
        this.config = config;
        this.bindings = bindings;
        new ModuleToken(2);
        new FeatureToken(9);
        this.context = context;
        this.engine = engine;
        new OptionToken(3);
        new AdToken(3);
        // This is the single ContextAdapter shared by many factories. The local names rateLimiter
        // and dataAdapter below refer to this same object.
        this.adapter = new ContextAdapter(context);
        DependencyProvider consentCache = bindings.consentCache;
        SchedulerModule schedulerConfig = config.schedulerConfig;
        // This is the start of the key chain. clientFactory feeds keyStore, and keyManager feeds
        // keyService. keyService in turn feeds keyHandler and keyCache, and those together with
        // cacheProvider feed parameterProvider.
        this.clientFactory = ScopedProvider.wrap(new BindingFactory(consentCache, this.adapter));
        this.keyStore = ScopedProvider.wrap(new StoreFactory(this.clientFactory, 3, null));
        DependencyProvider timeSource = config.timeSource;
        CacheFactory queryBuilder = new CacheFactory(2, timeSource);
        this.cacheProvider = ScopedProvider.wrap(queryBuilder);
        ManagerFactory query = new ManagerFactory(1, this.adapter);
        this.keyManager = ScopedProvider.wrap(query);
        DispatcherModule dispatcherConfig = config.dispatcherConfig;
        LazyFactory loaderCache = bindings.lazyLoader;
        this.keyService = ScopedProvider.wrap(new KeyServiceFactory(dispatcherConfig, this.keyManager, loaderCache, 0));
        LockModule lockManager = config.lockManager;
        this.keyHandler = ScopedProvider.wrap(new BindingFactory(lockManager, this.keyService, 0));
        this.keyCache = ScopedProvider.wrap(new HandlerFactory(this.keyService, this.cacheProvider));
        DependencyProvider storeConfig = config.storeConfig;
        DependencyProvider registry = config.registry;
        // rateLimiter is only another name for this.adapter, so every factory that receives it
        // shares one adapter instance.
        ContextAdapter rateLimiter = this.adapter;
        ParameterFactory primitiveRegistry = new ParameterFactory(
                this.cacheProvider,
                this.keyHandler,
                storeConfig,
                this.keyCache,
                registry
        );
        // parameterProvider is reused by primitiveSet, sessionRouter (through the alias
        // parameterSource), parameterHandler, mediaHandler and storageComponent.
        this.parameterProvider = ScopedProvider.wrap(primitiveRegistry);
        ConfigDefaults configProvider = Defaults.defaultConfig;
        this.primitiveSet = ScopedProvider.wrap(new PrimitiveFactory(this.parameterProvider, this.keyManager));
        EngineBinding engineBinding = new EngineBinding(engine);
        EngineHandlerFactory engineWrapper = new EngineHandlerFactory(engineBinding);
        // engineBinding stays unwrapped, and the same object is passed later to the task runner,
        // loader and event store factories. handlerProvider is unwrapped as well and goes only
        // into the service set.
        LazyFactory handlerProvider = new LazyFactory(engineWrapper, 6, 0);
        int expectedSize = SetProvider.emptyCount;
        // Each list is sized to exactly the entries added below. Two go into scope (keyStore and
        // handlerProvider), and three go into init (logger, executor and primitiveSet).
        List scope = new ArrayList<>(2);
        List init = new ArrayList<>(3);
        init.add(bindings.logger);
        init.add(bindings.executor);
        scope.add(this.keyStore);
        init.add(this.primitiveSet);
        scope.add(handlerProvider);
        SetProvider lifecycleManager = new SetProvider(scope, init);
        ServiceFactory serviceFactory = new ServiceFactory(8, lifecycleManager);
        this.serviceList = ScopedProvider.wrap(serviceFactory);
        // defaultHandler comes from a static factory in DefaultHandlers. Combined with
        // config.storeConfig, it backs queryHandler, accountProvider, accountCache, stateHandler,
        // syncHandler, trackingHandler and statusHolder, and serviceBundle also resolves it
        // directly.
        this.defaultHandler = ScopedProvider.wrap(DefaultHandlers.handlerFactory);
        DependencyProvider storeConfig2 = config.storeConfig;
        RegistryFactory registryProvider = new RegistryFactory(
                this.defaultHandler,
                storeConfig2,
                1
        );
        this.queryHandler = ScopedProvider.wrap(registryProvider);
        // Both factories read only from context. orchestrator feeds the task runner and the
        // session manager, while executor goes only to the signer factory.
        ContextInfoFactory orchestrator = new ContextInfoFactory(context);
        ContextFlagFactory executor = new ContextFlagFactory(context);
        LockModule lockManager2 = config.lockManager;
        ServiceFactory cacheManager = new ServiceFactory(13, lockManager2);
        this.dataSource = ScopedProvider.wrap(cacheManager);
        this.defaultConfig = ScopedProvider.wrap(Defaults.defaultConfigFactory);
        LockModule connectionPool = config.lockManager;
        SnapshotModule snapshotStore = config.snapshotStore;
        RouteFactory routeManager = new RouteFactory(
                connectionPool,
                snapshotStore,
                this.dataSource,
                this.defaultConfig,
                configProvider,
                config.routeConfig,
                config.executorRegistry,
                0
        );
        // aeadFactory receives configProvider, which is the static Defaults.defaultConfig. This is
        // a different object from the defaultConfig field, which wraps
        // Defaults.defaultConfigFactory, and both are passed here.
        this.aeadFactory = ScopedProvider.wrap(routeManager);
        DependencyProvider poolSupplier = config.poolSupplier;
        DependencyProvider transactionFactory = config.transactionFactory;
        DependencyProvider sizeProvider = bindings.sessionHolder;
        SignerFactory manager2 = new SignerFactory(
                poolSupplier,
                transactionFactory,
                rateLimiter,
                executor,
                this.aeadFactory,
                sizeProvider
        );
        // The signer factory combines pool and transaction providers from config, the shared
        // adapter, the context flags, aeadFactory and the bindings' session holder.
        this.signerFactory = ScopedProvider.wrap(manager2);
        SnapshotFactory snapshotBuilder = new SnapshotFactory(2, engine);
        LockModule connectionPool2 = config.lockManager;
        DependencyProvider storeConfig3 = config.storeConfig;
        DependencyProvider registry2 = config.executorRegistry;
        DependencyProvider cacheBackend = bindings.nativeCache;
        DependencyProvider cacheProvider2 = config.cacheConfig;
        DependencyProvider executor2 = this.queryHandler;
        DependencyProvider config2 = bindings.interstitialCache;
        DependencyProvider sizeProvider2 = bindings.sessionHolder;
        EventBusModule poolSelector = bindings.eventBus;
        DependencyProvider parameterSource = this.parameterProvider;
        // The task runner takes thirteen inputs, and their positions matter because several share
        // the DependencyProvider type. The locals executor2 and parameterSource declared just
        // above are used later, not here.
        TaskRunnerFactory transactionFactory2 = new TaskRunnerFactory(
                connectionPool2,
                storeConfig3,
                registry2,
                orchestrator,
                rateLimiter,
                cacheBackend,
                this.signerFactory,
                snapshotBuilder,
                engineBinding,
                cacheProvider2,
                config2,
                sizeProvider2,
                poolSelector
        );
        // taskRunner is used directly by adapter2, dispatchMapper and statusAdapter. Through the
        // alias typeProvider it also reaches taskAdapter, taskBridge and workAdapter.
        this.taskRunner = ScopedProvider.wrap(transactionFactory2);
        AdapterFactory adapter2 = new AdapterFactory(this.taskRunner, 2, 0);
        SchemaModule schemaProvider = config.schemaProvider;
        HandlerFactory taskExecutor = new HandlerFactory(
                rateLimiter,
                schemaProvider,
                0
        );
        this.pollerProvider = ScopedProvider.wrap(taskExecutor);
        ServiceFactory bridge = new ServiceFactory(this.pollerProvider, 6, 0);
        LockModule queryNormalizer = config.lockManager;
        DependencyProvider queryRegistry = config.queryRegistry;
        DependencyProvider migrationProvider = config.migrationProvider;
        DependencyProvider typeAdapter = config.typeAdapter;
        LazyFactory retryPolicy = bindings.lazyLoader;
        SessionManagerFactory creationManager = new SessionManagerFactory(
                queryNormalizer,
                queryRegistry,
                migrationProvider,
                orchestrator,
                rateLimiter,
                typeAdapter,
                retryPolicy
        );
        // sessionManager feeds sessionReader, sessionBinding (through the alias sessionSource),
        // sessionLoader and sessionProvider.
        this.sessionManager = ScopedProvider.wrap(creationManager);
        this.sessionReader = ScopedProvider.wrap(new ReaderFactory(this.sessionManager, 3));
        DependencyProvider executorFactory = config.storeConfig;
        this.accountProvider = ScopedProvider.wrap(new PrimitiveFactory(this.defaultHandler, executorFactory, 1));
        DependencyProvider executorFactory2 = config.storeConfig;
        this.accountCache = ScopedProvider.wrap(new AccountCacheFactory(this.defaultHandler, executorFactory2, 1));
        // Each list holds one entry: init2 gets the bindings' locator and scope2 gets
        // accountCache. The combined set and the shared adapter feed subscriptionHandler.
        List scope2 = new ArrayList<>(1);
        List init2 = new ArrayList<>(1);
        init2.add(bindings.locator);
        scope2.add(this.accountCache);
        SetProvider serviceManager = new SetProvider(scope2, init2);
        this.subscriptionHandler = ScopedProvider.wrap(new BindingFactory(serviceManager, rateLimiter, 3));
        RefreshFactory refreshManager = new RefreshFactory(this.subscriptionHandler, 1, 0);
        DispatchFactory dispatchMapper = new DispatchFactory(this.taskRunner, 2, 0);
        RegistryFactory connectionManager = new RegistryFactory(
                parameterSource,
                this.keyManager
        );
        this.sessionRouter = ScopedProvider.wrap(connectionManager);
        LockModule networkProvider = config.lockManager;
        DispatcherModule bridgeProvider = config.dispatcherConfig;
        DependencyProvider configProvider2 = config.migrationProvider;
        DependencyProvider typeProvider = this.taskRunner;
        DependencyProvider providerRegistry = this.defaultHandler;
        DependencyProvider sessionSource = this.sessionManager;
        DependencyProvider accountSource = this.accountProvider;
        // typeProvider, providerRegistry, sessionSource and accountSource declared above are
        // aliases consumed further down, not inputs to this loader factory.
        LoaderFactory versionManager = new LoaderFactory(networkProvider, bridgeProvider, rateLimiter, engineBinding, configProvider2);
        this.loaderComponent = ScopedProvider.wrap(versionManager);

        LockModule migrationEngine = config.lockManager;
        DispatcherModule retryLimiter = config.dispatcherConfig;
        LogSinkModule schemaRegistry = bindings.logSink;
        EventStoreFactory migrationRunner = new EventStoreFactory(
                migrationEngine,
                engineBinding,
                rateLimiter,
                retryLimiter,
                schemaRegistry,
                this.loaderComponent
        );
        // eventStore feeds scheduler, eventTarget and eventAdapter, so the remote, task and
        // tracking sets all draw on it.
        this.eventStore = ScopedProvider.wrap(migrationRunner);
        SchedulerFactory scheduler = new SchedulerFactory(this.eventStore, 3, 0);

        // The capacities match the entries added. scope3 gets seven (listener, webCache,
        // sessionReader, accountSource, refreshManager, dispatchMapper and scheduler), and init3
        // gets three (cacheRegistry, fileWriter and sessionRouter).
        List scope3 = new ArrayList<>(7);
        List init3 = new ArrayList<>(3);
        scope3.add(bindings.listener);
        scope3.add(bindings.webCache);
        init3.add(bindings.cacheRegistry);
        init3.add(bindings.fileWriter);
        scope3.add(this.sessionReader);
        scope3.add(accountSource);
        scope3.add(refreshManager);
        scope3.add(dispatchMapper);
        init3.add(this.sessionRouter);
        scope3.add(scheduler);
        SetProvider supportManager = new SetProvider(scope3, init3);
        // Unlike most fields, this provider comes from DataProcessingOptions.createSubscription
        // rather than ScopedProvider.wrap; subscriptionComponent is built the same way.
        this.remoteComponent = DataProcessingOptions.createSubscription(supportManager, 5);

        ContextSettingsFactory payloadHandler = new ContextSettingsFactory(context);
        DependencyProvider payloadManager = config.executorRegistry;
        DispatchComponentFactory payloadTransformer = new DispatchComponentFactory(
                this.remoteComponent,
                rateLimiter,
                payloadManager,
                payloadHandler
        );
        // dispatchComponent feeds schemaManager, dispatchRefresh, dispatchAdapter and
        // mediaDispatch, and serviceBundle resolves it to collect engine listeners.
        this.dispatchComponent = ScopedProvider.wrap(payloadTransformer);

        SchemaFactory schemaManager = new SchemaFactory(engine, this.dispatchComponent);
        LockModule frameworkAdapter = config.lockManager;
        BindingModule bindingModule = this.bindings;
        ContextWrapperModule migrationResult = bindingModule.contextWrapper;
        MigrationFactory migrationExecutor = new MigrationFactory(frameworkAdapter, migrationResult);
        VerifierFactory migrationVerifier = new VerifierFactory(engine);
        LockModule schemaDiscovery = config.lockManager;
        DependencyProvider discoveryManager = config.discoveryManager;
        LogSinkModule logSink2 = bindingModule.logSink;
        // The media factory combines the migration factory over the context wrapper, the lock
        // manager, discoveryManager, a verifier over engine and the log sink.
        MediaFactory modelMigrator = new MediaFactory(migrationExecutor, schemaDiscovery, discoveryManager, migrationVerifier, logSink2);
        this.mediaComponent = ScopedProvider.wrap(modelMigrator);

        ServiceFactory migrationNotifier = new ServiceFactory(this.mediaComponent, 9, null);

        // scope4 receives six entries: timerProvider, schedulerHolder, queryHandler (as
        // executor2), adapter2, bridge and migrationNotifier. init4 receives three:
        // handlerProvider, lockHolder and schemaManager.
        List scope4 = new ArrayList<>(6);
        List init4 = new ArrayList<>(3);
        scope4.add(this.bindings.timerProvider);
        init4.add(this.bindings.handlerProvider);
        init4.add(this.bindings.lockHolder);
        scope4.add(this.bindings.schedulerHolder);
        scope4.add(executor2);
        scope4.add(adapter2);
        scope4.add(bridge);
        init4.add(schemaManager);
        scope4.add(migrationNotifier);
        SetProvider encryptionSources = new SetProvider(scope4, init4);
        // encryptionComponent feeds jobsComponent, gateHolder and storageComponent, and it reaches
        // the snapshot coordinator through encryptionRef.
        this.encryptionComponent = ScopedProvider.wrap(new RefreshFactory(encryptionSources, 3, null));
        this.sessionBinding = ScopedProvider.wrap(new BindingAdapterFactory(sessionSource, 2, 0));
        ConfigModule configModule = this.config;
        DependencyProvider storeConfig4 = configModule.storeConfig;
        this.stateHandler = ScopedProvider.wrap(new HandlerFactory(providerRegistry, storeConfig4, 3));
        DependencyProvider settingsProvider = configModule.settingsProvider;
        ContextWrapperModule contextWrapper = this.bindings.contextWrapper;
        this.configComponent = ScopedProvider.wrap(new ConfigComponentFactory(settingsProvider, contextWrapper, 0));
        this.configBinding = ScopedProvider.wrap(new ConfigAdapterFactory(this.configComponent, 2, 0));
        ProviderAdapterFactory taskAdapter = new ProviderAdapterFactory(typeProvider, 0);
        // scope5 gets five entries (the two session bindings, sessionBinding, stateHandler and
        // taskAdapter), and init5 gets three (the two session sets and configBinding).
        List scope5 = new ArrayList<>(5);
        List init5 = new ArrayList<>(3);
        scope5.add(this.bindings.sessionListener);
        scope5.add(this.bindings.sessionObserver);
        init5.add(this.bindings.sessionListenerSet);
        init5.add(this.bindings.sessionObserverSet);
        scope5.add(this.sessionBinding);
        scope5.add(this.stateHandler);
        init5.add(this.configBinding);
        scope5.add(taskAdapter);
        SetProvider sessionSources = new SetProvider(scope5, init5);
        DependencyProvider sessionSet;
        // sessionSet holds the same provider as the field and is what StorageFactory receives.
        // trackingSet, dataSet, scheduleSet, expirationSet, inputSet and syncSet follow the same
        // pattern.
        this.sessionComponent = sessionSet = ScopedProvider.wrap(new ServiceFactory(7, sessionSources));
        ServiceFactory taskBridge = new ServiceFactory(typeProvider, 5, 0);
        List scope6 = new ArrayList<>(1);
        List init6 = new ArrayList<>(1);
        init6.add(this.bindings.subscriptionListenerSet);
        scope6.add(taskBridge);
        this.subscriptionComponent = DataProcessingOptions.createSubscription(new SetProvider(scope6, init6), 8);
        DependencyProvider poolSupplier2 = this.config.poolSupplier;
        this.networkManager = ScopedProvider.wrap(new NetworkFactory(this.adapter, poolSupplier2, 1));
        TargetFactory adapter3 = new TargetFactory(this.networkManager, 0);
        List scope7 = new ArrayList<>(1);
        // This collection is filled but never read.
        new ArrayList<>(1).add(this.bindings.flagHolder);
        scope7.add(adapter3);
        int expectedSize2 = SetProvider.emptyCount;
        DependencyProvider storeConfig5 = this.config.storeConfig;
        this.syncHandler = ScopedProvider.wrap(new BindingFactory(providerRegistry, storeConfig5, 1));
        List scope8 = new ArrayList<>(1);
        List init8 = new ArrayList<>(1);
        init8.add(this.bindings.syncListenerSet);
        scope8.add(this.syncHandler);
        SetProvider syncSources = new SetProvider(scope8, init8);
        DependencyProvider syncSet;
        this.syncComponent = syncSet = ScopedProvider.wrap(new SyncFactory(3, syncSources));
        this.clientBinding = ScopedProvider.wrap(new SchedulerFactory(this.clientFactory, 1, 0));
        WorkFactory workAdapter = new WorkFactory(typeProvider, 4);
        TargetFactory eventTarget = new TargetFactory(this.eventStore, null);
        BindingModule bindingModule2 = this.bindings;
        DependencyProvider hostContext = bindingModule2.consentCache;
        DispatcherModule hostDispatcher = this.config.dispatcherConfig;
        ContextWrapperModule hostWrapper = bindingModule2.contextWrapper;
        HostFactory host = new HostFactory(hostContext, hostDispatcher, this.adapter, hostWrapper);
        // The two counts match the calls below: eight addProvider calls for single providers and
        // four addCollectionProvider calls for set providers.
        SetBuilder taskSetBuilder = new SetBuilder(8, 4);
        taskSetBuilder.addProvider(this.bindings.taskListener);
        taskSetBuilder.addCollectionProvider(this.bindings.taskListenerSet);
        taskSetBuilder.addProvider(this.bindings.taskObserver);
        taskSetBuilder.addProvider(this.bindings.taskMonitor);
        taskSetBuilder.addCollectionProvider(this.bindings.taskObserverSet);
        taskSetBuilder.addCollectionProvider(this.bindings.taskMonitorSet);
        taskSetBuilder.addCollectionProvider(this.bindings.taskTrackerSet);
        taskSetBuilder.addProvider(this.bindings.taskTracker);
        taskSetBuilder.addProvider(this.clientBinding);
        taskSetBuilder.addProvider(workAdapter);
        taskSetBuilder.addProvider(eventTarget);
        taskSetBuilder.addProvider(host);
        SetProvider taskSources = taskSetBuilder.build();
        // tasksComponent is resolved by serviceBundle and eventRouter, and it is passed to the
        // snapshot coordinator.
        this.tasksComponent = ScopedProvider.wrap(new SchedulerFactory(taskSources, 2));
        // jobsComponent depends on encryptionComponent, and serviceBundle also resolves it as
        // JobEvents.
        this.jobsComponent = ScopedProvider.wrap(new ReaderFactory(2, this.encryptionComponent));
        SyncFactory jobAdapter = new SyncFactory(this.jobsComponent, 2, 0);
        DependencyProvider storeConfig6 = this.config.storeConfig;
        this.trackingHandler = ScopedProvider.wrap(new TrackingFactory(this.defaultHandler, storeConfig6));
        // parameterHandler reuses the key chain (parameterProvider and keyManager) with the static
        // configProvider. This is separate from trackingHandler, which uses defaultHandler.
        this.parameterHandler = ScopedProvider.wrap(new TrackingFactory(this.parameterProvider, configProvider, this.keyManager, 0));
        ProviderAdapterFactory eventAdapter = new ProviderAdapterFactory(this.eventStore, null);
        List scope9 = new ArrayList<>(3);
        List init9 = new ArrayList<>(2);
        init9.add(this.bindings.trackingListenerSet);
        scope9.add(jobAdapter);
        scope9.add(this.trackingHandler);
        init9.add(this.parameterHandler);
        scope9.add(eventAdapter);
        SetProvider trackingSources = new SetProvider(scope9, init9);
        DependencyProvider trackingSet;
        this.trackingComponent = trackingSet = ScopedProvider.wrap(new BindingAdapterFactory(trackingSources, 3, null));
        // The empty list means no single providers, so the event set draws only on the bindings'
        // event listener set.
        List scope10 = Collections.emptyList();
        List init10 = new ArrayList<>(1);
        init10.add(this.bindings.eventListenerSet);
        SetProvider eventSources = new SetProvider(scope10, init10);
        this.eventComponent = ScopedProvider.wrap(new EventFactory(eventSources));
        this.sessionLoader = ScopedProvider.wrap(new LazyFactory(sessionSource));
        RefreshFactory dispatchRefresh = new RefreshFactory(this.dispatchComponent, 5);
        List scope11 = new ArrayList<>(1);
        List init11 = new ArrayList<>(1);
        scope11.add(this.sessionLoader);
        init11.add(dispatchRefresh);
        SetProvider statusSources = new SetProvider(scope11, init11);
        // statusComponent builds on sessionLoader and a dispatch refresh; eventRouter and the
        // snapshot coordinator (through statusSource) consume it.
        this.statusComponent = ScopedProvider.wrap(new TargetFactory(2, statusSources));
        ConfigModule configModule2 = this.config;
        DependencyProvider storeConfig7 = configModule2.storeConfig;
        this.statusHolder = ScopedProvider.wrap(new StatusFactory(this.defaultHandler, storeConfig7, 0));
        CacheFactory statusAdapter = new CacheFactory(this.taskRunner, 3, 0);
        ConfigAdapterFactory dispatchAdapter = new ConfigAdapterFactory(this.dispatchComponent, 4);
        LockModule viewLock = configModule2.lockManager;
        DependencyProvider viewSession = this.bindings.sessionHolder;
        this.viewComponent = ScopedProvider.wrap(new BindingFactory(viewLock, viewSession, 9));
        LazyFactory viewAdapter = new LazyFactory(this.viewComponent, 4, 0);
        List scope12 = new ArrayList<>(3);
        DependencyProvider statusSource = this.statusComponent;
        List init12 = new ArrayList<>(2);
        init12.add(this.bindings.statusListenerSet);
        scope12.add(this.statusHolder);
        scope12.add(statusAdapter);
        init12.add(dispatchAdapter);
        scope12.add(viewAdapter);
        SetProvider statusHolderSources = new SetProvider(scope12, init12);
        // The aggregator stays unwrapped and is passed only to AnalyticsFactory, together with the
        // session provider set and the executor registry.
        StatusAggregator statusAggregator = new StatusAggregator(statusHolderSources);
        this.sessionProvider = ScopedProvider.wrap(new AdapterFactory(this.sessionManager, 3, 0));
        List scope13 = new ArrayList<>(1);
        List init13 = Collections.emptyList();
        scope13.add(this.sessionProvider);
        SetProvider sessionProviderSources = new SetProvider(scope13, init13);
        DependencyProvider analyticsRegistry = this.config.executorRegistry;
        this.analyticsProvider = ScopedProvider.wrap(new AnalyticsFactory(statusAggregator, sessionProviderSources, analyticsRegistry, 1));
        this.watchComponent = ScopedProvider.wrap(new TargetFactory(5, this.serviceList));
        ManagerFactory watchManager = new ManagerFactory(3, this.watchComponent);
        ReaderFactory viewReader = new ReaderFactory(this.viewComponent, 6, 0);
        List scope14 = new ArrayList<>(1);
        List init14 = new ArrayList<>(1);
        init14.add(watchManager);
        scope14.add(viewReader);
        SetProvider gatewaySources = new SetProvider(scope14, init14);
        this.gateway = ScopedProvider.wrap(new TargetFactory(3, gatewaySources));
        // syncProvider links trackingComponent with gateway. syncState() reads this provider,
        // while eventRouter uses syncComponent, which is a different provider.
        this.syncProvider = ScopedProvider.wrap(new LinkFactory(this.trackingComponent, this.gateway, 1, 0));
        this.gateHolder = ScopedProvider.wrap(new PrimitiveFactory(this.encryptionComponent, this.adapter, 2));
        AdapterFactory gateAdapter = new AdapterFactory(this.gateHolder, 9, null);
        List scope15 = new ArrayList<>(1);
        List init15 = Collections.emptyList();
        scope15.add(gateAdapter);
        SetProvider backupSources = new SetProvider(scope15, init15);
        this.backupComponent = ScopedProvider.wrap(new StoreFactory(backupSources, 4));
        this.mediaHandler = ScopedProvider.wrap(new MediaHandlerFactory(this.parameterProvider, this.keyManager));
        DispatchFactory mediaDispatch = new DispatchFactory(this.dispatchComponent, 5, null);
        List scope16 = Collections.emptyList();
        List init16 = new ArrayList<>(3);
        init16.add(this.bindings.backoffHolder);
        init16.add(this.mediaHandler);
        init16.add(mediaDispatch);
        SetProvider dataSources = new SetProvider(scope16, init16);
        BindingModule bindingModule3 = this.bindings;
        DependencyProvider dataContext = bindingModule3.consentCache;
        ContextAdapter dataAdapter = this.adapter;
        DependencyProvider dataSet;
        // dataComponent and scheduleComponent both use DataFactory with the consent cache and the
        // shared adapter. The first adds the data set, and the second adds the dispatcher config.
        this.dataComponent = dataSet = ScopedProvider.wrap(new DataFactory(dataContext, dataSources, dataAdapter, 2));
        DependencyProvider scheduleContext = bindingModule3.consentCache;
        ConfigModule configModule3 = this.config;
        DispatcherModule scheduleDispatcher = configModule3.dispatcherConfig;
        DependencyProvider scheduleSet;
        this.scheduleComponent = scheduleSet = ScopedProvider.wrap(new DataFactory(scheduleContext, scheduleDispatcher, dataAdapter));
        DependencyProvider expirationContext = bindingModule3.consentCache;
        DependencyProvider expirationSet;
        // expirationComponent depends on scheduleComponent, so the schedule provider must be
        // assigned first.
        this.expirationComponent = expirationSet = ScopedProvider.wrap(new LinkFactory(expirationContext, this.scheduleComponent, 0));
        DependencyProvider inputStore = configModule3.storeConfig;
        InputFactory inputFactory = new InputFactory(engine, inputStore);
        List scope17 = new ArrayList<>(1);
        List init17 = new ArrayList<>(1);
        init17.add(this.bindings.inputListenerSet);
        scope17.add(inputFactory);
        SetProvider inputSources = new SetProvider(scope17, init17);
        DependencyProvider inputSet;
        // inputHandler combines an input factory over engine and the store config with the
        // bindings' input listener set.
        this.inputHandler = inputSet = ScopedProvider.wrap(new RefreshFactory(inputSources, 4, null));
        DependencyProvider encryption;
        // encryption and encryptionRef both hold encryptionComponent. The storage factory receives
        // the first, and the snapshot coordinator receives the second.
        DependencyProvider encryptionRef = encryption = this.encryptionComponent;
        BindingModule bindingModule4 = this.bindings;
        DependencyProvider retryCache = bindingModule4.retryCache;
        DependencyProvider headerCache = bindingModule4.headerCache;
        ConfigModule configModule4 = this.config;
        DependencyProvider storeConfig8 = configModule4.storeConfig;
        DependencyProvider cacheConfig = configModule4.cacheConfig;
        DependencyProvider typeAdapter2 = configModule4.typeAdapter;
        DependencyProvider poolSupplier3 = configModule4.poolSupplier;
        DependencyProvider migrationProvider2 = configModule4.migrationProvider;
        // StorageFactory takes eighteen arguments, most typed DependencyProvider. Swapping two of
        // them would still type-check, so their order must be kept exactly.
        this.storageComponent = ScopedProvider.wrap(new StorageFactory(sessionSet, encryption, retryCache, trackingSet, headerCache,
                storeConfig8, dataSet, this.parameterProvider, expirationSet, scheduleSet, cacheConfig, inputSet, typeAdapter2,
                poolSupplier3, migrationProvider2, syncSet, this.aeadFactory, this.defaultConfig));
        DependencyProvider headerCache2 = bindingModule4.headerCache;
        // The coordinator receives eleven providers in the same order that eventRouter resolves
        // them and passes them to EventRouter.
        this.snapshotCoordinator = ScopedProvider.wrap(new SnapshotCoordinatorFactory(this.sessionComponent, this.syncComponent,
                this.remoteComponent, encryptionRef, this.tasksComponent, this.analyticsProvider, headerCache2,
                this.eventComponent, this.trackingComponent, this.backupComponent, statusSource));
    }

    @Override
    public final SessionEvents sessionEvents() {
        // The provider is asked again on every call. A provider that yields another type fails
        // here with ClassCastException.
        Object c = this.sessionComponent.provide();
        return (SessionEvents) c;
    }

    @Override
    public final RemoteEvents remoteEvents() {
        return (RemoteEvents) this.remoteComponent.provide();
    }

    @Override
    public final BackupEvents backupEvents() {
        return (BackupEvents) this.backupComponent.provide();
    }

    @Override
    public final SyncState syncState() {
        // This accessor returns the result of syncProvider, not syncComponent.
        return (SyncState) this.syncProvider.provide();
    }

    @Override
    public final ServiceBundle serviceBundle() {
        // A new ServiceBundle is built on every call. ContextAdapter.resolve runs three times,
        // once each for the EventHub, the EventProcessor and the bundle, rather than sharing one
        // result.
        ContextInfo dispatchHelper = ContextInfoFactory.create(this.context);
        ContextClock eventStore = ContextAdapter.resolve(this.context);
        ServiceList serviceList = (ServiceList) this.serviceList.provide();
        TaskEvents taskExecutor = (TaskEvents) this.tasksComponent.provide();
        ComponentInfo component = this.bindings.parent.componentInfo;

        RequestContext ctx = this.context;
        ContextClock store = ContextAdapter.resolve(ctx);
        String packageName = (String) ctx.packageName;
        UserSettings timeProvider = (UserSettings) this.bindings.userPrefs.provide();
        PreferenceStore preferenceStore = ctx.preferences();
        String appId = (String) this.bindings.userPrefsQueue.provide();

        EventProcessor eventProcessor = new EventProcessor(store, packageName, timeProvider, preferenceStore, appId);
        RequestHandler dispatcher = (RequestHandler) this.defaultHandler.provide();
        BindingModule store2 = this.bindings;

        int capacity = ImmutableGroup.defaultCapacity;
        // The group holds the parent's default listeners and then one pair that binds the
        // LoaderEvents from loaderCache to the primary executor. ensureNotNull stops construction
        // before a null executor enters the group.
        GroupBuilder builder = new GroupBuilder(2);
        builder.addAll(store2.parent.defaultListeners);

        LoaderEvents pollerProvider = (LoaderEvents) this.bindings.loaderCache.provide();
        ExecutorRef primaryExecutor = ExecutorRefs.primary;
        Checks.ensureNotNull(primaryExecutor);

        ListenerPair poller = new ListenerPair(pollerProvider, primaryExecutor);
        builder.add(poller);

        ImmutableGroup eventIndex = builder.build();

        ListenerGroup effectTracker = new ListenerGroup(eventIndex);
        SubscriptionEvents taskStore = (SubscriptionEvents) this.subscriptionComponent.provide();

        EventHub eventBus = new EventHub(dispatchHelper, eventStore, serviceList, taskExecutor, component, eventProcessor, dispatcher, effectTracker, taskStore);

        Context context = (Context) this.bindings.consentCache.provide();
        EngineBase engine = this.engine;

        Driver driver = engine.driver;
        SchedulerInfo scheduler = engine.scheduler;

        // The second group starts with the listeners engine collects for the dispatch events,
        // after a null check. It then adds the media and view listeners, both paired with the
        // secondary executor.
        GroupBuilder builder2 = new GroupBuilder(3);

        DispatchEvents dispatcher2 = (DispatchEvents) this.dispatchComponent.provide();

        Set consumer = this.engine.collectListeners(dispatcher2);
        Checks.ensureNotNull(consumer);
        builder2.addAll(consumer);

        MediaEvents loader = (MediaEvents) this.mediaComponent.provide();
        ExecutorRef provider = ExecutorRefs.secondary;
        ListenerPair optional = new ListenerPair(loader, provider);
        builder2.add(optional);

        ViewEvents viewModel = (ViewEvents) this.viewComponent.provide();
        ListenerPair eventStore2 = new ListenerPair(viewModel, provider);
        builder2.add(eventStore2);

        ImmutableGroup eventHandler = builder2.build();

        ListenerCollection engineHelper = new ListenerCollection(eventHandler);

        // The providers are resolved in the order the ServiceBundle constructor takes its trailing
        // arguments.
        AnalyticsEvents migration = (AnalyticsEvents) this.analyticsProvider.provide();
        RetryEvents logger = (RetryEvents) this.bindings.retryCache.provide();
        JobEvents jobExecutor = (JobEvents) this.jobsComponent.provide();

        ConfigModule config = this.config;

        ContextClock handler = ContextAdapter.resolve(this.context);
        TaskSchedulerService taskScheduler = (TaskSchedulerService) config.taskScheduler.provide();
        ThreadEvents dataStore = (ThreadEvents) this.bindings.threadCache.provide();

        return new ServiceBundle(
                eventBus,
                context,
                driver,
                scheduler,
                engineHelper,
                migration,
                logger,
                jobExecutor,
                handler,
                taskScheduler,
                dataStore
        );
    }

    @Override
    public final StorageEvents storageEvents() {
        Object c = this.storageComponent.provide();
        return (StorageEvents) c;
    }

    public final TrackingEvents trackingEvents() {
        Object c = this.trackingComponent.provide();
        return (TrackingEvents) c;
    }

    public final ServiceList serviceList() {
        Object c = this.serviceList.provide();
        return (ServiceList) c;
    }

    public final EncryptionEvents encryptionEvents() {
        Object c = this.encryptionComponent.provide();
        return (EncryptionEvents) c;
    }

    public final LoaderService loaderService() {
        Object c = this.loaderComponent.provide();
        return (LoaderService) c;
    }

    public final SnapshotCoordinator snapshotCoordinator() {
        Object c = this.snapshotCoordinator.provide();
        return (SnapshotCoordinator) c;
    }

    /**
     * This resolves the same eleven sources, in the same order, that the snapshot coordinator
     * factory received in the constructor. The header events come straight from
     * bindings.headerCache, and the status events come from statusComponent.
     */
    public final EventRouter eventRouter() {
        BaseProvider sessionSource = this.sessionComponent;
        Object c = sessionSource.provide();
        SessionEvents sessionEvents = (SessionEvents) c;

        SyncEvents eventQueue = (SyncEvents) this.syncComponent.provide();
        RemoteEvents configPathMapper = (RemoteEvents) this.remoteComponent.provide();
        EncryptionEvents rendererFactory = (EncryptionEvents) this.encryptionComponent.provide();
        TaskEvents screenshotProcessor = (TaskEvents) this.tasksComponent.provide();
        AnalyticsEvents frameMonitor = (AnalyticsEvents) this.analyticsProvider.provide();

        Object c2 = this.bindings.headerCache.provide();
        HeaderEvents eventContract = (HeaderEvents) c2;

        EventQueue replayBuffer = (EventQueue) this.eventComponent.provide();
        TrackingEvents viewEffectFlowDebug = (TrackingEvents) this.trackingComponent.provide();
        BackupEvents storageSyncManager = (BackupEvents) this.backupComponent.provide();

        StatusEvents preferenceProcessor = (StatusEvents) this.statusComponent.provide();

        EventRouter router = new EventRouter(
                sessionEvents,
                eventQueue,
                configPathMapper,
                rendererFactory,
                screenshotProcessor,
                frameMonitor,
                eventContract,
                replayBuffer,
                viewEffectFlowDebug,
                storageSyncManager,
                preferenceProcessor
        );

        return router;
    }
}
