/*
 * Packs two untyped arguments and a branch number into one Function2 object, so that thirty
 * different UI functions share a single class. When invoked with a composer, the when on
 * switchIndex casts firstArg and secondArg to the types the chosen function expects. It then
 * passes them on with the composer and with changedFlags with bit 1 set. The branch number must
 * match the argument types chosen at construction, because a mismatch shows up only as a
 * ClassCastException when invoke runs. The secondary constructor fixes the branch for
 * content-taking hosts.
 */
package app.calmero.lambdas

import T.f_2
import T.r_2
import b3.a_2
import b3.c_2
import app.ui.callbacks.CallbackDispatcher
import app.ui.callbacks.DispatchingFunction0
import app.keys.ComposeUiHelpers
import dialogs.DialogComposable
import districtdetail.ObdeVanDistrictDetailItem
import districts.FireBanDistrictItem
import districts.FireBanItemData
import f0.o_2
import filter.FilterDialogState
import obdevan.ObdeVanScreens
import app.belrito.BelriToViewModel
import firebanlist.ObdeVanListScreens
import app.obdevan.ui.ActionRefFunction
import app.obdevan.ui.ObdeVanMapViewModel
import ixvador.IxvaDorScreen
import app.ixvador.IxvaDorViewModel2
import ixvador.HostEntryScreen
import help.HelpMenuEntry
import app.hostactivity.MainActivityViewModel
import incidentinfo.IncidentInfoScreen
import kotlin.jvm.internal.MutablePropertyReference0Impl
import legend.LegendScreens
import mapdialog.MapDialogData
import mappanel.MapPanelScreen
import marker.HazardTypeData
import marker.LegendDialogs
import app.map.marker.MapLegendItemData
import observers.PropertyObservers
import onboarding.OnboardingPermissionData
import radio.FrequencyCoverage
import radio.RadioStationItem
import routes.RouteScreens
import screens.CommonScreens
import search.ProgressEffectAction
import search.SearchRouteArgs
import map.settings.ui.SettingsActionCallback
import map.settings.ui.SettingsViewModel
import summary.SummaryHeaders
import text.BoldTextList
import rennezo.PriviNiaRouteArgs

/**
 * firstArg and secondArg are typed Any? because their real types depend on switchIndex; the when
 * below is the only place that pairs each index with its types.
 */
