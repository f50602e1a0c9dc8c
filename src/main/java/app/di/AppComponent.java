/*
 * Builds, once in its constructor, a graph of instance providers from the module objects passed
 * in, each node wrapped by CachingProviders.cache and kept in a final field or a local. Bindings
 * take a module plus an integer kind, and factories take earlier providers as inputs, so one
 * provider such as schedulerProvider feeds the worker, config, location and database branches.
 * Callers read the public fields and call get on them.
 */
package app.di;

import app.services.CombinedFactory;
import app.services.ModuleFactory;
import app.services.SequenceFactory;

import app.modules.DataBinding;
import app.modules.GateBinding;
import app.modules.LocationBinding;
import app.modules.ModuleBinding;
import app.modules.NetworkModule;
import app.modules.TransportBinding;
import app.modules.PriviNiaBinding;

import app.limits.LimitFactory;

import app.dispatch.TransportModule;

import app.inject.CachingProviders;

import app.provider.InstanceProvider;

import app.policy.VersionPolicy;

import app.config.DataModule;
import app.config.WatchZoneModule;

import app.handlers.NoopCorruptionHandler;

/** Wires the app's providers. */
public final class AppComponent {
    /**
     * schedulerProvider comes from networkModule with kind 1 and is an input to workerFactory,
     * configProvider and all three LocationBinding sources.
     */
    public final InstanceProvider schedulerProvider;
    public final InstanceProvider workerFactory;
    public final InstanceProvider transportProvider;
    public final InstanceProvider eventStoreProvider;
    public final InstanceProvider clockProvider;
    public final InstanceProvider uploaderProvider;
    public final InstanceProvider configProvider;
    public final InstanceProvider executorProvider;
    public final InstanceProvider backgroundExecutorProvider;
    public final InstanceProvider jobSchedulerProvider;
    public final InstanceProvider schedulerJobProvider;
    public final InstanceProvider alarmProvider;
    public final GateBinding clockGate;
    public final InstanceProvider databaseProvider;
    public final InstanceProvider stateStoreProvider;
    public final InstanceProvider sequenceProvider;
    public final InstanceProvider webApiProvider;
    public final InstanceProvider loggerProvider;
    public final InstanceProvider reporterProvider;

    /**
     * Several parameters share a type (VersionPolicy, NoopCorruptionHandler), so arguments must
     * follow the declared positions; swapping two of the same type still compiles but wires the
     * wrong module.
     */
    public AppComponent(VersionPolicy configModule,
                        NoopCorruptionHandler loggingModule,
                        NetworkModule networkModule,
                        NoopCorruptionHandler storageModule,
                        TransportModule transportModule,
                        VersionPolicy schedulingModule,
                        NoopCorruptionHandler locationModule,
                        VersionPolicy analyticsModule,
                        VersionPolicy shareModule,
                        WatchZoneModule priviNiaModule,
                        DataModule dataModule) {
        // Order matters: each provider is assigned before any later line reads it, and reading a
        // final field or local before assignment would not compile.
        this.schedulerProvider = CachingProviders.cache(new ModuleBinding(networkModule, 1));
        this.workerFactory = CachingProviders.cache(new ModuleFactory(schedulerProvider, 2));
        // transportSource is only an input to transportProvider and is not kept as a field.
        InstanceProvider transportSource = CachingProviders.cache(new ModuleBinding(configModule, 2));
        this.transportProvider = CachingProviders.cache(new ModuleFactory(configModule, transportSource, 7));
        this.eventStoreProvider = CachingProviders.cache(new GateBinding(loggingModule, 1));
        this.clockProvider = CachingProviders.cache(new GateBinding(loggingModule, 0));
        // The three loggingModule gates (kinds 1, 0 and 2) feed CombinedFactory kind 1 to form
        // uploaderProvider.
        InstanceProvider uploadSource = CachingProviders.cache(new GateBinding(loggingModule, 2));
        this.uploaderProvider = CachingProviders.cache(new CombinedFactory(eventStoreProvider, clockProvider, uploadSource, 1));
        this.configProvider = CachingProviders.cache(new ModuleFactory(storageModule, schedulerProvider, 6));
        this.executorProvider = CachingProviders.cache(new TransportBinding(transportModule, 0));
        this.backgroundExecutorProvider = CachingProviders.cache(new TransportBinding(transportModule, 1));
        this.jobSchedulerProvider = CachingProviders.cache(new PriviNiaBinding(priviNiaModule, 0));
        this.schedulerJobProvider = CachingProviders.cache(new ModuleFactory(schedulingModule, jobSchedulerProvider, 4));
        CachingProviders.cache(new ModuleFactory(schedulingModule, schedulerJobProvider, 3));
        this.alarmProvider = CachingProviders.cache(new PriviNiaBinding(priviNiaModule, 1));
        // locationModule yields three sources, kinds 0, 1 and 2, each also given
        // schedulerProvider; they back the database, state store and sequence providers in that
        // order.
        InstanceProvider databaseSource = CachingProviders.cache(new LocationBinding(locationModule, schedulerProvider, 0));
        // clockGate is kept unwrapped and shared: databaseProvider and sequenceProvider both
        // receive this same instance.
        this.clockGate = new GateBinding(analyticsModule, 3);
        this.databaseProvider = CachingProviders.cache(new CombinedFactory(databaseSource, schedulerProvider, clockGate, 0));
        InstanceProvider stateSource = CachingProviders.cache(new LocationBinding(locationModule, schedulerProvider, 1));
        this.stateStoreProvider = CachingProviders.cache(new ModuleFactory(stateSource, 1));
        CachingProviders.cache(LimitFactory.INSTANCE);
        InstanceProvider sequenceSource = CachingProviders.cache(new LocationBinding(locationModule, schedulerProvider, 2));
        this.sequenceProvider = CachingProviders.cache(new SequenceFactory(sequenceSource, clockGate));
        // webApiProvider combines networkModule with the kind 0 source of dataModule; kinds 2 and
        // 1 of dataModule become loggerProvider and reporterProvider directly.
        InstanceProvider webApiSource = CachingProviders.cache(new DataBinding(dataModule, 0));
        this.webApiProvider = CachingProviders.cache(new ModuleFactory(networkModule, webApiSource, 5));
        this.loggerProvider = CachingProviders.cache(new DataBinding(dataModule, 2));
        this.reporterProvider = CachingProviders.cache(new DataBinding(dataModule, 1));
    }
}
