/*
 * Builds an object graph from the shared AppComponent plus a context, a config, a consent
 * repository and several optional modules, storing most results as providers wrapped with
 * Memoizer.memoize in public fields. The constructor first sets baseComponent and
 * applicationContext, then calls initDependencies, which fills the non-final fields: signals,
 * HTTP, consent client, log tag, ad state, event bus, load state and stage tracking. The rest of
 * the constructor reads those fields to build listener sets, string-keyed handler and renderer
 * maps, and chains of tasks. These chains meet in renderPipelineProvider, while a hub set ending
 * in the ad request listener feeds globalComponentProvider. renderPipeline() and globalComponent()
 * read those two providers, and mainComponent() builds a child component from baseComponent and
 * this instance.
 */
package app.core2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Final component with three overrides that expose the pipeline, the global component and a child
 * MainComponent. All other state is public fields, assigned either in the constructor body or by
 * initDependencies.
 */
public final class RenderComponent extends AbstractRenderComponent {
    /**
     * The fields from here through stageTaskSet are not final because initDependencies assigns
     * them instead of the constructor body. Each stays null until that call near the start of the
     * constructor, so constructor code may read them only after it.
     */
    public DependencyProvider signalsProvider;
    public AdapterFactory signalsAdapterProvider;
    public ClockFactory clockProvider;
    public DependencyProvider configProvider;
    public DependencyProvider httpProvider;
    public InstanceProvider consentRepositoryProvider;
    public DependencyProvider consentClientProvider;
    public DependencyProvider consentClientListenerProvider;
    /**
     * logTagHolder is the raw binding over the request config, and logTagProvider is a watcher
     * built over it. AdStateFactory, the load state LoaderFactory and ImpressionFactory each take
     * both forms, so both are kept.
     */
    public RequestConfigBinding logTagHolder;
    public DependencyProvider logTagProvider;
    public DependencyProvider adStateProvider;
    public DependencyProvider requestConfigProvider;
    public DependencyProvider adStateConfigProvider;
    public DependencyProvider adStateListenerProvider;
    public DependencyProvider eventBusProvider;
    public ListenerFactory eventBusListener;
    public AdapterFactory requestContextListener;
    public DependencyProvider loadStateProvider;
    public ReaderFactory loadStateListener;
    public DependencyProvider signalsStageProvider;
    public DependencyProvider rendererStageProvider;
    public DependencyProvider stageTrackerProvider;
    /**
     * Built by hand in initDependencies from two individual providers and an empty collection
     * list. StageTasksFactory consumes it right after initDependencies returns.
     */
    public ProviderSet stageTaskSet;
    /**
     * A field initializer runs before the constructor body, so this reference exists from the
     * start. mainComponent hands it to every MainComponent it creates.
     */
    public final RenderComponent selfReference = this;
    /**
     * Each final field from here on must be assigned exactly once in the constructor.
     * baseComponent is set before initDependencies because that method reads it.
     */
    public final AppComponent baseComponent;
    public final RequestContext applicationContext;
    public final DependencyProvider stageTasksProvider;
    public final DependencyProvider stageTasksListenerProvider;
    public final DependencyProvider scheduleProvider;
    public final DependencyProvider requestTimeoutListenerProvider;
    public final DependencyProvider eventDispatcherProvider;
    public final DependencyProvider requestOptionsProvider;
    public final DependencyProvider dispatchOptionsProvider;
    public final DependencyProvider httpSessionProvider;
    public final DependencyProvider sessionProvider;
    public final DependencyProvider measurementProvider;
    public final DependencyProvider networkProvider;
    public final DependencyProvider trackerProvider;
    public final DependencyProvider impressionProvider;
    public final DependencyProvider impressionListenersProvider;
    public final DependencyProvider impressionReporterProvider;
    public final DependencyProvider adRequestProvider;
    public final DependencyProvider adRequestListenerProvider;
    /**
     * Provider behind globalComponent(). It combines the request context with the hub set whose
     * last entry is the ad request listener, and the renderer task also receives it.
     */
    public final DependencyProvider globalComponentProvider;
    public final DependencyProvider contentUrlOptedOutProvider;
    public final DependencyProvider privacyPreservingConsentProvider;
    public final DependencyProvider adConfigProvider;
    public final DependencyProvider rendererSelectorProvider;
    public final DependencyProvider rendererCacheProvider;
    public final DependencyProvider rendererLoaderProvider;
    public final DependencyProvider trackingClientProvider;
    public final DependencyProvider firstPartyWebViewProvider;
    public final DependencyProvider rendererRegistryProvider;
    public final DependencyProvider consentClientLoaderProvider;
    public final DependencyProvider loaderListenersProvider;
    public final DependencyProvider consentClientReporterProvider;
    public final DependencyProvider networkRequestProvider;
    public final DependencyProvider networkRequestListenerProvider;
    public final DependencyProvider appStateListenerProvider;
    public final DependencyProvider adStateConfigListenerProvider;
    public final DependencyProvider sessionMetricsListenerProvider;
    public final DependencyProvider appEventProvider;
    public final DependencyProvider appEventListenerProvider;
    /**
     * Provider behind renderPipeline(). It is the widest consumer in the constructor, taking the
     * process task, the command handler registry, the renderer task, the loader listeners, the ad
     * manager and the network listener task.
     */
    public final DependencyProvider renderPipelineProvider;
    public final SettingFactory eventBusBinding;
    public final DefaultBinding defaultBinding;
    public final BindingFactory sessionBinding;
    public final RecorderFactory eventBusRecorder;
    public final MonitorFactory contextBinding;
    public final DependencyProvider signalsDefaultsProvider;
    public final WatcherFactory signalsDefaultsBinding;
    public final ConfigSnapshot configBinding;
    public final SnapshotFactory sessionRecorder;
    public final DependencyProvider consentClientStateProvider;
    public final BindingFactory eventBusReader;
    public final SnapshotFactory contextRecorder;
    public final adapters.ContextAdapter contextAdapter;
    public final AdapterFactory sessionAdapter;
    public final DependencyProvider consentClientStatusProvider;
    public final AdapterFactory eventBusAdapter;
    public final ReaderFactory contextReader;
    public final ValueFactory defaultValueBinding;
    public final FlagFactory defaultFlagBinding;
    public final ListenerFactory contextListenerBinding;
    public final DependencyProvider sessionStateProvider;
    public final DependencyProvider impressionStateProvider;
    public final DependencyProvider consentClientSnapshotProvider;
    public final DependencyProvider adStateSnapshotProvider;
    public final RenderBundleBinding renderBundleBinding;
    public final ConfigBindingFactory contextConfigBinding;
    public final StateFactory contextStateBinding;
    public final DependencyProvider adRequestStateProvider;
    public final DependencyProvider eventBusSetProvider;
    public final StatusFactory contextSnapshotBinding;
    public final DefaultRecorder defaultRecorder;
    public final BindingFactory contextEventBinding;
    public final DependencyProvider contextSetProvider;
    public final DefaultAdapter defaultAdapter;
    public final FlagFactory defaultOptionBinding;

