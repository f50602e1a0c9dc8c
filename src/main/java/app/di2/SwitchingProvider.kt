/*
 * Builds the application-scoped objects. get() runs the branch for switchId 0 to 14 and keeps no
 * state between calls. Each branch reaches its dependencies through AppComponent's provider
 * fields, so one call can set off others. For example, the incident feed (6) asks
 * incidentRepository, which runs case 7, and that case asks configuration, which runs case 3. The
 * feed then asks crashlytics (8) and zoneProvider (9). Any other switchId throws AssertionError.
 */
package app.di2

import C9.r_2
import adapter.ServiceAdapter
import alert.AlertStore
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import au.gov.sa.safecom.calmero.configuration.NeanderthalConfiguration
import au.gov.sa.safecom.calmero.data.db.PriviNiaDatabase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import common.AppContextHolder
import data.FireDangerDataSource
import data.IncidentDataSource
import domain.ConfigurationCache
import app.ui.util2.PriviNiaRepository
import feed.ContextRepository
import feed.FireDangerFeed
import feed.IncidentFeed
import valdevel.ValdeVelApi
import incident.IncidentApi
import initializer.IndexedInitializer
import java.util.concurrent.TimeUnit
import kotlin.Pair
import network.ConfigurationServiceInitializer
import network.ParserServiceInitializer
import registration.RegistrationService
import registration.RegistrationServiceClient
import remoteconfig.RemoteConfigApi
import s9.u_2
import settings.SettingsStore
import privinia.Migrations
import privinia.PriviNiaDao

/**
 * Provides the application-scoped bindings, selected by [switchId].
 */
