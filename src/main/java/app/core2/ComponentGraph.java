/*
 * Builds an object graph in the constructor: every field is a provider assembled from the
 * application component, the cache component, the session, locale and prefs modules, and providers
 * assigned earlier in the same constructor. Related providers and collections are grouped into
 * SetProvider instances for the feature, playback, sync, main, catalog, timing, section, history,
 * page and query sets. Those sets feed the screen, page model, controller and panel factories. The
 * controller is reached through a DeferredProvider, which the overlay providers receive before the
 * controller exists and which is bound right after the controller is built. The getters return
 * values from these providers, while createPresenter reads the current session, locale and prefs
 * state directly.
 */
package app.core2;

import app.defaults.DefaultBindings;
import app.dispatch.Checks;
import app.locale.LocaleModule;
import app.prefs.PrefsModule;
import app.query.QueryFactory;
import app.session.SessionModule;
import app.sets.SetBindings;
import app.shared.SharedBindings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every public final field is assigned once in the constructor, and many provider objects are
 * passed to more than one factory, so one instance can feed several consumers.
 */
public final class ComponentGraph extends FeatureComponent {
    public final AppComponent component;
    public final CacheComponent cache;
    public final LocaleModule locale;
    public final PrefsModule prefs;
    /**
     * Built from component.cacheRegistry through MappingFactory, and passed to both the endpoint
     * resolver and the URL factory.
     */
    public final ValueProvider context;
    /**
     * This field and homeCacheProvider are plain provider objects built from the session and prefs
     * modules, not passed through ProviderWrappers.cached, and several later factories take them
     * as inputs.
     */
    public final HomeServiceProvider homeServiceProvider;
    public final HomeCacheProvider homeCacheProvider;
    public final ValueProvider homeSessionProvider;
    public final HomeClientProxyProvider homeClientProxyProvider;
    public final ValueProvider homeLocaleProvider;
    public final ValueProvider homePrefsProvider;
    public final ValueProvider homeErrorProvider;
    public final ValueProvider homeEndpointResolverProvider;
    public final ValueProvider homeUrlProvider;
    public final ValueProvider homeParserProvider;
    public final ValueProvider homeQueryProvider;
    public final ValueProvider homeRequestBuilderProvider;
    public final ValueProvider homeDirectoryProvider;
    public final ValueProvider sharedStateProvider;
    public final ValueProvider stateSourceProvider;
    public final SessionReader sessionReader;
    public final SessionWriter sessionWriter;
    public final ValueProvider errorMapperProvider;
    public final ValueProvider schedulerProvider;
    public final ValueProvider taskRunnerProvider;
    public final ValueProvider adLoaderProvider;
    public final ValueProvider catalogProvider;
    public final ValueProvider catalogLocaleProvider;
    public final ValueProvider featureSetProvider;
    public final ValueProvider playbackProvider;
    public final ValueProvider playbackStateProvider;
    public final ValueProvider playbackClockProvider;
    public final ValueProvider deviceProvider;
    public final ValueProvider deviceStateProvider;
    public final ValueProvider playbackSetProvider;
    public final ValueProvider urlLocaleProvider;
    public final ValueProvider playbackEventsProvider;
    public final ValueProvider stateWatcherProvider;
    public final ValueProvider stateSyncProvider;
    public final ValueProvider defaultsProvider;
    public final ValueProvider syncSetProvider;
    public final ValueProvider localeClientProvider;
    public final ValueProvider mainSetProvider;
    public final ValueProvider catalogSetProvider;
    public final ValueProvider serviceTimingProvider;
    public final ValueProvider stateTimingProvider;
    public final ValueProvider timingSetProvider;
    public final ValueProvider queryIndexProvider;
    public final ValueProvider sectionSetProvider;
    public final ValueProvider featureAliasProvider;
    public final ValueProvider stateHistoryProvider;
    public final ValueProvider historySetProvider;
    public final ValueProvider playbackSummaryProvider;
    public final ValueProvider stateQueueProvider;
    public final ValueProvider playbackQueueProvider;
    public final ValueProvider prefsCacheProvider;
    public final ValueProvider urlLocaleMapProvider;
    public final ValueProvider queryResultProvider;
    public final ValueProvider screenStateProvider;
    public final ValueProvider prefsLoaderProvider;
    public final ValueProvider prefsTaskProvider;
    public final ValueProvider localeViewProvider;
    /**
     * Declared as DeferredProvider rather than ValueProvider because the constructor sets its
     * delegate field after the controller provider exists.
     */
    public final DeferredProvider controllerProvider;
    public final ValueProvider overlayProvider;
    public final ValueProvider overlayStateProvider;
    public final ValueProvider overlayRouteProvider;
    public final ValueProvider overlayEventsProvider;
    public final ValueProvider overlayTaskProvider;
    public final ValueProvider panelProvider;
    public final ValueProvider queryStateProvider;
    public final ValueProvider panelTaskProvider;
    public final ValueProvider panelLayoutProvider;

