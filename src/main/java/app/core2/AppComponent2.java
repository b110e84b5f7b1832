/*
 * Assembles a dependency graph from a parent component (deps), a scope component (graph), a
 * Configuration and a HostModule, and exposes finished objects through accessor methods. The
 * constructor creates every provider in dependency order, wraps most of them in ScopedProvider.of
 * and stores them in public final fields. Many of these providers are fed by SetProvider instances
 * that merge single providers with providers of whole collections. The accessors only call get on
 * those fields, so they rely on the constructor having completed. presenter, createReportBuilder
 * and createReportSender each call buildEventSet, which fills a new builder of prioritized entries
 * on every call and passes the result through hostModule.events.
 */
package app.core2;

import android.content.Context;
import android.view.View;

import checks.Nulls;
import config.Configuration;
import modules.ExtrasModule;
import platform.Services;
import select.Selectors;
import threads.ThreadFactories;
import timing.Timers;
import wiring.MailFactory;
import wiring.StoreBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/** @noinspection unchecked */
public final class AppComponent2 extends BaseComponent {

    /**
     * Parent component: the source of shared inputs such as contextFactory, executorProvider,
     * dataStore, hostProvider and preferencesProvider, which most factories below receive.
     */
    public final ParentComponent deps;
    /**
     * Scope component: supplies the contributed entry collections (workerEntries, pageEntries,
     * eventSources and the like), plus contextProvider, lifecycle and environment, which the
     * constructor, presenter and buildEventSet use.
     */
    public final ScopeComponent graph;
    public final HostModule hostModule;
    public final Configuration config;
    /**
     * Built directly from config instead of through a provider; this same instance is passed to
     * every factory below that takes a session repository.
     */
    public final SessionRepository sessionRepository;
    public final Provider pageCacheProvider;
    public final Provider relayProvider;
    public final Provider networkProvider;
    public final Provider clockProvider;
    public final Provider storeProvider;
    public final Provider storageGateProvider;
    public final Provider cacheKeyProvider;
    public final Provider entryProvider;
    public final Provider entryLoaderProvider;
    public final ErrorHandler errorHandler;
    public final Provider workerProvider;
    public final Provider threadProvider;
    public final Provider threadTimerProvider;
    public final SessionCache sessionCache;
    public final ClockCache clockCache;
    public final Provider contextEntriesProvider;
    public final Provider idleProvider;
    public final Provider stateProvider;
    public final Provider viewProvider;
    public final UiModule uiModule;
    public final Provider dialogProvider;
    public final Provider fileKeyProvider;
    public final Provider reportProvider;
    public final Provider requestProvider;
    public final Provider requestBridgeProvider;
    public final Provider threadKeyProvider;
    public final Provider gestureProvider;
    public final Provider gestureLinkProvider;
    public final Provider settingsProvider;
    public final Provider authProvider;
    public final Provider tokenProvider;
    public final Provider requestForwardProvider;
    public final Provider threadLoaderProvider;
    public final Provider userProvider;
    public final Provider permissionProvider;
    public final Provider timerProvider;
    public final Provider pageProvider;
    public final Provider notifierProvider;
    public final Provider resourceProvider;
    public final Provider mediaProvider;
    public final Provider threadPairProvider;
    public final Provider drawerProvider;
    public final Provider cursorProvider;
    public final Provider adapterProvider;
    public final Provider loaderProvider;
    public final Provider wakeLockProvider;
    public final Provider fileProvider;
    public final Provider threadCookieProvider;
    public final Provider cookieProvider;
    public final Provider headerProvider;
    public final Provider requestWrapperProvider;
    public final Provider urlProvider;
    public final Provider queryProvider;
    public final Provider requestHookProvider;
    public final Provider mailProvider;
    /**
     * Holder whose delegate is set late in the constructor, which lets PresenterModel receive it
     * before the SessionCallback that depends on PresenterModel exists.
     */
    public final DelegateProvider callbackHolder;
    public final Provider scopeProvider;
    public final Provider entryCursorProvider;
    public final Provider settingsStoreProvider;
    public final Provider fontProvider;
    public final Provider nodeProvider;
    public final Provider colorProvider;
    public final Provider rootProvider;

