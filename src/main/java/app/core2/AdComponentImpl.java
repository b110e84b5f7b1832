/*
 * Builds the object graph for one ad component out of the parent AppComponent's sources and the
 * options passed in. The constructor creates factories, wraps most of them with
 * ProviderCache.cached, and gathers them into ProviderSet and ProviderMap collections that feed
 * larger factories. Request, event, storage and topics providers flow into a schedule provider.
 * Forty signal entries feed a signal collector and the ad pipeline, whose render handlers end in
 * the network provider. Message handlers, app-open renderers, the network adapter and the event
 * sinks all end in the web loader provider, and the overriding getters read fields or call get()
 * on these finished providers.
 */
package app.core2;

import app.ads.AudioSignalFactory;
import app.ads.DataProviderFactory;
import app.ads.DebugSettingFactory;
import app.callbacks.DataProcessingOptions;
import app.config.ExecutorDefaults;
import app.config.RendererDefaults;
import app.config.TopicsDefaults;
import app.core.CookieParser;
import app.media.VastConfiguration;
import app.render.SignalDefaults;
import app.ui.UiComponent;
import app.util.Checks;

/**
 * Wires the providers of a single ad component on top of the application component.
 */
public final class AdComponentImpl extends AdComponent {
  /**
   * Holds the same reference as this; createRequestComponent passes it as the parent ad component
   * of every request component it creates.
   */
  public final AdComponentImpl self = this;
  /**
   * Kept so createRequestComponent can hand the application component to each child; the
   * constructor also reads dozens of its sources, some as fields and most through static
   * AppComponent accessors.
   */
  public final AppComponent appComponent;
  /**
   * The holder passed in; getAdContext reads its context field on each call, so it returns
   * whatever the holder holds at that moment, not what it held at construction.
   */
  public final ConfigHolder contextHolder;
  /**
   * getRequestInfo returns its requestInfo field directly, and many setting and policy factories
   * near the end of the constructor also receive it.
   */
  public final AppSettings appSettings;
  /**
   * These fields are not final, yet each is assigned once in the constructor, and later statements
   * read several back through this, so each assignment must come before its first read or the
   * consumer gets null.
   */
  public ConfigHolderProvider contextHolderState;
  public Provider configProvider;
  public Provider sdkProvider;
  public Provider requestProvider;
  public RendererFactory rendererFactory;
  public ClockModule clockHolder;
  public Provider clockProvider;
  public Provider signalsProvider;
  public Provider rendererProvider;
  public Provider rendererSignalProvider;
  public Provider bridgeProvider;
  public Provider eventProvider;
  public Provider eventDispatcherProvider;
  public Provider storageProvider;
  public StorageHolder storageHolder;
  public Provider topicsProvider;
  public TopicsHolder topicsHolder;
  public Provider topicsSinkProvider;
  /**
   * Java requires each final field below to be assigned exactly once in the constructor; several
   * are also read back by later statements, so their assignments precede those reads.
   */
  public final Provider scheduleProvider;
  public final Provider webViewProvider;
  public final Provider consentProvider;
  public final Provider privacyProvider;
  public final Provider consentCheckProvider;
  public final Provider adLoaderProvider;
  public final Provider adRequestProvider;
  public final Provider interstitialProvider;
  public final Provider fullscreenProvider;
  public final Provider callbackProvider;
  public final Provider responseProvider;
  public final Provider responseHandlerProvider;
  public final Provider eventHandlerProvider;
  public final Provider messageProvider;
  public final Provider executorProvider;
  public final Provider cacheProvider;
  public final Provider getSignalsProvider;
  public final Provider sessionProvider;
  public final Provider cacheHandlerProvider;
  public final Provider cacheSinkProvider;
  public final Provider pipelineHandlerProvider;
  public final Provider renderProvider;
  public final Provider renderHandlerProvider;
  public final Provider networkProvider;
  public final Provider networkFactoryProvider;
  public final Provider mediationProvider;
  public final Provider rewardProvider;
  public final Provider rewardHandlerProvider;
  public final Provider appOpenProvider;
  public final Provider appOpenHandlerProvider;
  public final Provider dispatchProvider;
  public final Provider dispatchHandlerProvider;
  public final Provider tokenProvider;
  public final Provider tokenHandlerProvider;
  public final Provider logProvider;
  public final Provider debugProvider;
  public final Provider debugHandlerProvider;
  public final Provider stateProvider;
  public final Provider stateHandlerProvider;
  public final Provider webProvider;
  /**
   * The fields from here to the end are assigned in the last block of the constructor from
   * storageProvider, cacheProvider, interstitialProvider, responseProvider, renderProvider,
   * cacheHandlerProvider, appSettings and transactionOptions.
   */
  public final ConsentSettingFactory contentHolder;
  public final UriHandlerFactory uriHolder;
  public final ConfigProviderFactory contentProvider;
  public final BrowserSettingFactory contentSinkProvider;
  public final DispatchProviderFactory sessionHolder;
  public final ConfigHolderSessionFactory sessionSinkHolder;
  public final StorageHolder pathHolder;
  public final Provider pathProvider;
  public final ConfigProviderFactory pathSinkProvider;
  public final StorageHolder dataHolder;
  public final DataProviderFactory dataProviderHolder;
  public final GestureSettingFactory dataSinkHolder;
  public final Provider dataProvider;
  public final GestureSettingFactory dataSinkProvider;
  public final TestModeSettingFactory dataHandlerProvider;
  public final DataPolicyFactory dataPolicyHolder;
  public final PolicyOutputFactory dataPolicyProvider;
  public final AppOpenProviderFactory dataPolicyHandlerHolder;
  public final Provider policyProvider;
  public final Provider policyHandlerProvider;
  public final Provider policySinkProvider;
  public final Provider policyHolderProvider;
  public final PolicyRequestFactory policyRequestHolder;
  public final PolicyRequestSource policyRequestProvider;
  public final CallbackProviderFactory policyRequestSinkHolder;
  public final Provider policyResponseProvider;
  public final Provider policyResponseHandlerProvider;
  public final CookieHandlerFactory policyResponseSinkHolder;
  public final PolicyResponseSink policyResponseSinkProvider;
  public final ConfigProviderFactory policyResponseHolder;
  public final Provider policyResponseOutputProvider;
  public final PolicyOutputHolder policyOutputHolder;
  public final PolicyOutputFactory policyOutputProvider;