    /**
     * Statements follow dependency order, because each factory takes fields or locals assigned
     * above it. Java's definite-assignment rule rejects reading a final field, even through this,
     * before it is assigned, so moving a statement above one of its inputs does not compile. The
     * one cycle, between the controller and the overlay providers, is broken through
     * controllerProvider.
     */
    public ComponentGraph(AppComponent component, CacheComponent cache,
                          SessionModule session, LocaleModule locale, PrefsModule prefs) {
        this.component = component;
        this.cache = cache;
        new GraphModule(2);
        this.locale = locale;
        this.prefs = prefs;
        // The registry is used only here, as the source of the context mapping.
        ValueProvider registry = component.cacheRegistry;
        this.context = ProviderWrappers.cached(new MappingFactory(2, registry));
        this.homeServiceProvider = new HomeServiceProvider(session);
        this.homeCacheProvider = new HomeCacheProvider(prefs);
        // The pair of service and cache providers is the only input of the client proxy. That
        // proxy in turn feeds the locale selector, the locale client, controller inputs and the
        // controller.
        this.homeSessionProvider = ProviderWrappers.cached(
                new PairFactory(this.homeServiceProvider, this.homeCacheProvider, 2));
        this.homeClientProxyProvider = new HomeClientProxyProvider(this.homeSessionProvider);
        this.homeLocaleProvider = ProviderWrappers.cached(new SelectorFactory(this.homeClientProxyProvider, 7, 0));
        HomePrefsProvider homePrefs = component.homePrefs;
        // The same repository scheduler goes to the prefs factory here and to the playback factory
        // further down.
        TaskScheduler repoScheduler = SchedulerRegistry.repository;
        this.homePrefsProvider = ProviderWrappers.cached(
                new PrefsFactory(homePrefs, this.homeLocaleProvider, repoScheduler, 0));
        HomeErrorProvider homeErrors = component.homeErrors;
        this.homeErrorProvider = ProviderWrappers.cached(new BindingFactory(homeErrors, this.homePrefsProvider, 0));
        this.homeEndpointResolverProvider = ProviderWrappers.cached(
                new LinkFactory(this.homePrefsProvider, this.context));
        // The URL provider combines context, errors and the endpoint resolver. It is reused by the
        // parser, both URL-and-locale providers and the screen factory.
        this.homeUrlProvider = ProviderWrappers.cached(new UrlFactory(this.context, this.homeErrorProvider,
                component.applicationProvider, this.homeEndpointResolverProvider, component.resourcesProvider));
        // This async runner is passed both to the task factory and to the locale client factory.
        AsyncRunner async = Runners.async;
        this.homeParserProvider = ProviderWrappers.cached(new ParserFactory(this.homeUrlProvider, this.homeLocaleProvider));
        this.homeQueryProvider = ProviderWrappers.cached(
                new BindingFactory(cache.queryProvider, this.homeServiceProvider));
        this.homeRequestBuilderProvider = ProviderWrappers.cached(new ResolverFactory(this.homeQueryProvider, 3, null));

        // Directory set: three collections (two from the cache component plus the parser provider)
        // and one provider (the request builder). Each list's initial capacity equals the number
        // of elements added to it, a pattern the other set lists below follow as well.
        int capacity = SetProvider.capacity;
        List directoryProviders = new ArrayList<>(1);
        List directoryCollections = new ArrayList<>(3);
        directoryCollections.add(cache.directoryEntries);
        directoryCollections.add(cache.directoryExtras);
        directoryCollections.add(this.homeParserProvider);
        directoryProviders.add(this.homeRequestBuilderProvider);
        SetProvider directorySet = new SetProvider(directoryProviders, directoryCollections);
        // homeDirectoryProvider is consumed only by the page model factory.
        this.homeDirectoryProvider = ProviderWrappers.cached(new CollectionFactory(8, directorySet));

        // Shared state is the base of seven derived providers, each built together with
        // component.applicationProvider: state source, playback clock, state watcher, state sync,
        // state timing, state history and state queue. The page model also receives it.
        this.sharedStateProvider = ProviderWrappers.cached(SharedBindings.state);
        this.stateSourceProvider = ProviderWrappers.cached(
                new PairFactory(this.sharedStateProvider, component.applicationProvider, 1));
        // The reader and writer wrap the same session module. The reader goes to the catalog,
        // playback and page model factories, and the writer goes to the ad loader, router and
        // panel factories.
        this.sessionReader = new SessionReader(session);
        this.sessionWriter = new SessionWriter(session);
        this.errorMapperProvider = ProviderWrappers.cached(new CollectionFactory(13, component.homeErrors));
        this.schedulerProvider = ProviderWrappers.cached(Runners.shared);
        // The task runner gets errors, host, error mapper, shared scheduler and async runner. The
        // ad loader, panel, panel task and panel layout providers all reuse this one provider.
        this.taskRunnerProvider = ProviderWrappers.cached(new TaskFactory(component.homeErrors, component.host,
                this.errorMapperProvider, this.schedulerProvider, async, component.taskQueueProvider,
                component.configProvider, 0));
        this.adLoaderProvider = ProviderWrappers.cached(new AdLoaderFactory(component.analyticsProvider,
                component.trackingProvider, this.homeServiceProvider, this.sessionWriter, this.taskRunnerProvider,
                cache.eventsProvider));
        // Fresh objects built with the same (2, 0) arguments and passed only to the catalog
        // factory.
        DefaultOptions options = new DefaultOptions(2, 0);
        DefaultFlags flags = new DefaultFlags(2, 0);
        // The catalog provider gathers ad, network and event inputs. Entries derived from it are
        // added to the feature, playback, main, catalog and section sets below.
        this.catalogProvider = ProviderWrappers.cached(new CatalogFactory(component.homeErrors,
                component.applicationProvider, component.configProvider, this.sessionReader, this.homeServiceProvider,
                cache.adConfigProvider, this.adLoaderProvider, options, flags, component.networkProvider,
                cache.adPlacementProvider, cache.eventsProvider, cache.catalogSource));
        // This handler and the locale entry below are not wrapped with ProviderWrappers.cached;
        // they become direct members of the feature set.
        HandlerFactory catalogHandler = new HandlerFactory(this.catalogProvider, 2, 0);
        this.catalogLocaleProvider = ProviderWrappers.cached(
                new LinkFactory(this.homeServiceProvider, component.localeSource, 0));
        CollectionFactory catalogLocaleEntry = new CollectionFactory(this.catalogLocaleProvider, 6, 0);

        // Feature set: four providers (cache entries, state source, catalog handler, catalog
        // locale entry) and two cache collections. The resulting featureSetProvider is read by the
        // feature alias, panel and panel layout providers.
        List featureProviders = new ArrayList<>(4);
        List featureCollections = new ArrayList<>(2);
        featureProviders.add(cache.featureEntries);
        featureCollections.add(cache.featureGroups);
        featureCollections.add(cache.featureExtras);
        featureProviders.add(this.stateSourceProvider);
        featureProviders.add(catalogHandler);
        featureProviders.add(catalogLocaleEntry);
        SetProvider featureSet = new SetProvider(featureProviders, featureCollections);
        this.featureSetProvider = ProviderWrappers.cached(new FeatureFactory(featureSet, 3, null));

        // The playback provider is the source of the playback state, playback events, summary and
        // playback queue providers.
        this.playbackProvider = ProviderWrappers.cached(new PlaybackFactory(component.homeErrors,
                component.playerProvider, component.mediaProvider, this.sessionReader, this.homeServiceProvider,
                component.storageProvider, repoScheduler));
        this.playbackStateProvider = ProviderWrappers.cached(new StateFactory(this.playbackProvider, 2, 0));
        this.playbackClockProvider = ProviderWrappers.cached(
                new LinkFactory(this.sharedStateProvider, component.applicationProvider, 3));
        this.deviceProvider = ProviderWrappers.cached(
                new DeviceFactory(component.deviceRegistryProvider, cache.deviceSource, 0));
        this.deviceStateProvider = ProviderWrappers.cached(new DeviceStateFactory(this.deviceProvider, 2, 0));
        CatalogEntryFactory catalogEntry = new CatalogEntryFactory(this.catalogProvider, 0);

        // Playback set: five providers and three collections. deviceStateProvider is added as a
        // collection, not as a provider. The result feeds the screen, panel and panel layout
        // factories.
        List playbackProviders = new ArrayList<>(5);
        List playbackCollections = new ArrayList<>(3);
        playbackProviders.add(cache.playbackEntries);
        playbackProviders.add(cache.playbackExtras);
        playbackCollections.add(cache.playbackGroups);
        playbackCollections.add(cache.playbackBundles);
        playbackProviders.add(this.playbackStateProvider);
        playbackProviders.add(this.playbackClockProvider);
        playbackCollections.add(this.deviceStateProvider);
        playbackProviders.add(catalogEntry);
        SetProvider playbackSet = new SetProvider(playbackProviders, playbackCollections);
        this.playbackSetProvider = ProviderWrappers.cached(new CollectionFactory(7, playbackSet));

        // Takes the same URL and locale inputs as urlLocaleMapProvider further down, but this one
        // is built by PairFactory and is added as a collection of the main set.
        this.urlLocaleProvider = ProviderWrappers.cached(new PairFactory(this.homeUrlProvider, this.homeLocaleProvider));
        this.playbackEventsProvider = ProviderWrappers.cached(new SelectorFactory(this.playbackProvider, 3));
        this.stateWatcherProvider = ProviderWrappers.cached(
                new ParserFactory(this.sharedStateProvider, component.applicationProvider, 1));
        this.stateSyncProvider = ProviderWrappers.cached(
                new SyncFactory(this.sharedStateProvider, component.applicationProvider, 1));
        // The defaults provider is used both as a sync set entry and as a direct controller input.
        this.defaultsProvider = ProviderWrappers.cached(DefaultBindings.values);
        EntryFactory defaultsEntry = new EntryFactory(this.defaultsProvider, 0);

        // Sync set: the state sync provider plus the defaults entry over one cache collection.
        // Through syncEntry it is nested inside the main set, so the main set also depends on it.
        List syncProviders = new ArrayList<>(2);
        List syncCollections = new ArrayList<>(1);
        syncCollections.add(cache.syncGroups);
        syncProviders.add(this.stateSyncProvider);
        syncProviders.add(defaultsEntry);
        SetProvider syncSet = new SetProvider(syncProviders, syncCollections);
        this.syncSetProvider = ProviderWrappers.cached(new BindingFactory(syncSet, this.homeServiceProvider, 3));
        FeatureFactory syncEntry = new FeatureFactory(this.syncSetProvider, 1, 0);
        CatalogViewFactory catalogView = new CatalogViewFactory(this.catalogProvider, 2, 0);
        // One LocaleBinding instance wraps the locale module. It is shared by the locale client,
        // screen, locale view, controller inputs, every overlay factory and the controller, so
        // they all see the same binding.
        LocaleBinding localeBinding = new LocaleBinding(locale);
        this.localeClientProvider = ProviderWrappers.cached(new ClientFactory(localeBinding,
                this.homeClientProxyProvider, component.applicationProvider, async, 1));
        IndexFactory localeClientEntry = new IndexFactory(this.localeClientProvider, 4, 0);

        // Main set: seven providers and three collections, including the nested sync entry and the
        // URL-and-locale pair. Unlike most sets it is wrapped by SetBindings.keyed with 5. Its
        // only consumer is the screen factory.
        List mainProviders = new ArrayList<>(7);
        List mainCollections = new ArrayList<>(3);
        mainProviders.add(cache.mainEntries);
        mainProviders.add(cache.mainExtras);
        mainCollections.add(cache.mainGroups);
        mainCollections.add(cache.mainBundles);
        mainCollections.add(this.urlLocaleProvider);
        mainProviders.add(this.playbackEventsProvider);
        mainProviders.add(this.stateWatcherProvider);
        mainProviders.add(syncEntry);
        mainProviders.add(catalogView);
        mainProviders.add(localeClientEntry);
        this.mainSetProvider = SetBindings.keyed(new SetProvider(mainProviders, mainCollections), 5);

        // Catalog set: one catalog-derived provider and one cache collection, wrapped by
        // SetBindings.keyed with 8. It is consumed by the page model factory.
        CollectionFactory catalogCollection = new CollectionFactory(this.catalogProvider, 5, 0);
        List catalogProviders = new ArrayList<>(1);
        List catalogCollections = new ArrayList<>(1);
        catalogCollections.add(cache.catalogGroups);
        catalogProviders.add(catalogCollection);
        this.catalogSetProvider = SetBindings.keyed(new SetProvider(catalogProviders, catalogCollections), 8);

        this.serviceTimingProvider = ProviderWrappers.cached(
                new TimingFactory(this.homeServiceProvider, component.analyticsProvider, 1));
        TimingEntryFactory serviceTimingEntry = new TimingEntryFactory(this.serviceTimingProvider, 0);
        List serviceTimingProviders = new ArrayList<>(1);
        new ArrayList<>(1).add(cache.serviceTimingGroups);
        serviceTimingProviders.add(serviceTimingEntry);
        int timingCapacity = SetProvider.capacity;
        // Timing set: the state timing provider over one cache collection, wrapped in
        // EntryFactory. The screen and panel layout factories both read timingSetProvider.
        this.stateTimingProvider = ProviderWrappers.cached(
                new BindingFactory(this.sharedStateProvider, component.applicationProvider, 1));

        List timingProviders = new ArrayList<>(1);
        List timingCollections = new ArrayList<>(1);
        timingCollections.add(cache.timingGroups);
        timingProviders.add(this.stateTimingProvider);
        SetProvider timingSet = new SetProvider(timingProviders, timingCollections);
        this.timingSetProvider = ProviderWrappers.cached(new EntryFactory(3, timingSet));

        // The query index is derived from homeQueryProvider and added to the section set, so
        // sections depend on the query chain built near the top.
        this.queryIndexProvider = ProviderWrappers.cached(new IndexFactory(this.homeQueryProvider, 1, 0));
        SectionFactory catalogSection = new SectionFactory(this.catalogProvider, 4);
        // Section set: six providers (four from the cache, the query index and a catalog section)
        // and four cache collections. It is consumed by the page model factory.
        List sectionProviders = new ArrayList<>(6);
        List sectionCollections = new ArrayList<>(4);
        sectionProviders.add(cache.sectionEntries);
        sectionCollections.add(cache.sectionGroups);
        sectionProviders.add(cache.sectionExtras);
        sectionProviders.add(cache.sectionItems);
        sectionCollections.add(cache.sectionBundles);
        sectionCollections.add(cache.sectionLists);
        sectionCollections.add(cache.sectionPages);
        sectionProviders.add(cache.sectionLinks);
        sectionProviders.add(this.queryIndexProvider);
        sectionProviders.add(catalogSection);
        SetProvider sectionSet = new SetProvider(sectionProviders, sectionCollections);
        this.sectionSetProvider = ProviderWrappers.cached(new IndexFactory(sectionSet, 2));

        // The alias is derived from featureSetProvider, so the history set built next depends on
        // the whole feature set.
        this.featureAliasProvider = ProviderWrappers.cached(new SelectorFactory(2, this.featureSetProvider));
        EntryFactory featureAliasEntry = new EntryFactory(this.featureAliasProvider, 2, 0);
        this.stateHistoryProvider = ProviderWrappers.cached(
                new HistoryFactory(this.sharedStateProvider, component.applicationProvider));
        List historyProviders = new ArrayList<>(2);
        List historyCollections = new ArrayList<>(1);
        historyCollections.add(cache.historyGroups);
        historyProviders.add(featureAliasEntry);
        historyProviders.add(this.stateHistoryProvider);
        SetProvider historySet = new SetProvider(historyProviders, historyCollections);
        // historySetProvider combines the feature alias entry and state history over one cache
        // collection. It is shared by the panel and panel layout factories.
        this.historySetProvider = ProviderWrappers.cached(new StateFactory(historySet, 3, null));

        Collections.emptyList();
        new ArrayList<>(1).add(cache.summaryGroups);
        int summaryCapacity = SetProvider.capacity;
        // The playback summary wraps the playback provider directly and is kept as a public field.
        this.playbackSummaryProvider = ProviderWrappers.cached(new SummaryFactory(this.playbackProvider));
        List summaryProviders = new ArrayList<>(1);
        Collections.emptyList();
        summaryProviders.add(this.playbackSummaryProvider);
        int queueCapacity = SetProvider.capacity;
        this.stateQueueProvider = ProviderWrappers.cached(
                new QueueFactory(this.sharedStateProvider, component.applicationProvider, 0));
        MappingFactory catalogMapping = new MappingFactory(this.catalogProvider, 3, 0);
        List queueProviders = new ArrayList<>(2);
        new ArrayList<>(1).add(cache.queueGroups);
        queueProviders.add(this.stateQueueProvider);
        queueProviders.add(catalogMapping);
        int playbackQueueCapacity = SetProvider.capacity;
        // The playback queue is another handler over the playback provider, kept as a public
        // field.
        this.playbackQueueProvider = ProviderWrappers.cached(new HandlerFactory(this.playbackProvider, 3, 0));
        List playbackQueueProviders = new ArrayList<>(1);
        Collections.emptyList();
        playbackQueueProviders.add(this.playbackQueueProvider);
        int routeCapacity = SetProvider.capacity;

        // One SessionViewer is shared by the router and by the overlay, overlay state and overlay
        // route factories.
        SessionViewer sessionViewer = new SessionViewer(session);
        SessionRouter router = new SessionRouter(this.homeServiceProvider, sessionViewer, cache.routeProvider,
                this.sessionWriter, cache.navigationProvider);
        // Page set: one cache provider and one cache collection, gathered by EntryCollector for
        // the page model.
        List pageProviders = new ArrayList<>(1);
        List pageCollections = new ArrayList<>(1);
        pageCollections.add(cache.pageGroups);
        pageProviders.add(cache.pageEntries);
        SetProvider pageSet = new SetProvider(pageProviders, pageCollections);
        EntryCollector pageEntries = new EntryCollector(pageSet);
        // The page model is not wrapped with ProviderWrappers.cached; it goes only to the
        // controller factory. It combines the directory, section and catalog sets with the router
        // and shared state.
        PageModelFactory pageModel = new PageModelFactory(this.sessionReader, this.homeServiceProvider,
                this.homeDirectoryProvider, this.sectionSetProvider, cache.pageSource, router,
                this.sharedStateProvider, pageEntries, this.catalogSetProvider);

        // prefsReader is shared by the prefs cache, screen, prefs task and prefs job factories.
        PrefsReader prefsReader = new PrefsReader(prefs);
        this.prefsCacheProvider = ProviderWrappers.cached(new LinkFactory(prefsReader, component.resourcesProvider, 4));
        this.urlLocaleMapProvider = ProviderWrappers.cached(
                new UrlLocaleFactory(this.homeUrlProvider, this.homeLocaleProvider));
        // Collections.emptyList() is immutable, so querySet has no provider members, only the
        // cache query groups and the URL-locale map. Adding a provider to this list would throw
        // UnsupportedOperationException.
        List queryProviders = Collections.emptyList();
        List queryCollections = new ArrayList<>(2);
        queryCollections.add(cache.queryGroups);
        queryCollections.add(this.urlLocaleMapProvider);
        SetProvider querySet = new SetProvider(queryProviders, queryCollections);
        this.queryResultProvider = ProviderWrappers.cached(
                new QueryFactory(cache.queryProvider, querySet, this.homeServiceProvider, 2));

        // The screen factory combines three aggregated sets (main, playback, timing) with the
        // query result, prefs, locale and many component-level services.
        this.screenStateProvider = ProviderWrappers.cached(new ScreenFactory(cache.queryProvider, cache.queryConfig,
                this.homeCacheProvider, prefsReader, localeBinding, component.networkProvider, this.mainSetProvider,
                this.playbackSetProvider, this.timingSetProvider, this.homeServiceProvider, component.homePrefs,
                cache.deviceSource, this.homeUrlProvider, this.prefsCacheProvider, component.resourcesProvider,
                this.queryResultProvider, component.analyticsProvider, cache.eventsProvider,
                component.reportingProvider, this.schedulerProvider, component.imageLoaderProvider));
        // The screen reader is handed to both the prefs task factory and the controller factory.
        ScreenReader screenReader = new ScreenReader(this.screenStateProvider);
        this.prefsLoaderProvider = ProviderWrappers.cached(new ResolverFactory(component.homePrefs, 5, 0));
        this.prefsTaskProvider = ProviderWrappers.cached(new TaskBindingFactory(this.prefsLoaderProvider,
                component.applicationProvider, cache.queryProvider, component.resourcesProvider, 0));
        // The prefs task and prefs job share cache.prefsJobsProvider and prefsReader. Both are
        // used only through controllerInputs.
        PrefsTaskFactory prefsTask = new PrefsTaskFactory(cache.prefsJobsProvider, prefsReader,
                this.prefsTaskProvider, screenReader, 0);
        PrefsJobFactory prefsJob = new PrefsJobFactory(cache.prefsJobsProvider, prefsReader, 1);
        LocaleViewSource localeView = new LocaleViewSource(localeBinding);
        this.localeViewProvider = ProviderWrappers.cached(new ResolverFactory(localeView, 6));
        // controllerInputs is one instance, passed to both the overlay task factory and the
        // controller factory.
        ControllerInputs controllerInputs = new ControllerInputs(component.host, cache.deviceSource,
                this.homeClientProxyProvider, localeBinding, prefsTask, prefsJob, component.applicationProvider,
                this.localeViewProvider);

        // The controller depends on providers that need the controller itself, so it is bound late.
        this.controllerProvider = new DeferredProvider();
        // Each overlay factory receives controllerProvider while its delegate is still unassigned.
        // The delegate is set only after the controller is built below.
        this.overlayProvider = ProviderWrappers.cached(
                new OverlayFactory(sessionViewer, this.controllerProvider, localeBinding, 0));
        this.overlayStateProvider = ProviderWrappers.cached(new OverlayStateFactory((ValueProvider) sessionViewer,
                (ValueProvider) this.controllerProvider, (ValueProvider) localeBinding, 2));
        this.overlayRouteProvider = ProviderWrappers.cached(new OverlayRouteFactory(sessionViewer,
                this.controllerProvider, localeBinding, component.mediaProvider));
        this.overlayEventsProvider = ProviderWrappers.cached(
                new OverlayEventsFactory(this.controllerProvider, localeBinding, 0));
        this.overlayTaskProvider = ProviderWrappers.cached(new TaskBindingFactory(component.homeErrors,
                localeBinding, controllerInputs, this.controllerProvider, 1));
        ControllerConfig controllerConfig = new ControllerConfig(component.homeErrors, cache.deviceSource);
        // The controller is a local built from the page model, screen reader, controller inputs
        // and all five overlay providers. After the constructor it is reachable only through
        // controllerProvider.
        ValueProvider controller = ProviderWrappers.cached(new ControllerFactory(pageModel,
                component.applicationProvider, localeBinding, screenReader, controllerInputs,
                this.homeClientProxyProvider, cache.queryConfig, this.overlayProvider, this.overlayStateProvider,
                this.overlayRouteProvider, this.overlayEventsProvider, this.overlayTaskProvider, controllerConfig,
                component.networkProvider, component.homePrefs, component.homeErrors, this.localeViewProvider,
                this.defaultsProvider, component.controllerOptionsProvider));
        // Nothing above assigns the delegate, so it is null here. The check keeps a second binding
        // from replacing the first.
        if (this.controllerProvider.delegate != null) {
            throw new IllegalStateException();
        }
        this.controllerProvider.delegate = controller;

        // The panel and panel layout factories share the playback, feature and history sets plus
        // the cache panel state and options. The layout also gets the timing set.
        this.panelProvider = ProviderWrappers.cached(new PanelFactory(this.playbackSetProvider,
                this.featureSetProvider, cache.panelStateProvider, this.historySetProvider,
                cache.panelOptionsProvider, this.homeServiceProvider, this.sessionWriter, this.taskRunnerProvider));
        // Built from the same cache query and service inputs as homeQueryProvider, with a
        // different trailing argument, so it is a separate provider instance.
        this.queryStateProvider = ProviderWrappers.cached(
                new BindingFactory(cache.queryProvider, this.homeServiceProvider, 4));
        // The panel task reuses prefsTaskProvider, the same provider the prefs task factory gets.
        this.panelTaskProvider = ProviderWrappers.cached(new PanelTaskFactory(component.applicationProvider,
                this.prefsTaskProvider, this.queryStateProvider, this.taskRunnerProvider));
        this.panelLayoutProvider = ProviderWrappers.cached(new PanelLayoutFactory(this.playbackSetProvider,
                this.featureSetProvider, cache.panelStateProvider, this.historySetProvider,
                cache.panelOptionsProvider, this.timingSetProvider, component.mediaProvider,
                component.analyticsProvider, component.storageProvider, this.taskRunnerProvider, 1));
    }