    /**
     * Statements run in dependency order: each factory receives providers assigned on earlier
     * lines, so moving an assignment below a line that reads that this.field would hand that line
     * a null.
     */
    public AppComponent2(ParentComponent deps, ScopeComponent graph, Configuration config, HostModule hostModule) {
        this.deps = deps;
        this.graph = graph;
        new BindingsModule(2);
        new RenderModule(9);
        this.hostModule = hostModule;
        this.config = config;
        new StorageModule(3);
        new ExtrasModule(3);

        // Initialize core repositories and caches
        this.sessionRepository = new SessionRepository(config);
        Bootstrap bootstrap = deps.bootstrap;
        // pageCacheProvider pairs graph.contextProvider with the repository and is reused by
        // relayProvider and by wakeLockProvider.
        this.pageCacheProvider = ScopedProvider.of(new PairFactory(graph.contextProvider, this.sessionRepository));
        this.relayProvider = ScopedProvider.of(new RelayFactory(pageCacheProvider, 3, null));
        this.networkProvider = ScopedProvider.of(new SourceFactory(2, deps.networkSource));
        this.clockProvider = ScopedProvider.of(new ClockFactory(1, this.sessionRepository));
        // One time source is captured here and shared by storeProvider and requestProvider.
        TimeSource timeSource = Timers.SYSTEM;
        // storeProvider needs clockProvider, and both storageGateProvider and cacheKeyProvider
        // need storeProvider, which fixes the order of these lines.
        this.storeProvider = ScopedProvider.of(new StoreFactory(deps.dataStore, clockProvider, timeSource, 0));
        this.storageGateProvider = ScopedProvider.of(new PairFactory(deps.contextFactory, storeProvider, 0));
        this.cacheKeyProvider = ScopedProvider.of(new KeyFactory(storeProvider, networkProvider));
        // entryProvider combines the network source, the storage gate, the cache key and two
        // parent providers, and later feeds entryLoaderProvider, timerProvider,
        // entryCursorProvider, rootProvider and createSessionState.
        this.entryProvider = ScopedProvider.of(new EntryFactory(networkProvider, storageGateProvider, deps.executorProvider, cacheKeyProvider, deps.handlerProvider));
        // idleState is fetched here but only consumed later, by StateFactory.
        IdleState idleState = IdleDefaults.STATE;
        this.entryLoaderProvider = ScopedProvider.of(new LoaderFactory(entryProvider, clockProvider));
        // The same errorHandler instance is shared by the worker set (through errorEntry),
        // DialogFactory, AuthFactory, TokenFactory, HostFactory, PresenterModel and TaskBinding.
        this.errorHandler = new ErrorHandler(hostModule);
        ErrorWrapper errorWrapper = new ErrorWrapper(errorHandler);
        WrapperFactory errorEntry = new WrapperFactory(errorWrapper, 6, 0);
        int setSizeHint = SetProvider.CAPACITY_HINT;
        // Worker set: two single items (relayProvider, errorEntry) and three collection sources
        // (graph.workerEntries, graph.extraWorkerEntries, entryLoaderProvider). The list
        // capacities equal those counts, a pattern kept by the other item and collection lists
        // below.
        List workerItems = new ArrayList<>(2);
        List workerCollections = new ArrayList<>(3);
        workerCollections.add(graph.workerEntries);
        workerCollections.add(graph.extraWorkerEntries);
        workerItems.add(relayProvider);
        workerCollections.add(entryLoaderProvider);
        workerItems.add(errorEntry);
        SetProvider workerSet = new SetProvider(workerItems, workerCollections);
        this.workerProvider = ScopedProvider.of(new MultiFactory(8, workerSet));
        // threadProvider wraps ThreadFactories.DEFAULT; the threadTimer, threadKey, threadLoader,
        // user, threadPair, cursor, threadCookie and query providers each pair it with
        // deps.executorProvider.
        this.threadProvider = ScopedProvider.of(ThreadFactories.DEFAULT);
        this.threadTimerProvider = ScopedProvider.of(new TimerFactory(threadProvider, deps.executorProvider, 1));
        // sessionCache and clockCache are plain objects built from config, not providers.
        this.sessionCache = new SessionCache(config);
        this.clockCache = new ClockCache(config);
        this.contextEntriesProvider = ScopedProvider.of(new MultiFactory(13, deps.contextFactory));
        this.idleProvider = ScopedProvider.of(IdleDefaults.IDLE);
        // StateFactory takes both the scoped idleProvider and the idleState value read earlier.
        this.stateProvider = ScopedProvider.of(new StateFactory(
            deps.contextFactory,
            deps.networkMonitor,
            contextEntriesProvider,
            idleProvider,
            idleState,
            deps.stateSource,
            deps.preferencesProvider,
            0
        ));
        this.viewProvider = ScopedProvider.of(new ViewFactory(deps.timeProvider, deps.sizeProvider, sessionRepository, clockCache, stateProvider, graph.layoutProvider));
        this.uiModule = new UiModule(hostModule);
        // dialogProvider feeds six wrappers below (hook, proxy, view state, multi, source and
        // wrap) as well as buildEventSet, so it must be created before all of them.
        this.dialogProvider = ScopedProvider.of(new DialogFactory(
            deps.contextFactory,
            deps.executorProvider,
            deps.preferencesProvider,
            sessionCache,
            sessionRepository,
            graph.dialogOptionsProvider,
            viewProvider,
            uiModule,
            errorHandler,
            deps.optionsProvider,
            graph.dialogExtrasProvider,
            graph.layoutProvider,
            graph.dialogMonitor
        ));
        HookFactory dialogHook = new HookFactory(dialogProvider, 2, 0);
        this.fileKeyProvider = ScopedProvider.of(new KeyFactory(sessionRepository, deps.fileStore, 0));
        MultiFactory fileKeyEntry = new MultiFactory(fileKeyProvider, 6, 0);
        // Report set: four items (graph.reportEntry, threadTimerProvider, dialogHook,
        // fileKeyEntry) and two collections (graph.reportEntries, graph.extraReportEntries).
        List reportItems = new ArrayList<>(4);
        List reportCollections = new ArrayList<>(2);
        reportItems.add(graph.reportEntry);
        reportCollections.add(graph.reportEntries);
        reportCollections.add(graph.extraReportEntries);
        reportItems.add(threadTimerProvider);
        reportItems.add(dialogHook);
        reportItems.add(fileKeyEntry);
        SetProvider reportSet = new SetProvider(reportItems, reportCollections);
        // reportProvider is later reused by fileProvider, rootProvider and both report accessors.
        this.reportProvider = ScopedProvider.of(new GroupFactory(reportSet, 3, null));
        // requestProvider is wrapped four times below, as the bridge, forward, wrapper and hook
        // providers, and each wrapper goes into a different set.
        this.requestProvider = ScopedProvider.of(new RequestFactory(
            deps.contextFactory,
            deps.requestSource,
            deps.hostProvider,
            sessionCache,
            sessionRepository,
            deps.queueProvider,
            timeSource
        ));
        this.requestBridgeProvider = ScopedProvider.of(new BridgeFactory(requestProvider, 2, 0));
        this.threadKeyProvider = ScopedProvider.of(new KeyFactory(threadProvider, deps.executorProvider, 3));
        this.gestureProvider = ScopedProvider.of(new GestureFactory(deps.gestureInput, graph.lifecycle, 0));
        this.gestureLinkProvider = ScopedProvider.of(new LinkFactory(gestureProvider, 2, 0));
        ProxyFactory dialogProxy = new ProxyFactory(dialogProvider, 0);
        // Settings set: five items and three collections; gestureLinkProvider goes in as a
        // collection source, not as a single item.
        List settingsItems = new ArrayList<>(5);
        List settingsCollections = new ArrayList<>(3);
        settingsItems.add(graph.settingsEntry);
        settingsItems.add(graph.extraSettingsEntry);
        settingsCollections.add(graph.settingsEntries);
        settingsCollections.add(graph.extraSettingsEntries);
        settingsItems.add(requestBridgeProvider);
        settingsItems.add(threadKeyProvider);
        settingsCollections.add(gestureLinkProvider);
        settingsItems.add(dialogProxy);
        SetProvider settingsSet = new SetProvider(settingsItems, settingsCollections);
        this.settingsProvider = ScopedProvider.of(new MultiFactory(7, settingsSet));
        this.authProvider = ScopedProvider.of(new AuthFactory(deps.contextFactory, deps.dataStore, sessionRepository, errorHandler, deps.hostProvider));
        // TokenFactory takes authProvider, so authProvider must be assigned first.
        this.tokenProvider = ScopedProvider.of(new TokenFactory(deps.contextFactory, errorHandler, sessionRepository, deps.dataStore, authProvider, 0));
        LinkFactory tokenLink = new LinkFactory(tokenProvider, 0);
        HostFactory hostFactory = new HostFactory(errorHandler, deps.hostProvider, sessionRepository);
        WrapFactory hostEntry = new WrapFactory(hostFactory, 3, 0);
        this.requestForwardProvider = ScopedProvider.of(new ForwardFactory(requestProvider, 3));
        this.threadLoaderProvider = ScopedProvider.of(new LoaderFactory(threadProvider, deps.executorProvider, 1));
        this.userProvider = ScopedProvider.of(new UserFactory(threadProvider, deps.executorProvider, 1));
        // Permission set: userProvider is the only item and graph.permissionEntries the only
        // collection. permissionProvider then reaches the page set through permissionGroup and the
        // adapter set through permissionRelay.
        List permissionItems = new ArrayList<>(1);
        List permissionCollections = new ArrayList<>(1);
        permissionCollections.add(graph.permissionEntries);
        permissionItems.add(userProvider);
        SetProvider permissionSet = new SetProvider(permissionItems, permissionCollections);
        this.permissionProvider = ScopedProvider.of(new PairFactory(permissionSet, sessionRepository, 3));
        GroupFactory permissionGroup = new GroupFactory(permissionProvider, 1, 0);
        ViewStateFactory dialogState = new ViewStateFactory(dialogProvider, 2, 0);
        this.timerProvider = ScopedProvider.of(new TimerFactory(entryProvider, clockProvider));
        // Page set: eight items and three collections, with timerProvider as the third collection
        // source.
        List pageItems = new ArrayList<>(8);
        List pageCollections = new ArrayList<>(3);
        pageItems.add(graph.pageEntry);
        pageItems.add(graph.extraPageEntry);
        pageCollections.add(graph.pageEntries);
        pageCollections.add(graph.extraPageEntries);
        pageItems.add(tokenLink);
        pageItems.add(hostEntry);
        pageItems.add(requestForwardProvider);
        pageItems.add(threadLoaderProvider);
        pageItems.add(permissionGroup);
        pageItems.add(dialogState);
        pageCollections.add(timerProvider);
        // pageProvider and notifierProvider are built with Selectors.select and a numeric argument
        // instead of ScopedProvider.of.
        this.pageProvider = Selectors.select(new SetProvider(pageItems, pageCollections), 5);
        MultiFactory dialogEntry = new MultiFactory(dialogProvider, 5, 0);
        List notifierItems = new ArrayList<>(1);
        List notifierCollections = new ArrayList<>(1);
        notifierCollections.add(graph.notifierEntries);
        notifierItems.add(dialogEntry);
        this.notifierProvider = Selectors.select(new SetProvider(notifierItems, notifierCollections), 8);
        // resourceProvider reaches mediaProvider only through resourceTarget, the single item of
        // the media set.
        this.resourceProvider = ScopedProvider.of(new ResourceFactory(sessionRepository, deps.timeProvider, 1));
        TargetFactory resourceTarget = new TargetFactory(resourceProvider, 0);
        List mediaItems = new ArrayList<>(1);
        List mediaCollections = new ArrayList<>(1);
        mediaCollections.add(graph.mediaEntries);
        mediaItems.add(resourceTarget);
        SetProvider mediaSet = new SetProvider(mediaItems, mediaCollections);
        this.mediaProvider = ScopedProvider.of(new LinkFactory(3, mediaSet));
        this.threadPairProvider = ScopedProvider.of(new PairFactory(threadProvider, deps.executorProvider, 1));
        List drawerItems = new ArrayList<>(1);
        List drawerCollections = new ArrayList<>(1);
        drawerCollections.add(graph.drawerEntries);
        drawerItems.add(threadPairProvider);
        SetProvider drawerSet = new SetProvider(drawerItems, drawerCollections);
        this.drawerProvider = ScopedProvider.of(new DrawerFactory(3, drawerSet));
        this.cursorProvider = ScopedProvider.of(new CursorFactory(threadProvider, deps.executorProvider, 1));
        RelayFactory permissionRelay = new RelayFactory(permissionProvider, 1, 0);
        List adapterItems = new ArrayList<>(2);
        List adapterCollections = new ArrayList<>(1);
        adapterCollections.add(graph.adapterEntries);
        adapterItems.add(cursorProvider);
        adapterItems.add(permissionRelay);
        SetProvider adapterSet = new SetProvider(adapterItems, adapterCollections);
        this.adapterProvider = ScopedProvider.of(new ViewStateFactory(adapterSet, 4));
        // sessionRepository is cast to Provider so it can sit beside pageProvider and
        // adapterProvider; loaderProvider then feeds hostUser, loaderBridge and buildEventSet.
        this.loaderProvider = ScopedProvider.of(new CombinedFactory((Provider) this.sessionRepository, pageProvider, adapterProvider, 1));
        this.wakeLockProvider = ScopedProvider.of(new WakeFactory(pageCacheProvider, 1, 0));
        // fileProvider wraps reportProvider and enters the cookie set through fileEntry.
        this.fileProvider = ScopedProvider.of(new ForwardFactory(2, reportProvider));
        DrawerFactory fileEntry = new DrawerFactory(this.fileProvider, 2, 0);
        this.threadCookieProvider = ScopedProvider.of(new CookieFactory(threadProvider, deps.executorProvider));
        List cookieItems = new ArrayList<>(2);
        List cookieCollections = new ArrayList<>(1);
        cookieCollections.add(graph.cookieEntries);
        cookieItems.add(fileEntry);
        cookieItems.add(this.threadCookieProvider);
        SetProvider cookieSet = new SetProvider(cookieItems, cookieCollections);
        this.cookieProvider = ScopedProvider.of(new BridgeFactory(cookieSet, 3, null));
        // Collections.emptyList() is immutable, so headers come only from graph.headerEntries, and
        // calling add on this list would throw UnsupportedOperationException. The URL and hook
        // collection lists below follow the same rule.
        List headerItems = Collections.emptyList();
        List headerCollections = new ArrayList<>(1);
        headerCollections.add(graph.headerEntries);
        SetProvider headerSet = new SetProvider(headerItems, headerCollections);
        this.headerProvider = ScopedProvider.of(new HeaderFactory(headerSet));
        this.requestWrapperProvider = ScopedProvider.of(new WrapperFactory(requestProvider));
        List urlItems = new ArrayList<>(1);
        List urlCollections = Collections.emptyList();
        urlItems.add(requestWrapperProvider);
        SetProvider urlSet = new SetProvider(urlItems, urlCollections);
        this.urlProvider = ScopedProvider.of(new TargetFactory(2, urlSet));
        this.queryProvider = ScopedProvider.of(new QueryFactory(threadProvider, deps.executorProvider, 0));
        SourceFactory dialogSource = new SourceFactory(dialogProvider, 3, 0);
        // Mail set: queryProvider and dialogSource as items plus graph.mailEntries as the
        // collection; MailFactory then combines it with the hook set built from
        // requestHookProvider.
        List mailItems = new ArrayList<>(2);
        List mailCollections = new ArrayList<>(1);
        mailCollections.add(graph.mailEntries);
        mailItems.add(queryProvider);
        mailItems.add(dialogSource);
        SetProvider mailSet = new SetProvider(mailItems, mailCollections);
        MailSource mailSource = new MailSource(mailSet);
        this.requestHookProvider = ScopedProvider.of(new HookFactory(requestProvider, 3, 0));
        List hookItems = new ArrayList<>(1);
        List hookCollections = Collections.emptyList();
        hookItems.add(this.requestHookProvider);
        SetProvider hookSet = new SetProvider(hookItems, hookCollections);
        this.mailProvider = ScopedProvider.of(new MailFactory(mailSource, hookSet, deps.preferencesProvider, 1));
        // hostUser, hostResource and hostBinder wrap the host module with, respectively,
        // loaderProvider, tokenProvider, and the context, data store, repository and lifecycle;
        // all three join the event set below.
        UserFactory hostUser = new UserFactory(hostModule, loaderProvider);
        ResourceFactory hostResource = new ResourceFactory(hostModule, tokenProvider);
        HostBinder hostBinder = new HostBinder(hostModule, graph.contextProvider, deps.dataStore, this.sessionRepository, graph.lifecycle);
        WrapFactory dialogWrap = new WrapFactory(dialogProvider, 4);
        // The arguments 8 and 5 equal the eight addProvider and five addCollection calls that
        // follow; hostUser is added as a collection, while the other host pieces are added as
        // single providers.
        SetProviderBuilder eventBuilder = new SetProviderBuilder(8, 5);
        eventBuilder.addProvider(graph.eventSource);
        eventBuilder.addCollection(graph.eventSources);
        eventBuilder.addProvider(graph.secondEventSource);
        eventBuilder.addProvider(graph.thirdEventSource);
        eventBuilder.addCollection(graph.hostEventSources);
        eventBuilder.addCollection(graph.viewEventSources);
        eventBuilder.addCollection(graph.extraEventSources);
        eventBuilder.addProvider(graph.fourthEventSource);
        eventBuilder.addCollection(hostUser);
        eventBuilder.addProvider(hostResource);
        eventBuilder.addProvider(hostBinder);
        eventBuilder.addProvider(wakeLockProvider);
        eventBuilder.addProvider(dialogWrap);
        SetProvider eventSet = eventBuilder.build();
        // eventLoader ties hostModule to the event set and is handed to ModelFactory rather than
        // stored in a field.
        LoaderFactory eventLoader = new LoaderFactory(hostModule, eventSet);
        ConfigReader configReader = new ConfigReader(config);
        RenderFactory renderFactory = new RenderFactory(this.sessionRepository, configReader, graph.metricsProvider, clockCache, graph.nameProvider);
        List clickItems = new ArrayList<>(1);
        List clickCollections = new ArrayList<>(1);
        clickCollections.add(graph.clickEntries);
        clickItems.add(graph.clickEntry);
        SetProvider clickSet = new SetProvider(clickItems, clickCollections);
        ClickRegistry clickRegistry = new ClickRegistry(clickSet);
        // ModelFactory gathers the worker, event, render, click and notifier sources;
        // presenterModel below is its only consumer.
        ModelFactory modelFactory = new ModelFactory(this.sessionCache, this.sessionRepository, workerProvider, eventLoader, graph.displaySettings, renderFactory, this.threadProvider, clickRegistry, notifierProvider);
        ViewBinder viewBinder = new ViewBinder(hostModule);
        WindowBinder windowBinder = new WindowBinder(hostModule);
        // Created before PresenterModel and filled after SessionCallback: PresenterModel needs the
        // holder, and SessionCallback needs PresenterModel through presenterSource, so the holder
        // breaks that cycle.
        this.callbackHolder = new DelegateProvider();
        PresenterModel presenterModel = new PresenterModel(modelFactory, graph.contextProvider, viewBinder, uiModule, errorHandler, windowBinder, graph.frameSettings, mediaProvider, callbackHolder, deps.executorProvider);
        PresenterSource presenterSource = new PresenterSource(presenterModel);
        SessionCallback sessionCallback = new SessionCallback(graph.contextProvider, graph.renderSettings, graph.lifecycle, presenterSource, deps.hostProvider);
        // The delegate may only be wired once
        if (callbackHolder.delegate != null) {
            throw new IllegalStateException();
        }
        // Setting the delegate here closes the cycle; presenter later wraps this holder with
        // ScopedProvider.lazy.
        callbackHolder.delegate = sessionCallback;
        BridgeFactory loaderBridge = new BridgeFactory(loaderProvider, 0);
        ScopeBinding scopeBinding = new ScopeBinding(deps.contextFactory, graph.lifecycle);
        this.scopeProvider = ScopedProvider.of(new WakeFactory(scopeBinding, 0));
        ForwardFactory scopeForward = new ForwardFactory(scopeProvider);
        TaskBinding taskBinding = new TaskBinding(errorHandler, deps.executorProvider);
        MultiFactory taskEntry = new MultiFactory(taskBinding, 3);
        this.entryCursorProvider = ScopedProvider.of(new CursorFactory(this.entryProvider, clockProvider));
        // Load set: scopeForward is the only item, with four collection sources:
        // graph.loadEntries, loaderBridge, taskEntry and entryCursorProvider.
        List loadItems = new ArrayList<>(1);
        List loadCollections = new ArrayList<>(4);
        loadCollections.add(graph.loadEntries);
        loadCollections.add(loaderBridge);
        loadItems.add(scopeForward);
        loadCollections.add(taskEntry);
        loadCollections.add(entryCursorProvider);
        SetProvider loadSet = new SetProvider(loadItems, loadCollections);
        // The two StoreBinder providers share the context and the repository but differ in their
        // second argument: the load set here, deps.dataStore for fontProvider.
        this.settingsStoreProvider = ScopedProvider.of(new StoreBinder(graph.contextProvider, loadSet, this.sessionRepository, 2));
        this.fontProvider = ScopedProvider.of(new StoreBinder(graph.contextProvider, deps.dataStore, this.sessionRepository));
        // nodeProvider depends on fontProvider, so fontProvider is assigned first.
        this.nodeProvider = ScopedProvider.of(new NodeFactory(graph.contextProvider, fontProvider, 0));
        GroupFactory gestureGroup = new GroupFactory(graph.gestureSource, 0);
        // Color set: gestureGroup, built from graph.gestureSource, is the single item, with
        // graph.colorEntries as the collection.
        List colorItems = new ArrayList<>(1);
        List colorCollections = new ArrayList<>(1);
        colorCollections.add(graph.colorEntries);
        colorItems.add(gestureGroup);
        SetProvider colorSet = new SetProvider(colorItems, colorCollections);
        this.colorProvider = ScopedProvider.of(new GroupFactory(colorSet, 4, null));

        // Built last because it takes eighteen inputs, among them the settings, report, cookie,
        // settings store, entry, node, font, color, drawer, state and idle providers created
        // above.
        this.rootProvider = ScopedProvider.of(new RootFactory(
            settingsProvider,
            reportProvider,
            graph.rootExtrasProvider,
            cookieProvider,
            graph.statusProvider,
            deps.executorProvider,
            settingsStoreProvider,
            this.entryProvider,
            nodeProvider,
            fontProvider,
            deps.optionsProvider,
            colorProvider,
            deps.queueProvider,
            deps.timeProvider,
            deps.hostProvider,
            drawerProvider,
            stateProvider,
            idleProvider
        ));
    }

