/*
 * Exposes one provider of AppComponent through the InstanceProvider interface, chosen by an
 * integer kind set at construction. Each get call forwards to the selected container field, casts
 * the result to the type callers expect, passes it to ProvisionChecks.requireNonNullReturn, then
 * returns it. Apart from the container reference and kind, nothing is stored.
 */
package app.di;

import app.services.BackgroundTasks;
import app.services.DatabaseClient;
import app.services.SchedulerJob;
import app.services.SequenceSource;
import app.services.StateStore;
import app.services.Uploader;
import app.services.WebApiClient;
import app.services.WorkerCreator;

import app.events.JobQueue;

import android.app.Application;

import java.util.concurrent.Executor;

import app.flows.FlowSource;

import app.delivery.TransportClient;

import app.provider.InstanceProvider;

import app.storage.AlarmStore;

import app.serialization.ProvisionChecks;

public final class ComponentProvider implements InstanceProvider {
	/**
	 * Kinds 0 to 15 are listed; any value outside that range, negatives included, lands in the
	 * default branch and yields the uploader.
	 */
	public final int kind;
	public final AppComponent container;

	public ComponentProvider(final AppComponent container, final int kind) {
		this.kind = kind;
		this.container = container;
	}

	@Override
	public Object get() {
		// Each cast throws ClassCastException if the container's provider returns another type, so
		// the pairing of kind and type must match what AppComponent wires.
		switch (kind) {
			case 0: {
					JobQueue BackgroundWorkProvider = (JobQueue) container.jobSchedulerProvider.get();
					ProvisionChecks.requireNonNullReturn(BackgroundWorkProvider);
					return BackgroundWorkProvider;
				}
			case 1: {
					SchedulerJob BackgroundWorkProvider = (SchedulerJob) container.schedulerJobProvider.get();
					ProvisionChecks.requireNonNullReturn(BackgroundWorkProvider);
					return BackgroundWorkProvider;
				}
			case 2: {
					FlowSource BackgroundWorkProvider = (FlowSource) container.configProvider.get();
					ProvisionChecks.requireNonNullReturn(BackgroundWorkProvider);
					return BackgroundWorkProvider;
				}
			case 3: {
					// The value of schedulerProvider is cast to Application here, while
					// AppComponent also passes that provider into several other factories.
					Application BackgroundWorkProvider = (Application) container.schedulerProvider.get();
					ProvisionChecks.requireNonNullReturn(BackgroundWorkProvider);
					return BackgroundWorkProvider;
				}
			case 4: {
					// Kinds 4 and 10 both return an Executor, from reporterProvider and
					// loggerProvider respectively; kinds 2 and 11 likewise both give a FlowSource.
					Executor BackgroundWorkProvider = (Executor) container.reporterProvider.get();
					ProvisionChecks.requireNonNullReturn(BackgroundWorkProvider);
					return BackgroundWorkProvider;
				}
			case 5: {
					DatabaseClient BackgroundWorkProvider = (DatabaseClient) container.databaseProvider.get();
					ProvisionChecks.requireNonNullReturn(BackgroundWorkProvider);
					return BackgroundWorkProvider;
				}
			case 6: {
					WebApiClient BackgroundWorkProvider = (WebApiClient) container.webApiProvider.get();
					ProvisionChecks.requireNonNullReturn(BackgroundWorkProvider);
					return BackgroundWorkProvider;
				}
			case 7: {
					// alarmProvider and jobSchedulerProvider (kind 0) both come from
					// priviNiaModule, with binding kinds 1 and 0.
					AlarmStore BackgroundWorkProvider = (AlarmStore) container.alarmProvider.get();
					ProvisionChecks.requireNonNullReturn(BackgroundWorkProvider);
					return BackgroundWorkProvider;
				}
			case 8: {
					TransportClient BackgroundWorkProvider = (TransportClient) container.transportProvider.get();
					ProvisionChecks.requireNonNullReturn(BackgroundWorkProvider);
					return BackgroundWorkProvider;
				}
			case 9: {
					StateStore BackgroundWorkProvider = (StateStore) container.stateStoreProvider.get();
					ProvisionChecks.requireNonNullReturn(BackgroundWorkProvider);
					return BackgroundWorkProvider;
				}
			case 10: {
					Executor BackgroundWorkProvider = (Executor) container.loggerProvider.get();
					ProvisionChecks.requireNonNullReturn(BackgroundWorkProvider);
					return BackgroundWorkProvider;
				}
			case 11: {
					// Kind 11 reads executorProvider, built from transportModule kind 0, whereas
					// kind 12 reads the kind 1 binding of the same module.
					FlowSource BackgroundWorkProvider = (FlowSource) container.executorProvider.get();
					ProvisionChecks.requireNonNullReturn(BackgroundWorkProvider);
					return BackgroundWorkProvider;
				}
			case 12: {
					BackgroundTasks BackgroundWorkProvider = (BackgroundTasks) container.backgroundExecutorProvider.get();
					ProvisionChecks.requireNonNullReturn(BackgroundWorkProvider);
					return BackgroundWorkProvider;
				}
			case 13: {
					WorkerCreator BackgroundWorkProvider = (WorkerCreator) container.workerFactory.get();
					ProvisionChecks.requireNonNullReturn(BackgroundWorkProvider);
					return BackgroundWorkProvider;
				}
			case 14: {
					SequenceSource BackgroundWorkProvider = (SequenceSource) container.sequenceProvider.get();
					ProvisionChecks.requireNonNullReturn(BackgroundWorkProvider);
					return BackgroundWorkProvider;
				}
			default: {
					Uploader BackgroundWorkProvider = (Uploader) container.uploaderProvider.get();
					ProvisionChecks.requireNonNullReturn(BackgroundWorkProvider);
					return BackgroundWorkProvider;
				}
		}
	}
}
