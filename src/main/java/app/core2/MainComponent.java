/*
 * Wires a dependency graph for one component. The constructor turns bindings from the root module
 * (AppComponent), the render module (RenderComponent), the runtime environment and the host into
 * several dozen BindingSource fields. Each field is built by a factory that takes fields assigned
 * earlier as inputs. Many factories receive a BindingSet built from two lists, one of providers
 * and one of keyed entries, so the graph fans out into grouped sets. The getters call provide() on
 * one field and cast the result, while buildAppContext, createSnapshot and createSummary each pull
 * many results into one aggregate object.
 */
package app.core2;

import android.content.Context;

import ads.binder.CoroutineLauncher;
import app.callbacks.DataProcessingOptions;
import app.dispatch.Checks;
import bindings.CombinedFactory;
import bindings.ContextBinding;
import defaults.StaticBindings;
import env.RuntimeEnvironment;
import routing.RouteDefaults;
import warmup.Preloader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class MainComponent extends ComponentBase {
    /**
     * Root source of app-level bindings such as appState, appPrefs, appScope and appTimer. Its
     * fields are read again and again below, always from the same object, and buildAppContext also
     * reads appServices and appConfig.
     */
    public final AppComponent rootModule;
    /**
     * Render-level source that contributes entries to most BindingSets below. It also supplies
     * rendererBundleProvider, metricsProvider, sessionInfo, textValue and inputListener to the
     * getters.
     */
    public final RenderComponent coreModule;
    /**
     * Read directly by buildAppContext for the time snapshot, environment info, tag and clock. It
     * is also wrapped by contextHolder, TimeBinding, WorkBinding and ValueBinding.
     */
    public final RuntimeEnvironment environment;
    /**
     * Read by buildAppContext for settings, registry and listenersFor. It is also wrapped by
     * HostBinding, HostFactory, HostKey, RouteBinding and ExportFactory.
     */
    public final ComponentHost host;
    /**
     * One EnvironmentBinding shared by many factories. The locals envForEvents, envForStorage and
     * envForShare are aliases of this same object.
     */
    public final EnvironmentBinding contextHolder;
    public final BindingSource repositoryProvider;
    public final BindingSource cacheRepository;
    public final BindingSource clockSource;
    public final BindingSource tokenStore;
    public final BindingSource sessionStore;
    public final BindingSource networkClient;
    public final BindingSource requestFactory;
    public final BindingSource syncManager;
    public final BindingSource cookieStore;
    /**
     * Its result is cast to UserProfile by getUserProfile and buildAppContext, and it is also the
     * input of retryPolicy.
     */
    public final BindingSource dispatchChain;
    /**
     * Taken from StaticBindings. It feeds fileCache, jobScheduler, listAdapter, profileBinder,
     * contentController (through the pathRef alias), keyProvider and auditLog, and buildAppContext
     * casts its result to PathModel.
     */
    public final BindingSource pathResolver;
    public final BindingSource fileCache;
    public final BindingSource encoderFactory;
    public final BindingSource codecRegistry;
    public final BindingSource uploadQueue;
    public final BindingSource transferManager;
    public final BindingSource eventBus;
    public final BindingSource notifier;
    public final BindingSource bannerController;
    public final BindingSource adapterProvider;
    public final BindingSource jobScheduler;
    public final BindingSource listAdapter;
    public final BindingSource paletteBuilder;
    public final BindingSource storageLayer;
    public final BindingSource windowStore;
    public final BindingSource pathStore;
    public final BindingSource routeTable;
    public final BindingSource pageRouter;
    public final BindingSource inboxLoader;
    public final BindingSource navigationHost;
    public final BindingSource subscriptionBinder;
    public final BindingSource profileBinder;
    public final BindingSource localeSource;
    public final BindingSource localeResolver;
    public final BindingSource screenController;
    public final BindingSource menuDispatcher;
    public final BindingSource deepLinkHandler;
    public final BindingSource timelineLoader;
    public final BindingSource contentController;
    public final BindingSource vibrationGate;
    public final BindingSource intentRouter;
    public final BindingSource reminderSource;
    public final BindingSource tokenSigner;
    public final BindingSource keyProvider;
    public final BindingSource sessionController;
    public final BindingSource pagerPresenter;
    public final BindingSource promptRelay;
    public final BindingSource bannerSource;
    public final BindingSource consentCheck;
    public final BindingSource auditLog;
    public final BindingSource statsSource;
    public final BindingSource themeHolder;
    public final BindingSource assetLoader;
    public final BindingSource retryPolicy;
    public final BindingSource ruleSet;
    public final BindingSource commandBus;
    public final BindingSource sizeProvider;
    public final BindingSource shareStore;
    public final BindingSource sharePolicy;
    public final BindingSource shareLink;
    public final BindingSource exportRouter;
    /**
     * Last binding built. It depends on eighteen inputs, so every one of them must be assigned
     * before it.
     */
    public final BindingSource rootState;

    /**
     * Builds the bindings in dependency order, because each factory is handed references to fields
     * assigned above it. Reading a field through this before its assignment yields null, so a line
     * must stay below every field it reads.
     */
    public MainComponent(AppComponent rootModule, RenderComponent coreModule, RuntimeEnvironment environment, ComponentHost host) {
        this.rootModule = rootModule;
        this.coreModule = coreModule;
        new SlotTable(2);
        new CounterArray(9);
        this.environment = environment;
        this.host = host;
        new BufferPool(3);
        new Preloader(3);
        // Assigned before any factory because repositoryProvider, tokenStore, the event, storage,
        // locale, link and share bindings all take it.
        this.contextHolder = new EnvironmentBinding(environment);
        BindingSource rendererBundle = coreModule.rendererBundleProvider;
        SettingsBinding settings = rootModule.settingsSource;
        // Pairs the renderer bundle with contextHolder. Its result feeds cacheRepository and,
        // later, intentRouter.
        repositoryProvider = ScopedBinding.of(new PairFactory(rendererBundle, this.contextHolder));
        this.cacheRepository = ScopedBinding.of(new CacheFactory(repositoryProvider, 3, null));
        BindingSource prefs = rootModule.prefsSource;
        // Built from prefs, and feeds requestFactory and syncManager.
        this.clockSource = ScopedBinding.of(new PrefsFactory(2, prefs));
        this.tokenStore = ScopedBinding.of(new TokenFactory(1, this.contextHolder));
        ScopeBinding appScope = rootModule.appScope;
        // The same launcher instance goes to sessionStore here and to bannerController further
        // down.
        LaunchTarget launcher = CoroutineLauncher.INSTANCE;
        // The chain runs tokenStore into sessionStore, then into both networkClient and
        // requestFactory. syncManager then joins clock, network and request factory with two root
        // bindings.
        sessionStore = ScopedBinding.of(new SessionFactory(appScope, this.tokenStore, launcher, 0));
        StateBinding appState = rootModule.appState;
        this.networkClient = ScopedBinding.of(new PairFactory(appState, sessionStore, 0));
        requestFactory = ScopedBinding.of(new HandlerFactory(sessionStore, this.clockSource));
        BindingSource appPrefs = rootModule.appPrefs;
        BindingSource appCache = rootModule.appCache;
        this.syncManager = ScopedBinding.of(new SyncFactory(this.clockSource, this.networkClient, appPrefs, requestFactory, appCache));
        // The same codec is reused by uploadQueue and sessionController.
        Codec codec = DefaultBindings.codec;
        cookieStore = ScopedBinding.of(new CookieFactory(this.syncManager, this.tokenStore));
        // This single HostBinding is shared by hostLink, eventBus, storageLayer and pathStore.
        HostBinding hostBinding = new HostBinding(host);
        HostAdapter hostAdapter = new HostAdapter(hostBinding);
        LinkedFactory hostLink = new LinkedFactory(hostAdapter, 6, 0);
        int emptyCount = BindingSet.count;
        // The two lists are filled interleaved, but BindingSet receives only the order within each
        // list. providers ends as [cacheRepository, hostLink] and providerKeys as
        // [componentHolder, eventQueueHolder, cookieStore], matching the capacities 2 and 3.
        List providers = new ArrayList<>(2);
        List providerKeys = new ArrayList<>(3);
        providerKeys.add(coreModule.componentHolder);
        providerKeys.add(coreModule.eventQueueHolder);
        providers.add(this.cacheRepository);
        providerKeys.add(cookieStore);
        providers.add(hostLink);
        BindingSet factories = new BindingSet(providers, providerKeys);
        // Must follow cookieStore and cacheRepository, since both sit in the set it wraps.
        dispatchChain = ScopedBinding.of(new GroupFactory(8, factories));
        this.pathResolver = ScopedBinding.of(StaticBindings.pathBinding);
        BindingSource appPrefsSource = rootModule.appPrefs;
        this.fileCache = ScopedBinding.of(new PathFactory(this.pathResolver, appPrefsSource, 1));
        TimeBinding timeBinding = new TimeBinding(environment);
        WorkBinding workBinding = new WorkBinding(environment);
        StateBinding appState1 = rootModule.appState;
        // encoderFactory and codecRegistry are both assigned here because uploadQueue takes them
        // as inputs.
        encoderFactory = ScopedBinding.of(new GroupFactory(13, appState1));
        codecRegistry = ScopedBinding.of(DefaultBindings.codecBinding);
        StateBinding appState2 = rootModule.appState;
        HandlerBinding appHandler = rootModule.appHandler;
        BindingSource appLogger = rootModule.appLogger;
        BindingSource appFlags = rootModule.appFlags;
        // uploadQueue is read again by transferManager and rootState.
        uploadQueue = ScopedBinding.of(new UploadFactory(appState2, appHandler, encoderFactory, codecRegistry, codec, appLogger, appFlags, 0));
        BindingSource appTimer = rootModule.appTimer;
        BindingSource appSchedule = rootModule.appSchedule;
        BindingSource renderTimer = coreModule.renderTimer;
        BindingSource fileCacheRef = this.fileCache;
        // Passes the workBinding created above and the render timer. transferManager in turn feeds
        // eventBus.
        transferManager = ScopedBinding.of(new TransferFactory(appTimer, appSchedule, this.contextHolder, workBinding, uploadQueue, renderTimer));
        HostFactory hostFactory = new HostFactory(2, host);
        StateBinding appState3 = rootModule.appState;
        BindingSource appPrefs3 = rootModule.appPrefs;
        BindingSource appFlags3 = rootModule.appFlags;
        BindingSource bus = coreModule.eventBusProvider;
        BindingSource appOptions = rootModule.appOptions;
        BindingSource dispatcher = coreModule.dispatcherProvider;
        BindingSource eventTimer = coreModule.renderTimer;
        BindingSource tokenRef = this.tokenStore;
        TrackingBinding trackingSource = coreModule.trackingSource;
        BindingSource syncSrc = this.syncManager;
        TimeBinding sharedTimeBinding;
        EnvironmentBinding envForEvents;
        // The inline assignments store timeBinding and contextHolder into sharedTimeBinding and
        // envForEvents, which bannerController reuses; they are the same objects, not copies.
        // eventBus takes thirteen inputs.
        this.eventBus = ScopedBinding.of(new EventFactory(appState3, appPrefs3, appFlags3, sharedTimeBinding = timeBinding, envForEvents = this.contextHolder, bus, transferManager, hostFactory, hostBinding, appOptions, dispatcher, eventTimer, trackingSource));
        // eventBus is wrapped several times: eventLink here and eventView below, plus
        // eventPending, eventGroup, eventWindow and eventPrefs through its aliases.
        EventLink eventLink = new EventLink(this.eventBus, 2, 0);
        FeatureBinding appFeatures = rootModule.appFeatures;
        this.notifier = ScopedBinding.of(new HandlerFactory(this.contextHolder, appFeatures, 0));
        // notifierGroup becomes one of the providers of navigationHost's set.
        GroupFactory notifierGroup = new GroupFactory(this.notifier, 6, 0);
        StateBinding appState4 = rootModule.appState;
        BindingSource appMetrics = rootModule.appMetrics;
        BindingSource appHub = rootModule.appHub;
        BindingSource appQueue = rootModule.appQueue;
        // bannerController feeds adapterProvider, windowStore, bannerSource and themeHolder, so it
        // must come before all of them.
        this.bannerController = ScopedBinding.of(new BannerFactory(appState4, appMetrics, appHub, sharedTimeBinding, envForEvents, appQueue, launcher));
        this.adapterProvider = ScopedBinding.of(new AdapterBindingFactory(this.bannerController, 3));
        BindingSource appPrefs4 = rootModule.appPrefs;
        this.jobScheduler = ScopedBinding.of(new CookieFactory(this.pathResolver, appPrefs4, 1));
        BindingSource appPrefs5 = rootModule.appPrefs;
        this.listAdapter = ScopedBinding.of(new ListFactory(this.pathResolver, appPrefs5, 1));
        // A one-to-one set with consentProvider as key and listAdapter as provider. paletteBuilder
        // pairs it with contextHolder, and paletteDispatch then joins providers3.
        List providers2 = new ArrayList<>(1);
        List providerKeys2 = new ArrayList<>(1);
        providerKeys2.add(coreModule.consentProvider);
        providers2.add(listAdapter);
        BindingSet factories2 = new BindingSet(providers2, providerKeys2);
        paletteBuilder = ScopedBinding.of(new PairFactory(factories2, this.contextHolder, 3));
        DispatchFactory paletteDispatch = new DispatchFactory(paletteBuilder, 1, 0);
        ViewFactory eventView = new ViewFactory(this.eventBus, 2, 0);
        // Built from syncManager and tokenStore through the aliases syncSrc and tokenRef. It is
        // used as a key entry in providerKeys3.
        pageRouter = ScopedBinding.of(new PathFactory(syncSrc, tokenRef));
        StateBinding appState5 = rootModule.appState;
        ScopeBinding appScope1 = rootModule.appScope;
        BindingSource appHub2 = rootModule.appHub;
        BindingSource eventBus1 = this.eventBus;
        BindingSource pageRouterRef = pageRouter;
        BindingSource pathRes = this.pathResolver;
        BindingSource bannerCtl = this.bannerController;
        EnvironmentBinding envForStorage;
        // envForStorage aliases contextHolder for reuse by pathStore. storageLayer also serves
        // getWindowInfo.
        storageLayer = ScopedBinding.of(new StorageFactory(appState5, appScope1, envForStorage = this.contextHolder, hostBinding, appHub2));
        StateBinding appState6 = rootModule.appState;
        ScopeBinding appScope2 = rootModule.appScope;
        // One router is shared by pathStore and inboxLoader.
        Router router = RouteDefaults.router;
        pathStore = ScopedBinding.of(new PathStoreFactory(appState6, hostBinding, envForStorage, appScope2, router, storageLayer));
        IntentFactory pathIntent = new IntentFactory(pathStore, 3, 0);
        // providers3 ends with seven entries [bridgeHolder, uiHolder, adapterProvider,
        // jobScheduler, paletteDispatch, eventView, pathIntent]. providerKeys3 ends with three
        // [adapterFactory, timeoutFactory, pageRouter].
        List providers3 = new ArrayList<>(7);
        List providerKeys3 = new ArrayList<>(3);
        providers3.add(coreModule.bridgeHolder);
        providers3.add(coreModule.uiHolder);
        providerKeys3.add(coreModule.adapterFactory);
        providerKeys3.add(coreModule.timeoutFactory);
        providers3.add(adapterProvider);
        providers3.add(jobScheduler);
        providers3.add(paletteDispatch);
        providers3.add(eventView);
        providerKeys3.add(pageRouterRef);
        providers3.add(pathIntent);
        // Unlike most fields, this one comes from DataProcessingOptions.createSubscription rather
        // than ScopedBinding.of.
        this.subscriptionBinder = DataProcessingOptions.createSubscription(new BindingSet(providers3, providerKeys3), 5);
        ValueBinding valueBinding = new ValueBinding(environment);
        BindingSource appFlags4 = rootModule.appFlags;
        // Reads subscriptionBinder, so it must stay below it. routeTable feeds routeBinding,
        // routeDispatch, routeResolver, routeView and buildAppContext.
        routeTable = ScopedBinding.of(new RouteFactory(subscriptionBinder, this.contextHolder, appFlags4, valueBinding));
        RouteBinding routeBinding = new RouteBinding(host, routeTable);
        StateBinding appState7 = rootModule.appState;
        TagBinding logTag = coreModule.logTagHolder;
        InboxSource inboxSource = new InboxSource(appState7, logTag);
        HostKey hostKey = new HostKey(host);
        StateBinding appState8 = rootModule.appState;
        BindingSource registry = rootModule.appRegistry;
        // Built from inboxSource, hostKey and the shared router. inboxGroup wraps it, and
        // buildAppContext registers its result as a listener.
        inboxLoader = ScopedBinding.of(new InboxFactory(inboxSource, appState8, registry, hostKey, router));
        GroupFactory inboxGroup = new GroupFactory(inboxLoader, 9, null);
        // providers4 ends with six entries [screenEntries, navigationEntries, fileCache,
        // eventLink, notifierGroup, inboxGroup]. providerKeys4 ends with three [menuEntries,
        // deepLinkEntries, routeBinding].
        List providers4 = new ArrayList<>(6);
        List providerKeys4 = new ArrayList<>(3);
        providers4.add(this.coreModule.screenEntries);
        providerKeys4.add(this.coreModule.menuEntries);
        providerKeys4.add(this.coreModule.deepLinkEntries);
        providers4.add(this.coreModule.navigationEntries);
        providers4.add(fileCacheRef);
        providers4.add(eventLink);
        providers4.add(notifierGroup);
        providerKeys4.add(routeBinding);
        providers4.add(inboxGroup);
        BindingSet factories3 = new BindingSet(providers4, providerKeys4);
        BindingSource navigationRef;
        // navigationRef holds the same reference for rootState. tokenSigner is built from
        // navigationHost, so it must come later.
        navigationHost = navigationRef = ScopedBinding.of(new DispatchFactory(factories3, 3, null));
        BindingSource bannerRef;
        windowStore = ScopedBinding.of(new PromptFactory(bannerRef = bannerCtl, 2, 0));
        AppComponent root = this.rootModule;
        BindingSource appPrefs6 = root.appPrefs;
        BindingSource pathRef;
        // pathRef aliases pathResolver and is reused by contentController.
        profileBinder = ScopedBinding.of(new HandlerFactory(pathRef = pathRes, appPrefs6, 3));
        BindingSource appInbox = root.appInbox;
        TagBinding logTag2 = this.coreModule.logTagHolder;
        localeSource = ScopedBinding.of(new LocaleFactory(appInbox, logTag2, 0));
        // localeResolver wraps localeSource and becomes a key entry of providerKeys5.
        localeResolver = ScopedBinding.of(new ResolverFactory(localeSource, 2, 0));
        BindingSource eventBusRef;
        PendingFactory eventPending = new PendingFactory(eventBusRef = eventBus1, 0);
        // providers5 ends with five entries [rendererMapProvider, clickProvider, windowStore,
        // profileBinder, eventPending]. providerKeys5 ends with three [cookieProvider,
        // measurementProvider, localeResolver].
        List providers5 = new ArrayList<>(5);
        List providerKeys5 = new ArrayList<>(3);
        providers5.add(this.coreModule.rendererMapProvider);
        providers5.add(this.coreModule.clickProvider);
        providerKeys5.add(this.coreModule.cookieProvider);
        providerKeys5.add(this.coreModule.measurementProvider);
        providers5.add(windowStore);
        providers5.add(profileBinder);
        providerKeys5.add(localeResolver);
        providers5.add(eventPending);
        BindingSet factories4 = new BindingSet(providers5, providerKeys5);
        BindingSource screenRef;
        // screenRef aliases the result for rootState. getAccountStore, createSnapshot and
        // createSummary read this field.
        screenController = screenRef = ScopedBinding.of(new GroupFactory(7, factories4));
        GroupFactory eventGroup = new GroupFactory(eventBusRef, 5, 0);
        List providers6 = new ArrayList<>(1);
        List providerKeys6 = new ArrayList<>(1);
        providerKeys6.add(this.coreModule.signalsFactory);
        providers6.add(eventGroup);
        // A second createSubscription binding, with one key (signalsFactory) and one provider
        // (eventGroup). buildAppContext casts its result to SignalsModel.
        menuDispatcher = DataProcessingOptions.createSubscription(new BindingSet(providers6, providerKeys6), 8);
        BindingSource appTimer3 = this.rootModule.appTimer;
        // deepLinkHandler flows through linkTimeline into a set keyed by adSignalsProvider, which
        // timelineLoader wraps for getFeedList.
        deepLinkHandler = ScopedBinding.of(new LinkFactory(this.contextHolder, appTimer3, 1));
        TimelineFactory linkTimeline = new TimelineFactory(deepLinkHandler, 0);
        List providers7 = new ArrayList<>(1);
        List providerKeys7 = new ArrayList<>(1);
        providerKeys7.add(this.coreModule.adSignalsProvider);
        providers7.add(linkTimeline);
        BindingSet factories5 = new BindingSet(providers7, providerKeys7);
        timelineLoader = ScopedBinding.of(new ResolverFactory(3, factories5));
        BindingSource appPrefs7 = this.rootModule.appPrefs;
        contentController = ScopedBinding.of(new PairFactory(pathRef, appPrefs7, 1));
        List providers8 = new ArrayList<>(1);
        List providerKeys8 = new ArrayList<>(1);
        providerKeys8.add(this.coreModule.tokenSignalsProvider);
        providers8.add(contentController);
        BindingSet factories6 = new BindingSet(providers8, providerKeys8);
        BindingSource gateRef;
        // contentController flows through a set keyed by tokenSignalsProvider into vibrationGate,
        // and gateRef passes the same reference to rootState.
        vibrationGate = gateRef = ScopedBinding.of(new GateFactory(3, factories6));
        intentRouter = ScopedBinding.of(new IntentFactory(repositoryProvider, 1, 0));
        WindowFactory eventWindow = new WindowFactory(eventBusRef, 4);
        TimelineFactory pathTimeline = new TimelineFactory(pathStore, null);
        RenderComponent core = this.coreModule;
        BindingSource bundleRef = core.rendererBundleProvider;
        ScopeBinding appScope3 = this.rootModule.appScope;
        TagBinding logTag3 = core.logTagHolder;
        HostInfoFactory hostInfo = new HostInfoFactory(bundleRef, appScope3, this.contextHolder, logTag3);
        // The capacities match the calls below: eight addItem (configProvider, httpProvider,
        // fetchProvider, topicsProvider, intentRouter, eventWindow, pathTimeline, hostInfo) and
        // four addGroup (dataProvider, sessionStoreProvider, errorProvider, tokenProvider).
        BindingSetBuilder setBuilder = new BindingSetBuilder(8, 4);
        setBuilder.addItem(this.coreModule.configProvider);
        setBuilder.addGroup(this.coreModule.dataProvider);
        setBuilder.addItem(this.coreModule.httpProvider);
        setBuilder.addItem(this.coreModule.fetchProvider);
        setBuilder.addGroup(this.coreModule.sessionStoreProvider);
        setBuilder.addGroup(this.coreModule.errorProvider);
        setBuilder.addGroup(this.coreModule.tokenProvider);
        setBuilder.addItem(this.coreModule.topicsProvider);
        setBuilder.addItem(intentRouter);
        setBuilder.addItem(eventWindow);
        setBuilder.addItem(pathTimeline);
        setBuilder.addItem(hostInfo);
        BindingSet factories7 = setBuilder.build();
        reminderSource = ScopedBinding.of(new IntentFactory(factories7, 2));
        // signerGate wraps tokenSigner as a provider of the set behind promptRelay.
        tokenSigner = ScopedBinding.of(new AdapterBindingFactory(2, navigationHost));
        GateFactory signerGate = new GateFactory(tokenSigner, 2, 0);
        BindingSource appPrefs8 = this.rootModule.appPrefs;
        keyProvider = ScopedBinding.of(new KeyFactory(this.pathResolver, appPrefs8));
        // Shares KeyFactory with keyProvider but takes other inputs. It is placed in
        // providerKeys9, while keyProvider is placed in providers9.
        sessionController = ScopedBinding.of(new KeyFactory(this.syncManager, codec, this.tokenStore, 0));
        PendingFactory pathPending = new PendingFactory(pathStore, null);
        List providers9 = new ArrayList<>(3);
        List providerKeys9 = new ArrayList<>(2);
        providerKeys9.add(this.coreModule.statsProvider);
        providers9.add(signerGate);
        providers9.add(keyProvider);
        providerKeys9.add(sessionController);
        providers9.add(pathPending);
        BindingSet factories8 = new BindingSet(providers9, providerKeys9);
        BindingSource promptRef;
        // Read by getSessionController, createSnapshot, createSummary, commandBus and, through
        // promptRef, rootState.
        promptRelay = promptRef = ScopedBinding.of(new PromptFactory(factories8, 3, null));
        // An empty provider list with one key entry, themeProvider.
        List providers10 = Collections.emptyList();
        List providerKeys10 = new ArrayList<>(1);
        providerKeys10.add(this.coreModule.themeProvider);
        BindingSet factories9 = new BindingSet(providers10, providerKeys10);
        pagerPresenter = ScopedBinding.of(new PagerFactory(factories9));
        bannerSource = ScopedBinding.of(new LinkedFactory(bannerRef));
        DispatchFactory routeDispatch = new DispatchFactory(routeTable, 5);
        List providers11 = new ArrayList<>(1);
        List providerKeys11 = new ArrayList<>(1);
        providers11.add(bannerSource);
        providerKeys11.add(routeDispatch);
        BindingSet factories10 = new BindingSet(providers11, providerKeys11);
        consentCheck = ScopedBinding.of(new TimelineFactory(2, factories10));
        AppComponent root2 = this.rootModule;
        BindingSource appPrefs9 = root2.appPrefs;
        auditLog = ScopedBinding.of(new QueryFactory(this.pathResolver, appPrefs9, 0));
        PrefsFactory eventPrefs = new PrefsFactory(this.eventBus, 3, 0);
        ResolverFactory routeResolver = new ResolverFactory(routeTable, 4);
        StateBinding appState9 = root2.appState;
        BindingSource statsTimer = this.coreModule.renderTimer;
        statsSource = ScopedBinding.of(new PairFactory(appState9, statsTimer, 9));
        LinkedFactory statsLink = new LinkedFactory(statsSource, 4, 0);
        List providers12 = new ArrayList<>(3);
        List providerKeys12 = new ArrayList<>(2);
        providerKeys12.add(this.coreModule.rootProvider);
        providers12.add(auditLog);
        providers12.add(eventPrefs);
        providerKeys12.add(routeResolver);
        providers12.add(statsLink);
        BindingSet factories11 = new BindingSet(providers12, providerKeys12);
        BundleFactory bundle = new BundleFactory(factories11);
        // Must be assigned before it is added to the set two lines below.
        this.themeHolder = ScopedBinding.of(new EventLink(this.bannerController, 3, 0));
        List providers13 = new ArrayList<>(1);
        List providerKeys13 = Collections.emptyList();
        providers13.add(this.themeHolder);
        // This set has one provider, themeHolder, and no key entries. assetLoader combines it with
        // bundle.
        BindingSet factories12 = new BindingSet(providers13, providerKeys13);
        BindingSource appFlags5 = this.rootModule.appFlags;
        assetLoader = ScopedBinding.of(new CombinedFactory(bundle, factories12, appFlags5, 1));
        // Built from dispatchChain. retryToken then wraps it as the single key of ruleSet's set.
        this.retryPolicy = ScopedBinding.of(new TimelineFactory(5, dispatchChain));
        TokenFactory retryToken = new TokenFactory(3, this.retryPolicy);
        AdapterBindingFactory statsAdapter = new AdapterBindingFactory(statsSource, 6, 0);
        List providers14 = new ArrayList<>(1);
        List providerKeys14 = new ArrayList<>(1);
        providerKeys14.add(retryToken);
        providers14.add(statsAdapter);
        BindingSet factories13 = new BindingSet(providers14, providerKeys14);
        ruleSet = ScopedBinding.of(new TimelineFactory(3, factories13));
        // Combines promptRelay and ruleSet; its result is what getCommandQueue returns.
        commandBus = ScopedBinding.of(new CommandFactory(promptRelay, ruleSet, 1, 0));
        sizeProvider = ScopedBinding.of(new SizeFactory(this.syncManager, this.tokenStore));
        ViewFactory routeView = new ViewFactory(routeTable, 5, null);
        List providers15 = Collections.emptyList();
        // All three entries are keys, [themeSource, sizeProvider, routeView], while the provider
        // list stays empty.
        List providerKeys15 = new ArrayList<>(3);
        providerKeys15.add(this.coreModule.themeSource);
        providerKeys15.add(sizeProvider);
        providerKeys15.add(routeView);
        BindingSet factories14 = new BindingSet(providers15, providerKeys15);
        RenderComponent core2 = this.coreModule;
        BindingSource bundleRef2 = core2.rendererBundleProvider;
        EnvironmentBinding envForShare = this.contextHolder;
        BindingSource shareStoreRef;
        shareStore = shareStoreRef = ScopedBinding.of(new ContextBinding(bundleRef2, factories14, envForShare, 2));
        BindingSource bundleRef3 = core2.rendererBundleProvider;
        AppComponent root3 = this.rootModule;
        ScopeBinding appScope4 = root3.appScope;
        BindingSource sharePolicyRef;
        // sharePolicy must precede shareLink, which takes it as input.
        sharePolicy = sharePolicyRef = ScopedBinding.of(new ContextBinding(bundleRef3, appScope4, envForShare));
        BindingSource bundleRef4 = core2.rendererBundleProvider;
        BindingSource shareLinkRef;
        shareLink = shareLinkRef = ScopedBinding.of(new CommandFactory(bundleRef4, sharePolicy, 0));
        BindingSource appPrefs10 = root3.appPrefs;
        ExportFactory exportSource = new ExportFactory(host, appPrefs10);
        List providers16 = new ArrayList<>(1);
        List providerKeys16 = new ArrayList<>(1);
        providerKeys16.add(this.coreModule.outputProvider);
        providers16.add(exportSource);
        BindingSet factories15 = new BindingSet(providers16, providerKeys16);
        BindingSource exportRef;
        // A one-to-one set with outputProvider as key and exportSource as provider.
        exportRouter = exportRef = ScopedBinding.of(new DispatchFactory(factories15, 4, null));
        RenderComponent core3 = this.coreModule;
        BindingSource pluginRef = core3.pluginProvider;
        BindingSource metricsRef = core3.metricsProvider;
        AppComponent root4 = this.rootModule;
        BindingSource appPrefs11 = root4.appPrefs;
        BindingSource options = root4.appOptions;
        BindingSource queue = root4.appQueue;
        BindingSource timer = root4.appTimer;
        BindingSource hub = root4.appHub;
        // Many inputs arrive through alias locals (screenRef, navigationRef, promptRef and the
        // rest) that hold the same references as the matching fields.
        rootState = ScopedBinding.of(new RootStateFactory(screenRef, navigationRef, pluginRef, promptRef, metricsRef, appPrefs11, shareStoreRef, this.syncManager, shareLinkRef, sharePolicyRef, options, exportRef, queue, timer, hub,
                gateRef, uploadQueue, codecRegistry));
    }

    @Override
    public final AccountStore getAccountStore() {
        // Each call invokes provide() and casts. A result of another type raises
        // ClassCastException, and the same holds for every getter below.
        return (AccountStore) screenController.provide();
    }

    @Override
    public final Catalog getCatalog() {
        return (Catalog) subscriptionBinder.provide();
    }

    @Override
    public final FeedList getFeedList() {
        return (FeedList) timelineLoader.provide();
    }

    /**
     * Assembles three parts: AppServices from environment snapshots and provided models, the
     * Android Context from rendererBundleProvider, and a ListenerRegistry. The remaining arguments
     * come straight from host and rootModule.
     */
    @Override
    public final AppContextBundle buildAppContext() {
        TimeSnapshot timeSnapshot = TimeBinding.snapshotOf(this.environment);
        EnvironmentInfo envInfo = EnvironmentBinding.infoOf(this.environment);
        UserProfile userProfile = (UserProfile) dispatchChain.provide();
        Reminders reminders = (Reminders) reminderSource.provide();
        Tracker tracker = this.coreModule.parent.tracker;
        RuntimeEnvironment env = this.environment;
        // Computed by the same call as envInfo. envInfo goes into AppServices directly, while
        // envInfo2 goes into RequestContext.
        EnvironmentInfo envInfo2 = EnvironmentBinding.infoOf(env);
        String tag = (String) env.tag;
        SessionInfo sessionInfo = (SessionInfo) this.coreModule.sessionInfo.provide();
        RequestClock clock = this.environment.clock();
        String text = (String) this.coreModule.textValue.provide();
        RequestContext requestContext = new RequestContext(envInfo2, tag, sessionInfo, clock, text);
        PathModel pathModel = (PathModel) pathResolver.provide();
        RenderComponent core = this.coreModule;
        int setCount = FrozenSet.count;
        // The listener set is the parent's listeners plus one entry pairing inputListener with the
        // default runner. The runner is checked with Checks.notNull before it is wrapped.
        FrozenSetBuilder listenerBuilder = new FrozenSetBuilder(2);
        listenerBuilder.addAll(core.parent.listeners);
        InputListener inputListener = (InputListener) this.coreModule.inputListener.provide();
        TaskRunner runner = TaskRunners.defaultRunner;
        Checks.notNull(runner);
        listenerBuilder.add(new ListenerEntry(inputListener, runner));
        FrozenSet listenerSet = listenerBuilder.build();
        ListenerGroup listenerGroup = new ListenerGroup(listenerSet);
        SignalsModel signals = (SignalsModel) menuDispatcher.provide();
        AppServices services = new AppServices(timeSnapshot, envInfo, userProfile, reminders, tracker, requestContext, pathModel, listenerGroup, signals);
        Context context = (Context) this.coreModule.rendererBundleProvider.provide();
        HostSettings hostSettings = host.settings;
        // The registry set is the host's listeners for the current routeModel, plus entries for
        // inboxModel and statsModel that both use the shared runner.
        FrozenSetBuilder registryBuilder = new FrozenSetBuilder(3);
        RouteModel routeModel = (RouteModel) routeTable.provide();
        Set routeListeners = host.listenersFor(routeModel);
        Checks.notNull(routeListeners);
        registryBuilder.addAll(routeListeners);
        InboxModel inboxModel = (InboxModel) inboxLoader.provide();
        TaskRunner sharedRunner = TaskRunners.sharedRunner;
        registryBuilder.add(new ListenerEntry(inboxModel, sharedRunner));
        StatsModel statsModel = (StatsModel) statsSource.provide();
        registryBuilder.add(new ListenerEntry(statsModel, sharedRunner));
        FrozenSet registrySet = registryBuilder.build();
        ListenerRegistry listenerRegistry = new ListenerRegistry(registrySet);
        HostRegistry hostRegistry = host.registry;
        SignerModel signer = (SignerModel) tokenSigner.provide();
        ServiceTracker serviceTracker = (ServiceTracker) rootModule.appServices.provide();
        AssetModel assetModel = (AssetModel) assetLoader.provide();
        // Only the values field of the provided ConfigHolder is passed on.
        ConfigValues configValues = ((ConfigHolder) rootModule.appConfig.provide()).values;
        return new AppContextBundle(services, context, hostSettings, listenerRegistry, hostRegistry, signer, serviceTracker, assetModel, configValues);
    }

    @Override
    public final CommandQueue getCommandQueue() {
        return (CommandQueue) commandBus.provide();
    }

    /**
     * Returns promptRelay's result, the same provider that createSnapshot and createSummary read.
     */
    public final PromptModel getSessionController() {
        return (PromptModel) promptRelay.provide();
    }

    public final UserProfile getUserProfile() {
        return (UserProfile) dispatchChain.provide();
    }

    public final Credentials getCredentials() {
        return (Credentials) rootState.provide();
    }

    /**
     * Calls provide() on ten sources in argument order. Only metricsProvider is read from the
     * render module rather than from a field.
     */
    public final Snapshot createSnapshot() {
        InstanceSource screen = screenController;
        return new Snapshot((AccountStore) screen.provide(), (GateModel) vibrationGate.provide(), (Catalog) subscriptionBinder.provide(), (NavigationModel) navigationHost.provide(), (Reminders) reminderSource.provide(), (MetricsModel) coreModule.metricsProvider.provide(), (PromptModel) promptRelay.provide(),
                (PagerModel) pagerPresenter.provide(), (ConsentModel) consentCheck.provide(), (AssetModel) assetLoader.provide());
    }

    /**
     * Reads the same ten sources in the same order as createSnapshot; only the constructed type
     * differs.
     */
    public final Summary createSummary() {
        InstanceSource screen = screenController;
        return new Summary((AccountStore) screen.provide(), (GateModel) vibrationGate.provide(), (Catalog) subscriptionBinder.provide(), (NavigationModel) navigationHost.provide(), (Reminders) reminderSource.provide(), (MetricsModel) coreModule.metricsProvider.provide(), (PromptModel) promptRelay.provide(),
                (PagerModel) pagerPresenter.provide(), (ConsentModel) consentCheck.provide(), (AssetModel) assetLoader.provide());
    }

    public final WindowInfo getWindowInfo() {
        return (WindowInfo) storageLayer.provide();
    }
}