    /**
     * Returns whatever pageProvider yields, cast to PageHandler.
     */
    @Override
    public final PageHandler pageHandler() {
        return (PageHandler) pageProvider.get();
    }

    /**
     * Builds a new Presenter on each call from two parts. The first is a PresenterState made of
     * session data, the worker, a newly built event set, a query model, the thread pool, an entry
     * group and the notifier. The second is the host view pieces, the media state, a lazy callback
     * and the executor.
     */
    @Override
    public final Presenter presenter() {
        // The session snapshot and the session come from static lookups on config, not from the
        // sessionCache or sessionRepository fields.
        SessionSnapshot snapshot = SessionCache.snapshot(config);
        Session session = SessionRepository.session(config);
        Worker worker = (Worker) workerProvider.get();
        EventSet events = buildEventSet();
        // Build info comes from graph.environment, which also supplies presenterEntries below.
        BuildInfo buildInfo = this.graph.environment.buildInfo;
        Configuration configuration = config;
        // A second, separate session lookup, used for the query model.
        Session querySession = SessionRepository.session(configuration);
        String label = (String) configuration.label;
        Metrics metrics = (Metrics) this.graph.metricsProvider.get();
        Endpoint endpoint = config.endpoint();
        String name = (String) this.graph.nameProvider.get();
        QueryModel queryModel = new QueryModel(querySession, label, metrics, endpoint, name);
        ThreadPool threadPool = (ThreadPool) threadProvider.get();
        ScopeComponent graph = this.graph;
        // Entry group: environment.presenterEntries plus one image loader entry at PRIMARY
        // priority.
        SetBuilder entryBuilder = new SetBuilder(2);
        entryBuilder.addAll(graph.environment.presenterEntries);
        ImageLoader imageLoader = (ImageLoader) this.graph.imageLoaderProvider.get();
        Priority primary = Priorities.PRIMARY;
        Nulls.require(primary);
        entryBuilder.add(new PriorityEntry(imageLoader, primary));
        FixedSet entries = entryBuilder.build();
        EntryGroup entryGroup = new EntryGroup(entries);
        // The notifier comes from notifierProvider, the same provider that ModelFactory received
        // in the constructor.
        Notifier notifier = (Notifier) notifierProvider.get();
        PresenterState state = new PresenterState(snapshot, session, worker, events, buildInfo, queryModel, threadPool, entryGroup, notifier);
        Context context = (Context) this.graph.contextProvider.get();
        HostModule host = this.hostModule;
        Viewport viewport = host.viewport;
        // viewport, view and the scheduler go through Nulls.require; layout and bridge are passed
        // on without that check.
        Nulls.require(viewport);
        View view = host.view;
        Nulls.require(view);
        LayoutInfo layout = host.layout;
        HostBridge bridge = host.bridge;
        TaskScheduler scheduler = this.graph.services.scheduler;
        Nulls.require(scheduler);
        MediaState media = (MediaState) mediaProvider.get();
        // Passed as ScopedProvider.lazy over callbackHolder rather than as a resolved value; the
        // constructor has already set its delegate.
        LazyValue callback = ScopedProvider.lazy(callbackHolder);
        Executor executor = (Executor) this.deps.executorProvider.get();
        return new Presenter(state, context, viewport, view, layout, bridge, scheduler, media, callback, executor);
    }

