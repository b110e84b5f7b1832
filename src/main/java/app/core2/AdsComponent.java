/*
 * Builds the object graph for ad loading and rendering on top of an AppComponent. The constructor
 * stores the app component, config module and ad provider, then calls initializeBindings to create
 * the shared bindings that the rest of the wiring reads, such as the context wrapper, session,
 * clock and dispatch queue. Signal factories are gathered into one set that feeds a signal
 * collector, then the ad request, request task and ad loader set behind adLoaderCache. Keyed
 * renderers, the render pipeline and an event listener registry meet in rendererLoaderCache, which
 * getRenderer returns.
 */
package app.core2;

import binding.ProviderBridge;
import binding.ProviderLink;
import binding.RewardedRendererFactory;
import binding.TimedSignalFactory;
import checks.Checks;
import collect.SetWrappers;
import render.RendererDefaults;
import render.StateDefaults;
import request.RequestOptions;
import shared.DefaultBindings;
import tasks.TaskDefaults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wires the bindings of an ads component on top of the application component.
 */
public final class AdsComponent extends BaseComponent {

    /**
     * Field initializers run before the constructor body, so self already refers to this component
     * when initializeBindings runs; newRequestComponent passes it to every child component it
     * creates.
     */
    public final AdsComponent self = this;
    /**
     * initializeBindings reads this field through this.appComponent, which is why the constructor
     * assigns it before calling that method.
     */
    public final AppComponent appComponent;
    /**
     * Source of appInfo for getAppInfo; it is also handed to the module-backed factories built
     * below, such as ModuleRequestFactory, ModuleRendererSource and ModuleLinkFactory.
     */
    public final ConfigModule configHolder;
    /**
     * getConfig returns its config field directly, and the provider itself is wrapped by the ad
     * loader binding and many provider-keyed factories near the end of the constructor.
     */
    public final AdProvider provider;
    /**
     * Built from the dispatch queue that initializeBindings creates, then added as one of the two
     * single providers in the session set given to ListenerSetFactory.
     */
    public final Provider sessionCache;
    /**
     * Binds the session listener set to the app's background executor; the same wrapper is reused
     * by the view, ad request, renderer bridge, render pipeline and renderer loader bindings.
     */
    public final Provider renderCache;
    /**
     * Created from the config module and app context; this single wrapper is reused by the cookie
     * setting, view, parameter signals, response, renderer and adapter bindings.
     */
    public final Provider consentCache;
    public final Provider testModeCache;
    public final Provider privacyConsentCache;
    public final Provider contentOptOutCache;
    /**
     * Combines the renderer module, scheduler, render source, contentOptOutCache and renderer
     * registry; later read by the response, recursive renderer, selector and pipeline bindings.
     */
    public final Provider rendererCache;
    public final Provider adRequestCache;
    public final Provider topicsCache;
    public final Provider topicsRecordCache;
    public final Provider clockCache;
    public final Provider bidCache;
    public final Provider auctionCache;
    public final Provider loaderCache;
    public final Provider viewCache;
    public final Provider requestConfigCache;
    public final Provider deviceSignalCache;
    public final Provider loggingSignalCache;
    public final Provider cookieCache;
    public final Provider locationCache;
    public final Provider consentConfigCache;
    public final Provider auctionSetCache;
    public final Provider requestTaskCache;
    public final Provider requestChainCache;
    /**
     * getAdLoader reads its value; it wraps the ad provider together with the seven-contributor ad
     * loader set.
     */
    public final Provider adLoaderCache;
    public final Provider sharedCache;
    /**
     * Response binding that the renderer selector and the render pipeline both take, so it has to
     * exist before either of them is built.
     */
    public final Provider responseCache;
    public final Provider parserCache;
    public final Provider firstPartyCache;
    /**
     * Holds the four keyed renderer factories; shared by the renderer selector and the render
     * pipeline.
     */
    public final Provider rendererMapCache;
    public final Provider gestureCache;
    public final Provider gestureSetCache;
    public final Provider scheduleCache;
    public final Provider eventLoggerCache;
    public final Provider optOutCache;
    public final Provider flagCache;
    public final Provider chainCache;
    public final Provider responseSourceCache;
    public final Provider deviceCache;
    public final Provider taskCache;
    /**
     * getRenderer reads its value; it is assigned after the render pipeline, ad request, adapter
     * loader and listener registry because it takes all of them.
     */
    public final Provider rendererLoaderCache;
    /**
     * This field and the ones after it up to secondaryPairFactory are assigned at the very end of
     * the constructor and are public; inside this class only scheduleSourceCache is read again, by
     * scheduledSourceFactory.
     */
    public final FlagFactory flagFactory;
    public final NoOpFactory noOpFactory;
    public final SettingFactory settingFactory;
    public final BrowserSettingFactory browserSettingFactory;
    public final ScheduleFactory scheduleFactory;
    public final Provider scheduleSourceCache;
    public final ScheduleFactory scheduledSourceFactory;
    public final ModuleLinkFactory moduleLinkFactory;
    public final TaskFactory taskFactory;
    public final Provider topicsTestModeCache;
    public final SettingFactory preferenceSettingFactory;
    public final TaskFactory providerTaskFactory;
    public final ProviderLink providerLink;
    public final GestureFactory gestureFactory;
    public final Provider topicsCookieCache;
    public final GestureFactory preferenceGestureFactory;
    public final TestModeFactory providerTestModeFactory;
    public final PlaceholderFactory placeholderFactory;
    public final PairFactory pairFactory;
    public final PendingFactory providerPendingFactory;
    public final Provider deviceScheduleCache;
    public final Provider locationDelegateCache;
    public final Provider topicsTaskCache;
    public final Provider bidDelegateCache;
    public final RequestQueueFactory requestQueueFactory;
    public final CallbackFactory callbackFactory;
    public final ClockFactory clockFactory;
    public final Provider requestAuctionCache;
    public final Provider collectedSet;
    public final CookieFactory providerCookieFactory;
    public final EmptyEventFactory emptyEventFactory;
    public final SettingFactory providerSettingFactory;
    public final Provider collectedAuctionSet;
    public final MarkerFactory markerFactory;
    public final PairFactory secondaryPairFactory;
    /**
     * The fields from here on are not final because initializeBindings, a separate method, assigns
     * them, and Java lets a final field be assigned only in a constructor or initializer. Calling
     * initializeBindings again would replace them, while the final fields already built keep the
     * references they captured.
     */
    public ContextProvider contextWrapper;
    public LazyLoaderFactory lazyLoader;
    public Provider sessionHolder;
    public Provider settingsHolder;
    public Provider clockHolder;
    public EventDispatcher eventDispatcher;
    public RequestBuilder requestBuilder;
    public LogSink logSink;
    public Provider timerHolder;
    public Provider connectionHolder;
    public Provider signalsTask;
    public Provider rendererTask;
    public Provider taskMap;
    public Provider rendererChain;
    public Provider rendererSet;
    public Provider preferenceCache;
    public TaskFactory preferenceTask;
    public Provider stateHolder;
    public SubscriptionHandleFactory subscriptionHandle;
    public DispatchQueueFactory dispatchQueue;