  /**
   * Builds providers in dependency order: each factory takes providers created above it, so moving
   * a statement above the ones that build its inputs passes a null field or an undeclared local.
   * listenerOptions and mediationOptions go through ValueProvider.ofNullable, while loaderOptions
   * and transactionOptions are passed to their factories as given.
   */
  public AdComponentImpl(AppComponent appComponent, TransactionOptions transactionOptions, AppSettings appSettings, ConfigHolder contextHolder, LoaderOptions loaderOptions, ListenerOptions listenerOptions, MediationOptions mediationOptions) {
    this.appComponent = appComponent;
    this.contextHolder = contextHolder;
    this.appSettings = appSettings;
    // Wraps the holder once; this one wrapper, also kept in the local holderState, goes to the
    // sdk, request, renderer, signal, token, pipeline and network adapter factories, so they all
    // receive the same instance.
    this.contextHolderState = new ConfigHolderProvider(contextHolder);
    // Backs getAdConfig, and the renderer factory, signal collector, reward provider, app-open
    // pipeline and network adapter share this same cached wrapper.
    this.configProvider = ProviderCache.cached(new ConfigProviderFactory(6, appComponent.configSource));
    ConfigHolderProvider holderState = this.contextHolderState;
    // The chained assignment stores the cached provider both in the field and in the local sdk,
    // which the request, consent check and event handler factories take below.
    Provider sdk = this.sdkProvider = ProviderCache.cached(new SdkProviderFactory(holderState, 8, null));
    ApplicationContextProvider context = appComponent.contextProvider;
    Provider requestSource = appComponent.requestSource;
    ScheduledExecutorProvider scheduledExecutor = appComponent.scheduledExecutor;
    // One static executor from ExecutorDefaults is shared by the request and renderer factories,
    // the one-element executorSet, and the session and renderer signal sources.
    ExecutorProvider executor = ExecutorDefaults.executor;
    Provider requestMonitor = appComponent.requestMonitor;
    // The request provider takes sdk, so it must follow it; events, responses, the view signal,
    // the first-party renderer, the app-open pipeline and the renderer factory later take this
    // same provider.
    Provider request = this.requestProvider = ProviderCache.cached(new RequestProviderFactory(context, requestSource, scheduledExecutor, holderState, sdk, executor, requestMonitor));
    // The default clock is read once here and reused further down by clockSignal and clockSource.
    Clock clock = ClockDefaults.clock;
    // Kept unwrapped in a field, and the only statement that consumes it is the WebLoaderFactory
    // call at the end of the constructor.
    this.rendererFactory = new RendererFactory(appComponent.appContextValue, appComponent.contextProvider, appComponent.applicationInfo, holderState, executor, this.configProvider, request, appComponent.mainExecutor);
    this.clockHolder = new ClockModule(appComponent.contextProvider);
    Provider clockFactory = this.clockProvider = ProviderCache.cached(CookieParser.clockFactory);
    this.signalsProvider = ProviderCache.cached(new SignalsProviderFactory(appComponent.contextProvider, this.clockHolder, appComponent.applicationInfo, TimeSources.system, clockFactory));
    this.rendererProvider = ProviderCache.cached(SignalDefaults.defaultSignals);
    this.rendererSignalProvider = ProviderCache.cached(RendererDefaults.factory);
    // Two entries, so the builder is sized 2: SIGNALS maps to the provider from
    // SignalDefaults.defaultSignals and RENDERER to the one from RendererDefaults.factory, and
    // SignalsBridge pairs this map with signalsProvider.
    ProviderMapBuilder resolverBuilder = ProviderMap.builder(2);
    resolverBuilder.put(AdResolverType.SIGNALS, this.rendererProvider);
    resolverBuilder.put(AdResolverType.RENDERER, this.rendererSignalProvider);
    ProviderMap resolvers = resolverBuilder.build();
    SignalsBridge bridge = new SignalsBridge(this.signalsProvider, resolvers);
    this.bridgeProvider = ProviderCache.cached(new BridgeProviderFactory(bridge, 8, 0));
    // ProviderSet.builder takes the number of addProvider calls first and of addCollectionProvider
    // calls second. Every builder here matches those counts, for example two providers and no
    // collections in this one, so adding or removing an entry means changing the arguments too.
    ProviderSetBuilder eventSetBuilder = ProviderSet.builder(2, 0);
    eventSetBuilder.addProvider(CookieParser.parserFactory);
    eventSetBuilder.addProvider(EventDefaults.eventSource);
    ProviderSet eventSet = eventSetBuilder.build();
    // Events combine the request provider, the two-element event set and the application's event
    // source; the dispatcher on the next line wraps this provider and joins the schedule set.
    Provider event = this.eventProvider = ProviderCache.cached(new EventProviderFactory(this.requestProvider, eventSet, appComponent.eventSource, 2));
    this.eventDispatcherProvider = ProviderCache.cached(new EventDispatcherFactory(event));
    // Built from the application's storage source and context value; the holder on the next line
    // wraps it for the schedule set, and storageRef later reuses this provider for the content,
    // path, data and policy factories.
    Provider storage = this.storageProvider = ProviderCache.cached(new StorageProviderFactory(appComponent.storageSource, appComponent.appContextValue, 1));
    this.storageHolder = new StorageHolder(storage);
    Provider topics = this.topicsProvider = ProviderCache.cached(TopicsDefaults.factory);
    // The topics chain runs from the client to a holder with the application's topics source, then
    // to a source on the background executor, then to a sink joined with the topics provider, and
    // ends in a cached provider in the schedule set. The holder stays in a field because the
    // topics pipeline reads it later.
    TopicsClientFactory topicsClient = new TopicsClientFactory(appComponent.contextProvider);
    TopicsHolder topicsHolder = this.topicsHolder = new TopicsHolder(topicsClient, appComponent.topicsSource);
    TopicsSourceFactory topicsSource = new TopicsSourceFactory(topicsHolder, appComponent.backgroundExecutor);
    TopicsSinkFactory topicsSink = new TopicsSinkFactory(topics, topicsSource);
    this.topicsSinkProvider = ProviderCache.cached(new SdkProviderFactory(topicsSink, 9, 0));
    // Two collections (bridge, storage holder) and two single providers (event dispatcher, topics
    // sink) run through the main executor. The resulting scheduleProvider goes to messaging, the
    // ad pipeline, the RTB and third-party app-open renderers, the app-open pipeline and the web
    // loader.
    ProviderSetBuilder scheduleSetBuilder = ProviderSet.builder(2, 2);
    scheduleSetBuilder.addCollectionProvider(this.bridgeProvider);
    scheduleSetBuilder.addProvider(this.eventDispatcherProvider);
    scheduleSetBuilder.addCollectionProvider(this.storageHolder);
    scheduleSetBuilder.addProvider(this.topicsSinkProvider);
    ProviderSet scheduleSet = scheduleSetBuilder.build();
    ScheduleSourceFactory scheduleSource = new ScheduleSourceFactory(scheduleSet);
    this.scheduleProvider = ProviderCache.cached(new ScheduleProviderFactory(appComponent.mainExecutor, scheduleSource));

    // Handlers for settings messages.
    ConsentSettingFactory npaSetting = new ConsentSettingFactory(appComponent.measurementSettings, 1);
    InspectorSettingFactory inspectorData = new InspectorSettingFactory(appComponent.inspectorSettings, 0);
    // The two settings messages are keyed by name in a map sized for two entries, and the registry
    // built below takes this map first and the nine-entry message map second.
    ProviderMapBuilder settingsBuilder = ProviderMap.builder(2);
    settingsBuilder.put("setAppMeasurementNPA", npaSetting);
    settingsBuilder.put("setInspectorServerData", inspectorData);
    ProviderMap settingsHandlers = settingsBuilder.build();
    // Built from the holder and context provider and shared widely: the cookie handler, messaging,
    // renderer signal, RTB, reward, first-party and third-party renderers, the web-view request
    // source and several interstitial pieces all take it.
    this.webViewProvider = ProviderCache.cached(new WebViewProviderFactory(contextHolder, appComponent.contextProvider));
    CookieHandlerFactory cookieHandler = new CookieHandlerFactory(1, this.webViewProvider);
    BrowserSettingFactory renderInBrowser = new BrowserSettingFactory(0, appComponent.browserSettings);
    this.consentProvider = ProviderCache.cached(new ConsentSettingFactory(appComponent.backgroundExecutor, 0));
    ContentSettingFactory contentVertical = new ContentSettingFactory(appComponent.backgroundExecutor, 1);
    MeasurementConsentFactory measurementConsent = new MeasurementConsentFactory(appComponent.contextProvider, 0);
    Provider inspectorSettings = appComponent.inspectorSettings;
    GestureSettingFactory inspectorGesture = new GestureSettingFactory(2, inspectorSettings);
    TestModeSettingFactory testMode = new TestModeSettingFactory(2, inspectorSettings);
    // Built with FixedProvider.of from PrivacyApiConsent.defaultValue rather than from any app
    // setting, and registered below under setPrivacyPreservingApiConsent.
    this.privacyProvider = FixedProvider.of(PrivacyApiConsent.defaultValue);
    TopicsApiFactory topicsApi = new TopicsApiFactory(appComponent.contextProvider);
    // The same topicsApi instance is passed to clockSource further down, so the observation
    // handler and that signal source share one factory.
    StorageHolder topicsObservation = new StorageHolder(0, topicsApi);
    // Nine handlers, matching the builder size: the first three are added with put and the
    // remaining six with putProvider.
    ProviderMapBuilder messageBuilder = ProviderMap.builder(9);
    messageBuilder.put("setCookie", cookieHandler);
    messageBuilder.put("setRenderInBrowser", renderInBrowser);
    messageBuilder.put("contentUrlOptedOutSetting", this.consentProvider);
    messageBuilder.putProvider("contentVerticalOptedOutSetting", contentVertical);
    messageBuilder.putProvider("setAppMeasurementConsentConfig", measurementConsent);
    messageBuilder.putProvider("setInspectorGesture", inspectorGesture);
    messageBuilder.putProvider("setTestMode", testMode);
    messageBuilder.putProvider("setPrivacyPreservingApiConsent", this.privacyProvider);
    messageBuilder.putProvider("invokeGetTopicsApiWithRecordObservation", topicsObservation);
    ProviderMap messageHandlers = messageBuilder.build();
    // Consumed only by the web loader factory at the end of the constructor.
    MessageHandlerRegistry messageRegistry = new MessageHandlerRegistry(settingsHandlers, messageHandlers);

    // Built from three static AppComponent accessors, and its only consumer is the ad loader
    // below.
    LoaderInputsFactory loaderInputs = new LoaderInputsFactory(AppComponent.loaderConfig(appComponent), AppComponent.loaderExecutor(appComponent), AppComponent.adConfigSource(appComponent));
    // Takes the holder and sdk, and is shared by the ad loader, the recursive app-open renderer,
    // the app-open pipeline and the web loader.
    this.consentCheckProvider = ProviderCache.cached(new ConsentCheckFactory(contextHolder, sdk, 0));
    Provider serviceExecutor = AppComponent.serviceExecutor(appComponent);
    Provider loaderTimeout = AppComponent.loaderTimeout(appComponent);
    // Combines loaderOptions as passed in with the service executor, loader inputs, consent check
    // and loader timeout; mediation, recursive rendering, app-open loading and the app-open
    // pipeline all take this one provider.
    this.adLoaderProvider = ProviderCache.cached(new AdLoaderFactory(loaderOptions, serviceExecutor, loaderInputs, this.consentCheckProvider, loaderTimeout));
    this.adRequestProvider = ProviderCache.cached(new AdRequestFactory(AppComponent.applicationContext(appComponent), AppComponent.scheduledExecutorService(appComponent), 3));
    GestureSettingFactory adRequestSetting = new GestureSettingFactory(this.adRequestProvider, 15);
    // listenerOptions may be null; it is wrapped once, and the same wrapper goes to the
    // interstitial provider and to listenerSignal in the signal set.
    ValueProvider listenerValue = ValueProvider.ofNullable(listenerOptions);
    // Built from signals and listener options; the fullscreen, app-open handler, dispatch handler,
    // path, data and policy sink providers each wrap it.
    this.interstitialProvider = ProviderCache.cached(new WebViewProviderFactory(this.signalsProvider, listenerValue, 3));
    this.fullscreenProvider = ProviderCache.cached(new ContentSettingFactory(this.interstitialProvider, 6, 0));
    this.callbackProvider = ProviderCache.cached(new CallbackProviderFactory(1, contextHolder));
    Provider responseSource = AppComponent.responseSource(appComponent);
    // Joins the request provider, the application's response source and the callback provider; the
    // response handler, debug provider and policy holder each wrap this provider.
    this.responseProvider = ProviderCache.cached(new ResponseProviderFactory(this.requestProvider, responseSource, this.callbackProvider, 0));
    this.responseHandlerProvider = ProviderCache.cached(new BridgeProviderFactory(this.responseProvider, 9));
    AppOpenProviderFactory storageAppOpen = new AppOpenProviderFactory(this.storageProvider);
    GestureSettingFactory settingsGesture = new GestureSettingFactory(16, appSettings);
    Provider eventLogger = AppComponent.eventLogger(appComponent);
    this.eventHandlerProvider = ProviderCache.cached(new EventHandlerFactory(eventLogger, holderState, sdk, 1));
    TestModeSettingFactory eventHandlerSetting = new TestModeSettingFactory(this.eventHandlerProvider, 8);
    // Needs both the schedule and web view providers, so it comes after them; the ad pipeline
    // takes it.
    this.messageProvider = ProviderCache.cached(new MessageProviderFactory(this.scheduleProvider, this.webViewProvider, 2));

    // Signal sources, each wrapped with the signal executor.
    DeviceSignalSource deviceSource = new DeviceSignalSource(AppComponent.deviceInfo(appComponent), holderState, AppComponent.applicationContext(appComponent), AppComponent.deviceState(appComponent));
    // Most signal factories receive AppComponent.signalExecutor. Those for battery, audio, screen,
    // memory, cache, package, timezone, accessibility and settings also take a state provider and
    // signalTimeout, and the battery and timezone factories take no executor.
    DeviceSignalFactory deviceSignal = new DeviceSignalFactory(deviceSource, AppComponent.signalExecutor(appComponent), 2);
    // A one-element set holding only the shared executor; it feeds executorSource here and
    // executorSetSignal further down.
    ProviderSetBuilder executorSetBuilder = ProviderSet.builder(1, 0);
    executorSetBuilder.addProvider(executor);
    ProviderSet executorSet = executorSetBuilder.build();
    ExecutorSignalSource executorSource = new ExecutorSignalSource(AppComponent.applicationContext(appComponent), executorSet);
    ExecutorSignalFactory executorSignal = new ExecutorSignalFactory(executorSource, AppComponent.signalExecutor(appComponent), 3);
    NetworkSignalSource networkSource = new NetworkSignalSource(AppComponent.storageService(appComponent), AppComponent.networkState(appComponent), AppComponent.networkConfig(appComponent));
    NetworkSignalFactory networkSignal = new NetworkSignalFactory(networkSource, AppComponent.signalExecutor(appComponent), 3);
    LocaleSignalSource localeSource = new LocaleSignalSource(AppComponent.applicationContext(appComponent));
    LocaleSignalFactory localeSignal = new LocaleSignalFactory(localeSource, AppComponent.signalExecutor(appComponent), 8);
    BatterySignalSource batterySource = AppComponent.batterySignal(appComponent);
    // The cast to Provider is checked at run time, so if the battery source were not a Provider
    // the constructor would throw ClassCastException here.
    EventHandlerFactory batterySignal = new EventHandlerFactory((Provider) batterySource, AppComponent.batteryState(appComponent), AppComponent.signalTimeout(appComponent), 3);
    AudioSignalSource audioSource = AppComponent.audioSignal(appComponent);
    AudioSignalFactory audioSignal = new AudioSignalFactory(audioSource, AppComponent.audioState(appComponent), AppComponent.signalTimeout(appComponent), AppComponent.signalExecutor(appComponent), 2);
    ScreenSignalSource screenSource = AppComponent.screenSignal(appComponent);
    ScreenSignalFactory screenSignal = new ScreenSignalFactory(screenSource, AppComponent.screenState(appComponent), AppComponent.signalTimeout(appComponent), AppComponent.signalExecutor(appComponent), 2);
    MessageProviderFactory deviceInfoSignal = new MessageProviderFactory(AppComponent.deviceInfo(appComponent), AppComponent.signalExecutor(appComponent), 3);
    MemorySignalSource memorySource = AppComponent.memorySignal(appComponent);
    MemorySignalFactory memorySignal = new MemorySignalFactory(memorySource, AppComponent.memoryState(appComponent), AppComponent.signalTimeout(appComponent), AppComponent.signalExecutor(appComponent));
    StorageProviderFactory locationSignal = new StorageProviderFactory(AppComponent.locationState(appComponent), AppComponent.signalExecutor(appComponent), 3);
    CacheSignalSource cacheSource = AppComponent.cacheSignal(appComponent);
    CacheSignalFactory cacheSignal = new CacheSignalFactory(cacheSource, AppComponent.cacheState(appComponent), AppComponent.signalTimeout(appComponent), AppComponent.signalExecutor(appComponent), 2);
    StorageSignalSource storageSource = new StorageSignalSource(AppComponent.storageState(appComponent), AppComponent.applicationContext(appComponent));
    StorageSignalFactory storageSignal = new StorageSignalFactory(storageSource, AppComponent.signalExecutor(appComponent), 2);
    new DataPolicyFactory(4, 0);
    MeasurementConsentFactory executorOnlySignal = new MeasurementConsentFactory(AppComponent.signalExecutor(appComponent), 11, null);
    AppInfoSignalSource appInfoSource = new AppInfoSignalSource(AppComponent.appInfoState(appComponent));
    NetworkSignalFactory appInfoSignal = new NetworkSignalFactory(appInfoSource, AppComponent.signalExecutor(appComponent), 4);
    PackageSignalSource packageSource = AppComponent.packageSignal(appComponent);
    PackageSignalFactory packageSignal = new PackageSignalFactory(packageSource, AppComponent.packageState(appComponent), AppComponent.signalTimeout(appComponent), AppComponent.signalExecutor(appComponent));
    TelephonySignalSource telephonySource = new TelephonySignalSource(AppComponent.applicationContext(appComponent));
    ScheduleProviderFactory telephonySignal = new ScheduleProviderFactory(telephonySource, AppComponent.signalExecutor(appComponent), 3);
    // mediationOptions may be null and is wrapped like listenerOptions before reaching the
    // mediation signal source.
    ValueProvider mediationValue = ValueProvider.ofNullable(mediationOptions);
    MediationSignalSource mediationSource = new MediationSignalSource(mediationValue);
    ScheduleProviderFactory mediationSignal = new ScheduleProviderFactory(mediationSource, AppComponent.signalExecutor(appComponent), 2);
    SessionSignalSource sessionSource = new SessionSignalSource(AppComponent.sessionState(appComponent), holderState, executor);
    SessionSignalFactory sessionSignal = new SessionSignalFactory(sessionSource, AppComponent.signalExecutor(appComponent), 4, 0);
    new CacheSignalSource(4, 0);
    RenderHandlerFactory executorRenderSignal = new RenderHandlerFactory(AppComponent.signalExecutor(appComponent), 6);
    AttestationSignalSource attestationSource = new AttestationSignalSource(AppComponent.eventLogger(appComponent));
    AttestationSignalFactory attestationSignal = new AttestationSignalFactory(attestationSource, AppComponent.signalExecutor(appComponent), 2);
    ConfigSignalSource configSource = new ConfigSignalSource(holderState);
    ConfigSignalFactory configSignal = new ConfigSignalFactory(configSource, AppComponent.signalExecutor(appComponent), 5);
    ConnectivitySignalSource connectivitySource = new ConnectivitySignalSource(holderState, AppComponent.connectivityState(appComponent));
    AttestationSignalFactory connectivitySignal = new AttestationSignalFactory(connectivitySource, AppComponent.signalExecutor(appComponent), 1);
    TimezoneSignalSource timezoneSource = AppComponent.timezoneSignal(appComponent);
    TimezoneSignalFactory timezoneSignal = new TimezoneSignalFactory(timezoneSource, AppComponent.timezoneState(appComponent), AppComponent.signalTimeout(appComponent), 3);
    PreferenceSignalSource preferenceSource = new PreferenceSignalSource(AppComponent.applicationContext(appComponent), holderState, AppComponent.applicationInfoSource(appComponent));
    AdRequestFactory preferenceSignal = new AdRequestFactory(preferenceSource, AppComponent.signalExecutor(appComponent), 2);
    AccessibilitySignalSource accessibilitySource = AppComponent.accessibilitySignal(appComponent);
    AccessibilitySignalFactory accessibilitySignal = new AccessibilitySignalFactory(accessibilitySource, AppComponent.accessibilityState(appComponent), AppComponent.signalTimeout(appComponent), AppComponent.signalExecutor(appComponent), 1);
    DisplaySignalSource displaySource = new DisplaySignalSource(AppComponent.applicationContext(appComponent));
    CacheProviderFactory displaySignal = new CacheProviderFactory(displaySource, AppComponent.applicationContext(appComponent), 5);
    SettingsSignalSource settingsSource = AppComponent.settingsSignal(appComponent);
    SettingsSignalFactory settingsSignal = new SettingsSignalFactory(settingsSource, AppComponent.settingsState(appComponent), AppComponent.signalTimeout(appComponent), AppComponent.signalExecutor(appComponent));
    VolumeSignalSource volumeSource = new VolumeSignalSource(AppComponent.applicationContext(appComponent));
    ExecutorSignalFactory volumeSignal = new ExecutorSignalFactory(volumeSource, AppComponent.signalExecutor(appComponent), 2);
    // The executor provider, then the cache provider, then the cache holder: the cache provider
    // takes the executor provider, and the holder, view signal and mediation take the cache
    // provider, so this order must hold.
    this.executorProvider = ProviderCache.cached(new ExecutorProviderFactory(AppComponent.serviceExecutor(appComponent), AppComponent.scheduledExecutorService(appComponent), holderState));
    this.cacheProvider = ProviderCache.cached(new CacheProviderFactory(AppComponent.serviceExecutor(appComponent), this.executorProvider, 1));
    CacheHolder cacheHolder = new CacheHolder(this.cacheProvider);
    // Reaches into the cache holder and the cache, ad request and request providers, so it can
    // only be built after all of them.
    ViewSignalSource viewSignal = new ViewSignalSource(AppComponent.applicationContext(appComponent), cacheHolder, AppComponent.viewCache(appComponent), this.cacheProvider, this.adRequestProvider, holderState, this.requestProvider, AppComponent.viewConfig(appComponent), AppComponent.viewState(appComponent));
    DeviceSignalFactory serviceSignal = new DeviceSignalFactory(AppComponent.serviceExecutor(appComponent), holderState, 1);
    EventDispatcherFactory executorSetSignal = new EventDispatcherFactory(executorSet, 6);
    ConfigHolderSignalSource holderSource = new ConfigHolderSignalSource(contextHolder);
    RenderHandlerFactory holderSignal = new RenderHandlerFactory(holderSource, 7, null);
    BrowserSettingFactory listenerSignal = new BrowserSettingFactory(10, listenerValue);
    ClockSignalFactory clockSignal = new ClockSignalFactory(clock, holderState, AppComponent.scheduledExecutorService(appComponent), 2);
    // Built from identifier state, context, holder and view state; identifierSignal wraps it with
    // the signal executor for the signal set, and mediation and reward also take the identifier
    // state.
    this.getSignalsProvider = ProviderCache.cached(new IdentifierProviderFactory(AppComponent.identifierState(appComponent), AppComponent.applicationContext(appComponent), holderState, AppComponent.viewState(appComponent)));
    StorageProviderFactory identifierSignal = new StorageProviderFactory(this.getSignalsProvider, AppComponent.signalExecutor(appComponent));
    this.sessionProvider = ProviderCache.cached(new CookieHandlerFactory(9, AppComponent.storageService(appComponent)));
    Provider rendererExecutor = AppComponent.signalExecutor(appComponent);
    Provider rendererState = AppComponent.rendererState(appComponent);
    Provider rendererStorage = AppComponent.storageService(appComponent);
    Provider rendererConfig = AppComponent.rendererConfig(appComponent);
    // The widest signal source: it takes the signal executor and the shared executor, renderer
    // state, web view, holder, session, storage service, renderer config and callbacks.
    RendererSignalSource rendererSignal = new RendererSignalSource(rendererExecutor, executor, rendererState, this.webViewProvider, holderState, this.sessionProvider, rendererStorage, rendererConfig, this.callbackProvider);
    ConfigSignalFactory sdkCallbackSignal = new ConfigSignalFactory(this.sdkProvider, this.callbackProvider, 6);
    ContextSignalSource contextSignal = new ContextSignalSource(AppComponent.applicationContext(appComponent), AppComponent.deviceState(appComponent), AppComponent.signalExecutor(appComponent));
    ClockSignalSource clockSource = new ClockSignalSource(AppComponent.backgroundExecutorService(appComponent), AppComponent.applicationContext(appComponent), clock, AppComponent.signalExecutor(appComponent), topicsApi, holderState, AppComponent.applicationInfoSource(appComponent), 1);
    // Forty entries: 38 added with addProvider and 2 (executorRenderSignal and displaySignal) with
    // addCollectionProvider, matching builder(38, 2); defaultSignalSource comes straight from the
    // app component.
    ProviderSetBuilder signalSetBuilder = ProviderSet.builder(38, 2);
    signalSetBuilder.addProvider(deviceSignal);
    signalSetBuilder.addProvider(executorSignal);
    signalSetBuilder.addProvider(networkSignal);
    signalSetBuilder.addProvider(localeSignal);
    signalSetBuilder.addProvider(batterySignal);
    signalSetBuilder.addProvider(audioSignal);
    signalSetBuilder.addProvider(screenSignal);
    signalSetBuilder.addProvider(deviceInfoSignal);
    signalSetBuilder.addProvider(memorySignal);
    signalSetBuilder.addProvider(locationSignal);
    signalSetBuilder.addProvider(cacheSignal);
    signalSetBuilder.addProvider(storageSignal);
    signalSetBuilder.addProvider(executorOnlySignal);
    signalSetBuilder.addProvider(appInfoSignal);
    signalSetBuilder.addProvider(packageSignal);
    signalSetBuilder.addProvider(telephonySignal);
    signalSetBuilder.addProvider(mediationSignal);
    signalSetBuilder.addProvider(sessionSignal);
    signalSetBuilder.addCollectionProvider(executorRenderSignal);
    signalSetBuilder.addProvider(attestationSignal);
    signalSetBuilder.addProvider(configSignal);
    signalSetBuilder.addProvider(connectivitySignal);
    signalSetBuilder.addProvider(timezoneSignal);
    signalSetBuilder.addProvider(preferenceSignal);
    signalSetBuilder.addProvider(accessibilitySignal);
    signalSetBuilder.addCollectionProvider(displaySignal);
    signalSetBuilder.addProvider(settingsSignal);
    signalSetBuilder.addProvider(volumeSignal);
    signalSetBuilder.addProvider(viewSignal);
    signalSetBuilder.addProvider(serviceSignal);
    signalSetBuilder.addProvider(executorSetSignal);
    signalSetBuilder.addProvider(holderSignal);
    signalSetBuilder.addProvider(listenerSignal);
    signalSetBuilder.addProvider(clockSignal);
    signalSetBuilder.addProvider(identifierSignal);
    signalSetBuilder.addProvider(AppComponent.defaultSignalSource(appComponent));
    signalSetBuilder.addProvider(rendererSignal);
    signalSetBuilder.addProvider(sdkCallbackSignal);
    signalSetBuilder.addProvider(contextSignal);
    signalSetBuilder.addProvider(clockSource);
    ProviderSet signalSet = signalSetBuilder.build();
    // Takes the whole signal set plus the config provider and ad config source, and only the ad
    // pipeline consumes it.
    SignalCollectorFactory signalCollector = new SignalCollectorFactory(AppComponent.applicationContext(appComponent), signalSet, this.configProvider, AppComponent.adConfigSource(appComponent));

    // The cache chain runs handler, sink, a one-collection set, pipeline handler, and the ad
    // pipeline takes the last; the policy handler also wraps the cache handler.
    this.cacheHandlerProvider = ProviderCache.cached(new ScreenSignalFactory(AppComponent.serviceExecutor(appComponent), AppComponent.viewConfig(appComponent), this.contextHolderState, this.sdkProvider, 1));
    this.cacheSinkProvider = ProviderCache.cached(new MeasurementConsentFactory(this.cacheHandlerProvider, 2));
    ProviderSetBuilder pipelineSetBuilder = ProviderSet.builder(0, 1);
    pipelineSetBuilder.addCollectionProvider(this.cacheSinkProvider);
    ProviderSet pipelineSet = pipelineSetBuilder.build();
    this.pipelineHandlerProvider = ProviderCache.cached(new BridgeProviderFactory(5, pipelineSet));
    // Joins schedule, messaging, clock, signal collector, holder, pipeline handler and callbacks;
    // the topics pipeline wraps it, and the web loader also receives it directly.
    AdPipelineFactory adPipeline = new AdPipelineFactory(this.scheduleProvider, AppComponent.applicationInfoSource(appComponent), AppComponent.pipelineConfig(appComponent), this.clockHolder, AppComponent.pipelineState(appComponent), this.messageProvider, AppComponent.backgroundExecutorService(appComponent), this.clockProvider, signalCollector, this.contextHolderState, this.pipelineHandlerProvider, this.callbackProvider);
    TopicsPipelineFactory topicsPipeline = new TopicsPipelineFactory(AppComponent.applicationContext(appComponent), adPipeline, this.topicsProvider, this.topicsHolder, AppComponent.backgroundExecutorService(appComponent));
    // The render path runs the topics pipeline on the background executor, then the render
    // handler, which joins the network set; the policy response provider also wraps
    // renderProvider.
    this.renderProvider = ProviderCache.cached(new CacheProviderFactory(topicsPipeline, AppComponent.backgroundExecutorService(appComponent), 3));
    this.renderHandlerProvider = ProviderCache.cached(new RenderHandlerFactory(this.renderProvider, 5, 0));
    // Five single providers and two collections, matching builder(5, 2); the network provider is
    // built from appSettings and this set, and getNetworkLoader returns it after a cast.
    ProviderSetBuilder networkSetBuilder = ProviderSet.builder(5, 2);
    networkSetBuilder.addProvider(adRequestSetting);
    networkSetBuilder.addProvider(this.fullscreenProvider);
    networkSetBuilder.addProvider(this.responseHandlerProvider);
    networkSetBuilder.addCollectionProvider(storageAppOpen);
    networkSetBuilder.addCollectionProvider(settingsGesture);
    networkSetBuilder.addProvider(eventHandlerSetting);
    networkSetBuilder.addProvider(this.renderHandlerProvider);
    ProviderSet networkSet = networkSetBuilder.build();
    this.networkProvider = ProviderCache.cached(new ConsentCheckFactory(appSettings, networkSet, 1));
    ConfigHolderNetworkFactory holderNetwork = new ConfigHolderNetworkFactory(contextHolder);
    this.networkFactoryProvider = ProviderCache.cached(EventDefaults.networkFactory);
    // Takes the ad loader, cache holder, web view, holder network, network factory, service
    // executor and identifier state; the app-open loader and pipeline both take it.
    this.mediationProvider = ProviderCache.cached(new MediationProviderFactory(this.adLoaderProvider, AppComponent.applicationInfoSource(appComponent), cacheHolder, AppComponent.viewCache(appComponent), this.webViewProvider, holderNetwork, this.networkFactoryProvider, AppComponent.serviceExecutor(appComponent), AppComponent.identifierState(appComponent)));

    // App open interstitial renderers.
    ValueProvider selfValue = ValueProvider.of(this);
    // selfValue wraps this component before the constructor returns; the RTB, first-party and
    // third-party renderers receive it, so nothing should read fields assigned after this point
    // until construction has finished.
    RtbRendererFactory rtbRenderer = new RtbRendererFactory(this.webViewProvider, selfValue);
    RtbSignalFactory rtbSignal = new RtbSignalFactory(this.sessionProvider, AppComponent.storageService(appComponent));
    RtbAppOpenRenderer rtbAppOpen = new RtbAppOpenRenderer(this.scheduleProvider, AppComponent.rtbState(appComponent), rtbRenderer, rtbSignal);
    // The reward provider and handler must precede the first-party renderer, which takes
    // rewardHandlerProvider; the reward source is first wrapped with BridgeProviderFactory.
    this.rewardProvider = ProviderCache.cached(new RewardProviderFactory(AppComponent.applicationContext(appComponent), AppComponent.signalExecutor(appComponent), this.configProvider, 0));
    RewardSource rewardSource = AppComponent.rewardSource(appComponent);
    BridgeProviderFactory rewardSourceFactory = new BridgeProviderFactory(4, rewardSource);
    this.rewardHandlerProvider = ProviderCache.cached(new RewardHandlerFactory(this.webViewProvider, AppComponent.identifierState(appComponent), this.rewardProvider, AppComponent.applicationInfoSource(appComponent), AppComponent.rewardSettings(appComponent), this.signalsProvider, rewardSourceFactory, AppComponent.rewardConfig(appComponent), AppComponent.rewardExecutor(appComponent)));
    FirstPartyAppOpenRenderer firstPartyAppOpen = new FirstPartyAppOpenRenderer(selfValue, this.webViewProvider, AppComponent.firstPartyState(appComponent), this.rewardHandlerProvider, this.contextHolderState, AppComponent.applicationInfoSource(appComponent), AppComponent.rewardConfig(appComponent), this.requestProvider, AppComponent.adConfigSource(appComponent));
    ConfigHolderRendererSource holderRenderer = new ConfigHolderRendererSource(contextHolder);
    SettingsRendererSource settingsRenderer = new SettingsRendererSource(appSettings);
    RecursiveAppOpenRenderer recursiveAppOpen = new RecursiveAppOpenRenderer(AppComponent.recursiveRendererValue(appComponent), holderRenderer, settingsRenderer, this.adLoaderProvider, this.consentCheckProvider);
    CacheProviderFactory thirdPartyRenderer = new CacheProviderFactory(this.webViewProvider, selfValue);
    ThirdPartyAppOpenRenderer thirdPartyAppOpen = new ThirdPartyAppOpenRenderer(this.scheduleProvider, AppComponent.rtbState(appComponent), AppComponent.thirdPartyState(appComponent), thirdPartyRenderer);
    // Four renderers keyed by name in a map sized 4; the app-open provider is built from this map,
    // so a new renderer needs a key here and a larger builder size.
    ProviderMapBuilder appOpenBuilder = ProviderMap.builder(4);
    appOpenBuilder.putProvider("RtbRendererAppOpenInterstitial", rtbAppOpen);
    appOpenBuilder.putProvider("FirstPartyRendererAppOpenInterstitial", firstPartyAppOpen);
    appOpenBuilder.putProvider("RecursiveRendererAppOpenInterstitial", recursiveAppOpen);
    appOpenBuilder.putProvider("ThirdPartyRendererAppOpenInterstitial", thirdPartyAppOpen);
    ProviderMap appOpenRenderers = appOpenBuilder.build();
    this.appOpenProvider = ProviderCache.cached(new AppOpenProviderFactory(1, appOpenRenderers));
    AppOpenLoaderFactory appOpenLoader = new AppOpenLoaderFactory(AppComponent.signalExecutor(appComponent), this.appOpenProvider, this.adLoaderProvider, this.mediationProvider);
    // Ties together schedule, ad loader, network, mediation, loader timeout, app-open provider,
    // consent check, config, the app-open loader and requests, and only the web loader consumes
    // it.
    AppOpenPipelineFactory appOpenPipeline = new AppOpenPipelineFactory(AppComponent.applicationContext(appComponent), this.scheduleProvider, this.adLoaderProvider, this.networkProvider, this.mediationProvider, AppComponent.loaderTimeout(appComponent), this.appOpenProvider, AppComponent.signalExecutor(appComponent), this.consentCheckProvider, this.configProvider, appOpenLoader, this.requestProvider);
    RenderHandlerFactory cacheRender = new RenderHandlerFactory(this.cacheProvider, 1);
    this.appOpenHandlerProvider = ProviderCache.cached(new GestureSettingFactory(this.interstitialProvider, 10, 0));
    // Two single providers, cache render and app-open handler, form the set behind
    // dispatchProvider, which the web loader receives.
    ProviderSetBuilder dispatchSetBuilder = ProviderSet.builder(2, 0);
    dispatchSetBuilder.addProvider(cacheRender);
    dispatchSetBuilder.addProvider(this.appOpenHandlerProvider);
    ProviderSet dispatchSet = dispatchSetBuilder.build();
    this.dispatchProvider = ProviderCache.cached(new InspectorSettingFactory(dispatchSet, 3));
    // Built from null with ofNullable and passed to the web loader as one of its inputs.
    ValueProvider emptyValue = ValueProvider.ofNullable(null);

    // Network adapter.
    NetworkRequestFactory networkRequest = new NetworkRequestFactory(AppComponent.applicationContext(appComponent));
    RequestClientProvider requestClient = AppComponent.requestClient(appComponent);
    RequestClientFactory requestClientFactory = new RequestClientFactory(requestClient);
    // Built once from the client factory, headers, config and timeout, and shared by the plain
    // network request pipeline and the web-view request factory.
    RequestExecutorFactory requestExecutor = new RequestExecutorFactory(AppComponent.applicationContext(appComponent), AppComponent.requestHeaders(appComponent), requestClientFactory, AppComponent.requestConfig(appComponent), AppComponent.requestTimeout(appComponent));
    NetworkRequestPipeline networkRequestPipeline = new NetworkRequestPipeline(networkRequest, requestExecutor);
    WebViewRequestSource webViewRequestSource = new WebViewRequestSource(this.webViewProvider);
    WebViewRequestFactory webViewRequest = new WebViewRequestFactory(webViewRequestSource, requestExecutor);
    NetworkAdapterFactory networkAdapter = new NetworkAdapterFactory(AppComponent.applicationContext(appComponent), this.contextHolderState, webViewRequest, AppComponent.signalExecutor(appComponent), this.topicsProvider, this.configProvider);
    // The lazy adapter map has a single key, Network, and NetworkEventPipeline takes it together
    // with the event sinks.
    LazyProviderMapBuilder adapterBuilder = LazyProviderMap.builder();
    adapterBuilder.put("Network", networkAdapter);
    LazyProviderMap adapters = adapterBuilder.build();

    InspectorSettingFactory cacheInspector = new InspectorSettingFactory(this.cacheProvider, 1, 0);
    this.dispatchHandlerProvider = ProviderCache.cached(new DispatchProviderFactory(this.interstitialProvider, 6, 0));
    this.tokenProvider = ProviderCache.cached(new TokenProviderFactory(AppComponent.applicationContext(appComponent), this.contextHolderState, AppComponent.applicationInfoSource(appComponent), AppComponent.backgroundExecutorService(appComponent), AppComponent.networkState(appComponent), AppComponent.requestTimeout(appComponent)));
    this.tokenHandlerProvider = ProviderCache.cached(new ContentSettingFactory(this.tokenProvider, 3, null));
    this.logProvider = ProviderCache.cached(new ConsentSettingFactory(AppComponent.logSink(appComponent), 4, null));
    this.debugProvider = ProviderCache.cached(new RenderHandlerFactory(this.responseProvider, 4, 0));
    ContentSettingFactory storageContent = new ContentSettingFactory(this.storageProvider);
    DebugSettingFactory debugSetting = new DebugSettingFactory(1, appSettings);
    ContentSettingFactory eventHandlerContent = new ContentSettingFactory(this.eventHandlerProvider, 8, 0);
    DebugReporterFactory debugReporter = new DebugReporterFactory(AppComponent.applicationContext(appComponent), AppComponent.storageState(appComponent));
    this.debugHandlerProvider = ProviderCache.cached(new BridgeProviderFactory(debugReporter, 10));
    this.stateProvider = ProviderCache.cached(new CacheProviderFactory(AppComponent.applicationContext(appComponent), AppComponent.adConfigSource(appComponent), 2));
    this.stateHandlerProvider = ProviderCache.cached(new StorageHolder(6, this.stateProvider));
    // Eight single providers and two collections (storageContent, debugSetting), matching
    // builder(8, 2).
    ProviderSetBuilder eventSinkSetBuilder = ProviderSet.builder(8, 2);
    eventSinkSetBuilder.addProvider(cacheInspector);
    eventSinkSetBuilder.addProvider(this.dispatchHandlerProvider);
    eventSinkSetBuilder.addProvider(this.tokenHandlerProvider);
    eventSinkSetBuilder.addProvider(this.logProvider);
    eventSinkSetBuilder.addProvider(this.debugProvider);
    eventSinkSetBuilder.addCollectionProvider(storageContent);
    eventSinkSetBuilder.addCollectionProvider(debugSetting);
    eventSinkSetBuilder.addProvider(eventHandlerContent);
    eventSinkSetBuilder.addProvider(this.debugHandlerProvider);
    eventSinkSetBuilder.addProvider(this.stateHandlerProvider);
    ProviderSet eventSinkSet = eventSinkSetBuilder.build();
    EventSinkFactory eventSinks = new EventSinkFactory(eventSinkSet);
    NetworkEventPipeline networkEvents = new NetworkEventPipeline(adapters, eventSinks);
    // The last and widest join: renderer factory, holder, schedule, message registry, app-open
    // pipeline, dispatch, the null-built value, network request pipeline, ad pipeline, network
    // events and consent check; getWebLoader casts its get() result.
    this.webProvider = ProviderCache.cached(new WebLoaderFactory(this.rendererFactory, this.contextHolderState, this.scheduleProvider, messageRegistry, appOpenPipeline, this.dispatchProvider, emptyValue, networkRequestPipeline, adPipeline, networkEvents, this.consentCheckProvider));

    // The same storage provider built earlier. The remaining fields wrap it or cacheProvider,
    // interstitialProvider, responseProvider, renderProvider, cacheHandlerProvider or appSettings,
    // so this block must stay after all of them.
    Provider storageRef = this.storageProvider;
    this.contentHolder = new ConsentSettingFactory(storageRef);
    this.uriHolder = new UriHandlerFactory();
    this.contentProvider = new ConfigProviderFactory(this.cacheProvider, 1, 0);
    this.contentSinkProvider = new BrowserSettingFactory(storageRef);
    this.sessionHolder = new DispatchProviderFactory(9, appSettings);
    this.sessionSinkHolder = new ConfigHolderSessionFactory(contextHolder);
    this.pathHolder = new StorageHolder(this.cacheProvider, 0);
    this.pathProvider = ProviderCache.cached(new TestModeSettingFactory(this.interstitialProvider, 6));
    this.pathSinkProvider = new ConfigProviderFactory(storageRef);
    this.dataHolder = new StorageHolder(7, appSettings);
    this.dataProviderHolder = new DataProviderFactory(2, appSettings);
    this.dataSinkHolder = new GestureSettingFactory(this.cacheProvider, 4);
    this.dataProvider = ProviderCache.cached(new CookieHandlerFactory(this.interstitialProvider, 7, 0));
    this.dataSinkProvider = new GestureSettingFactory(storageRef, 12, null);
    this.dataHandlerProvider = new TestModeSettingFactory(9, appSettings);
    this.dataPolicyHolder = new DataPolicyFactory(0, 0);
    this.dataPolicyProvider = new PolicyOutputFactory(3, 0);
    this.dataPolicyHandlerHolder = new AppOpenProviderFactory(6, appSettings);
    this.policyProvider = ProviderCache.cached(new DispatchProviderFactory(this.cacheProvider, 1));
    this.policyHandlerProvider = ProviderCache.cached(new SdkProviderFactory(this.cacheHandlerProvider, 2, null));
    this.policySinkProvider = ProviderCache.cached(new StorageHolder(this.interstitialProvider, null));
    this.policyHolderProvider = ProviderCache.cached(new SdkProviderFactory(this.responseProvider, 7, 0));
    // The only place transactionOptions is used, paired with storage.
    this.policyRequestHolder = new PolicyRequestFactory(transactionOptions, storageRef);
    this.policyRequestProvider = new PolicyRequestSource(1, appSettings);
    this.policyRequestSinkHolder = new CallbackProviderFactory(2, appSettings);
    this.policyResponseProvider = ProviderCache.cached(new BridgeProviderFactory(this.renderProvider, 11));
    TestModeSettingFactory storagePolicy = new TestModeSettingFactory(storageRef);
    BrowserSettingFactory settingsPolicy = new BrowserSettingFactory(12, appSettings);
    ProviderSetBuilder policyResponseBuilder = ProviderSet.builder(0, 2);
    policyResponseBuilder.addCollectionProvider(storagePolicy);
    policyResponseBuilder.addCollectionProvider(settingsPolicy);
    // Two collection providers, storage and settings, go through DataProcessingOptions.of with 7,
    // and the output set below repeats the pattern with one collection and 6.
    this.policyResponseHandlerProvider = DataProcessingOptions.of(policyResponseBuilder.build(), 7);
    this.policyResponseSinkHolder = new CookieHandlerFactory(11, appSettings);
    this.policyResponseSinkProvider = new PolicyResponseSink();
    this.policyResponseHolder = new ConfigProviderFactory(7, appSettings);
    BridgeProviderFactory settingsOutput = new BridgeProviderFactory(14, appSettings);
    ProviderSetBuilder policyOutputBuilder = ProviderSet.builder(0, 1);
    policyOutputBuilder.addCollectionProvider(settingsOutput);
    this.policyResponseOutputProvider = DataProcessingOptions.of(policyOutputBuilder.build(), 6);
    this.policyOutputHolder = new PolicyOutputHolder();
    this.policyOutputProvider = new PolicyOutputFactory(2, 0);
  }