    public final Worker worker() {
        return (Worker) workerProvider.get();
    }

    public final SettingsStore settingsStore() {
        return (SettingsStore) settingsStoreProvider.get();
    }

    public final RootController rootController() {
        return (RootController) rootProvider.get();
    }

    public final Authenticator authenticator() {
        return (Authenticator) authProvider.get();
    }

    /**
     * Gathers ten dependencies and builds a ReportBuilder; createReportSender below gathers the
     * same ten in the same order for its own constructor.
     */
    public final ReportBuilder createReportBuilder() {
        Settings settings = (Settings) settingsProvider.get();
        DrawerState drawer = (DrawerState) drawerProvider.get();
        PageHandler page = (PageHandler) pageProvider.get();
        Report report = (Report) reportProvider.get();
        ScopeComponent graph = this.graph;
        // Runs a full buildEventSet on every call.
        EventSet events = buildEventSet();
        Status status = (Status) graph.statusProvider.get();
        CookieJar cookies = (CookieJar) cookieProvider.get();
        HeaderSet headers = (HeaderSet) headerProvider.get();
        UrlSet urls = (UrlSet) urlProvider.get();
        Mailer mailer = (Mailer) mailProvider.get();
        return new ReportBuilder(settings, drawer, page, report, events, status, cookies, headers, urls, mailer);
    }

