/*
 * Assembles the application's object graph. The constructor turns an AppModule and a
 * SettingsModule into providers and factories, creating each one only after the inputs it is
 * given, so later entries are built from earlier ones. Most providers are wrapped with Caching.of
 * (one with SingleCaching.of) and kept in public final fields. The static getters hand those same
 * objects to code that holds a component. The overridden accessors resolve a value by calling
 * get() on the matching provider and casting it, while the scope and builder methods create a
 * fresh builder around this component on every call.
 */
package app.core2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AppComponent extends BaseComponent {
    /**
     * Holds the same reference as this; every builder method passes self, and by the time any of
     * them can be called the constructor has finished.
     */
    public final AppComponent self = this;
    /**
     * Kept after construction, but the constructor reads its parameter of the same name, not this
     * field. ContextFactory, AppInfoFactory, ApplicationFactory, PreferencesSourceFactory,
     * ModuleValueFactory, ModuleBoundFactory and ModuleSettingsFactory are all built from that
     * parameter.
     */
    public final AppModule appModule;
    public final ValueProvider executorProvider;
    public final ValueProvider baseExecutorProvider;
    public final ValueProvider scheduledExecutorProvider;
    public final ValueProvider timeSourceProvider;
    public final ValueProvider clockProvider;
    /**
     * Passed as a plain ContextFactory, without a Caching.of wrapper, to many of the factories in
     * the constructor, from core services to most of the source factories.
     */
    public final ContextFactory appContext;
    public final ValueProvider constantFlagsProvider;
    public final ValueProvider requestConfigProvider;
    public final AppInfoFactory appInfoFactory;
    public final ValueProvider requestSettingsProvider;
    public final ValueProvider sessionProvider;
    public final ValueProvider stateHolderProvider;
    public final ValueProvider preferencesSourceProvider;
    public final ValueProvider preferencesProvider;
    public final ValueProvider storageProvider;
    public final ValueProvider stateStoreProvider;
    public final ValueProvider randomProvider;
    public final ValueProvider sessionIdProvider;
    public final ValueProvider reporterProvider;
    public final ValueProvider coreServiceProvider;
    public final ValueProvider eventBusProvider;
    public final ValueProvider flagsProvider;
    public final ValueProvider deviceInfoProvider;
    public final ValueProvider networkInfoProvider;
    public final ValueProvider audioInfoProvider;
    public final ValueProvider serviceConfigProvider;
    public final ValueProvider appStateProvider;
    public final ContextWrapperFactory contextWrapperFactory;
    public final ValueProvider deviceSignalsProvider;
    public final ValueProvider reportingProvider;
    public final ValueProvider storageAccessProvider;
    public final ValueProvider requestManagerProvider;
    public final ValueProvider taskSchedulerProvider;
    public final ValueProvider backgroundSchedulerProvider;
    public final ValueProvider schedulerHandleProvider;
    /**
     * Created from this component partway through the constructor; ServiceHubFactory and
     * ComponentFactory receive this holder instead of the component itself.
     */
    public final InstanceHolder lazyHolder;
    public final ValueProvider applicationProvider;
    public final ValueProvider applicationContextProvider;
    public final SettingsFactory settingsFactory;
    public final ValueProvider displayInfoProvider;
    public final ValueProvider localeProvider;
    public final ValueProvider displayMetricsProvider;
    public final ValueProvider deviceInfoCollectorProvider;
    public final ValueProvider displayServiceProvider;
    public final ValueProvider packageManagerProvider;
    public final ValueProvider environmentProvider;
    public final ValueProvider environmentStateProvider;
    public final ValueProvider storedStateProvider;
    public final ValueProvider appInfoServiceProvider;
    public final ValueProvider serviceHubProvider;
    public final ValueProvider storageServiceProvider;
    public final ValueProvider trackerProvider;
    public final ValueProvider platformInfoProvider;
    public final ValueProvider registryProvider;
    public final RegistryFactory registryFactory;
    public final ValueProvider uptimeProvider;
    public final RegistryViewFactory registryView;
    public final ValueProvider connectivityProvider;
    public final ValueProvider networkStateProvider;
    public final ValueProvider batterySourceProvider;
    public final ValueProvider remoteFlagProvider;
    public final NetworkSourceFactory networkSourceFactory;
    public final ValueProvider networkSourceProvider;
    public final ValueProvider platformSourceProvider;
    public final AudioSourceFactory audioSourceFactory;
    public final ValueProvider audioSourceProvider;
    public final DisplaySourceFactory displaySourceFactory;
    public final ValueProvider displaySourceProvider;
    public final LocaleSourceFactory localeSourceFactory;
    public final ValueProvider localeSourceProvider;
    public final ValueProvider memorySourceProvider;
    public final ConstantSourceFactory constantSourceFactory;
    public final ValueProvider clockSourceProvider;
    public final ValueProvider uptimeSourceProvider;
    public final RegistrySourceFactory registrySourceFactory;
    public final ValueProvider registrySourceProvider;
    public final StorageSourceFactory storageSourceFactory;
    public final ValueProvider storageSourceProvider;
    public final AppInfoSourceFactory appInfoSourceFactory;
    public final ValueProvider appInfoSourceProvider;
    public final ValueProvider cacheProvider;
    public final CacheSourceFactory cacheSourceFactory;
    public final ValueProvider cacheSourceProvider;
    public final ValueProvider localFlagProvider;
    public final ValueProvider moduleSettingsProvider;
    public final ValueProvider sensorSourceProvider;
    public final ContextSourceFactory contextSourceFactory;
    public final ValueProvider defaultSourceProvider;
    public final ValueProvider registryConstantProvider;
    public final ValueProvider derivedConfigProvider;
    public final ComponentFactory componentFactory;
    public final ReporterFactory reporterFactory;
    public final ValueProvider optionsProvider;
    public final SimpleFactory simpleFactory;
    public final ValueProvider reportingContextProvider;
    public final SchedulingFactory schedulingFactory;
    public final ValueProvider monitorProvider;
    public final ValueProvider dataProvider;
    public final ValueProvider contextDataProvider;
    public final ValueProvider storageDerivedProvider;
    public final ValueProvider counterProvider;
    public final ValueProvider platformServiceProvider;
    public final ValueProvider platformSessionProvider;
    public final ValueProvider contextServiceProvider;

    // Builds the provider graph in dependency order.
    public AppComponent(AppModule appModule, SettingsModule settingsModule) {
        // The parameter appModule shadows the field, so the later calls that use it do not depend
        // on where this assignment sits.
        this.appModule = appModule;
        // executorProvider backs executor() and also feeds CoreServiceFactory and
        // EnvironmentFactory; baseExecutorProvider is read only by the scheduled executor factory
        // on the next line.
        executorProvider = Caching.of(executors.ExecutorProviders.DEFAULT);
        baseExecutorProvider = Caching.of(threading.ThreadProviders.DEFAULT);
        // This scheduled executor is shared by the core service, task scheduler, state bundle,
        // service hub, scheduling factory and platform session, and by scheduledExecutor() and
        // timeoutScheduler().
        scheduledExecutorProvider = Caching.of(new ScheduledExecutorFactory(baseExecutorProvider, 8, null));
        timeSourceProvider = Caching.of(defaults.DefaultProviders.TIME_SOURCE);
        // clockProvider is the time input shared by the schedulers, uptimeProvider, every source
        // wrapper that takes a clock, and timeoutScheduler().
        clockProvider = Caching.of(new BasicFactory(8, 0));
        // Declared before its first use because Java rejects reading a blank final field by simple
        // name before it is definitely assigned; the same rule fixes the order of every field
        // below.
        appContext = new ContextFactory(appModule);
        // Local, not a field; only the request config and request manager factories take it, so
        // nothing outside the constructor can reach it.
        ContextValueFactory contextValueFactory = new ContextValueFactory(appContext);
        constantFlagsProvider = Caching.of(constants.ConstantProviders.FLAGS);
        // Request config feeds four consumers: request settings, the core service, the request
        // manager and derivedConfigProvider.
        requestConfigProvider = Caching.of(new ConfigFactory(contextValueFactory, constantFlagsProvider, 2, 0));
        appInfoFactory = new AppInfoFactory(appModule);
        requestSettingsProvider = Caching.of(new RequestSettingsFactory(requestConfigProvider, 0, 0));
        // This one shared value goes to four factories: the device info collector and the battery,
        // memory and sensor sources.
        SharedValue sharedValue = SharedValues.DEFAULT;
        sessionProvider = Caching.of(new SessionFactory());
        // Local input used only by the core service and app state factories.
        ApplicationFactory applicationFactory = new ApplicationFactory(appModule);
        stateHolderProvider = Caching.of(new SimpleFactory(0, 0));
        preferencesSourceProvider = Caching.of(new PreferencesSourceFactory(0, appModule));
        // The only provider wrapped with SingleCaching.of. It sits between the preferences source
        // and its consumers: storage, the device info collector and the display service.
        preferencesProvider = SingleCaching.of(new DerivedFactory(1, preferencesSourceProvider));
        // Storage is assembled from three parts: preferences, this storage factory built from
        // context and app info, and the default storage mode. Everything downstream, including
        // storageAccessProvider, reads storage through storageProvider.
        storage.StorageFactory storageFactory = new storage.StorageFactory(appContext, appInfoFactory);
        storage.StorageMode defaultStorageMode = storage.StorageModes.DEFAULT;
        storageProvider = Caching.of(new StorageManagerFactory(preferencesProvider, storageFactory, defaultStorageMode, appContext));
        // Pairs the state holder with storage; its only consumer is the core service factory.
        stateStoreProvider = Caching.of(new PairFactory(stateHolderProvider, storageProvider, 5));
        randomProvider = Caching.of(defaults.DefaultProviders.RANDOM);
        // Session ids are built from randomProvider, so the random source must exist first.
        sessionIdProvider = Caching.of(new IdFactory(randomProvider, 0));
        int defaultSize = ProviderSet.DEFAULT_SIZE;
        // The provider set is built from an empty collection list and a one-element individual
        // list holding sessionIdProvider, so it ends up with 0 collection providers and 1
        // individual provider.
        List collectionProviders = Collections.emptyList();
        List individualProviders = new ArrayList<>(1);
        individualProviders.add(sessionIdProvider);
        ProviderSet providerSet = new ProviderSet(collectionProviders, individualProviders);
        // The listener set reaches the rest of the graph only through the core service factory.
        ListenerSetFactory listenerSetFactory = new ListenerSetFactory(providerSet);
        // Built before the core service and request manager because both take it. The device info
        // collector, reporting factories and reporter() also read it.
        reporterProvider = Caching.of(new TripleFactory(appContext, appInfoFactory, constantFlagsProvider, 2));
        // The core service takes nine inputs, all created above. serviceConfigProvider, and
        // through it deviceSignalsProvider and the request manager, depend on it, so this line
        // must stay ahead of them.
        coreServiceProvider = Caching.of(new services.CoreServiceFactory(executorProvider, appContext, applicationFactory, requestConfigProvider, scheduledExecutorProvider, stateStoreProvider, appInfoFactory, listenerSetFactory, reporterProvider));
        eventBusProvider = Caching.of(new EventBusFactory());
        flagsProvider = Caching.of(new StaticFactory(1, 0));
        // Device, network and audio info are three separate providers; all three are combined in
        // the device signals factory below.
        deviceInfoProvider = Caching.of(new PairFactory(appContext, appInfoFactory, 6));
        networkInfoProvider = Caching.of(new ContextBoundFactory(8, appContext));
        audioInfoProvider = Caching.of(new ContextServiceFactory(appContext, 7));
        serviceConfigProvider = Caching.of(new ServiceConfigFactory(coreServiceProvider, constantFlagsProvider, 1));
        appStateProvider = Caching.of(new TripleFactory(appContext, applicationFactory, deviceInfoProvider, 0));
        contextWrapperFactory = new ContextWrapperFactory(appContext);
        // Device signals combine eight inputs, including the service config built from the core
        // service. The result feeds the request manager and deviceSignals().
        deviceSignalsProvider = Caching.of(new DeviceSignalsFactory(deviceInfoProvider, networkInfoProvider, audioInfoProvider, appContext, appInfoFactory, serviceConfigProvider, appStateProvider, contextWrapperFactory));
        ModuleValueFactory moduleValueFactory = new ModuleValueFactory(appModule);
        // Reporting combines context, reporter and app info, and is passed to the request manager.
        reportingProvider = Caching.of(new DependencyFactory(appContext, reporterProvider, appInfoFactory, 0));
        // Derived from storage. It is the single storage entry point for storage access callers,
        // the scheduler factory, the display and environment services, and every source wrapper
        // below.
        storageAccessProvider = Caching.of(new DerivedFactory(storageProvider, 11, 0));
        // The request manager is the widest consumer, with fourteen inputs, so it comes after all
        // of them, including device signals and storage access.
        requestManagerProvider = Caching.of(new RequestManagerFactory(appContext, appInfoFactory, requestConfigProvider, requestSettingsProvider, sessionProvider, coreServiceProvider, eventBusProvider, flagsProvider, deviceSignalsProvider, moduleValueFactory, reporterProvider, contextValueFactory, reportingProvider, storageAccessProvider));
        // Scheduling is a chain: timed tasks use the scheduled executor and clock. The background
        // scheduler adds storage access through StorageAccessFactory, and the handle provider
        // wraps the background scheduler.
        taskSchedulerProvider = Caching.of(new TimedTaskFactory(appContext, appInfoFactory, scheduledExecutorProvider, clockProvider, 1));
        StorageAccessFactory storageAccessFactory = new StorageAccessFactory(storageAccessProvider);
        backgroundSchedulerProvider = Caching.of(new SchedulerFactory(taskSchedulerProvider, storageAccessFactory, appContext, clockProvider));
        schedulerHandleProvider = Caching.of(new WrappingFactory(8, backgroundSchedulerProvider));
        // Fields assigned after this line are still null when the holder is created; anything that
        // reads the component through it before the constructor returns sees them unset.
        lazyHolder = InstanceHolder.of(this);
        // The application context is derived from the application provider. It is then shared by
        // the package manager, environment and service hub factories.
        applicationProvider = Caching.of(new ModuleBoundFactory(0, appModule));
        applicationContextProvider = Caching.of(new ApplicationContextFactory(applicationProvider, 0));
        // Built from the second constructor argument; the environment factory is its only consumer
        // here.
        settingsFactory = new SettingsFactory(settingsModule);
        // Display info feeds display metrics, the display service and the environment. Display
        // metrics in turn feed the device info collector.
        displayInfoProvider = Caching.of(new ContextVariantFactory(appContext, 10, 0));
        localeProvider = Caching.of(values.ValueProviders.LOCALE);
        displayMetricsProvider = Caching.of(new ChainedFactory(13, displayInfoProvider));
        deviceInfoCollectorProvider = Caching.of(new CollectorFactory(appContext, sharedValue, localeProvider, preferencesProvider, displayMetricsProvider, reporterProvider, 2));
        displayServiceProvider = Caching.of(new services.DisplayServiceFactory(appContext, displayInfoProvider, preferencesProvider, storageAccessProvider, 1));
        packageManagerProvider = Caching.of(new DerivedFactory(14, applicationContextProvider));
        // Environment combines ten inputs from the executor, display, storage and package
        // branches. environmentStateProvider wraps it, and that wrapper backs environmentState()
        // and the service hub.
        environmentProvider = Caching.of(new EnvironmentFactory(appContext, executorProvider, applicationContextProvider, appInfoFactory, settingsFactory, displayInfoProvider, deviceInfoCollectorProvider, storageAccessProvider, displayServiceProvider, packageManagerProvider));
        environmentStateProvider = Caching.of(new ChainedFactory(environmentProvider, 0));
        storedStateProvider = Caching.of(new services.StoredStateFactory(appContext, storageProvider));
        appInfoServiceProvider = Caching.of(new services.AppInfoServiceFactory(appContext, appInfoFactory));
        // The state bundle groups the scheduled executor, stored state, app info service and
        // storage, and is handed to the service hub together with those same providers.
        StateBundleFactory stateBundleFactory = new StateBundleFactory(scheduledExecutorProvider, storedStateProvider, appInfoServiceProvider, storageProvider);
        // The service hub receives lazyHolder rather than this.
        serviceHubProvider = Caching.of(new services.ServiceHubFactory(lazyHolder, appContext, applicationContextProvider, environmentStateProvider, scheduledExecutorProvider, storageProvider, deviceInfoCollectorProvider, appInfoFactory, stateBundleFactory, packageManagerProvider, storedStateProvider, appInfoServiceProvider));
        // Its only use in this class is storageService().
        storageServiceProvider = Caching.of(new services.StorageServiceFactory(storageProvider));
        trackerProvider = Caching.of(TrackerFactory.INSTANCE);
        platformInfoProvider = Caching.of(new platform.PlatformFactory(0, appContext));
        registryProvider = Caching.of(new StaticFactory(0, 0));
        // registryFactory, registryView and registrySourceFactory all read the single
        // registryProvider, so they see the same registry source.
        registryFactory = new RegistryFactory(registryProvider);
        uptimeProvider = Caching.of(new ContextVariantFactory(clockProvider, 9));
        registryView = new RegistryViewFactory(registryProvider);
        // Connectivity is built before network state because network state takes it. Both then go
        // into networkSourceFactory, and network state also goes to the platform session.
        connectivityProvider = Caching.of(new ContextIndexedFactory(0, appContext));
        networkStateProvider = Caching.of(new ConnectivityFactory(appContext, connectivityProvider, 0));
        // Each data source from here on follows one pattern: a source factory built from context
        // or another input is wrapped together with clockProvider and storageAccessProvider. The
        // battery, memory and sensor sources also take sharedValue.
        BatterySourceFactory batterySourceFactory = new BatterySourceFactory(appContext);
        batterySourceProvider = Caching.of(new SourceFactory(batterySourceFactory, clockProvider, sharedValue, storageAccessProvider, 1));
        remoteFlagProvider = Caching.of(flags.FlagProviders.REMOTE);
        networkSourceFactory = new NetworkSourceFactory(connectivityProvider, networkStateProvider, appContext);
        networkSourceProvider = Caching.of(new DependencyFactory(networkSourceFactory, clockProvider, storageAccessProvider));
        platformSourceProvider = Caching.of(sources.SourceProviders.PLATFORM);
        audioSourceFactory = new AudioSourceFactory(appContext);
        audioSourceProvider = Caching.of(new AudioSourceWrapperFactory(audioSourceFactory, clockProvider, storageAccessProvider));
        displaySourceFactory = new DisplaySourceFactory(appContext, appInfoFactory, contextWrapperFactory);
        displaySourceProvider = Caching.of(new TripleFactory(displaySourceFactory, clockProvider, storageAccessProvider));
        localeSourceFactory = new LocaleSourceFactory(appContext);
        localeSourceProvider = Caching.of(new services.LocaleSourceWrapperFactory(localeSourceFactory, clockProvider, storageAccessProvider, 3));
        MemorySourceFactory memorySourceFactory = new MemorySourceFactory(appContext);
        memorySourceProvider = Caching.of(new GuardedSourceFactory(memorySourceFactory, clockProvider, sharedValue, storageAccessProvider, 2));
        // Kept as a raw factory, not a provider; it is reachable only through
        // getConstantSourceFactory.
        constantSourceFactory = new ConstantSourceFactory(5, 0);
        clockSourceProvider = Caching.of(new ConfigFactory(clockProvider, storageAccessProvider));
        uptimeSourceProvider = Caching.of(new PairFactory(clockProvider, storageAccessProvider, 7));
        registrySourceFactory = new RegistrySourceFactory(registryProvider);
        registrySourceProvider = Caching.of(new RegistrySourceWrapperFactory(registrySourceFactory, clockProvider, storageAccessProvider));
        storageSourceFactory = new StorageSourceFactory(appContext);
        storageSourceProvider = Caching.of(new services.StorageSourceWrapperFactory(storageSourceFactory, clockProvider, storageAccessProvider));
        appInfoSourceFactory = new AppInfoSourceFactory(appInfoFactory);
        appInfoSourceProvider = Caching.of(new AppInfoSourceWrapperFactory(appInfoSourceFactory, clockProvider, storageAccessProvider, 2));
        cacheProvider = Caching.of(new BasicFactory(1, 0));
        // The cache source is built from cacheProvider, so cacheProvider must be assigned first;
        // both are exposed through getters.
        cacheSourceFactory = new CacheSourceFactory(appContext, cacheProvider);
        cacheSourceProvider = Caching.of(new CacheSourceWrapperFactory(cacheSourceFactory, clockProvider, storageAccessProvider, 4));
        localFlagProvider = Caching.of(flags.FlagProviders.LOCAL);
        moduleSettingsProvider = Caching.of(new ModuleSettingsFactory(0, appModule));
        SensorSourceFactory sensorSourceFactory = new SensorSourceFactory(appContext);
        sensorSourceProvider = Caching.of(new SensorSourceWrapperFactory(sensorSourceFactory, clockProvider, sharedValue, storageAccessProvider, 2));
        // Kept unwrapped and exposed only through getContextSourceFactory; unlike the other source
        // factories it is not paired with the clock here.
        contextSourceFactory = new ContextSourceFactory(appContext);
        defaultSourceProvider = Caching.of(DefaultSources.INSTANCE);
        registryConstantProvider = Caching.of(constants.ConstantProviders.REGISTRY);
        new PlaceholderFactory(0, 0);
        derivedConfigProvider = Caching.of(new DerivedFactory(requestConfigProvider, 0));
        // Like the service hub, the component factory reaches the component only through
        // lazyHolder.
        componentFactory = new ComponentFactory(lazyHolder);
        reporterFactory = new ReporterFactory(appContext, reporterProvider);
        optionsProvider = Caching.of(options.OptionProviders.DEFAULT);
        simpleFactory = new SimpleFactory(1, 0);
        reportingContextProvider = Caching.of(new ReportingContextFactory(appContext, appInfoFactory, reporterProvider));
        new ProviderFactory();
        // Holds the scheduled executor and clock, the same pair timeoutScheduler() reads.
        schedulingFactory = new SchedulingFactory(scheduledExecutorProvider, clockProvider);
        monitorProvider = Caching.of(Monitors.DEFAULT);
        dataProvider = Caching.of(data.DataProviders.DEFAULT);
        contextDataProvider = Caching.of(new ContextDataFactory(appContext, 0));
        storageDerivedProvider = Caching.of(new ContextVariantFactory(storageAccessProvider, 7));
        counterProvider = Caching.of(Counters.INSTANCE);
        platformServiceProvider = Caching.of(new platform.PlatformFactory(1, appContext));
        // The platform session takes module settings, network state, the platform service and the
        // scheduled executor, all assigned above.
        platformSessionProvider = Caching.of(new services.PlatformSessionFactory(appContext, moduleSettingsProvider, networkStateProvider, platformServiceProvider, scheduledExecutorProvider));
        this.contextServiceProvider = Caching.of(new ContextBoundFactory(11, appContext));
    }

    /**
     * Each static getter reads one field of the given component with no check, so a null argument
     * throws NullPointerException. Each returns the same object the constructor wired, never a new
     * one.
     */
    public static ContextSourceFactory getContextSourceFactory(AppComponent component) {
        return component.contextSourceFactory;
    }

    public static AudioSourceFactory getAudioSourceFactory(AppComponent component) {
        return component.audioSourceFactory;
    }

    public static ValueProvider getMemorySourceProvider(AppComponent component) {
        return component.memorySourceProvider;
    }

    public static DisplaySourceFactory getDisplaySourceFactory(AppComponent component) {
        return component.displaySourceFactory;
    }

    public static ValueProvider getSensorSourceProvider(AppComponent component) {
        return component.sensorSourceProvider;
    }

    public static ConstantSourceFactory getConstantSourceFactory(AppComponent component) {
        return component.constantSourceFactory;
    }

    public static ValueProvider getBatterySourceProvider(AppComponent component) {
        return component.batterySourceProvider;
    }

    public static RegistrySourceFactory getRegistrySourceFactory(AppComponent component) {
        return component.registrySourceFactory;
    }

    public static ValueProvider getExecutorProvider(AppComponent component) {
        return component.executorProvider;
    }

    public static StorageSourceFactory getStorageSourceFactory(AppComponent component) {
        return component.storageSourceFactory;
    }

    public static ValueProvider getConstantFlagsProvider(AppComponent component) {
        return component.constantFlagsProvider;
    }

    public static AppInfoSourceFactory getAppInfoSourceFactory(AppComponent component) {
        return component.appInfoSourceFactory;
    }

    public static ValueProvider getFlagsProvider(AppComponent component) {
        return component.flagsProvider;
    }

    public static CacheSourceFactory getCacheSourceFactory(AppComponent component) {
        return component.cacheSourceFactory;
    }

    public static ValueProvider getReportingProvider(AppComponent component) {
        return component.reportingProvider;
    }

    public static RegistryFactory getRegistryFactory(AppComponent component) {
        return component.registryFactory;
    }

    public static ValueProvider getTrackerProvider(AppComponent component) {
        return component.trackerProvider;
    }

    public static LocaleSourceFactory getLocaleSourceFactory(AppComponent component) {
        return component.localeSourceFactory;
    }

    public static ValueProvider getStorageAccessProvider(AppComponent component) {
        return component.storageAccessProvider;
    }

    public static ValueProvider getDeviceInfoCollectorProvider(AppComponent component) {
        return component.deviceInfoCollectorProvider;
    }

    public static ValueProvider getStorageProvider(AppComponent component) {
        return component.storageProvider;
    }

    public static ValueProvider getApplicationContextProvider(AppComponent component) {
        return component.applicationContextProvider;
    }

    public static ValueProvider getCacheProvider(AppComponent component) {
        return component.cacheProvider;
    }

    public static ValueProvider getCacheSourceProvider(AppComponent component) {
        return component.cacheSourceProvider;
    }

    public static ValueProvider getDeviceSignalsProvider(AppComponent component) {
        return component.deviceSignalsProvider;
    }

    public static ReporterFactory getReporterFactory(AppComponent component) {
        return component.reporterFactory;
    }

    public static ValueProvider getRegistryConstantProvider(AppComponent component) {
        return component.registryConstantProvider;
    }

    public static ValueProvider getDerivedConfigProvider(AppComponent component) {
        return component.derivedConfigProvider;
    }

    public static ValueProvider getRequestSettingsProvider(AppComponent component) {
        return component.requestSettingsProvider;
    }

    public static ValueProvider getClockSourceProvider(AppComponent component) {
        return component.clockSourceProvider;
    }

    public static ValueProvider getUptimeSourceProvider(AppComponent component) {
        return component.uptimeSourceProvider;
    }

    public static ValueProvider getNetworkStateProvider(AppComponent component) {
        return component.networkStateProvider;
    }

    public static ValueProvider getNetworkSourceProvider(AppComponent component) {
        return component.networkSourceProvider;
    }

    public static SchedulingFactory getSchedulingFactory(AppComponent component) {
        return component.schedulingFactory;
    }

    public static ValueProvider getScheduledExecutorProvider(AppComponent component) {
        return component.scheduledExecutorProvider;
    }

    public static ValueProvider getEventBusProvider(AppComponent component) {
        return component.eventBusProvider;
    }

    public static ValueProvider getDisplaySourceProvider(AppComponent component) {
        return component.displaySourceProvider;
    }

    public static ComponentFactory getComponentFactory(AppComponent component) {
        return component.componentFactory;
    }

    public static ValueProvider getStateHolderProvider(AppComponent component) {
        return component.stateHolderProvider;
    }

    public static ValueProvider getLocaleSourceProvider(AppComponent component) {
        return component.localeSourceProvider;
    }

    public static AppInfoFactory getAppInfoFactory(AppComponent component) {
        return component.appInfoFactory;
    }

    public static ValueProvider getModuleSettingsProvider(AppComponent component) {
        return component.moduleSettingsProvider;
    }

    public static ValueProvider getRequestConfigProvider(AppComponent component) {
        return component.requestConfigProvider;
    }

    public static ValueProvider getDefaultSourceProvider(AppComponent component) {
        return component.defaultSourceProvider;
    }

    public static ValueProvider getRandomProvider(AppComponent component) {
        return component.randomProvider;
    }

    public static ValueProvider getDisplayInfoProvider(AppComponent component) {
        return component.displayInfoProvider;
    }

    public static ValueProvider getDisplayServiceProvider(AppComponent component) {
        return component.displayServiceProvider;
    }

    public static ValueProvider getStorageSourceProvider(AppComponent component) {
        return component.storageSourceProvider;
    }

    public static SettingsFactory getSettingsFactory(AppComponent component) {
        return component.settingsFactory;
    }

    public static ValueProvider getRegistrySourceProvider(AppComponent component) {
        return component.registrySourceProvider;
    }

    public static ValueProvider getRegistryProvider(AppComponent component) {
        return component.registryProvider;
    }

    public static ValueProvider getConnectivityProvider(AppComponent component) {
        return component.connectivityProvider;
    }

    public static ValueProvider getAppInfoSourceProvider(AppComponent component) {
        return component.appInfoSourceProvider;
    }

    public static ValueProvider getAudioSourceProvider(AppComponent component) {
        return component.audioSourceProvider;
    }

    public static ValueProvider getOptionsProvider(AppComponent component) {
        return component.optionsProvider;
    }

    public static ValueProvider getPlatformSourceProvider(AppComponent component) {
        return component.platformSourceProvider;
    }

    public static RegistryViewFactory getRegistryView(AppComponent component) {
        return component.registryView;
    }

    public static ValueProvider getClockProvider(AppComponent component) {
        return component.clockProvider;
    }

    public static ValueProvider getPackageManagerProvider(AppComponent component) {
        return component.packageManagerProvider;
    }

    public static ContextFactory getAppContext(AppComponent component) {
        return component.appContext;
    }

    public static ValueProvider getLocalFlagProvider(AppComponent component) {
        return component.localFlagProvider;
    }

    public static ValueProvider getReporterProvider(AppComponent component) {
        return component.reporterProvider;
    }

    public static ValueProvider getCoreServiceProvider(AppComponent component) {
        return component.coreServiceProvider;
    }

    public static ValueProvider getEnvironmentStateProvider(AppComponent component) {
        return component.environmentStateProvider;
    }

    public static ValueProvider getRemoteFlagProvider(AppComponent component) {
        return component.remoteFlagProvider;
    }

    public static ValueProvider getSessionProvider(AppComponent component) {
        return component.sessionProvider;
    }

    public static InstanceHolder getLazyHolder(AppComponent component) {
        return component.lazyHolder;
    }

    public static NetworkSourceFactory getNetworkSourceFactory(AppComponent component) {
        return component.networkSourceFactory;
    }

    public final builders.ComponentBuilder newComponentBuilder() {
        // Each call returns a new builder; all of them share this component's providers.
        return new builders.ComponentBuilder(self);
    }

    public final FeatureScopeBuilder newFeatureScope() {
        return new FeatureScopeBuilder(self);
    }

    @Override
    public final Executor executor() {
        // The cast happens on every call; a provider value that is not an Executor fails here with
        // ClassCastException, not during wiring.
        return (Executor) executorProvider.get();
    }

    @Override
    public final ScheduledExecutorService scheduledExecutor() {
        return (ScheduledExecutorService) scheduledExecutorProvider.get();
    }

    @Override
    public final LocalSettings createLocalSettings() {
        // Creates a new LocalSettings on each call without reading any provider.
        return new LocalSettings();
    }

    @Override
    public final RequestScopeBuilder newRequestScope() {
        return new RequestScopeBuilder(self);
    }

    @Override
    public final LoaderScopeBuilder newLoaderScope() {
        return new LoaderScopeBuilder(self);
    }

    @Override
    public final TimeoutScheduler timeoutScheduler() {
        // A new TimeoutScheduler is made on each call, but its executor and clock come from the
        // shared providers, so all instances use the same executor and clock.
        return new TimeoutScheduler((ScheduledExecutorService) scheduledExecutorProvider.get(), (timing.Clock) clockProvider.get());
    }

    @Override
    public final EventScopeBuilder newEventScope() {
        return new EventScopeBuilder(self);
    }

    @Override
    public final ViewScopeBuilder newViewScope() {
        return new ViewScopeBuilder(self);
    }

    @Override
    public final TaskScopeBuilder newTaskScope() {
        return new TaskScopeBuilder(self);
    }

    @Override
    public final StorageAccess storageAccess() {
        // Returns the value from the same provider that every source wrapper and the schedulers
        // were given.
        return (StorageAccess) storageAccessProvider.get();
    }

    @Override
    public final DeviceSignals deviceSignals() {
        return (DeviceSignals) deviceSignalsProvider.get();
    }

    @Override
    public final services.StorageService storageService() {
        // The only reader of storageServiceProvider in this class.
        return (services.StorageService) storageServiceProvider.get();
    }

    @Override
    public final SignalScopeBuilder newSignalScope() {
        return new SignalScopeBuilder(self);
    }

    @Override
    public final ConfiguredScopeBuilder newConfiguredScope(ScopeConfig config) {
        // The only scope builder that takes an argument; config is passed through unchanged next
        // to the component.
        return new ConfiguredScopeBuilder(self, config);
    }

    @Override
    public final Tracker tracker() {
        return (Tracker) trackerProvider.get();
    }

    @Override
    public final EnvironmentState environmentState() {
        // Resolves through environmentStateProvider, which wraps the environment provider built
        // from ten inputs.
        return (EnvironmentState) environmentStateProvider.get();
    }

    @Override
    public final Reporter reporter() {
        // Reads the same reporter provider that the core service, request manager and reporting
        // factories were built with.
        return (Reporter) reporterProvider.get();
    }
}