    /**
     * Order is the rule here: each factory receives its provider references when it is
     * constructed, so every field or local must be assigned before a later line passes it on.
     * Moving a line above the assignment it depends on would hand a factory a field that is not
     * yet set. topicsModule and signalModule are wrapped with ofNullable below, so either may be
     * null.
     */
    public AdsComponent(final AppComponent appComponent, final RequestSource requestSource, final AdProvider provider, final ConfigModule configHolder, final RendererModule rendererModule, final TopicsModule topicsModule, final SignalModule signalModule) {
        this.appComponent = appComponent;
        this.configHolder = configHolder;
        this.provider = provider;
        // Must follow the appComponent assignment because it reads this.appComponent, and must
        // precede every line below, which read the fields it sets, starting with dispatchQueue on
        // the next line.
        this.initializeBindings(configHolder);
        final DispatchQueueFactory dispatchQueue = this.dispatchQueue;
        // The direct executor is captured once here and later given to both ExecutorSignalSource
        // and ContentSignalSource.
        final TaskExecutor directExecutor = ExecutorDefaults.direct;
        this.sessionCache = Memoizer.memoize(new DelegateFactory(dispatchQueue, 9, 0));
        // The two builder arguments match what follows: two add calls (rendererSet, sessionCache)
        // and two addCollection calls (taskMap, preferenceTask). Adjust them together when adding
        // a contributor.
        final ProviderSetBuilder sessionSetBuilder = ProviderSet.builder(2, 2);
        sessionSetBuilder.addCollection(this.taskMap);
        sessionSetBuilder.add(this.rendererSet);
        sessionSetBuilder.addCollection(this.preferenceTask);
        sessionSetBuilder.add(this.sessionCache);
        final ProviderSet sessionSet = sessionSetBuilder.build();
        final ListenerSetFactory listenerSet = new ListenerSetFactory(sessionSet);
        final Provider executor = appComponent.backgroundExecutor;
        // The executor comes from the app component; this field is also copied into the
        // renderCache local further down, which the later factories capture.
        this.renderCache = Memoizer.memoize(new ExecutorBoundFactory(executor, listenerSet));
        final MeasurementSettings measurementSettings = appComponent.measurementSettings;
        final FlagFactory measurementFlag = new FlagFactory(measurementSettings, 1);
        final Provider inspector = appComponent.inspector;
        final LazyLoaderFactory inspectorData = new LazyLoaderFactory(inspector, 0);
        // Two-entry map keyed by setting name; builder(2) matches the two put calls, so the size
        // and the puts change together.
        final ProviderMapBuilder measurementMapBuilder = ProviderMap.builder(2);
        measurementMapBuilder.put("setAppMeasurementNPA", measurementFlag);
        measurementMapBuilder.put("setInspectorServerData", inspectorData);
        final ProviderMap measurementMap = measurementMapBuilder.build();
        final ContextSource context = appComponent.context;
        // Must be assigned before the cookie setting on the next line, which captures this field
        // when it is constructed.
        this.consentCache = Memoizer.memoize(new ConsentFactory(configHolder, context));
        final CookieFactory cookieSetting = new CookieFactory(1, this.consentCache);
        final Provider browserSettings = appComponent.browserSettings;
        final BrowserSettingFactory browserSetting = new BrowserSettingFactory(0, browserSettings);
        final ContentSettings contentSettings = appComponent.contentSettings;
        // This wrapper is stored in testModeCache and is also the one registered under
        // contentUrlOptedOutSetting in the settings map, so both references point to the same
        // object.
        this.testModeCache = Memoizer.memoize(new FlagFactory(contentSettings, 0));
        final ContentSettings verticalSettings = appComponent.contentSettings;
        final OptOutFactory verticalOptOut = new OptOutFactory(verticalSettings, 1);
        final ContextSource consentContext = appComponent.context;
        final ConsentConfigFactory consentConfig = new ConsentConfigFactory(consentContext, 0);
        final Provider gestureInspector = appComponent.inspector;
        // The inspector gesture and the test-mode factory both receive the same inspector provider
        // read just above.
        final GestureFactory inspectorGesture = new GestureFactory(2, gestureInspector);
        final TestModeFactory testMode = new TestModeFactory(2, gestureInspector);
        // OnceProvider.wrap is applied to a shared default consent provider; the wrapped result is
        // kept in a field and also placed in the settings map under
        // setPrivacyPreservingApiConsent.
        this.privacyConsentCache = OnceProvider.wrap(PrivacyDefaults.consentProvider);
        final ContextSource topicsContext = appComponent.context;
        final Provider renderCache = this.renderCache;
        // This one TopicsFactory instance is reused twice: wrapped by the topics task for the
        // settings map and passed directly into ContentSignalSource much later.
        final TopicsFactory topics = new TopicsFactory(topicsContext);
        final Provider consentCache = this.consentCache;
        final TaskFactory topicsTask = new TaskFactory(0, topics);
        // Nine entries follow, and builder(9) matches that count. Each key string is the name
        // under which its factory is registered, so renaming a key moves that factory to a
        // different entry.
        final ProviderMapBuilder settingsMapBuilder = ProviderMap.builder(9);
        settingsMapBuilder.put("setCookie", cookieSetting);
        settingsMapBuilder.put("setRenderInBrowser", browserSetting);
        settingsMapBuilder.put("contentUrlOptedOutSetting", this.testModeCache);
        settingsMapBuilder.put("contentVerticalOptedOutSetting", verticalOptOut);
        settingsMapBuilder.put("setAppMeasurementConsentConfig", consentConfig);
        settingsMapBuilder.put("setInspectorGesture", inspectorGesture);
        settingsMapBuilder.put("setTestMode", testMode);
        settingsMapBuilder.put("setPrivacyPreservingApiConsent", this.privacyConsentCache);
        settingsMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsTask);
        final ProviderMap settingsMap = settingsMapBuilder.build();
        // Receives both keyed maps, the measurement map and the settings map, and is later passed
        // to RendererLoaderFactory as one of its inputs.
        final ExtraEventListenerFactory extraEventListener = new ExtraEventListenerFactory(measurementMap, settingsMap);
        final Provider renderSettings = appComponent.renderSettings;
        final Provider renderState = appComponent.renderState;
        final Provider renderTimer = appComponent.renderTimer;
        // Combines render settings, state and timer from the app component; its only consumer is
        // the renderer binding a few lines below.
        final RenderSourceFactory renderSource = new RenderSourceFactory(renderSettings, renderState, renderTimer);
        final Provider settingsHolder = this.settingsHolder;
        // settingsHolder was created in initializeBindings. This field must be assigned before
        // rendererCache, which takes it as its fourth argument.
        this.contentOptOutCache = Memoizer.memoize(new LoaderBindingFactory(configHolder, settingsHolder, 0));
        final Provider scheduler = appComponent.scheduler;
        final Provider rendererRegistry = appComponent.rendererRegistry;
        this.rendererCache = Memoizer.memoize(new RendererFactory(rendererModule, scheduler, renderSource, this.contentOptOutCache, rendererRegistry));
        final ContextSource requestContext = appComponent.context;
        final Configuration configuration = appComponent.configuration;
        this.adRequestCache = Memoizer.memoize(new RequestFactory(requestContext, configuration, 3));
        // Wraps adRequestCache; it becomes the first single contributor of the ad loader set.
        final GestureFactory adRequestGesture = new GestureFactory(this.adRequestCache, 15);
        // ofNullable allows the topics module to be absent. The same wrapper is passed to
        // topicsBrowserSetting in the signal set.
        final InstanceProvider topicsInstance = InstanceProvider.ofNullable(topicsModule);
        final Provider connectionHolder = this.connectionHolder;
        // connectionHolder comes from initializeBindings. topicsCache must exist before the
        // record, gesture, schedule, test-mode, cookie and task bindings derived from it.
        this.topicsCache = Memoizer.memoize(new ConsentFactory(connectionHolder, topicsInstance, 3));
        this.topicsRecordCache = Memoizer.memoize(new OptOutFactory(this.topicsCache, 6, 0));
        // Three steps must run in this order: the clock binding from the config module, then
        // bidCache, which takes clockCache together with clockHolder and the request tracker, then
        // auctionCache, which takes bidCache.
        this.clockCache = Memoizer.memoize(new ClockFactory(1, configHolder));
        final Provider clockHolder = this.clockHolder;
        final Provider requestTracker = appComponent.requestTracker;
        final Provider topicsCache = this.topicsCache;
        this.bidCache = Memoizer.memoize(new BidFactory(clockHolder, requestTracker, this.clockCache, 0));
        this.auctionCache = Memoizer.memoize(new AuctionFactory(this.bidCache, 9));
        final Provider preferenceCache = this.preferenceCache;
        // Reads preferenceCache from initializeBindings; it is added to the ad loader set as a
        // collection contributor.
        final PendingFactory pendingPreferences = new PendingFactory(preferenceCache);
        final Provider auctionCache = this.auctionCache;
        // A provider-backed gesture contributor that also enters the ad loader set as a
        // collection.
        final GestureFactory providerGesture = new GestureFactory(16, provider);
        final Provider loaderInspector = appComponent.inspector;
        final Provider bidCache = this.bidCache;
        final ContextProvider contextWrapper = this.contextWrapper;
        final Provider rendererCache = this.rendererCache;
        final Provider contentOptOutCache = this.contentOptOutCache;
        // Built from the inspector, context wrapper and settings holder. It feeds loaderTestMode
        // for the ad loader set and, through the loaderCache local, loaderOptOut for the event
        // set.
        this.loaderCache = Memoizer.memoize(new LoaderFactory(loaderInspector, contextWrapper, settingsHolder, 1));
        final TestModeFactory loaderTestMode = new TestModeFactory(this.loaderCache, 8);
        final Provider loaderCache = this.loaderCache;
        // Uses the renderCache and consentCache locals copied above; the result reaches
        // AdRequestFactory through the viewCache local.
        this.viewCache = Memoizer.memoize(new ViewFactory(renderCache, consentCache, 2));
        final Provider signalStore = appComponent.signalStore;
        final Provider viewCache = this.viewCache;
        final ContextSource componentContext = appComponent.context;
        final Provider signalCache = appComponent.signalCache;
        // The first of the signal contributors; most pair a signal source with an executor from
        // the app component before being added to the signal set below.
        final ComponentSignalSource componentSignals = new ComponentSignalSource(signalStore, contextWrapper, componentContext, signalCache);
        final Provider componentExecutor = appComponent.backgroundExecutor;
        final SignalSourceFactory componentSignalFactory = new SignalSourceFactory(componentSignals, componentExecutor, 2);
        // Single-entry set holding lazyLoader; it is used twice, by LoaderSignalSource here and by
        // SetSignalFactory further down.
        final ProviderSetBuilder loaderSetBuilder = ProviderSet.builder(1, 0);
        loaderSetBuilder.add(this.lazyLoader);
        final ProviderSet loaderSet = loaderSetBuilder.build();
        final ContextSource signalContext = appComponent.context;
        final LoaderSignalSource loaderSignals = new LoaderSignalSource(signalContext, loaderSet);
        final Provider signalExecutor = appComponent.backgroundExecutor;
        final ExecutorSignalFactory loaderSignalFactory = new ExecutorSignalFactory(loaderSignals, signalExecutor, 3);
        final Provider appSettings = appComponent.appSettings;
        final Provider deviceSettings = appComponent.deviceSettings;
        final Provider clockCache = this.clockCache;
        final Provider localeSettings = appComponent.localeSettings;
        final SettingsSignalSource settingsSignals = new SettingsSignalSource(appSettings, deviceSettings, localeSettings);
        final SettingsSignalFactory settingsSignalFactory = new SettingsSignalFactory(settingsSignals, signalExecutor, 3);
        final ContextSignalSource contextSignals = new ContextSignalSource(signalContext);
        final ContextSignalFactory contextSignalFactory = new ContextSignalFactory(contextSignals, signalExecutor, 8);
        final StorageSignals storageSignals = appComponent.storageSignals;
        final Provider storageProvider = appComponent.storageProvider;
        // This one timeout provider is shared by the storage, network, location, battery, display
        // and memory signal factories that follow.
        final Provider signalTimeouts = appComponent.signalTimeouts;
        final LoaderFactory storageSignalFactory = new LoaderFactory((Provider) storageSignals, storageProvider, signalTimeouts, 3);
        final NetworkSignals networkSignals = appComponent.networkSignals;
        final Provider networkProvider = appComponent.networkProvider;
        final TimedSignalFactory networkSignalFactory = new TimedSignalFactory(networkSignals, networkProvider, signalTimeouts, signalExecutor, 2);
        final LocationSignals locationSignals = appComponent.locationSignals;
        final Provider locationProvider = appComponent.locationProvider;
        final LocationSignalFactory locationSignalFactory = new LocationSignalFactory(locationSignals, locationProvider, signalTimeouts, signalExecutor, 2);
        final Provider storeSignals = appComponent.signalStore;
        final ViewFactory storeSignalFactory = new ViewFactory(storeSignals, signalExecutor, 3);
        final BatterySignals batterySignals = appComponent.batterySignals;
        final Provider batteryProvider = appComponent.batteryProvider;
        final BatterySignalFactory batterySignalFactory = new BatterySignalFactory(batterySignals, batteryProvider, signalTimeouts, signalExecutor);
        final Provider audioProvider = appComponent.audioProvider;
        final AudioSignalFactory audioSignalFactory = new AudioSignalFactory(audioProvider, signalExecutor, 3);
        final DisplaySignals displaySignals = appComponent.displaySignals;
        final Provider displayProvider = appComponent.displayProvider;
        final DisplaySignalFactory displaySignalFactory = new DisplaySignalFactory(displaySignals, displayProvider, signalTimeouts, signalExecutor, 2);
        final Provider packageProvider = appComponent.packageProvider;
        final PackageSignalSource packageSignals = new PackageSignalSource(packageProvider, signalContext);
        final PackageSignalFactory packageSignalFactory = new PackageSignalFactory(packageSignals, signalExecutor, 2);
        new PlaceholderFactory(4, 0);
        final ConsentConfigFactory executorConsentConfig = new ConsentConfigFactory(signalExecutor, 11, null);
        final Provider browserSignalSettings = appComponent.browserSettings;
        final BrowserSignalSource browserSignals = new BrowserSignalSource(browserSignalSettings);
        final SettingsSignalFactory browserSignalFactory = new SettingsSignalFactory(browserSignals, signalExecutor, 4);
        final MemorySignals memorySignals = appComponent.memorySignals;
        final Provider memoryProvider = appComponent.memoryProvider;
        final MemorySignalFactory memorySignalFactory = new MemorySignalFactory(memorySignals, memoryProvider, signalTimeouts, signalExecutor);
        final ContextInfoSignalSource contextInfoSignals = new ContextInfoSignalSource(signalContext);
        final ExecutorBoundFactory contextInfoSignalFactory = new ExecutorBoundFactory(contextInfoSignals, signalExecutor, 3);
        // ofNullable allows the signal module to be absent; ModuleSignalSource receives the
        // wrapper either way.
        final InstanceProvider signalModuleInstance = InstanceProvider.ofNullable(signalModule);
        final ModuleSignalSource signalModuleSource = new ModuleSignalSource(signalModuleInstance);
        final Provider moduleExecutor = appComponent.backgroundExecutor;
        final ExecutorBoundFactory signalModuleSignals = new ExecutorBoundFactory(signalModuleSource, moduleExecutor, 2);
        final Provider webViewProvider = appComponent.webViewProvider;
        // The wrapper and lazyLoader locals captured here are reused by many signal sources below,
        // including the web view, cookie, identifier, composite and parameter sources.
        final ContextProvider wrapper = this.contextWrapper;
        final LazyLoaderFactory lazyLoader = this.lazyLoader;
        final WebViewSignalSource webViewSignals = new WebViewSignalSource(webViewProvider, wrapper, lazyLoader);
        final Provider topicsRecordCache = this.topicsRecordCache;
        final WebViewSignalFactory webViewSignalFactory = new WebViewSignalFactory(webViewSignals, moduleExecutor, 4, 0);
        new DisplaySignals(4, 0);
        final ChainFactory executorChain = new ChainFactory(moduleExecutor, 6);
        final Provider signalInspector = appComponent.inspector;
        final InspectorSignalSource inspectorSignals = new InspectorSignalSource(signalInspector);
        final SignalWrapperFactory inspectorSignalFactory = new SignalWrapperFactory(inspectorSignals, moduleExecutor, 2);
        final ContextWrapperSignalSource wrapperSignals = new ContextWrapperSignalSource(wrapper);
        final HolderSignalFactory wrapperSignalFactory = new HolderSignalFactory(wrapperSignals, moduleExecutor, 5);
        final Provider cookieProvider = appComponent.cookieProvider;
        final CookieSignalSource cookieSignals = new CookieSignalSource(wrapper, cookieProvider);
        final SignalWrapperFactory cookieSignalFactory = new SignalWrapperFactory(cookieSignals, moduleExecutor, 1);
        final AdIdSignals adIdSignals = appComponent.adIdSignals;
        final Provider adIdProvider = appComponent.adIdProvider;
        // Reads the same appComponent.signalTimeouts a second time under a new name; the ad ID,
        // app set and consent signal factories use it.
        final Provider adIdTimeouts = appComponent.signalTimeouts;
        final AdIdSignalFactory adIdSignalFactory = new AdIdSignalFactory(adIdSignals, adIdProvider, adIdTimeouts, 3);
        final ContextSource identifierContext = appComponent.context;
        final Identifiers identifiers = appComponent.identifiers;
        final IdentifierSignalSource identifierSignals = new IdentifierSignalSource(identifierContext, wrapper, identifiers);
        final RequestFactory identifierSignalFactory = new RequestFactory(identifierSignals, moduleExecutor, 2);
        final AppSetSignals appSetSignals = appComponent.appSetSignals;
        final Provider appSetProvider = appComponent.appSetProvider;
        final AppSetSignalFactory appSetSignalFactory = new AppSetSignalFactory(appSetSignals, appSetProvider, adIdTimeouts, moduleExecutor, 1);
        final DeviceSignalSource deviceSignals = new DeviceSignalSource(identifierContext);
        final DeviceSignalFactory deviceSignalFactory = new DeviceSignalFactory(deviceSignals, identifierContext, 5);
        final ConsentSignals consentSignals = appComponent.consentSignals;
        final Provider consentProvider = appComponent.consentProvider;
        final ConsentSignalFactory consentSignalFactory = new ConsentSignalFactory(consentSignals, consentProvider, adIdTimeouts, moduleExecutor);
        final EnvironmentSignalSource environmentSignals = new EnvironmentSignalSource(identifierContext);
        final ExecutorSignalFactory environmentSignalFactory = new ExecutorSignalFactory(environmentSignals, moduleExecutor, 2);
        final Provider configScheduler = appComponent.scheduler;
        final Configuration requestConfiguration = appComponent.configuration;
        // requestConfigCache must be built before deviceSignalCache, which takes it as an input on
        // the next line.
        this.requestConfigCache = Memoizer.memoize(new RequestConfigFactory(configScheduler, requestConfiguration, wrapper));
        final Provider deviceScheduler = appComponent.scheduler;
        // deviceSignalCache is used widely: the config snapshot, composite signals, device signal
        // chain, device loader, settingFactory, taskFactory, gestureFactory and
        // deviceScheduleCache all read it.
        this.deviceSignalCache = Memoizer.memoize(new DeviceSignalFactory(deviceScheduler, this.requestConfigCache, 1));
        // The snapshot is added to the composite signal source here and is passed again to
        // AdResponseFactory later.
        final ConfigSnapshotSource configSnapshot = new ConfigSnapshotSource(this.deviceSignalCache);
        final ContextSource compositeContext = appComponent.context;
        final Provider requestIdProvider = AppComponent.requestIdProvider(appComponent);
        final Provider compositeClockHolder = this.clockHolder;
        final Provider timingProvider = AppComponent.timingProvider(appComponent);
        final Provider configProvider = AppComponent.configProvider(appComponent);
        // Combines nine inputs, among them deviceSignalCache and adRequestCache, both of which
        // must already be assigned at this point.
        final CompositeSignalSource compositeSignals = new CompositeSignalSource(compositeContext, configSnapshot, requestIdProvider, this.deviceSignalCache, this.adRequestCache, wrapper, compositeClockHolder, timingProvider, configProvider);
        final Provider clientProvider = AppComponent.clientProvider(appComponent);
        final SignalSourceFactory clientSignalFactory = new SignalSourceFactory(clientProvider, wrapper, 1);
        final SetSignalFactory loaderSetSignals = new SetSignalFactory(loaderSet, 6);
        final ModuleSignalFactory configModuleSignals = new ModuleSignalFactory(configHolder);
        final ChainFactory configModuleChain = new ChainFactory(configModuleSignals, 7, null);
        final BrowserSettingFactory topicsBrowserSetting = new BrowserSettingFactory(10, topicsInstance);
        final Configuration configSource = AppComponent.configSource(appComponent);
        final ExecutorSignalSource executorSignals = new ExecutorSignalSource(directExecutor, wrapper, configSource, 2);
        final Provider loggingProvider = AppComponent.loggingProvider(appComponent);
        final ContextSource loggingContext = AppComponent.contextOf(appComponent);
        final Provider loggingConfigProvider = AppComponent.configProvider(appComponent);
        // The logging signal binding is wrapped once more by AudioSignalFactory with the app
        // executor before it joins the signal set.
        this.loggingSignalCache = Memoizer.memoize(new LoggingSignalFactory(loggingProvider, loggingContext, wrapper, loggingConfigProvider));
        final Provider loggingExecutor = AppComponent.executorOf(appComponent);
        final AudioSignalFactory loggingSignals = new AudioSignalFactory(this.loggingSignalCache, loggingExecutor);
        final Provider preferences = AppComponent.preferencesOf(appComponent);
        // cookieCache is read by the parameter signal source and, through the cookieCache local,
        // by the RTB config source.
        this.cookieCache = Memoizer.memoize(new CookieFactory(9, preferences));
        final Provider parameterExecutor = AppComponent.executorOf(appComponent);
        final Provider adFormatProvider = AppComponent.adFormatProvider(appComponent);
        final Provider parameterPreferences = AppComponent.preferencesOf(appComponent);
        final Provider eventProvider = AppComponent.eventProvider(appComponent);
        final Provider deviceSignalCache = this.deviceSignalCache;
        // Captures the consentCache and clockCache locals copied earlier together with
        // this.cookieCache, so all three must already be assigned.
        final ParameterSignalSource parameterSignals = new ParameterSignalSource(parameterExecutor, lazyLoader, adFormatProvider, consentCache, wrapper, this.cookieCache, parameterPreferences, eventProvider, clockCache);
        final Provider holderSettings = this.settingsHolder;
        final HolderSignalFactory holderSignals = new HolderSignalFactory(holderSettings, clockCache, 6);
        final ContextSource trackerContext = AppComponent.contextOf(appComponent);
        final Provider trackerProvider = AppComponent.trackerProvider(appComponent);
        final Provider trackerExecutor = AppComponent.executorOf(appComponent);
        final TrackerSignalSource trackerSignals = new TrackerSignalSource(trackerContext, trackerProvider, trackerExecutor);
        final ContentSettings signalContentSettings = AppComponent.contentSettingsOf(appComponent);
        final ContextSource contentContext = AppComponent.contextOf(appComponent);
        final Provider contentExecutor = AppComponent.executorOf(appComponent);
        final Identifiers contentIdentifiers = AppComponent.identifiersOf(appComponent);
        final Provider cookieCache = this.cookieCache;
        // Reuses the TopicsFactory created near the top of the constructor, and is the only signal
        // source here that takes the direct executor together with an app executor.
        final ContentSignalSource contentSignals = new ContentSignalSource(signalContentSettings, contentContext, directExecutor, contentExecutor, topics, wrapper, contentIdentifiers, 1);
        // builder(38, 2) matches the calls below: 38 add calls and 2 addCollection calls, for
        // executorChain and deviceSignalFactory. Adding a signal means raising the matching count.
        final ProviderSetBuilder signalSetBuilder = ProviderSet.builder(38, 2);
        signalSetBuilder.add(componentSignalFactory);
        signalSetBuilder.add(loaderSignalFactory);
        signalSetBuilder.add(settingsSignalFactory);
        signalSetBuilder.add(contextSignalFactory);
        signalSetBuilder.add(storageSignalFactory);
        signalSetBuilder.add(networkSignalFactory);
        signalSetBuilder.add(locationSignalFactory);
        signalSetBuilder.add(storeSignalFactory);
        signalSetBuilder.add(batterySignalFactory);
        signalSetBuilder.add(audioSignalFactory);
        signalSetBuilder.add(displaySignalFactory);
        signalSetBuilder.add(packageSignalFactory);
        signalSetBuilder.add(executorConsentConfig);
        signalSetBuilder.add(browserSignalFactory);
        signalSetBuilder.add(memorySignalFactory);
        signalSetBuilder.add(contextInfoSignalFactory);
        signalSetBuilder.add(signalModuleSignals);
        signalSetBuilder.add(webViewSignalFactory);
        signalSetBuilder.addCollection(executorChain);
        signalSetBuilder.add(inspectorSignalFactory);
        signalSetBuilder.add(wrapperSignalFactory);
        signalSetBuilder.add(cookieSignalFactory);
        signalSetBuilder.add(adIdSignalFactory);
        signalSetBuilder.add(identifierSignalFactory);
        signalSetBuilder.add(appSetSignalFactory);
        signalSetBuilder.addCollection(deviceSignalFactory);
        signalSetBuilder.add(consentSignalFactory);
        signalSetBuilder.add(environmentSignalFactory);
        signalSetBuilder.add(compositeSignals);
        signalSetBuilder.add(clientSignalFactory);
        signalSetBuilder.add(loaderSetSignals);
        signalSetBuilder.add(configModuleChain);
        signalSetBuilder.add(topicsBrowserSetting);
        signalSetBuilder.add(executorSignals);
        signalSetBuilder.add(loggingSignals);
        // The only contributor taken straight from the app component rather than built in this
        // constructor.
        signalSetBuilder.add(AppComponent.signalProvider(appComponent));
        signalSetBuilder.add(parameterSignals);
        signalSetBuilder.add(holderSignals);
        signalSetBuilder.add(trackerSignals);
        signalSetBuilder.add(contentSignals);
        final ProviderSet signalSet = signalSetBuilder.build();
        final ContextSource collectorContext = AppComponent.contextOf(appComponent);
        final Provider sessionHolder = this.sessionHolder;
        final Provider collectorTimeouts = AppComponent.timeoutProvider(appComponent);
        // The sole consumer of the signal set; it also takes the session holder and the app
        // timeouts, and its output feeds AdRequestFactory.
        final SignalCollectorFactory signalCollector = new SignalCollectorFactory(collectorContext, signalSet, sessionHolder, collectorTimeouts);
        final Provider locationClient = AppComponent.clientProvider(appComponent);
        final Provider locationTiming = AppComponent.timingProvider(appComponent);
        final ContextProvider locationWrapper = this.contextWrapper;
        final Provider locationSettings = this.settingsHolder;
        // The next steps must run in order: the location binding, then the consent config built on
        // it, then a one-collection set holding that config, then auctionSetCache, which
        // AdRequestFactory receives.
        this.locationCache = Memoizer.memoize(new LocationSignalFactory(locationClient, locationTiming, locationWrapper, locationSettings, 1));
        this.consentConfigCache = Memoizer.memoize(new ConsentConfigFactory(this.locationCache, 2));
        final ProviderSetBuilder consentConfigSetBuilder = ProviderSet.builder(0, 1);
        consentConfigSetBuilder.addCollection(this.consentConfigCache);
        final ProviderSet consentConfigSet = consentConfigSetBuilder.build();
        this.auctionSetCache = Memoizer.memoize(new AuctionFactory(5, consentConfigSet));
        final Identifiers requestIdentifiers = AppComponent.identifiersOf(appComponent);
        final Provider adStoreProvider = AppComponent.adStoreProvider(appComponent);
        final RequestBuilder requestBuilder = this.requestBuilder;
        final Provider viewabilityProvider = AppComponent.viewabilityProvider(appComponent);
        final ContentSettings requestContentSettings = AppComponent.contentSettingsOf(appComponent);
        final Provider timerHolder = this.timerHolder;
        final ContextProvider requestWrapper = this.contextWrapper;
        // Twelve inputs, among them the signal collector and auctionSetCache. The same instance is
        // wrapped by RequestTaskFactory and also passed directly to RendererLoaderFactory.
        final AdRequestFactory adRequest = new AdRequestFactory(renderCache, requestIdentifiers, adStoreProvider, requestBuilder, viewabilityProvider, viewCache, requestContentSettings, timerHolder, signalCollector, requestWrapper, this.auctionSetCache, clockCache);
        final ContextSource taskContext = AppComponent.contextOf(appComponent);
        final Provider stateHolder = this.stateHolder;
        final SubscriptionHandleFactory subscriptionHandle = this.subscriptionHandle;
        final ContentSettings taskContentSettings = AppComponent.contentSettingsOf(appComponent);
        // The request task combines the ad request with the state holder and subscription handle
        // created in initializeBindings.
        final RequestTaskFactory requestTask = new RequestTaskFactory(taskContext, adRequest, stateHolder, subscriptionHandle, taskContentSettings);
        final ContentSettings requestTaskSettings = AppComponent.contentSettingsOf(appComponent);
        // The request task binding is used twice: wrapped in requestChainCache for the ad loader
        // set, and passed to requestAuctionCache at the end of the constructor.
        this.requestTaskCache = Memoizer.memoize(new DeviceSignalFactory(requestTask, requestTaskSettings, 3));
        this.requestChainCache = Memoizer.memoize(new ChainFactory(this.requestTaskCache, 5, 0));
        // builder(5, 2) matches five add calls and two addCollection calls (pendingPreferences,
        // providerGesture).
        final ProviderSetBuilder adLoaderSetBuilder = ProviderSet.builder(5, 2);
        adLoaderSetBuilder.add(adRequestGesture);
        adLoaderSetBuilder.add(topicsRecordCache);
        adLoaderSetBuilder.add(auctionCache);
        adLoaderSetBuilder.addCollection(pendingPreferences);
        adLoaderSetBuilder.addCollection(providerGesture);
        adLoaderSetBuilder.add(loaderTestMode);
        adLoaderSetBuilder.add(this.requestChainCache);
        final ProviderSet adLoaderSet = adLoaderSetBuilder.build();
        // adLoaderCache must exist before the render pipeline, which takes it through the
        // adLoaderCache local.
        this.adLoaderCache = Memoizer.memoize(new LoaderBindingFactory(provider, adLoaderSet, 1));
        // One module request factory is shared by responseCache and the recursive renderer.
        final ModuleRequestFactory moduleRequest = new ModuleRequestFactory(configHolder);
        this.sharedCache = Memoizer.memoize(CommonBindings.sharedEntry);
        final Identifiers responseIdentifiers = AppComponent.identifiersOf(appComponent);
        final Provider responseRequestIdProvider = AppComponent.requestIdProvider(appComponent);
        final Provider responseClient = AppComponent.clientProvider(appComponent);
        final Provider responseLogging = AppComponent.loggingProvider(appComponent);
        // Takes the configSnapshot, consentCache, rendererCache and sharedCache already assigned
        // above.
        this.responseCache = Memoizer.memoize(new AdResponseFactory(rendererCache, responseIdentifiers, configSnapshot, responseRequestIdProvider, consentCache, moduleRequest, this.sharedCache, responseClient, responseLogging));
        // Wraps this component while it is still being built, so fields assigned below, such as
        // rendererLoaderCache and the factories at the end, are still unset when this line runs.
        final InstanceProvider componentInstance = InstanceProvider.of(this);
        final Provider bannerProvider = AppComponent.bannerProvider(appComponent);
        final BannerRendererFactory bannerRenderer = new BannerRendererFactory(consentCache, bannerProvider, componentInstance);
        final Provider bannerRtbProvider = AppComponent.rtbProvider(appComponent);
        final Provider thirdPartyProvider = AppComponent.thirdPartyProvider(appComponent);
        // The banner and rewarded bridges share renderCache and one RTB provider source but differ
        // in their third-party provider and in the renderer each wraps; both then feed
        // ThirdPartyRendererFactory.
        final RendererBridgeFactory bannerBridge = new RendererBridgeFactory(renderCache, bannerRtbProvider, thirdPartyProvider, bannerRenderer);
        final Provider rewardedBannerProvider = AppComponent.bannerProvider(appComponent);
        final RewardedRendererFactory rewardedRenderer = new RewardedRendererFactory(consentCache, rewardedBannerProvider, componentInstance);
        final Provider rewardedRtbProvider = AppComponent.rtbProvider(appComponent);
        final Provider rewardedProvider = AppComponent.rewardedProvider(appComponent);
        final Provider requestTaskCache = this.requestTaskCache;
        final RendererBridgeFactory rewardedBridge = new RendererBridgeFactory(renderCache, rewardedRtbProvider, rewardedProvider, rewardedRenderer);
        final ContextProvider rendererWrapper = this.contextWrapper;
        final ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(bannerBridge, rewardedBridge, rendererWrapper, 1);
        final RtbRendererSource rtbRendererSource = new RtbRendererSource(consentCache, componentInstance);
        final Provider rtbPreferences = AppComponent.preferencesOf(appComponent);
        final Provider locationCache = this.locationCache;
        // RTB configuration built from cookieCache and the app preferences; it is handed to
        // RtbRendererFactory with the RTB renderer source.
        final RtbConfigSource rtbConfig = new RtbConfigSource(cookieCache, rtbPreferences);
        final Provider rtbProvider = AppComponent.rtbProvider(appComponent);
        final RtbRendererFactory rtbRenderer = new RtbRendererFactory(renderCache, rtbProvider, rtbRendererSource, rtbConfig);
        final ContextSource parserContext = AppComponent.contextOf(appComponent);
        final Provider parserExecutor = AppComponent.executorOf(appComponent);
        final Provider parserSession = this.sessionHolder;
        // The parser binding must be assigned before firstPartyCache, which takes it among its
        // nine inputs.
        this.parserCache = Memoizer.memoize(new ResponseParserFactory(parserContext, parserExecutor, parserSession, 0));
        final MediationSource mediationSource = AppComponent.mediationSource(appComponent);
        final AuctionFactory mediationAuction = new AuctionFactory(4, mediationSource);
        final Provider firstPartyLogging = AppComponent.loggingProvider(appComponent);
        final Identifiers firstPartyIdentifiers = AppComponent.identifiersOf(appComponent);
        final NativeSource nativeSource = AppComponent.nativeSource(appComponent);
        final Provider firstPartyConnection = this.connectionHolder;
        final Provider listenerProvider = AppComponent.listenerProvider(appComponent);
        final Provider analyticsProvider = AppComponent.analyticsProvider(appComponent);
        this.firstPartyCache = Memoizer.memoize(new FirstPartyRendererSource(consentCache, firstPartyLogging, this.parserCache, firstPartyIdentifiers, nativeSource, firstPartyConnection, mediationAuction, listenerProvider, analyticsProvider));
        final Identifiers rendererIdentifiers = AppComponent.identifiersOf(appComponent);
        final Provider rendererBannerProvider = AppComponent.bannerProvider(appComponent);
        final Provider rendererListenerProvider = AppComponent.listenerProvider(appComponent);
        final Provider rendererClockHolder = this.clockHolder;
        final Provider rendererTimeouts = AppComponent.timeoutProvider(appComponent);
        final Provider adLoaderCache = this.adLoaderCache;
        // Uses firstPartyCache, the clock holder and app timeouts. The trailing 1 is a plain
        // constructor argument, passed as given.
        final FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(consentCache, rendererIdentifiers, rendererWrapper, rendererBannerProvider, componentInstance, this.firstPartyCache, rendererListenerProvider, rendererClockHolder, rendererTimeouts, 1);
        final ModuleRendererSource moduleRenderer = new ModuleRendererSource(configHolder);
        final ProviderRendererSource providerRenderer = new ProviderRendererSource(provider);
        final InstanceProvider applicationInstance = AppComponent.applicationInstance(appComponent);
        // The recursive renderer reuses moduleRequest, rendererCache and contentOptOutCache from
        // above together with the application instance.
        final RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(applicationInstance, moduleRenderer, providerRenderer, moduleRequest, rendererCache, contentOptOutCache);
        // Four putLazy calls follow, and builder(4) matches that count. Each renderer is
        // registered under its key string.
        final ProviderMapBuilder rendererMapBuilder = ProviderMap.builder(4);
        rendererMapBuilder.putLazy("ThirdPartyRenderer", thirdPartyRenderer);
        rendererMapBuilder.putLazy("RtbRendererRewarded", rtbRenderer);
        rendererMapBuilder.putLazy("FirstPartyRenderer", firstPartyRenderer);
        rendererMapBuilder.putLazy("RecursiveRenderer", recursiveRenderer);
        final ProviderMap rendererMap = rendererMapBuilder.build();
        // Wraps the renderer map; the selector and the pipeline both take this field.
        this.rendererMapCache = Memoizer.memoize(new PendingFactory(1, rendererMap));
        final Provider selectorExecutor = AppComponent.executorOf(appComponent);
        // The selector needs the renderer map, rendererCache and responseCache, so it is built
        // after all three and before the pipeline that takes it.
        final RendererSelectorFactory rendererSelector = new RendererSelectorFactory(selectorExecutor, this.rendererMapCache, rendererCache, this.responseCache);
        final ContextSource pipelineContext = AppComponent.contextOf(appComponent);
        final Provider impressionProvider = AppComponent.impressionProvider(appComponent);
        final Provider pipelineExecutor = AppComponent.executorOf(appComponent);
        final Provider pipelineSession = this.sessionHolder;
        final Provider pipelineClockHolder = this.clockHolder;
        // Takes twelve inputs, including adLoaderCache, responseCache, rendererMapCache and the
        // selector; it is later passed to RendererLoaderFactory.
        final RenderPipelineFactory renderPipeline = new RenderPipelineFactory(pipelineContext, renderCache, rendererCache, adLoaderCache, this.responseCache, impressionProvider, this.rendererMapCache, pipelineExecutor, contentOptOutCache, pipelineSession, rendererSelector, pipelineClockHolder);
        final ChainFactory deviceSignalChain = new ChainFactory(deviceSignalCache, 1);
        this.gestureCache = Memoizer.memoize(new GestureFactory(topicsCache, 10, 0));
        // builder(2, 0) matches two add calls, the device signal chain and gestureCache, and no
        // collection contributors.
        final ProviderSetBuilder gestureSetBuilder = ProviderSet.builder(2, 0);
        gestureSetBuilder.add(deviceSignalChain);
        gestureSetBuilder.add(this.gestureCache);
        final ProviderSet gestureSet = gestureSetBuilder.build();
        this.gestureSetCache = Memoizer.memoize(new LazyLoaderFactory(gestureSet, 3));
        // Wraps a null reference; RendererLoaderFactory receives it as its seventh argument.
        final InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
        final ContextSource adapterContext = AppComponent.contextOf(appComponent);
        final ContextAdapterSource contextAdapter = new ContextAdapterSource(adapterContext);
        final NetworkSource networkSource = AppComponent.networkSource(appComponent);
        final NetworkAdapterSource networkAdapter = new NetworkAdapterSource(networkSource);
        final ContextSource adapterFactoryContext = AppComponent.contextOf(appComponent);
        final AdapterSource adapterSource = AppComponent.adapterSource(appComponent);
        final Provider adapterProvider = AppComponent.adapterProvider(appComponent);
        final Provider webProvider = AppComponent.webProvider(appComponent);
        // The adapter factory is shared by the adapter loader and the adapter request factory, so
        // both get the same instance.
        final AdapterFactory adapterFactory = new AdapterFactory(adapterFactoryContext, adapterSource, networkAdapter, adapterProvider, webProvider);
        final AdapterLoaderFactory adapterLoader = new AdapterLoaderFactory(contextAdapter, adapterFactory);
        final AdapterBindingSource adapterBinding = new AdapterBindingSource(consentCache);
        final AdapterRequestFactory adapterRequest = new AdapterRequestFactory(adapterBinding, adapterFactory);
        final ContextSource networkContext = AppComponent.contextOf(appComponent);
        final ContextProvider networkWrapper = this.contextWrapper;
        final Provider networkExecutor = AppComponent.executorOf(appComponent);
        final Provider networkState = this.stateHolder;
        final Provider networkSession = this.sessionHolder;
        // The network loader uses the adapter request together with the state and session holders
        // from initializeBindings.
        final NetworkLoaderFactory networkLoader = new NetworkLoaderFactory(networkContext, networkWrapper, adapterRequest, networkExecutor, networkState, networkSession);
        // Lazy map with a single key, Network; it is combined with the listener group in
        // ListenerRegistryFactory.
        final LazyProviderMapBuilder networkMapBuilder = LazyProviderMap.builder();
        networkMapBuilder.put("Network", networkLoader);
        final LazyProviderMap networkMap = networkMapBuilder.build();
        final LazyLoaderFactory deviceLoader = new LazyLoaderFactory(deviceSignalCache, 1, 0);
        // The event set contributors are built from here to the taskCache line, each from a
        // binding assigned earlier.
        this.scheduleCache = Memoizer.memoize(new ScheduleFactory(topicsCache, 6, 0));
        final ContextSource loggerContext = AppComponent.contextOf(appComponent);
        final ContextProvider loggerWrapper = this.contextWrapper;
        final Identifiers loggerIdentifiers = AppComponent.identifiersOf(appComponent);
        final ContentSettings loggerContentSettings = AppComponent.contentSettingsOf(appComponent);
        final Provider loggerPackageProvider = AppComponent.packageProviderOf(appComponent);
        final Provider loggerWebProvider = AppComponent.webProvider(appComponent);
        this.eventLoggerCache = Memoizer.memoize(new EventLoggerFactory(loggerContext, loggerWrapper, loggerIdentifiers, loggerContentSettings, loggerPackageProvider, loggerWebProvider));
        // The opt-out binding is built on eventLoggerCache, which must already be assigned.
        this.optOutCache = Memoizer.memoize(new OptOutFactory(this.eventLoggerCache, 3, null));
        final Provider handlerProvider = AppComponent.handlerProvider(appComponent);
        this.flagCache = Memoizer.memoize(new FlagFactory(handlerProvider, 4, null));
        this.chainCache = Memoizer.memoize(new ChainFactory(bidCache, 4, 0));
        final Provider optOutPreferences = this.preferenceCache;
        final OptOutFactory preferenceOptOut = new OptOutFactory(optOutPreferences);
        final ProviderBridge providerBridge = new ProviderBridge(1, provider);
        final OptOutFactory loaderOptOut = new OptOutFactory(loaderCache, 8, 0);
        final ContextSource responseContext = AppComponent.contextOf(appComponent);
        final Provider responseProvider = AppComponent.responseProvider(appComponent);
        final ResponseSource responseSource = new ResponseSource(responseContext, responseProvider);
        // Wraps a response source made from the app context and response provider; it becomes one
        // of the event set's single contributors.
        this.responseSourceCache = Memoizer.memoize(new AuctionFactory(responseSource, 10));
        final ContextSource deviceContext = AppComponent.contextOf(appComponent);
        final Provider deviceTimeouts = AppComponent.timeoutProvider(appComponent);
        this.deviceCache = Memoizer.memoize(new DeviceSignalFactory(deviceContext, deviceTimeouts, 2));
        // Must follow deviceCache, which it wraps.
        this.taskCache = Memoizer.memoize(new TaskFactory(6, this.deviceCache));
        // builder(8, 2) matches eight add calls and two addCollection calls (preferenceOptOut,
        // providerBridge).
        final ProviderSetBuilder eventSetBuilder = ProviderSet.builder(8, 2);
        eventSetBuilder.add(deviceLoader);
        eventSetBuilder.add(this.scheduleCache);
        eventSetBuilder.add(this.optOutCache);
        eventSetBuilder.add(this.flagCache);
        eventSetBuilder.add(this.chainCache);
        eventSetBuilder.addCollection(preferenceOptOut);
        eventSetBuilder.addCollection(providerBridge);
        eventSetBuilder.add(loaderOptOut);
        eventSetBuilder.add(this.responseSourceCache);
        eventSetBuilder.add(this.taskCache);
        final ProviderSet eventSet = eventSetBuilder.build();
        final ListenerGroupFactory listenerGroup = new ListenerGroupFactory(eventSet);
        // The registry pairs the keyed network loaders with the listener group over the event set.
        final ListenerRegistryFactory listenerRegistry = new ListenerRegistryFactory(networkMap, listenerGroup);
        final EventDispatcher eventDispatcher = this.eventDispatcher;
        final ContextProvider loaderWrapper = this.contextWrapper;
        // Last pipeline binding; it gathers the event dispatcher, context wrapper, renderCache,
        // extra listener, render pipeline, gesture set, empty instance, adapter loader, ad
        // request, listener registry and content opt-out.
        this.rendererLoaderCache = Memoizer.memoize(new RendererLoaderFactory(eventDispatcher, loaderWrapper, renderCache, extraEventListener, renderPipeline, this.gestureSetCache, emptyInstance, adapterLoader, adRequest, listenerRegistry, contentOptOutCache));
        // From here to the end the constructor assigns the remaining public factories;
        // sharedPreferenceCache is the preferenceCache created in initializeBindings.
        final Provider sharedPreferenceCache = this.preferenceCache;
        this.flagFactory = new FlagFactory(sharedPreferenceCache);
        this.noOpFactory = new NoOpFactory();
        this.settingFactory = new SettingFactory(deviceSignalCache, 1, 0);
        this.browserSettingFactory = new BrowserSettingFactory(sharedPreferenceCache);
        this.scheduleFactory = new ScheduleFactory(9, provider);
        // scheduleSourceCache must be assigned before scheduledSourceFactory on the next line,
        // which wraps it.
        this.scheduleSourceCache = Memoizer.memoize(DefaultBindings.scheduleProvider);
        this.scheduledSourceFactory = new ScheduleFactory(5, this.scheduleSourceCache);
        this.moduleLinkFactory = new ModuleLinkFactory(configHolder);
        this.taskFactory = new TaskFactory(deviceSignalCache, 0);
        this.topicsTestModeCache = Memoizer.memoize(new TestModeFactory(topicsCache, 6));
        this.preferenceSettingFactory = new SettingFactory(sharedPreferenceCache);
        this.providerTaskFactory = new TaskFactory(7, provider);
        this.providerLink = new ProviderLink(2, provider);
        this.gestureFactory = new GestureFactory(deviceSignalCache, 4);
        this.topicsCookieCache = Memoizer.memoize(new CookieFactory(topicsCache, 7, 0));
        this.preferenceGestureFactory = new GestureFactory(sharedPreferenceCache, 12, null);
        this.providerTestModeFactory = new TestModeFactory(9, provider);
        this.placeholderFactory = new PlaceholderFactory(0, 0);
        this.pairFactory = new PairFactory(3, 0);
        this.providerPendingFactory = new PendingFactory(6, provider);
        this.deviceScheduleCache = Memoizer.memoize(new ScheduleFactory(deviceSignalCache, 1));
        this.locationDelegateCache = Memoizer.memoize(new DelegateFactory(locationCache, 2, null));
        this.topicsTaskCache = Memoizer.memoize(new TaskFactory(topicsCache, null));
        this.bidDelegateCache = Memoizer.memoize(new DelegateFactory(bidCache, 7, 0));
        this.requestQueueFactory = new RequestQueueFactory(requestSource, sharedPreferenceCache);
        this.callbackFactory = new CallbackFactory(1, provider);
        this.clockFactory = new ClockFactory(2, provider);
        // Reads the requestTaskCache local copied earlier, so it wraps the same request task
        // binding used by the ad loader chain.
        this.requestAuctionCache = Memoizer.memoize(new AuctionFactory(requestTaskCache, 11));
        final TestModeFactory preferenceTestMode = new TestModeFactory(sharedPreferenceCache);
        final BrowserSettingFactory providerBrowserSetting = new BrowserSettingFactory(12, provider);
        // builder(0, 2) matches two collection contributors; the built set is passed to
        // SetWrappers.wrap with 7 before being stored.
        final ProviderSetBuilder collectedSetBuilder = ProviderSet.builder(0, 2);
        collectedSetBuilder.addCollection(preferenceTestMode);
        collectedSetBuilder.addCollection(providerBrowserSetting);
        this.collectedSet = SetWrappers.wrap(collectedSetBuilder.build(), 7);
        this.providerCookieFactory = new CookieFactory(11, provider);
        this.emptyEventFactory = new EmptyEventFactory();
        this.providerSettingFactory = new SettingFactory(7, provider);
        final AuctionFactory providerAuction = new AuctionFactory(14, provider);
        // builder(0, 1) matches the single collection contributor, and the built set is passed to
        // SetWrappers.wrap with 6.
        final ProviderSetBuilder auctionSetBuilder = ProviderSet.builder(0, 1);
        auctionSetBuilder.addCollection(providerAuction);
        this.collectedAuctionSet = SetWrappers.wrap(auctionSetBuilder.build(), 6);
        this.markerFactory = new MarkerFactory();
        this.secondaryPairFactory = new PairFactory(2, 0);
    }

    @Override
    public final AdConfig getConfig() {
        // Reads provider.config on each call without going through any stored provider.
        return this.provider.config;
    }

    @Override
    public final Session getSession() {
        // Casts whatever sessionHolder yields to Session; sessionHolder wraps the SettingFactory
        // over appComponent.sessionSource created in initializeBindings.
        return (Session) this.sessionHolder.get();
    }

    @Override
    public final AppInfo getAppInfo() {
        final AppInfo appInfo = this.configHolder.appInfo;
        // appInfo is read from the config module and passed through Checks.requireNotNull before
        // being returned.
        Checks.requireNotNull(appInfo);
        return appInfo;
    }

    @Override
    public final Renderer getRenderer() {
        // Resolves the renderer through rendererLoaderCache, the last pipeline binding the
        // constructor assigns.
        return (Renderer) this.rendererLoaderCache.get();
    }

    @Override
    public final AdLoader getAdLoader() {
        // Resolves the ad loader through adLoaderCache, which wraps the ad provider and the ad
        // loader set.
        return (AdLoader) this.adLoaderCache.get();
    }

    @Override
    public final RequestComponent newRequestComponent(final RequestOptions options, final RequestModule requestModule) {
        // Each call builds a new RequestComponent that shares this component's app component and
        // bindings through self, plus the given options and request module.
        return new RequestComponent(this.appComponent, this.self, options, requestModule);
    }

    /**
     * Creates the bindings the constructor builds on.
     */
    public final void initializeBindings(final ConfigModule configModule) {
        // The context wrapper comes first because lazyLoader, settingsHolder, clockHolder,
        // eventDispatcher and logSink all take it.
        final ContextProvider wrapper = new ContextProvider(configModule);
        this.contextWrapper = wrapper;
        this.lazyLoader = new LazyLoaderFactory(wrapper, 5);
        // Reads the field, so the constructor must have assigned appComponent before calling this
        // method.
        final AppComponent appComponent = this.appComponent;
        final Provider sessionSource = appComponent.sessionSource;
        this.sessionHolder = Memoizer.memoize(new SettingFactory(6, sessionSource));
        // The chained assignment sets the field and a local at once; the local is passed to
        // clockHolder below.
        final Provider settingsHolder = this.settingsHolder = Memoizer.memoize(new DelegateFactory(wrapper, 8, null));
        final ContextSource context = appComponent.context;
        final Provider requestTracker = appComponent.requestTracker;
        final Configuration configuration = appComponent.configuration;
        final LazyLoaderFactory lazyLoader = this.lazyLoader;
        final Provider requestConfig = appComponent.requestConfig;
        // Needs settingsHolder and lazyLoader from the lines above; the eventDispatcher and
        // rendererChain that follow both capture it.
        final Provider clockHolder = this.clockHolder = Memoizer.memoize(new ClockStateFactory(context, requestTracker, configuration, wrapper, settingsHolder, lazyLoader, requestConfig));
        final InstanceProvider appInstance = appComponent.appInstance;
        final ContextSource dispatcherContext = appComponent.context;
        final Identifiers identifiers = appComponent.identifiers;
        final Provider sessionHolder = this.sessionHolder;
        final Provider executor = appComponent.backgroundExecutor;
        // Takes the wrapper, lazyLoader, sessionHolder and clockHolder, so it must come after all
        // four.
        this.eventDispatcher = new EventDispatcher(appInstance, dispatcherContext, identifiers, wrapper, lazyLoader, sessionHolder, clockHolder, executor);
        // requestBuilder and logSink must be set before connectionHolder, which takes both of
        // them.
        this.requestBuilder = new RequestBuilder(dispatcherContext);
        this.logSink = new LogSink(wrapper);
        final Provider timerHolder = this.timerHolder = Memoizer.memoize(DefaultBindings.timerProvider);
        final ContextSource connectionContext = appComponent.context;
        final RequestBuilder requestBuilder = this.requestBuilder;
        final Identifiers connectionIdentifiers = appComponent.identifiers;
        final LogSink logSink = this.logSink;
        // Besides topicsCache in the constructor, firstPartyCache takes this field as its
        // connection input.
        this.connectionHolder = Memoizer.memoize(new ConnectionFactory(connectionContext, requestBuilder, connectionIdentifiers, logSink, timerHolder));
        this.signalsTask = Memoizer.memoize(TaskDefaults.signalsTask);
        this.rendererTask = Memoizer.memoize(RendererDefaults.rendererTask);
        final int capacityHint = ProviderMap.capacityHint;
        // Two-entry map keyed by TaskType, one for signals and one for the renderer; signalsTask
        // and rendererTask must be created first.
        final ProviderMapBuilder taskMapBuilder = new ProviderMapBuilder(2);
        taskMapBuilder.put(TaskType.SIGNALS, this.signalsTask);
        taskMapBuilder.put(TaskType.RENDERER, this.rendererTask);
        final ProviderMap taskTypes = taskMapBuilder.build();
        final Provider connectionHolder = this.connectionHolder;
        final TaskMapFactory taskMapFactory = new TaskMapFactory(connectionHolder, taskTypes);
        // taskMap joins the constructor's session set as a collection contributor.
        this.taskMap = Memoizer.memoize(new AuctionFactory(taskMapFactory, 8, 0));
        final int sizeHint = ProviderSet.sizeHint;
        final List list = new ArrayList<>(2);
        final List emptyList = Collections.emptyList();
        list.add(DefaultBindings.signalProvider);
        list.add(CommonBindings.listEntry);
        // Built directly from a two-element list of default providers and an empty second list
        // rather than through a builder.
        final ProviderSet rendererProviders = new ProviderSet(list, emptyList);
        final AppComponent component = this.appComponent;
        final Provider sessionClock = this.clockHolder;
        final Provider rendererScheduler = component.scheduler;
        // Uses clockHolder from above and the app scheduler; rendererSet wraps this chain on the
        // next line.
        final Provider rendererChain = this.rendererChain = Memoizer.memoize(new ThirdPartyRendererFactory(sessionClock, rendererProviders, rendererScheduler, 2));
        this.rendererSet = Memoizer.memoize(new SetSignalFactory(rendererChain));
        final Provider preferences = component.preferences;
        final InstanceProvider componentInstance = component.appInstance;
        // preferenceCache must come before preferenceTask; the constructor later reads it many
        // times as the preference input.
        final Provider preferenceCache = this.preferenceCache = Memoizer.memoize(new AudioSignalFactory(preferences, componentInstance, 1));
        this.preferenceTask = new TaskFactory(preferenceCache);
        final Provider stateHolder = this.stateHolder = Memoizer.memoize(StateDefaults.stateProvider);
        final ContextSource subscriptionContext = component.context;
        final SubscriptionFactory subscriptions = new SubscriptionFactory(subscriptionContext);
        final Provider subscriptionSource = component.subscriptionSource;
        // The subscription handle is used twice: by the dispatcher here and by the constructor's
        // request task.
        final SubscriptionHandleFactory subscriptionHandle = this.subscriptionHandle = new SubscriptionHandleFactory(subscriptions, subscriptionSource);
        final ContentSettings contentSettings = component.contentSettings;
        final DispatcherFactory dispatcher = new DispatcherFactory(subscriptionHandle, contentSettings);
        // Assigned last because it needs stateHolder and the dispatcher; the constructor reads it
        // first, right after this method returns.
        this.dispatchQueue = new DispatchQueueFactory(stateHolder, dispatcher);
    }
}