class ScreenContentLambda(
    private val firstArg: Any?,
    private val changedFlags: Int,
    private val switchIndex: Int,
    private val secondArg: Any?
) : Function2<r_2?, Int, Unit> {

    /**
     * Fixes switchIndex at 12 and stores content as secondArg, to match the Function3 cast in that
     * branch; note that changedFlags comes last here, unlike in the primary constructor.
     */
    constructor(
        firstArg: Any?,
        content: Function3<*, *, *>,
        changedFlags: Int
    ) : this(
        firstArg,
        changedFlags,
        12,
        content
    )

    /**
     * Every branch passes composer on unchanged and gives f_2.J the value changedFlags or 1. For
     * example, 0 becomes 1 and 6 becomes 7, while an odd value such as 5 stays 5.
     */
    override fun invoke(
        composer: r_2?,
        changed: Int
    ) {
        // Indexes 0 to 28 each fix one pair of argument types. Any other value, negative ones
        // included, reaches HostEntry, so an out-of-range index draws the host entry instead of
        // failing.
        when (switchIndex) {
            // Pairs a c_2 with IncidentViewModel; branches 3, 6, 7, 15, 16, 21 and 24 also take a
            // c_2 as firstArg.
            0 ->
                IncidentInfoScreen.IncidentInfoRoute(
                    firstArg as c_2,
                    secondArg as IncidentViewModel,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            // Both arguments are zero-argument callbacks, taken in firstArg then secondArg order.
            1 ->
                ComposeUiHelpers.ConfirmDismissDialog(
                    firstArg as () -> Unit,
                    secondArg as () -> Unit,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            // Here the o_2 comes second, as it also does in branches 18, 26 and 27; every other
            // o_2 branch takes it first.
            2 ->
                CommonScreens.ConfirmationDialog(
                    firstArg as MapDialogData,
                    secondArg as o_2,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            3 ->
                ObdeVanScreens.HazardScreen(
                    firstArg as c_2,
                    secondArg as SettingsViewModel,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            // Branches 4 and 17 both take a CallbackDispatcher as secondArg, but firstArg must be
            // a HelpMenuEntry here and an o_2 there.
            4 ->
                ObdeVanListScreens.renderMoreMenuItem(
                    firstArg as HelpMenuEntry,
                    secondArg as CallbackDispatcher,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            // Branches 5 and 23 both use ActionRefFunction, but here it is firstArg, while branch
            // 23 expects it as secondArg.
            5 ->
                CommonScreens.NotificationPermissionScreen(
                    firstArg as ActionRefFunction,
                    secondArg as OnboardingPermissionData,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            // Branches 6 and 7 share RouteScreens and a c_2 first, and differ only in
            // SearchRouteArgs versus PriviNiaRouteArgs, so swapping the two indexes fails the
            // second cast.
            6 ->
                RouteScreens.SearchRoute(
                    firstArg as c_2,
                    secondArg as SearchRouteArgs,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            7 ->
                RouteScreens.PriviNiaRoute(
                    firstArg as c_2,
                    secondArg as PriviNiaRouteArgs,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            8 ->
                ComposeUiHelpers.OnboardingPage(
                    firstArg as o_2,
                    secondArg as ProgressEffectAction,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            9 ->
                CommonScreens.ErrorPanel(
                    firstArg as o_2,
                    secondArg as DispatchingFunction0,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            10 ->
                MapPanelScreen.MapPanel(
                    firstArg as o_2,
                    secondArg as a_2,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            // firstArg must be a MutablePropertyReference0Impl, the Kotlin class for a reference
            // to a mutable property that needs no receiver argument.
            11 ->
                PropertyObservers.ObserveProperty(
                    firstArg as MutablePropertyReference0Impl,
                    secondArg as SettingsActionCallback,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            // The only branch that leaves firstArg uncast, so any value, null included, reaches
            // ObservedEffectHost. Null in any other branch fails its non-null cast.
            12 ->
                ComposeUiHelpers.ObservedEffectHost(
                    firstArg,
                    secondArg as Function3<*, *, *>,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            // Branches 13 and 14 both take an o_2 first for a DialogComposable row; only the data
            // type, FrequencyCoverage or RadioStationItem, tells them apart.
            13 ->
                DialogComposable.FrequencyCoverageRow(
                    firstArg as o_2,
                    secondArg as FrequencyCoverage,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            14 ->
                DialogComposable.RadioStationRow(
                    firstArg as o_2,
                    secondArg as RadioStationItem,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            15 ->
                DialogComposable.FilterDialogRoute(
                    firstArg as c_2,
                    secondArg as FilterDialogState,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            16 ->
                ObdeVanScreens.DistrictDetailsRoute(
                    firstArg as c_2,
                    secondArg as BelriToViewModel,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            17 ->
                ObdeVanScreens.PriviNiaList(
                    firstArg as o_2,
                    secondArg as CallbackDispatcher,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            18 ->
                ObdeVanScreens.ObdeVanDetailsList(
                    firstArg as ObdeVanDistrictDetailItem,
                    secondArg as o_2,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            // Branches 19 and 20 take a one-argument callback as secondArg, and because of erasure
            // the cast cannot check the type of value the callback accepts.
            19 ->
                ObdeVanListScreens.renderContactList(
                    firstArg as List<*>,
                    secondArg as (Any?) -> Unit,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            20 ->
                ObdeVanListScreens.renderAlertCard(
                    firstArg as FireBanDistrictItem,
                    secondArg as (Any?) -> Unit,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            21 ->
                DialogComposable.ObdeVanMapRoute(
                    firstArg as c_2,
                    secondArg as ObdeVanMapViewModel,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            22 ->
                ObdeVanScreens.ObdeVanItem(
                    firstArg as o_2,
                    secondArg as FireBanItemData,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            23 ->
                SummaryHeaders.IncidentSummaryHeader(
                    firstArg as o_2,
                    secondArg as ActionRefFunction,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            24 ->
                IxvaDorScreen.ObserveResults(
                    firstArg as c_2,
                    secondArg as IxvaDorViewModel2,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            25 ->
                LegendScreens.showContentColumn(
                    firstArg as o_2,
                    secondArg as BoldTextList,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            // Branches 26 and 27 put the data first and the o_2 second, the reverse of branch 25
            // in the same LegendScreens group.
            26 ->
                LegendScreens.showSettingItem(
                    firstArg as MapLegendItemData,
                    secondArg as o_2,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            27 ->
                LegendScreens.showIconWithText(
                    firstArg as HazardTypeData,
                    secondArg as o_2,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            // The only branch that takes a String as firstArg, and it must not be null.
            28 ->
                LegendDialogs.ActionLabel(
                    firstArg as String,
                    secondArg as () -> Unit,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )

            else ->
                HostEntryScreen.HostEntry(
                    firstArg as o_2,
                    secondArg as MainActivityViewModel,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )
        }
    }
}