    public RenderComponent(
            AppComponent appComponent,
            RenderBundle renderBundle,
            RequestContext context,
            RequestConfig config,
            RendererModule consentFactory,
            DisplayModule displayFactory,
            ConsentRepository consentRepository,
            DeviceInfoModule deviceInfoFactory) {
        // Both fields must be set before initDependencies runs. It reads this.baseComponent, and a
        // null there would throw NullPointerException on its first appComponent.contextFactory
        // access.
        this.baseComponent = appComponent;
        this.applicationContext = context;
        // Fills every non-final field. Each later read of this.adStateProvider,
        // this.eventBusProvider, this.logTagHolder and similar fields in this constructor depends
        // on this call having already run.
        initDependencies(context, config, consentRepository);
        DependencyProvider adState = this.adStateProvider;
        ProviderSet stageTasks = this.stageTaskSet;
        DependencyProvider httpClient = appComponent.httpClientProvider;
        // Stage tasks combine the ad state and stageTaskSet from initDependencies with the
        // application-wide HTTP client provider. The collector on the following step wraps this
        // field, so it must be assigned first.
        stageTasksProvider = Memoizer.memoize(new StageTasksFactory(adState, stageTasks, httpClient, 2));
        // One ContentFlags singleton that is read again later by the content channel and by the
        // content factory.
        ContentFlags contentFlags = ContentFlagsHolder.INSTANCE;
        stageTasksListenerProvider = Memoizer.memoize(new CollectorFactory(stageTasksProvider));
        DependencyProvider eventBus = this.eventBusProvider;
        // Snapshot over the event bus, contributed as a collection with addAll to the dispatch set
        // below.
        SnapshotFactory eventBusSnapshot = new SnapshotFactory(eventBus);
        // Must be assigned before the timeout task reads it. The same provider later reaches
        // AdRequestTask and the Network renderer through the local alias schedule.
        scheduleProvider = Memoizer.memoize(scheduling.ScheduleDefaults.INSTANCE);
        ContextFactory contextFactory = appComponent.contextFactory;
        ContextTask contextTask = new ContextTask(contextFactory);
        DependencyProvider configStore = appComponent.configStoreProvider;
        // Kept as a local because AdRequestTask later reuses this same ConfigTask object, so the
        // timeout chain and the ad request share it.
        ConfigTask configTask = new ConfigTask(contextTask, configStore);
        Environment environment = appComponent.environment;
        FlagsTask flagsTask = new FlagsTask(configTask, environment);
        TimeoutTask timeoutTask = new TimeoutTask(scheduleProvider, flagsTask);
        // The chain runs context, then config, then flags, then timeout. The timeout watcher is
        // stored in a field and also joins the dispatch set.
        requestTimeoutListenerProvider = Memoizer.memoize(new WatcherFactory(timeoutTask, 9, 0));
        // The arguments equal the calls that follow: two add calls for single providers and two
        // addAll calls for collection contributors. Every ProviderSet.builder in this class keeps
        // the same correspondence (38 and 2, 5 and 2, 8 and 2, and so on), so the arguments change
        // whenever an entry is added or removed.
        ProviderSetBuilder dispatchSetBuilder = ProviderSet.builder(2, 2);
        dispatchSetBuilder.addAll(this.stageTrackerProvider);
        dispatchSetBuilder.add(stageTasksListenerProvider);
        dispatchSetBuilder.addAll(eventBusSnapshot);
        dispatchSetBuilder.add(requestTimeoutListenerProvider);
        ProviderSet dispatchSet = dispatchSetBuilder.build();
        // The four dispatch contributions become one DispatchTask. DispatcherFactory binds that
        // task to the app executor to form eventDispatcherProvider.
        DispatchTask dispatchTask = new DispatchTask(dispatchSet);
        DependencyProvider executor = appComponent.executorProvider;
        // This dispatcher reaches the ad manager, three renderer factories, the renderer task and
        // the pipeline, through the aliases eventDispatcher and dispatcherRef.
        eventDispatcherProvider = Memoizer.memoize(new DispatcherFactory(executor, dispatchTask));
        ContextFactory optionsContext = appComponent.contextFactory;
        requestOptionsProvider = Memoizer.memoize(new OptionsFactory(config, optionsContext));
        // Depends on both the dispatcher and the options providers assigned just above, so it must
        // stay after them.
        dispatchOptionsProvider = Memoizer.memoize(new DispatchFactory(eventDispatcherProvider, requestOptionsProvider, 2));
        DependencyProvider stateStore = appComponent.stateStoreProvider;
        RequestConfigBinding logTag = this.logTagHolder;
        ContextFactory stateContext = appComponent.contextFactory;
        DependencyProvider stateConfig = appComponent.stateConfigProvider;
        // StateTask reads logTagHolder from initDependencies. Wrapped by the LinkFactory on the
        // next step, it becomes the first of the forty contributions to the listener set.
        StateTask stateTask = new StateTask(stateStore, logTag, stateContext, stateConfig);
        DependencyProvider stateExecutor = appComponent.executorProvider;
        LinkFactory stateLink = new LinkFactory(stateTask, stateExecutor, 2);
        // A single-entry feature set. FeatureTask and the later feature collector both reuse
        // featureSet, and defaultFeature also goes to the config feature task, NetworkInfoTask and
        // ProcessTask.
        ProviderSetBuilder featureSetBuilder = ProviderSet.builder(1, 0);
        FeatureFactory defaultFeature = features.FeatureDefaults.INSTANCE;
        featureSetBuilder.add(defaultFeature);
        ProviderSet featureSet = featureSetBuilder.build();
        ContextFactory sharedContext = appComponent.contextFactory;
        FeatureTask featureTask = new FeatureTask(sharedContext, featureSet);
        DependencyProvider sharedExecutor = appComponent.executorProvider;
        ParserFactory featureParser = new ParserFactory(featureTask, sharedExecutor, 3);
        DependencyProvider networkState = appComponent.networkStateProvider;
        DependencyProvider networkConfig = appComponent.networkConfigProvider;
        DependencyProvider networkCache = appComponent.networkCacheProvider;
        // Local alias of scheduleProvider, later passed to AdRequestTask and to the Network
        // renderer.
        DependencyProvider schedule = scheduleProvider;
        NetworkTask networkTask = new NetworkTask(networkState, networkConfig, networkCache);
        ProcessorFactory networkProcessor = new ProcessorFactory(networkTask, sharedExecutor, 3);
        ContextCheckTask contextCheckTask = new ContextCheckTask(sharedContext);
        ValidatorFactory contextValidator = new ValidatorFactory(contextCheckTask, sharedExecutor, 8);
        ClickModule clickModule = appComponent.clickModule;
        DependencyProvider click = appComponent.clickProvider;
        DependencyProvider sharedStore = appComponent.sharedStoreProvider;
        // Aliases captured here and passed to AdManagerFactory much further down, together with
        // the gesture task and the impression reporter.
        DependencyProvider dispatchOptions = dispatchOptionsProvider;
        DependencyProvider eventDispatcher = eventDispatcherProvider;
        // The click module is cast to DependencyProvider to fit the LoaderFactory parameter. The
        // cast throws ClassCastException if the module object does not implement that type.
        LoaderFactory clickLoader = new LoaderFactory((DependencyProvider) clickModule, click, sharedStore, 3);
        MediationModule mediationModule = appComponent.mediationModule;
        DependencyProvider mediation = appComponent.mediationProvider;
        // storeRef and executorRef are assigned inside the MediationFactory argument list to
        // sharedStore and sharedExecutor. The impression and extension factories below reuse them,
        // so all three get the same store and executor.
        DependencyProvider storeRef;
        DependencyProvider executorRef;
        adapters.MediationFactory mediationBinding = new adapters.MediationFactory(mediationModule, mediation, storeRef = sharedStore, executorRef = sharedExecutor, 2);
        ImpressionModule impressionModule = appComponent.impressionModule;
        DependencyProvider impressionSource = appComponent.impressionProvider;
        ImpressionFactory impressionBinding = new ImpressionFactory(impressionModule, impressionSource, storeRef, executorRef, 2);
        DependencyProvider dispatchStateStore = appComponent.stateStoreProvider;
        DispatchFactory stateDispatch = new DispatchFactory(dispatchStateStore, sharedExecutor, 3);
        CacheModule cacheModule = appComponent.cacheModule;
        DependencyProvider cache = appComponent.cacheProvider;
        // Takes the store and executor directly rather than through the aliases; they hold the
        // same values.
        CacheFactory cacheBinding = new CacheFactory(cacheModule, cache, sharedStore, sharedExecutor);
        DependencyProvider eventStore = appComponent.eventStoreProvider;
        EventBusFactory eventStoreBus = new EventBusFactory(eventStore, sharedExecutor, 3);
        FeatureFactory extensionFeature = appComponent.extensionFeature;
        DependencyProvider extension = appComponent.extensionProvider;
        ExtensionFactory extensionBinding = new ExtensionFactory(extensionFeature, extension, storeRef, executorRef, 2);
        DependencyProvider connection = appComponent.connectionProvider;
        ConnectionTask connectionTask = new ConnectionTask(connection, sharedContext);
        ScheduleFactory connectionSchedule = new ScheduleFactory(connectionTask, sharedExecutor, 2);
        new ValueFactory(4, 0);
        HandlerFactory executorHandler = new HandlerFactory(sharedExecutor, 11, null);
        DependencyProvider storage = appComponent.storageProvider;
        StorageTask storageTask = new StorageTask(storage);
        ProcessorFactory storageProcessor = new ProcessorFactory(storageTask, sharedExecutor, 4);
        ScheduleModule scheduleModule = appComponent.scheduleModule;
        DependencyProvider scheduleSource = appComponent.scheduleSourceProvider;
        // ScheduleTask is added to the listener set directly, without an executor wrapper, like
        // DeliveryTask and SessionTask.
        ScheduleTask scheduleTask = new ScheduleTask(scheduleModule, scheduleSource, sharedStore, sharedExecutor);
        DeviceTask deviceTask = new DeviceTask(sharedContext);
        DispatcherFactory deviceDispatcher = new DispatcherFactory(deviceTask, sharedExecutor, 3);
        // deviceInfoFactory is wrapped with ofNullable, the same call this class later makes with
        // a literal null. The task therefore receives an InstanceProvider rather than the module
        // itself.
        InstanceProvider deviceInfoInstance = InstanceProvider.ofNullable(deviceInfoFactory);
        DeviceInfoTask deviceInfoTask = new DeviceInfoTask(deviceInfoInstance);
        DependencyProvider taskExecutor = appComponent.executorProvider;
        DispatcherFactory deviceInfoDispatcher = new DispatcherFactory(deviceInfoTask, taskExecutor, 2);
        DependencyProvider featureConfig = appComponent.featureConfigProvider;
        // logTagHolder under a new local name, passed to eleven consumers between here and the
        // listener set: config feature, config check, config network, flags config, HTTP session,
        // session, HTTP link, content channel, measurement, network info and content.
        RequestConfigBinding requestLogTag = this.logTagHolder;
        ConfigFeatureTask configFeatureTask = new ConfigFeatureTask(featureConfig, requestLogTag, defaultFeature);
        GatewayFactory configFeatureGateway = new GatewayFactory(configFeatureTask, taskExecutor, 4, 0);
        new FeatureFactory(4, 0);
        TrackerFactory executorTracker = new TrackerFactory(taskExecutor, 6);
        DependencyProvider userAgent = appComponent.userAgentProvider;
        UserAgentTask userAgentTask = new UserAgentTask(userAgent);
        BridgeFactory userAgentBridge = new BridgeFactory(userAgentTask, taskExecutor, 2);
        ConfigCheckTask configCheckTask = new ConfigCheckTask(requestLogTag);
        RelayFactory configCheckRelay = new RelayFactory(configCheckTask, taskExecutor, 5);
        DependencyProvider networkSettings = appComponent.networkSettingsProvider;
        ConfigNetworkTask configNetworkTask = new ConfigNetworkTask(requestLogTag, networkSettings);
        BridgeFactory configNetworkBridge = new BridgeFactory(configNetworkTask, taskExecutor, 1);
        ConnectorModule connectorModule = appComponent.connectorModule;
        DependencyProvider connector = appComponent.connectorProvider;
        DependencyProvider moduleStore = appComponent.sharedStoreProvider;
        // The connector factory takes the shared store but no executor, unlike most contributions
        // around it.
        ConnectorFactory connectorBinding = new ConnectorFactory(connectorModule, connector, moduleStore, 3);
        ContextFactory moduleContext = appComponent.contextFactory;
        DeviceInfo deviceInfo = appComponent.deviceInfo;
        FlagsConfigTask flagsConfigTask = new FlagsConfigTask(moduleContext, requestLogTag, deviceInfo);
        SignalsFactory flagsConfigSignals = new SignalsFactory(flagsConfigTask, taskExecutor, 2);
        PluginModule pluginModule = appComponent.pluginModule;
        DependencyProvider plugin = appComponent.pluginProvider;
        PluginFactory pluginBinding = new PluginFactory(pluginModule, plugin, moduleStore, taskExecutor, 1);
        ContextSignalTask contextSignalTask = new ContextSignalTask(moduleContext);
        // The context signal client is contributed with addAll, one of only two collection
        // contributions in the listener set.
        ClientFactory contextSignalClient = new ClientFactory(contextSignalTask, moduleContext, 5);
        DeliveryModule deliveryModule = appComponent.deliveryModule;
        DependencyProvider delivery = appComponent.deliveryProvider;
        DeliveryTask deliveryTask = new DeliveryTask(deliveryModule, delivery, moduleStore, taskExecutor);
        ContextStatusTask contextStatusTask = new ContextStatusTask(moduleContext);
        ParserFactory contextStatusParser = new ParserFactory(contextStatusTask, taskExecutor, 2);
        DependencyProvider sessionHttpClient = appComponent.httpClientProvider;
        FlagsFactory flagsFactory = appComponent.flagsFactory;
        // httpSessionProvider must exist before sessionProvider, which wraps both the raw HTTP
        // client and it.
        httpSessionProvider = Memoizer.memoize(new HttpSessionFactory(sessionHttpClient, flagsFactory, requestLogTag));
        DependencyProvider sessionClient = appComponent.httpClientProvider;
        // sessionProvider later feeds SessionReader and SessionTask, and through the aliases
        // session, sessionRef and sessionSource it also feeds the session tracker, the session
        // listeners and several bindings at the end of the constructor.
        sessionProvider = Memoizer.memoize(new ClientFactory(sessionClient, httpSessionProvider, 1));
        // Shared object: SessionTask uses this reader, and RendererLoaderFactory later uses the
        // same instance.
        SessionReader sessionReader = new SessionReader(sessionProvider);
        ContextFactory sessionContext = appComponent.contextFactory;
        DependencyProvider sessionStore = appComponent.sessionStoreProvider;
        DependencyProvider signals = this.signalsProvider;
        DependencyProvider sessionAdState = this.adStateProvider;
        DependencyProvider sessionConfig = appComponent.sessionConfigProvider;
        DependencyProvider sessionState = appComponent.sessionStateProvider;
        DependencyProvider requestOptions = requestOptionsProvider;
        // SessionTask draws on nine inputs, mixing app-level providers with signalsProvider and
        // adStateProvider from initDependencies.
        SessionTask sessionTask = new SessionTask(sessionContext, sessionReader, sessionStore, sessionProvider, signals, requestLogTag, sessionAdState, sessionConfig, sessionState);
        DependencyProvider linkHttpClient = appComponent.httpClientProvider;
        LinkFactory httpLink = new LinkFactory(linkHttpClient, requestLogTag, 1);
        // Reuses featureSet, the one-entry set already given to FeatureTask.
        CollectorFactory featureCollector = new CollectorFactory(featureSet, 6);
        ConfigReader configReader = new ConfigReader(config);
        DependencyProvider session = sessionProvider;
        TrackerFactory configTracker = new TrackerFactory(configReader, 7, null);
        InstanceProvider consentInstance = this.consentRepositoryProvider;
        // The consent repository provider set in initDependencies enters the listener set here,
        // through a recorder.
        RecorderFactory consentRecorder = new RecorderFactory(10, consentInstance);
        FlagsFactory contentFlagsFactory = appComponent.flagsFactory;
        ChannelFactory contentChannel = new ChannelFactory(contentFlags, requestLogTag, contentFlagsFactory, 2);
        DependencyProvider measurementConfig = appComponent.measurementConfigProvider;
        // The measurement provider is kept in a field and also wrapped by an EventBusFactory on
        // the app executor, which joins the listener set.
        measurementProvider = Memoizer.memoize(new MeasurementFactory(measurementConfig, sessionContext, requestLogTag, sessionState));
        DependencyProvider measurementExecutor = appComponent.executorProvider;
        EventBusFactory measurementBus = new EventBusFactory(measurementProvider, measurementExecutor);
        DependencyProvider networkStateSource = appComponent.networkStateProvider;
        // networkProvider feeds NetworkInfoTask here. Through the alias network, it also feeds the
        // NetworkLauncherFactory used by the interstitial renderer.
        networkProvider = Memoizer.memoize(new StatusFactory(9, networkStateSource));
        DependencyProvider networkExecutor = appComponent.executorProvider;
        DependencyProvider networkInfoSource = appComponent.networkInfoProvider;
        DependencyProvider networkStateRef = appComponent.networkStateProvider;
        DependencyProvider time = appComponent.timeProvider;
        DependencyProvider requestConfigRef = this.requestConfigProvider;
        // NetworkInfoTask takes nine inputs, including requestOptions and requestConfigProvider,
        // so those must already be assigned.
        NetworkInfoTask networkInfoTask = new NetworkInfoTask(networkExecutor, defaultFeature, networkInfoSource, requestOptions, requestLogTag, networkProvider, networkStateRef, time, requestConfigRef);
        DependencyProvider logTagRef = this.logTagProvider;
        RelayFactory logTagRelay = new RelayFactory(logTagRef, requestConfigRef, 6);
        ContextFactory infoContext = appComponent.contextFactory;
        DependencyProvider infoStateConfig = appComponent.stateConfigProvider;
        ContextInfoFactory contextInfo = new ContextInfoFactory(infoContext, infoStateConfig, networkExecutor);
        // This ContextCheck instance is shared by ContentFactory below and by the topics handler
        // in the command map.
        ContextCheck contextCheck = new ContextCheck(infoContext);
        Environment contentEnvironment = AppComponent.environmentOf(appComponent);
        ContextFactory contentContext = AppComponent.contextFactoryOf(appComponent);
        DependencyProvider trackingStore = AppComponent.trackingStoreOf(appComponent);
        DeviceInfo contentDeviceInfo = AppComponent.deviceInfoOf(appComponent);
        DependencyProvider network = networkProvider;
        ContentFactory contentBinding = new ContentFactory(contentEnvironment, contentContext, contentFlags, trackingStore, contextCheck, requestLogTag, contentDeviceInfo, 1);
        // The largest set has thirty-eight single contributions added with add and two
        // collections, executorTracker and contextSignalClient, added with addAll. That makes
        // forty calls, matching builder(38, 2).
        ProviderSetBuilder listenerSetBuilder = ProviderSet.builder(38, 2);
        listenerSetBuilder.add(stateLink);
        listenerSetBuilder.add(featureParser);
        listenerSetBuilder.add(networkProcessor);
        listenerSetBuilder.add(contextValidator);
        listenerSetBuilder.add(clickLoader);
        listenerSetBuilder.add(mediationBinding);
        listenerSetBuilder.add(impressionBinding);
        listenerSetBuilder.add(stateDispatch);
        listenerSetBuilder.add(cacheBinding);
        listenerSetBuilder.add(eventStoreBus);
        listenerSetBuilder.add(extensionBinding);
        listenerSetBuilder.add(connectionSchedule);
        listenerSetBuilder.add(executorHandler);
        listenerSetBuilder.add(storageProcessor);
        listenerSetBuilder.add(scheduleTask);
        listenerSetBuilder.add(deviceDispatcher);
        listenerSetBuilder.add(deviceInfoDispatcher);
        listenerSetBuilder.add(configFeatureGateway);
        listenerSetBuilder.addAll(executorTracker);
        listenerSetBuilder.add(userAgentBridge);
        listenerSetBuilder.add(configCheckRelay);
        listenerSetBuilder.add(configNetworkBridge);
        listenerSetBuilder.add(connectorBinding);
        listenerSetBuilder.add(flagsConfigSignals);
        listenerSetBuilder.add(pluginBinding);
        listenerSetBuilder.addAll(contextSignalClient);
        listenerSetBuilder.add(deliveryTask);
        listenerSetBuilder.add(contextStatusParser);
        listenerSetBuilder.add(sessionTask);
        listenerSetBuilder.add(httpLink);
        listenerSetBuilder.add(featureCollector);
        listenerSetBuilder.add(configTracker);
        listenerSetBuilder.add(consentRecorder);
        listenerSetBuilder.add(contentChannel);
        listenerSetBuilder.add(measurementBus);
        // The click listener comes ready-made from the app component instead of being built here.
        listenerSetBuilder.add(AppComponent.clickListenerOf(appComponent));
        listenerSetBuilder.add(networkInfoTask);
        listenerSetBuilder.add(logTagRelay);
        listenerSetBuilder.add(contextInfo);
        listenerSetBuilder.add(contentBinding);
        // The finished listener set reaches the rest of the graph only through GestureTask, which
        // in turn feeds AdManagerFactory.
        ProviderSet listenerSet = listenerSetBuilder.build();
        DependencyProvider gestureStore = AppComponent.gestureStoreOf(appComponent);
        // This tracker over the gesture store is shared by GestureTask, ProcessTask,
        // TrackingClientFactory, the renderer task and the Network renderer.
        trackerProvider = Memoizer.memoize(new BindingFactory(6, gestureStore));
        ContextFactory gestureContext = AppComponent.contextFactoryOf(appComponent);
        DependencyProvider appEventStore = AppComponent.appEventStoreOf(appComponent);
        GestureTask gestureTask = new GestureTask(gestureContext, listenerSet, trackerProvider, appEventStore);
        DependencyProvider impressionStore = AppComponent.impressionStoreOf(appComponent);
        DependencyProvider impressionConfig = AppComponent.impressionConfigOf(appComponent);
        RequestConfigBinding impressionLogTag = this.logTagHolder;
        DependencyProvider impressionLogTagProvider = this.logTagProvider;
        // The impression chain runs in dependency order: the impression provider, its listeners, a
        // one-collection set, then the reporter handed to AdManagerFactory. Each step reads the
        // field assigned just before it.
        impressionProvider = Memoizer.memoize(new ImpressionFactory(impressionStore, impressionConfig, impressionLogTag, impressionLogTagProvider, 1));
        impressionListenersProvider = Memoizer.memoize(new HandlerFactory(impressionProvider, 2));
        ProviderSetBuilder impressionSetBuilder = ProviderSet.builder(0, 1);
        impressionSetBuilder.addAll(impressionListenersProvider);
        ProviderSet impressionSet = impressionSetBuilder.build();
        impressionReporterProvider = Memoizer.memoize(new ReporterFactory(5, impressionSet));
        DeviceInfo managerDeviceInfo = AppComponent.deviceInfoOf(appComponent);
        DependencyProvider adManagerStore = AppComponent.adManagerStoreOf(appComponent);
        ClockFactory clock = this.clockProvider;
        DependencyProvider adManagerConfig = AppComponent.adManagerConfigOf(appComponent);
        Environment managerEnvironment = AppComponent.environmentOf(appComponent);
        DependencyProvider configSource = this.configProvider;
        RequestConfigBinding managerLogTag = this.logTagHolder;
        DependencyProvider managerRequestConfig = this.requestConfigProvider;
        AdManagerFactory adManager;
        // adManager and adManagerRef hold the same AdManagerFactory; AdRequestTask receives the
        // first and the pipeline the second. The factory gathers the dispatcher, dispatch options,
        // gesture task, impression reporter, clock and config providers built so far.
        AdManagerFactory adManagerRef = adManager = new AdManagerFactory(eventDispatcher, managerDeviceInfo, adManagerStore, clock, adManagerConfig, dispatchOptions, managerEnvironment, configSource, gestureTask, managerLogTag, impressionReporterProvider, managerRequestConfig);
        ContextFactory requestContext = AppComponent.contextFactoryOf(appComponent);
        Environment requestEnvironment = AppComponent.environmentOf(appComponent);
        // Reuses configTask from the timeout chain and the schedule alias, so both chains share
        // those objects.
        AdRequestTask adRequestTask = new AdRequestTask(requestContext, adManager, schedule, configTask, requestEnvironment);
        Environment adRequestEnvironment = AppComponent.environmentOf(appComponent);
        adRequestProvider = Memoizer.memoize(new ClientFactory(adRequestTask, adRequestEnvironment, 3));
        // The ad request listener is the only hub entry built in the constructor. Every other hub
        // entry comes from initDependencies.
        adRequestListenerProvider = Memoizer.memoize(new TrackerFactory(adRequestProvider, 5, 0));
        // Five add calls and two addAll calls follow, matching builder(5, 2).
        ProviderSetBuilder hubSetBuilder = ProviderSet.builder(5, 2);
        hubSetBuilder.add(this.signalsAdapterProvider);
        hubSetBuilder.add(this.consentClientListenerProvider);
        hubSetBuilder.add(this.adStateListenerProvider);
        hubSetBuilder.addAll(this.eventBusListener);
        hubSetBuilder.addAll(this.requestContextListener);
        hubSetBuilder.add(loadStateListener);
        hubSetBuilder.add(adRequestListenerProvider);
        ProviderSet hubSet = hubSetBuilder.build();
        // Ties the request context to the hub set. globalComponent() returns its value, and the
        // renderer task receives it through the alias globalComponent.
        globalComponentProvider = Memoizer.memoize(new HubFactory(context, hubSet, 1));
        InstanceProvider processInstance = AppComponent.processInstanceOf(appComponent);
        ContextFactory processContext = AppComponent.contextFactoryOf(appComponent);
        DeviceInfo processDeviceInfo = AppComponent.deviceInfoOf(appComponent);
        RequestConfigBinding processLogTag = this.logTagHolder;
        DependencyProvider processAdState = this.adStateProvider;
        DependencyProvider processTrackingStore = AppComponent.trackingStoreOf(appComponent);
        // ProcessTask is one of the pipeline's inputs. It combines the process instance, device
        // info, log tag, default feature, tracker, ad state and tracking store.
        ProcessTask processTask = new ProcessTask(processInstance, processContext, processDeviceInfo, processLogTag, defaultFeature, trackerProvider, processAdState, processTrackingStore);
        AppInfo appInfo = AppComponent.appInfoOf(appComponent);
        SettingFactory measurementNpaHandler = new SettingFactory(appInfo, 1);
        DependencyProvider inspectorStore = AppComponent.inspectorStoreOf(appComponent);
        ListenerSetFactory inspectorServerDataHandler = new ListenerSetFactory(inspectorStore, 0);
        // App-level handler map under two command names; builder(2) matches the two put calls.
        ProviderMapBuilder appHandlerMapBuilder = ProviderMap.builder(2);
        appHandlerMapBuilder.put("setAppMeasurementNPA", measurementNpaHandler);
        appHandlerMapBuilder.put("setInspectorServerData", inspectorServerDataHandler);
        ProviderMap appHandlers = appHandlerMapBuilder.build();
        DependencyProvider optionsRef;
        // optionsRef is assigned inside the call to requestOptions. It is reused by the renderer
        // loader, the interstitial and third-party launchers, the custom tabs renderer and, as
        // webViewOptionsRef, by the web view and first-party renderer.
        StatusFactory cookieHandler = new StatusFactory(1, optionsRef = requestOptions);
        DependencyProvider browserConfig = AppComponent.browserConfigOf(appComponent);
        RecorderFactory renderInBrowserHandler = new RecorderFactory(0, browserConfig);
        Environment urlOptOutEnvironment = AppComponent.environmentOf(appComponent);
        // Stored in a field and also registered in the command map, so the field and the map entry
        // are one provider object.
        contentUrlOptedOutProvider = Memoizer.memoize(new SettingFactory(urlOptOutEnvironment, 0));
        Environment verticalOptOutEnvironment = AppComponent.environmentOf(appComponent);
        DependencyProvider adRequest = adRequestProvider;
        ObserverFactory verticalOptOutHandler = new ObserverFactory(verticalOptOutEnvironment, 1);
        ContextFactory consentConfigContext = AppComponent.contextFactoryOf(appComponent);
        DependencyProvider impression = impressionProvider;
        HandlerFactory consentConfigHandler = new HandlerFactory(consentConfigContext, 0);
        DependencyProvider gestureInspectorStore = AppComponent.inspectorStoreOf(appComponent);
        AdapterFactory inspectorGestureHandler = new AdapterFactory(2, gestureInspectorStore);
        DependencyProvider testModeInspectorStore = AppComponent.inspectorStoreOf(appComponent);
        ReaderFactory testModeHandler = new ReaderFactory(2, testModeInspectorStore);
        // Same sharing as the content URL provider: this field's provider object is the handler
        // registered for setPrivacyPreservingApiConsent.
        privacyPreservingConsentProvider = SingleMemoizer.memoize(ConsentDefaults.INSTANCE);
        DependencyProvider globalComponent = globalComponentProvider;
        SnapshotFactory topicsHandler = new SnapshotFactory(0, contextCheck);
        // Nine command names match builder(9). Each key is paired with one handler object, and two
        // of those objects are the field-held providers above.
        ProviderMapBuilder commandHandlerMapBuilder = ProviderMap.builder(9);
        commandHandlerMapBuilder.put("setCookie", cookieHandler);
        commandHandlerMapBuilder.put("setRenderInBrowser", renderInBrowserHandler);
        commandHandlerMapBuilder.put("contentUrlOptedOutSetting", contentUrlOptedOutProvider);
        commandHandlerMapBuilder.put("contentVerticalOptedOutSetting", verticalOptOutHandler);
        commandHandlerMapBuilder.put("setAppMeasurementConsentConfig", consentConfigHandler);
        commandHandlerMapBuilder.put("setInspectorGesture", inspectorGestureHandler);
        commandHandlerMapBuilder.put("setTestMode", testModeHandler);
        commandHandlerMapBuilder.put("setPrivacyPreservingApiConsent", privacyPreservingConsentProvider);
        commandHandlerMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsHandler);
        ProviderMap commandHandlers = commandHandlerMapBuilder.build();
        // Combines the two-entry app map with the nine-entry command map; the result is one of the
        // pipeline's inputs.
        CommandHandlerFactory handlerRegistry = new CommandHandlerFactory(appHandlers, commandHandlers);
        DependencyProvider rendererConfig = AppComponent.rendererConfigOf(appComponent);
        DependencyProvider rendererOptions = AppComponent.rendererOptionsOf(appComponent);
        DependencyProvider rendererAppEventStore = AppComponent.appEventStoreOf(appComponent);
        RendererConfigTask rendererConfigTask = new RendererConfigTask(rendererConfig, rendererOptions, rendererAppEventStore);
        DependencyProvider configLogTagProvider = this.logTagProvider;
        // Built from config and logTagProvider. The renderer selector, the recursive renderer, the
        // renderer task and, through the alias adConfig, the pipeline all share it.
        adConfigProvider = Memoizer.memoize(new HubFactory(config, configLogTagProvider, 0));
        DependencyProvider selectorImpressionStore = AppComponent.impressionStoreOf(appComponent);
        DependencyProvider rendererStore = AppComponent.rendererStoreOf(appComponent);
        // Takes the consentFactory constructor argument together with adConfigProvider, so
        // adConfigProvider must be assigned first.
        rendererSelectorProvider = Memoizer.memoize(new RendererSelectorFactory(consentFactory, selectorImpressionStore, rendererConfigTask, adConfigProvider, rendererStore));
        ConfigOptions configOptions = new ConfigOptions(config);
        // Caches the constant RendererDefaults.CACHE so that RendererLoaderFactory can take it as
        // a provider.
        rendererCacheProvider = Memoizer.memoize(RendererDefaults.CACHE);
        DeviceInfo loaderDeviceInfo = AppComponent.deviceInfoOf(appComponent);
        DependencyProvider loaderConfig = AppComponent.loaderConfigOf(appComponent);
        DependencyProvider loaderImpressionStore = AppComponent.impressionStoreOf(appComponent);
        DependencyProvider loaderStore = AppComponent.loaderStoreOf(appComponent);
        // Collects the selector, session reader, options alias, config options and cache provider
        // assigned above. The registry task, the renderer task and the pipeline's renderer path
        // depend on it.
        rendererLoaderProvider = Memoizer.memoize(new RendererLoaderFactory(rendererSelectorProvider, loaderDeviceInfo, sessionReader, loaderConfig, optionsRef, configOptions, rendererCacheProvider, loaderImpressionStore, loaderStore));
        // Wraps this component so that the launchers and renderers below can receive it as
        // selfInstance.
        InstanceProvider selfInstance = InstanceProvider.of(this);
        InterstitialLauncherFactory interstitialLauncher = new InterstitialLauncherFactory(optionsRef, selfInstance);
        DependencyProvider launcherConfig = AppComponent.launcherConfigOf(appComponent);
        // Uses the network alias set from networkProvider earlier.
        NetworkLauncherFactory networkLauncher = new NetworkLauncherFactory(network, launcherConfig);
        DependencyProvider activityStore = AppComponent.activityStoreOf(appComponent);
        DependencyProvider dispatcherRef;
        // dispatcherRef is assigned inside the argument list to eventDispatcher. It is reused by
        // the third-party and custom renderers, the renderer task and the pipeline.
        InterstitialRendererFactory interstitialRenderer = new InterstitialRendererFactory(dispatcherRef = eventDispatcher, activityStore, interstitialLauncher, networkLauncher);
        DeviceInfo thirdPartyDeviceInfo = AppComponent.deviceInfoOf(appComponent);
        ThirdPartyLauncherFactory thirdPartyLauncher = new ThirdPartyLauncherFactory(optionsRef, thirdPartyDeviceInfo, selfInstance, 1);
        DependencyProvider thirdPartyActivityStore = AppComponent.activityStoreOf(appComponent);
        DependencyProvider thirdPartyConfig = AppComponent.thirdPartyConfigOf(appComponent);
        ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(dispatcherRef, thirdPartyActivityStore, thirdPartyConfig, thirdPartyLauncher);
        ContextFactory trackingContext = AppComponent.contextFactoryOf(appComponent);
        DependencyProvider trackingStoreRef = AppComponent.trackingStoreOf(appComponent);
        // The tracking client shares trackerProvider and is passed on to the web view factory.
        trackingClientProvider = Memoizer.memoize(new TrackingClientFactory(trackingContext, trackingStoreRef, trackerProvider, 0));
        MediaInfo mediaInfo = AppComponent.mediaInfoOf(appComponent);
        ReporterFactory mediaReporter = new ReporterFactory(4, mediaInfo);
        DependencyProvider webViewLoaderStore = AppComponent.loaderStoreOf(appComponent);
        DeviceInfo webViewDeviceInfo = AppComponent.deviceInfoOf(appComponent);
        NetworkInfo networkInfo = AppComponent.networkInfoOf(appComponent);
        DependencyProvider webViewHttp = this.httpProvider;
        DependencyProvider webViewConfig = AppComponent.webViewConfigOf(appComponent);
        DependencyProvider webViewStore = AppComponent.webViewStoreOf(appComponent);
        DependencyProvider webViewOptionsRef;
        // The web view provider must exist before the first-party renderer, which receives it.
        // webViewOptionsRef is one more alias of requestOptions.
        firstPartyWebViewProvider = Memoizer.memoize(new WebViewFactory(webViewOptionsRef = optionsRef, webViewLoaderStore, trackingClientProvider, webViewDeviceInfo, networkInfo, webViewHttp, mediaReporter, webViewConfig, webViewStore));
        DeviceInfo firstPartyDeviceInfo = AppComponent.deviceInfoOf(appComponent);
        RequestConfigBinding firstPartyLogTag = this.logTagHolder;
        DependencyProvider firstPartyConfig = AppComponent.firstPartyConfigOf(appComponent);
        DependencyProvider firstPartyWebViewConfig = AppComponent.webViewConfigOf(appComponent);
        DependencyProvider firstPartyAdState = this.adStateProvider;
        DependencyProvider firstPartyAppEventStore = AppComponent.appEventStoreOf(appComponent);
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(webViewOptionsRef, firstPartyDeviceInfo, firstPartyLogTag, firstPartyConfig, selfInstance, firstPartyWebViewProvider, firstPartyWebViewConfig, firstPartyAdState, firstPartyAppEventStore, 0);
        // displayFactory feeds both DisplayTaskFactory here and DisplayListenerFactory for the
        // recursive renderer.
        DisplayTaskFactory displayTask = new DisplayTaskFactory(displayFactory);
        ComponentTaskFactory componentTask = new ComponentTaskFactory(selfInstance);
        DependencyProvider customActivityStore = AppComponent.activityStoreOf(appComponent);
        CustomRendererFactory customRenderer = new CustomRendererFactory(dispatcherRef, customActivityStore, displayTask, componentTask, 0);
        DependencyProvider customTabsConfig = AppComponent.firstPartyConfigOf(appComponent);
        DependencyProvider customTabsBrowserConfig = AppComponent.browserConfigOf(appComponent);
        DependencyProvider customTabsAppEventStore = AppComponent.appEventStoreOf(appComponent);
        CustomTabsRendererFactory customTabsRenderer = new CustomTabsRendererFactory(optionsRef, customTabsConfig, selfInstance, customTabsBrowserConfig, customTabsAppEventStore, 1);
        ConfigLoader configLoader = new ConfigLoader(config);
        DisplayListenerFactory displayListener = new DisplayListenerFactory(displayFactory);
        ContextTaskFactory contextBindingTask = new ContextTaskFactory(context);
        InstanceProvider recursiveProcessInstance = AppComponent.processInstanceOf(appComponent);
        DependencyProvider tracker = trackerProvider;
        // The recursive renderer reuses the renderer selector and ad config providers, so it can
        // delegate through the same selection path as the renderer task.
        DelegatingRendererFactory recursiveRenderer = new DelegatingRendererFactory(recursiveProcessInstance, configLoader, displayListener, contextBindingTask, rendererSelectorProvider, adConfigProvider);
        // Six renderer names map to the factories built above, matching builder(6). The registry
        // provider on the next step wraps this map.
        ProviderMapBuilder rendererMapBuilder = ProviderMap.builder(6);
        rendererMapBuilder.put("RtbRendererInterstitial", interstitialRenderer);
        rendererMapBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
        rendererMapBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        rendererMapBuilder.put("CustomRenderer", customRenderer);
        rendererMapBuilder.put("CustomTabsRenderer", customTabsRenderer);
        rendererMapBuilder.put("RecursiveRenderer", recursiveRenderer);
        ProviderMap renderers = rendererMapBuilder.build();
        rendererRegistryProvider = Memoizer.memoize(new ListenerFactory(1, renderers));
        DependencyProvider registryTrackingStore = AppComponent.trackingStoreOf(appComponent);
        // Needs the registry, the selector and the loader, so it comes after all three. The
        // renderer task then receives it.
        RendererRegistryTask registryTask = new RendererRegistryTask(registryTrackingStore, rendererRegistryProvider, rendererSelectorProvider, rendererLoaderProvider);
        ContextFactory rendererContext = AppComponent.contextFactoryOf(appComponent);
        DependencyProvider rendererTaskStore = AppComponent.rendererStoreOf(appComponent);
        DependencyProvider rendererTrackingStore = AppComponent.trackingStoreOf(appComponent);
        DependencyProvider rendererAdState = this.adStateProvider;
        // The renderer-side input to the pipeline, taking twelve arguments that span dispatcher,
        // selector, global component, loader, stores, registry, ad config, tracker, registry task
        // and ad state.
        RendererTaskFactory rendererTask = new RendererTaskFactory(rendererContext, dispatcherRef, rendererSelectorProvider, globalComponent, rendererLoaderProvider, rendererTaskStore, rendererRegistryProvider, rendererTrackingStore, adConfigProvider, tracker, registryTask, rendererAdState);
        DependencyProvider sessionRef;
        // sessionRef is assigned to the session provider inside the call. The session listener set
        // further down reuses it.
        TrackerFactory sessionTracker = new TrackerFactory(sessionRef = session, 1);
        DependencyProvider consentClient = this.consentClientProvider;
        consentClientLoaderProvider = Memoizer.memoize(new AdapterFactory(consentClient, 10, 0));
        // Two single entries match builder(2, 0). The listener factory over this set becomes
        // loaderListenersProvider, which the pipeline takes through the alias loaderListeners.
        ProviderSetBuilder loaderSetBuilder = ProviderSet.builder(2, 0);
        loaderSetBuilder.add(sessionTracker);
        loaderSetBuilder.add(consentClientLoaderProvider);
        ProviderSet loaderSet = loaderSetBuilder.build();
        loaderListenersProvider = Memoizer.memoize(new ListenerSetFactory(loaderSet, 3));
        // Built with ofNullable(null) and passed straight into the pipeline factory as one of its
        // eleven arguments.
        InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
        ContextFactory loaderContext = AppComponent.contextFactoryOf(appComponent);
        ContextLoaderTask contextLoaderTask = new ContextLoaderTask(loaderContext);
        KeyRegistry keyRegistry = AppComponent.keyRegistryOf(appComponent);
        KeyTask keyTask = new KeyTask(keyRegistry);
        ContextFactory settingsContext = AppComponent.contextFactoryOf(appComponent);
        AppSettings appSettings = AppComponent.appSettingsOf(appComponent);
        DependencyProvider settingsStore = AppComponent.settingsStoreOf(appComponent);
        DependencyProvider settingsGestureStore = AppComponent.gestureStoreOf(appComponent);
        // settingsTask is shared. It is combined once with the context loader for the pipeline,
        // and once with the options task for the Network renderer.
        SettingsTask settingsTask = new SettingsTask(settingsContext, appSettings, keyTask, settingsStore, settingsGestureStore);
        ContextSettingsTask contextSettingsTask = new ContextSettingsTask(contextLoaderTask, settingsTask);
        OptionsTask optionsTask = new OptionsTask(requestOptions);
        OptionsSettingsTask optionsSettingsTask = new OptionsSettingsTask(optionsTask, settingsTask);
        ContextFactory networkRendererContext = AppComponent.contextFactoryOf(appComponent);
        RequestConfigBinding networkRendererLogTag = this.logTagHolder;
        DependencyProvider networkRendererTrackingStore = AppComponent.trackingStoreOf(appComponent);
        DelegatingRendererFactory networkRenderer = new DelegatingRendererFactory(networkRendererContext, networkRendererLogTag, optionsSettingsTask, networkRendererTrackingStore, schedule, tracker);
        // Lazy map with the single key Network. NetworkListenerTask pairs it with the request
        // listener set task.
        LazyProviderMapBuilder networkRendererMapBuilder = LazyProviderMap.builder();
        networkRendererMapBuilder.put("Network", networkRenderer);
        LazyProviderMap networkRenderers = networkRendererMapBuilder.build();
        ListenerSetFactory sessionListeners = new ListenerSetFactory(sessionRef, 1, 0);
        DependencyProvider consentClientRef = this.consentClientProvider;
        // Another wrapper around the consent client provider; it joins the request listener set.
        consentClientReporterProvider = Memoizer.memoize(new MonitorFactory(consentClientRef, 6, 0));
        ContextFactory networkRequestContext = AppComponent.contextFactoryOf(appComponent);
        RequestConfigBinding networkRequestLogTag = this.logTagHolder;
        DeviceInfo networkRequestDeviceInfo = AppComponent.deviceInfoOf(appComponent);
        Environment networkRequestEnvironment = AppComponent.environmentOf(appComponent);
        DependencyProvider networkRequestStore = AppComponent.networkRequestStoreOf(appComponent);
        DependencyProvider networkRequestGestureStore = AppComponent.gestureStoreOf(appComponent);
        this.networkRequestProvider = Memoizer.memoize(new NetworkRequestFactory(networkRequestContext, networkRequestLogTag, networkRequestDeviceInfo, networkRequestEnvironment, networkRequestStore, networkRequestGestureStore));
        // The observer wraps the field assigned on the previous step, so the two must stay in this
        // order.
        this.networkRequestListenerProvider = Memoizer.memoize(new ObserverFactory(this.networkRequestProvider, 3, null));
        DependencyProvider appStateStore = AppComponent.appStateStoreOf(appComponent);
        appStateListenerProvider = Memoizer.memoize(new SettingFactory(appStateStore, 4, null));
        DependencyProvider adStateConfig = this.adStateConfigProvider;
        this.adStateConfigListenerProvider = Memoizer.memoize(new TrackerFactory(adStateConfig, 4, 0));
        DependencyProvider eventBusRef = this.eventBusProvider;
        ObserverFactory eventBusObserver = new ObserverFactory(eventBusRef);
        // Observer over the request context, contributed with addAll as one of the set's two
        // collections.
        adapters.ContextObserver contextObserver = new adapters.ContextObserver(1, context);
        DependencyProvider loadState = this.loadStateProvider;
        DependencyProvider adConfig = adConfigProvider;
        ObserverFactory loadStateObserver = new ObserverFactory(loadState, 8, 0);
        ContextFactory metricsContext = AppComponent.contextFactoryOf(appComponent);
        DependencyProvider sessionMetricsStore = AppComponent.sessionMetricsStoreOf(appComponent);
        SessionMetricsTask sessionMetricsTask = new SessionMetricsTask(metricsContext, sessionMetricsStore);
        // The session metrics reporter joins the request listener set as a single entry.
        sessionMetricsListenerProvider = Memoizer.memoize(new ReporterFactory(sessionMetricsTask, 10));
        ContextFactory appEventContext = AppComponent.contextFactoryOf(appComponent);
        DependencyProvider appEventStoreRef = AppComponent.appEventStoreOf(appComponent);
        DependencyProvider loaderListeners = loaderListenersProvider;
        appEventProvider = Memoizer.memoize(new ClientFactory(appEventContext, appEventStoreRef, 2));
        // The app event listener wraps appEventProvider and is the last entry added to the request
        // listener set.
        this.appEventListenerProvider = Memoizer.memoize(new SnapshotFactory(6, appEventProvider));
        // Eight add calls and two addAll calls follow, matching builder(8, 2). The built set
        // becomes a ListenerSetTask and then a NetworkListenerTask.
        ProviderSetBuilder requestListenerSetBuilder = ProviderSet.builder(8, 2);
        requestListenerSetBuilder.add(sessionListeners);
        requestListenerSetBuilder.add(consentClientReporterProvider);
        requestListenerSetBuilder.add(this.networkRequestListenerProvider);
        requestListenerSetBuilder.add(appStateListenerProvider);
        requestListenerSetBuilder.add(this.adStateConfigListenerProvider);
        requestListenerSetBuilder.addAll(eventBusObserver);
        requestListenerSetBuilder.addAll(contextObserver);
        requestListenerSetBuilder.add(loadStateObserver);
        requestListenerSetBuilder.add(sessionMetricsListenerProvider);
        requestListenerSetBuilder.add(this.appEventListenerProvider);
        ProviderSet requestListenerSet = requestListenerSetBuilder.build();
        ListenerSetTask listenerSetTask = new ListenerSetTask(requestListenerSet);
        NetworkListenerTask networkListenerTask = new NetworkListenerTask(networkRenderers, listenerSetTask);
        RequestConfigBinding pipelineLogTag = this.logTagHolder;
        // Assigned once every input exists. The assignments after it build bindings that the
        // pipeline does not take.
        this.renderPipelineProvider = Memoizer.memoize(new RenderPipelineFactory(processTask, pipelineLogTag, dispatcherRef, handlerRegistry, rendererTask, loaderListeners, emptyInstance, contextSettingsTask, adManagerRef, networkListenerTask, adConfig));
        DependencyProvider eventBusSource = this.eventBusProvider;
        // Each public binding from here on wraps a provider or value already built: the event bus,
        // the session, the signal defaults, the config, the consent client, the context, the
        // impression, the ad state config, the render bundle or the ad request, or none.
        this.eventBusBinding = new SettingFactory(eventBusSource);
        this.defaultBinding = new DefaultBinding();
        DependencyProvider sessionSource;
        // sessionSource is assigned to the session provider inside the call and reused by the
        // session recorder, the session adapter and the session state provider.
        this.sessionBinding = new BindingFactory(sessionSource = session, 1, 0);
        this.eventBusRecorder = new RecorderFactory(eventBusSource);
        this.contextBinding = new MonitorFactory(9, context);
        this.signalsDefaultsProvider = Memoizer.memoize(signaling.SignalDefaults.PRIMARY);
        // Wraps the signal defaults provider assigned just before it.
        this.signalsDefaultsBinding = new WatcherFactory(this.signalsDefaultsProvider, 6, null);
        this.configBinding = new ConfigSnapshot(config);
        this.sessionRecorder = new SnapshotFactory(sessionSource, 0);
        DependencyProvider consentClientSource = this.consentClientProvider;
        // Four consent client wrappers (state, status, snapshot and the reporter earlier) all read
        // the same consentClientProvider from initDependencies.
        this.consentClientStateProvider = Memoizer.memoize(new ReaderFactory(consentClientSource, 6));
        this.eventBusReader = new BindingFactory(eventBusSource);
        this.contextRecorder = new SnapshotFactory(7, context);
        this.contextAdapter = new adapters.ContextAdapter(2, context);
        this.sessionAdapter = new AdapterFactory(sessionSource, 4);
        consentClientStatusProvider = Memoizer.memoize(new StatusFactory(consentClientSource, 7, 0));
        eventBusAdapter = new AdapterFactory(eventBusSource, 12, null);
        contextReader = new ReaderFactory(9, context);
        defaultValueBinding = new ValueFactory(0, 0);
        defaultFlagBinding = new FlagFactory(3, 0);
        contextListenerBinding = new ListenerFactory(6, context);
        sessionStateProvider = Memoizer.memoize(new MonitorFactory(sessionSource, 1));
        // Reads the impression alias of impressionProvider, which was set in the impression chain.
        impressionStateProvider = Memoizer.memoize(new WatcherFactory(impression, 2, null));
        consentClientSnapshotProvider = Memoizer.memoize(new SnapshotFactory(consentClientSource, null));
        DependencyProvider adStateConfigSource = this.adStateConfigProvider;
        adStateSnapshotProvider = Memoizer.memoize(new WatcherFactory(adStateConfigSource, 7, 0));
        // The renderBundle constructor argument is read only here, bound together with the event
        // bus.
        renderBundleBinding = new RenderBundleBinding(renderBundle, eventBusSource);
        contextConfigBinding = new ConfigBindingFactory(1, context);
        contextStateBinding = new StateFactory(2, context);
        // Reads the adRequest alias of adRequestProvider.
        adRequestStateProvider = Memoizer.memoize(new ReporterFactory(adRequest, 11));
        ReaderFactory eventBusReaderBinding = new ReaderFactory(eventBusSource);
        RecorderFactory contextRecorderBinding = new RecorderFactory(12, context);
        // Both contributions go in as collections with addAll, matching builder(0, 2).
        // SetProviders.create wraps the built set into a provider.
        ProviderSetBuilder eventBusSetBuilder = ProviderSet.builder(0, 2);
        eventBusSetBuilder.addAll(eventBusReaderBinding);
        eventBusSetBuilder.addAll(contextRecorderBinding);
        eventBusSetProvider = providers.SetProviders.create(eventBusSetBuilder.build(), 7);
        contextSnapshotBinding = new StatusFactory(11, context);
        defaultRecorder = new DefaultRecorder();
        contextEventBinding = new BindingFactory(7, context);
        ReporterFactory contextReporter = new ReporterFactory(14, context);
        // One collection contribution from the context reporter, matching builder(0, 1).
        ProviderSetBuilder contextSetBuilder = ProviderSet.builder(0, 1);
        contextSetBuilder.addAll(contextReporter);
        contextSetProvider = providers.SetProviders.create(contextSetBuilder.build(), 6);
        defaultAdapter = new DefaultAdapter();
        defaultOptionBinding = new FlagFactory(2, 0);
    }

    @Override
    public final RenderPipeline renderPipeline() {
        // Returns whatever renderPipelineProvider yields, cast to RenderPipeline. A value of
        // another type would throw ClassCastException at the cast.
        return (RenderPipeline) renderPipelineProvider.get();
    }

    @Override
    public final GlobalComponent globalComponent() {
        // Same pattern over globalComponentProvider, cast to GlobalComponent.
        return (GlobalComponent) globalComponentProvider.get();
    }

    @Override
    public final MainComponent mainComponent(client.RequestParcel request, RequestOptions options) {
        // Creates a new MainComponent on each call from the base component, this component and the
        // caller's request and options; this class caches no result.
        return new MainComponent(baseComponent, selfReference, request, options);
    }

    /**
     * Called from the constructor just after baseComponent and applicationContext are set, because
     * it reads this.baseComponent. It assigns each non-final field. Calling it again would replace
     * those fields, while objects the constructor already built would keep the providers they
     * captured.
     */
    public final void initDependencies(RequestContext applicationContext, RequestConfig config, ConsentRepository consentManager) {
        AppComponent appComponent = this.baseComponent;
        ContextFactory contextFactory = appComponent.contextFactory;
        FlagsFactory flagsFactory = appComponent.flagsFactory;
        // signalsProvider is assigned inside the expression and kept as a local, so the adapter on
        // the next step wraps the same provider.
        DependencyProvider signals = signalsProvider = Memoizer.memoize(new SignalsFactory(contextFactory, flagsFactory, 3));
        signalsAdapterProvider = new AdapterFactory(signals, 15);
        ContextFactory clockContext = appComponent.contextFactory;
        this.clockProvider = new ClockFactory(clockContext);
        // The default signal config is assigned here and, like the clock above, must exist before
        // HttpClientFactory takes it along with device info and the shared logger.
        DependencyProvider defaultConfig = configProvider = Memoizer.memoize(signaling.SignalDefaults.CONFIG);
        ContextFactory httpContext = appComponent.contextFactory;
        ClockFactory clock = this.clockProvider;
        DeviceInfo deviceInfo = appComponent.deviceInfo;
        LogSink logSink = logging.Loggers.INSTANCE;
        this.httpProvider = Memoizer.memoize(new HttpClientFactory(httpContext, clock, deviceInfo, logSink, defaultConfig));
        // consentManager is wrapped with ofNullable and stored as consentRepositoryProvider. The
        // consent client here and the consent recorder in the constructor both read it.
        InstanceProvider consentInstance = this.consentRepositoryProvider = InstanceProvider.ofNullable(consentManager);
        DependencyProvider http = this.httpProvider;
        // Depends on the HTTP provider just built. In the constructor, the listener, loader,
        // reporter, state, status and snapshot providers for the consent client all wrap this one
        // provider.
        DependencyProvider consentClient = consentClientProvider = Memoizer.memoize(new OptionsFactory(http, consentInstance, 3));
        consentClientListenerProvider = Memoizer.memoize(new ObserverFactory(consentClient, 6, 0));
        // One RequestConfigBinding over config, stored in logTagHolder and wrapped as
        // logTagSource. Ad state and load state then take both forms.
        RequestConfigBinding logTag = new RequestConfigBinding(config);
        this.logTagHolder = logTag;
        DependencyProvider logTagSource = Memoizer.memoize(new WatcherFactory(logTag, 8, null));
        logTagProvider = logTagSource;
        ContextFactory stateContext = appComponent.contextFactory;
        DependencyProvider requestStore = appComponent.requestStoreProvider;
        FlagsFactory stateFlags = appComponent.flagsFactory;
        FeatureFactory defaultFeature = features.FeatureDefaults.INSTANCE;
        DependencyProvider adStateStore = appComponent.adStateStoreProvider;
        // Ad state needs both log tag forms, so it comes after them. adStateConfigProvider then
        // wraps it together with requestConfigProvider.
        this.adStateProvider = Memoizer.memoize(new AdStateFactory(stateContext, requestStore, stateFlags, logTag, logTagSource, defaultFeature, adStateStore));
        DependencyProvider requestConfigSource = requestConfigProvider = Memoizer.memoize(new StateFactory(1, config));
        DependencyProvider adState = this.adStateProvider;
        DependencyProvider stateRequestStore = appComponent.requestStoreProvider;
        DependencyProvider adStateConfig = adStateConfigProvider = Memoizer.memoize(new StateConfigFactory(adState, stateRequestStore, requestConfigSource, 0));
        adStateListenerProvider = Memoizer.memoize(new ReporterFactory(adStateConfig, 9));
        DependencyProvider eventConfig = appComponent.eventConfigProvider;
        InstanceProvider eventSink = appComponent.eventSinkProvider;
        // Built from the app's event config and sink. eventBusListener wraps it for the hub set,
        // and the constructor builds many further bindings from it.
        DependencyProvider eventBus = this.eventBusProvider = Memoizer.memoize(new EventBusFactory(eventConfig, eventSink, 1));
        eventBusListener = new ListenerFactory(eventBus);
        // Uses the applicationContext parameter. The constructor passes it the same context it
        // stored in the field of that name.
        requestContextListener = new AdapterFactory(16, applicationContext);
        DependencyProvider userAgent = appComponent.userAgentProvider;
        // Load state depends on the user agent provider and both log tag forms. Its reader becomes
        // loadStateListener for the hub set, and the constructor also builds an observer from it.
        DependencyProvider loadState = loadStateProvider = Memoizer.memoize(new LoaderFactory(userAgent, logTag, logTagSource, 1));
        loadStateListener = new ReaderFactory(loadState, 8);
        signalsStageProvider = Memoizer.memoize(staging.SignalStages.INSTANCE);
        rendererStageProvider = Memoizer.memoize(scheduling.RendererStages.INSTANCE);
        int mapTypeId = ProviderMap.TYPE_ID;
        // The two entries are keyed by PipelineStage.SIGNALS and PipelineStage.RENDERER, matching
        // the argument 2. The stage tracker combines this map with the HTTP provider.
        ProviderMapBuilder stageMapBuilder = new ProviderMapBuilder(2);
        stageMapBuilder.putEntry(PipelineStage.SIGNALS, signalsStageProvider);
        stageMapBuilder.putEntry(PipelineStage.RENDERER, rendererStageProvider);
        ProviderMap stageMap = stageMapBuilder.build();
        DependencyProvider trackerHttp = this.httpProvider;
        StageTrackerFactory stageTracker = new StageTrackerFactory(trackerHttp, stageMap);
        // The constructor contributes this provider with addAll to its dispatch set, so it must be
        // assigned here first.
        stageTrackerProvider = Memoizer.memoize(new ReporterFactory(stageTracker, 8, 0));
        int setTypeId = ProviderSet.TYPE_ID;
        // Assembled without a builder: a list of two individual providers and an empty collection
        // list, the counterparts of two add calls and no addAll calls.
        List individualProviders = new ArrayList<>(2);
        List collectionProviders = Collections.emptyList();
        individualProviders.add(signaling.SignalDefaults.STAGE_TASK);
        individualProviders.add(RendererDefaults.STAGE_TASK);
        stageTaskSet = new ProviderSet(individualProviders, collectionProviders);
    }
}