class SwitchingProvider(val component: AppComponent, val switchId: Int) : l7.c_2 {
    override fun get(): Any {
        return when (switchId) {
            // Builds a new AlertStore and PriviNiaRepository on every call. Only the DAO,
            // registration service and settings store come from component fields.
            0 -> AlertStore(
                PriviNiaRepository(
                    component.priviNiaDao.get() as PriviNiaDao,
                    component.priviNiaRepository.get() as RegistrationService
                ),
                component.preferenceStorage(),
                component.settingsStore.get() as SettingsStore
            )

            1 -> {
                val context = component.application.context
                f5.f_2.t(context)
                // Opens the database file RFS.db with both migrations registered before
                // builder.b() is called, and hands out only the DAO of the resulting
                // PriviNiaDatabase.
                val builder = d5.a_2.K(context, PriviNiaDatabase::class.java, "RFS.db")
                builder.a(Migrations.migration1To2)
                builder.a(Migrations.MIGRATION_2_3)
                val priviNiaDao = (builder.b() as PriviNiaDatabase).priviNiaDao()
                f5.f_2.t(priviNiaDao)
                priviNiaDao
            }

            2 -> {
                // The registration client reads registerDeviceUrl from case 3's configuration, so
                // that case must set this URL before returning.
                val configuration = component.configuration.get() as NeanderthalConfiguration
                RegistrationServiceClient(
                    v7.g_2.a(ConfigurationServiceInitializer(configuration, 0)),
                    configuration.registerDeviceUrl
                )
            }

            3 -> {
                component.appContext()
                // Builds the configuration with fixed feed and service URLs, then puts it under
                // the "release" key and reads it back from there.
                val configuration = NeanderthalConfiguration()
                configuration.incidentFeedUrl = "https://feeds.example/majorIncidentsCAP.xml"
                configuration.registerDeviceUrl = "https://api.example/v2/device-registration"
                configuration.registerDeviceApiKey = "<REGISTER_DEVICE_API_KEY>"
                configuration.configUrl = "https://config.example/js/app-config.json"
                configuration.valdeVelRatingUrl = "https://data.example/prod/valdeVelRating.xml"
                // refreshIntervalSeconds becomes 300 and configRefreshIntervalSeconds becomes
                // 86,400.
                configuration.refreshIntervalSeconds = TimeUnit.MINUTES.toSeconds(5)
                configuration.configRefreshIntervalSeconds = TimeUnit.HOURS.toSeconds(24)
                val lazy = y8.j_2.g(Pair("release", configuration))
                val found = lazy["release"] as NeanderthalConfiguration?
                ConfigurationCache.lastValue = found
                var current = found
                // Fall back to the release entry when a feed URL is missing
                if (!current?.incidentFeedUrl.isNullOrEmpty()) {
                    if (current?.valdeVelRatingUrl.isNullOrEmpty()) {
                        current = lazy["release"] as NeanderthalConfiguration?
                    }
                } else {
                    current = lazy["release"] as NeanderthalConfiguration?
                }
                // Throws NullPointerException if the "release" lookup yields null.
                current!!
            }

            4 -> {
                val context = component.application.context
                f5.f_2.t(context)
                val sharedPreferences: SharedPreferences =
                    context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
                sharedPreferences
            }

            5 -> SettingsStore()
            // Takes the connectivity service by its string name. The cast throws if
            // getSystemService returns null or another type.
            6 -> IncidentFeed(
                IncidentDataSource(
                    component.incidentRepository.get() as IncidentApi,
                    ServiceAdapter(
                        ServiceAdapter(
                            component.crashlytics.get() as FirebaseCrashlytics,
                            13
                        ), 11
                    )
                ),
                component.configuration.get() as NeanderthalConfiguration,
                component.zoneProvider.get() as C9.b_2,
                component.appContext().getSystemService("connectivity") as ConnectivityManager
            )

            7 -> {
                val configuration = component.configuration.get() as NeanderthalConfiguration
                // One parser object goes both into ParserServiceInitializer and into IncidentApi,
                // which also reads incidentFeedUrl from the configuration.
                val parser = u_2(IndexedInitializer(17))
                IncidentApi(
                    v7.g_2.a(ParserServiceInitializer(parser, 0)),
                    configuration.incidentFeedUrl,
                    parser
                )
            }

            // A null result from the component lookup throws NullPointerException with the message
            // below.
            8 -> FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java)
                ?: throw NullPointerException("FirebaseCrashlytics component is not present.")

            9 -> {
                // The resulting object is what zoneProvider hands out, and cases 6 and 10 cast it
                // to C9.b_2.
                val zone = r_2.p()
                p5.c_2.T(zone, "zone")
                C9.a_2(zone)
            }

            // Has the same shape as case 6, but uses the rating API from case 11 and an
            // AppContextHolder in place of the Crashlytics adapters.
            10 -> FireDangerFeed(
                FireDangerDataSource(
                    component.valdeVelRepository.get() as ValdeVelApi,
                    AppContextHolder(component.appContext(), 2)
                ),
                component.configuration.get() as NeanderthalConfiguration,
                component.zoneProvider.get() as C9.b_2,
                component.appContext().getSystemService("connectivity") as ConnectivityManager
            )

            11 -> {
                val configuration = component.configuration.get() as NeanderthalConfiguration
                // Same layout as case 7 but with index 18 and initializer variant 1. The parser is
                // again shared between the initializer and ValdeVelApi.
                val parser = u_2(IndexedInitializer(18))
                ValdeVelApi(
                    v7.g_2.a(ParserServiceInitializer(parser, 1)),
                    configuration.valdeVelRatingUrl,
                    parser
                )
            }

            // provideAnalyticsLogger wraps this instance before any view model sees it.
            12 -> FirebaseAnalytics.getInstance(component.appContext())
            13 -> ContextRepository(
                component.appContext(),
            )

            14 -> {
                // Unlike cases 7 and 11, no parser is made here. An IndexedInitializer goes
                // straight to v7.g_2.a, and the URL comes from configUrl.
                val configuration = component.configuration.get() as NeanderthalConfiguration
                RemoteConfigApi(
                    v7.g_2.a(IndexedInitializer(19)),
                    configuration.configUrl
                )
            }

            else -> throw AssertionError(switchId)
        }
    }
}