  @Override
  public final RequestInfo getRequestInfo() {
    // Returns the field as it stands on each call; no provider is involved.
    return this.appSettings.requestInfo;
  }

  @Override
  public final AdConfig getAdConfig() {
    // Calls the config provider's get() on each call, and the cast throws ClassCastException if
    // that yields anything other than an AdConfig.
    return (AdConfig) this.configProvider.get();
  }

  @Override
  public final AdContext getAdContext() {
    // Read from the holder at call time and passed through Checks.checkNotNull before it is
    // returned.
    AdContext context = this.contextHolder.context;
    Checks.checkNotNull(context);
    return context;
  }

  @Override
  public final WebAdLoader getWebLoader() {
    // Returns what the cached web provider yields, cast to WebAdLoader, so the cast fails if the
    // factory produces another type.
    return (WebAdLoader) this.webProvider.get();
  }

  @Override
  public final AdRequestComponent createRequestComponent(UiComponent uiComponent, CreativeView creativeView, VastConfiguration vastConfiguration) {
    // Creates a new request component on every call, giving it the app component, this component
    // through self, and the three arguments as given.
    return new AdRequestComponent(this.appComponent, this.self, uiComponent, creativeView, vastConfiguration);
  }

  @Override
  public final NetworkLoader getNetworkLoader() {
    // Returns what the network provider built from appSettings and the seven-entry network set
    // yields, cast to NetworkLoader.
    return (NetworkLoader) this.networkProvider.get();
  }
}