    /**
     * Resolves through the DeferredProvider bound in the constructor. The cast throws
     * ClassCastException if the provider yields another type.
     */
    public final Controller getController() {
        return (Controller) controllerProvider.get();
    }

    public final PanelTask getPanelTask() {
        return (PanelTask) panelTaskProvider.get();
    }

    /**
     * Unlike the getters, this does not read a provider field. It builds a new PanelPresenter on
     * every call from the state present at call time.
     */
    public final PanelPresenter createPresenter() {
        // The session is read from the cache component's holder when this method is called, not
        // when the graph was built.
        SessionState session = cache.sessionHolder.session;
        Checks.requireProvided(session);
        ValueProvider overlayTask = this.overlayTaskProvider;
        PrefsModule prefs = this.prefs;
        // The locale and prefs module instances are read the same way. Each of the three values is
        // passed to Checks.requireProvided before the presenter is built.
        LocaleState localeState = (LocaleState) locale.instance;
        Checks.requireProvided(localeState);
        PrefsState prefsState = (PrefsState) prefs.instance;
        Checks.requireProvided(prefsState);
        // The overlay task provider is wrapped, not resolved: get() is not called here, so the
        // presenter receives a LazyValue rather than an overlay task.
        LazyValue lazyOverlayTask = ProviderWrappers.lazy(overlayTask);
        return new PanelPresenter(session, localeState, prefsState, lazyOverlayTask);
    }

    public final Panel getPanel() {
        return (Panel) panelProvider.get();
    }

    public final PanelLayout getPanelLayout() {
        return (PanelLayout) panelLayoutProvider.get();
    }
}