    /**
     * Same inputs as createReportBuilder, returned as a ReportSender.
     */
    public final ReportSender createReportSender() {
        Settings settings = (Settings) settingsProvider.get();
        DrawerState drawer = (DrawerState) drawerProvider.get();
        PageHandler page = (PageHandler) pageProvider.get();
        Report report = (Report) reportProvider.get();
        ScopeComponent graph = this.graph;
        EventSet events = buildEventSet();
        Status status = (Status) graph.statusProvider.get();
        CookieJar cookies = (CookieJar) cookieProvider.get();
        HeaderSet headers = (HeaderSet) headerProvider.get();
        UrlSet urls = (UrlSet) urlProvider.get();
        Mailer mailer = (Mailer) mailProvider.get();
        return new ReportSender(settings, drawer, page, report, events, status, cookies, headers, urls, mailer);
    }

    /**
     * Combines the settings, page, media, settings store and entry store providers into a new
     * SessionState.
     */
    public final SessionState createSessionState() {
        Settings settings = (Settings) settingsProvider.get();
        PageHandler page = (PageHandler) pageProvider.get();
        MediaState media = (MediaState) mediaProvider.get();
        SettingsStore store = (SettingsStore) settingsStoreProvider.get();
        EntryStore entries = (EntryStore) entryProvider.get();
        return new SessionState(settings, page, media, store, entries);
    }

    /**
     * Collects prioritized entries into a SetBuilder and passes the built set through
     * hostModule.events. Entries built here get explicit priorities: the format entries and the
     * dialog at PRIMARY, the token source at SECONDARY, and the loader and the context entry at
     * TERTIARY. Graph sources and the wake-lock entry arrive already as PriorityEntry values.
     */
    public final EventSet buildEventSet() {
        ScopeComponent graph = this.graph;
        int capacityHint = FixedSet.CAPACITY_HINT;
        SetBuilder builder = new SetBuilder(13);
        // eventSource, eventSources, secondEventSource and thirdEventSource are added in the same
        // order used for eventBuilder in the constructor.
        builder.add((PriorityEntry) graph.eventSource.get());
        builder.addAll((Iterable) this.graph.eventSources.get());
        builder.add((PriorityEntry) this.graph.secondEventSource.get());
        builder.add((PriorityEntry) this.graph.thirdEventSource.get());
        FormatCache formatCache = (FormatCache) this.graph.formatCacheProvider.get();
        Priority primary = Priorities.PRIMARY;
        Nulls.require(primary);
        // Format entries come from BindingsModule.entriesOf at PRIMARY priority.
        Set formatEntries = BindingsModule.entriesOf(formatCache, primary);
        Nulls.require(formatEntries);
        builder.addAll(formatEntries);
        builder.addAll(this.graph.environment.eventEntries);
        Environment environment = this.graph.environment;
        // An empty set is added here, so it contributes nothing to the result.
        Set noEntries = Collections.emptySet();
        Nulls.require(noEntries);
        builder.addAll(noEntries);
        builder.add((PriorityEntry) this.graph.fourthEventSource.get());
        Loader loader = (Loader) loaderProvider.get();
        Priority tertiary = Priorities.TERTIARY;
        // The loader is wrapped in a one-element set at TERTIARY priority and added with addAll.
        Set loaderEntries = Collections.singleton(new PriorityEntry(loader, tertiary));
        Nulls.require(loaderEntries);
        builder.addAll(loaderEntries);
        TokenSource tokenSource = (TokenSource) tokenProvider.get();
        builder.add(new PriorityEntry(tokenSource, Priorities.SECONDARY));
        Context context = (Context) this.graph.contextProvider.get();
        Services services = deps.system.services;
        Nulls.require(services);
        ScopeComponent scope = this.graph;
        Session session = SessionRepository.session(config);
        ScreenInfo screenInfo = scope.screen.info;
        Nulls.require(screenInfo);
        // The context entry combines the context, the parent's system services, a session looked
        // up from config and the screen info, at TERTIARY priority.
        builder.add(new PriorityEntry(new ContextEntry(context, services, session, screenInfo), tertiary));
        builder.add((PriorityEntry) wakeLockProvider.get());
        DialogController dialog = (DialogController) dialogProvider.get();
        builder.add(new PriorityEntry(dialog, primary));
        FixedSet events = builder.build();
        // The built set is handed to hostModule.events, and its return value is this method's
        // result.
        return this.hostModule.events(events);
    }
}
