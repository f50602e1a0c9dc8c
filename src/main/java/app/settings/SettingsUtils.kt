package app.settings

import android.os.Build
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.map.marker.IconTitle
import app.map.marker.MapLegendItemData
import app.ui.alert.LegendIcons as ScreenLambda
import app.tasks.AwaitListener
import app.theme.LocalAppTypography
import app.theme.LocalSpacing
import app.ui.dialog.SimpleTextDialog
import app.ui.icon.AppIcon
import app.ui.text.renderLabeledItem
import app.ui.theme.currentColors
import app.ui.theme.currentSpacing
import app.ui.theme.currentTypography
import app.ui.util.scaledDp
import app.util2.ErrorAction
import app.view.ViewTagHolder
import au.gov.sa.safecom.calmero.R
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import org.w3c.dom.Attr
import org.w3c.dom.Element
import org.w3c.dom.Node

/**
 * Object containing design-related utility functions for the settings screen.
 */
object SettingsUtils {
  /**
   * Displays an Icon with text underneath.
   * @param iconTitle The icon and title resources to be displayed.
   * @param modifier Optional modifier for the component.
   */
  @Composable
  fun showIconWithText(
    iconTitle: IconTitle,
    modifier: Modifier = Modifier
  ) {
    Column(
      modifier = modifier
        .semantics(mergeDescendants = true) {}
        .width(scaledDp(80))
        .heightIn(min = scaledDp(58)),
      verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.spaceS),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      AppIcon(iconTitle.icon, null, size = 26)
      Text(
        text = stringResource(iconTitle.title),
        textAlign = TextAlign.Center,
        lineHeight = 20.sp,
        style = LocalAppTypography.current.body
      )
    }
  }

    /**
     * Displays the content section title followed by the given icons, laid out in a flow that
     * wraps onto new rows.
     * @param modifier Modifier for the column.
     * @param contentList The icons with their titles to display.
     */
  @OptIn(ExperimentalLayoutApi::class)
  @Composable
  fun showContentColumn(
    modifier: Modifier,
    contentList: ImmutableList<IconTitle>
  ) {
    Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      showSectionTitle(R.string.app_content_description)
      FlowRow(
        modifier = Modifier.fillMaxWidth().padding(vertical =
          LocalSpacing.current.spaceM),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.spaceS),
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.spaceS)
      ) {
        contentList.forEach { content ->
          showIconWithText(content)
        }
      }
    }
  }
  /**
   * Displays the main settings screen: the app content icons followed by the map legend
   * sections for Alerts.
   * @param modifier Optional modifier for the settings screen.
   */
  @Composable
  fun showSettingsScreen(modifier: Modifier) {
    Column(
      modifier = modifier
        .verticalScroll(rememberScrollState())
        .padding(LocalSpacing.current.listPadding),
      horizontalAlignment = Alignment.Start
    ) {
      // App content
      showContentColumn(
        Modifier.fillMaxWidth(),
        persistentListOf(
          IconTitle(
            icon = R.drawable.mostlylogopsa,
            title = R.string.app_purpose_description
          ),
          IconTitle(
            icon = R.drawable.mostlylogorva,
            title = R.string.app_help_description
          ),
          IconTitle(
            icon = R.drawable.mostlylogo2,
            title = R.string.map_legend_description
          ),
          IconTitle(
            icon = R.drawable.legacy_logo,
            title = R.string.app_listening_method_description
          ),
          IconTitle(
            icon = R.drawable.about_results,
            title = R.string.app_overview_description
          ),
          IconTitle(
            icon = R.drawable.about_map,
            title = R.string.app_listening_description
          )
        )
      )
      HorizontalDivider()

      // Priority 1 (high priority)
      showSection(
        titleRes = R.string.high_priority_amber,
        items = persistentListOf(
          MapLegendItemData(ScreenLambda.amberAlertIcon, R.string.amber_alert_title, R.string
              .amber_alerts_description),
          MapLegendItemData(ScreenLambda.healthAlertIcon, R.string.health_alerts_title, R.string
              .health_alerts_description),
          MapLegendItemData(ScreenLambda.nwsAlertIcon, R.string.nws_alerts_title, R.string
              .nws_alerts_description)

        )
      )
      HorizontalDivider()
      // Priority 2 (medium priority)
      showSection(
          titleRes = R.string.medium_priority_amber,
          items = persistentListOf(
              MapLegendItemData(ScreenLambda.geoAlertIcon, R.string.geo_alerts_title, R.string
                  .geo_alerts_description),
              MapLegendItemData(ScreenLambda.heatAlertIcon, R.string.heat_alerts_title, R.string
                  .heat_alerts_description),
              MapLegendItemData(ScreenLambda.userAlertIcon, R.string.user_alert_title, R.string
                  .user_alerts_description),
              MapLegendItemData(ScreenLambda.sensorAlertIcon, R.string.sensor_alert_title, R.string
                  .sensor_alerts_description),
              MapLegendItemData(ScreenLambda.missingAlertIcon, R.string.missing_alert_title, R.string
                  .missing_alerts_description),
              MapLegendItemData(ScreenLambda.safetyAlertIcon, R.string.safety_alert_title, R.string
                  .safety_alerts_description),
              MapLegendItemData(ScreenLambda.crimeAlertIcon, R.string
                  .crime_alerts_title, R.string.crime_alerts_description)
          )
      )

      // Extra space at the end of the list on Android 15 and newer
      if (Build.VERSION.SDK_INT >= 35) {
        // The spacer has no size of its own; padding on all sides makes it 2 × spaceL tall at the
        // end of the scrolling list.
        Spacer(
          modifier = Modifier
            .padding(LocalSpacing.current.spaceL)
        )
      }
    }
  }

  /**
   * Displays a map legend setting item.
   * @param item The map legend item to display.
   * @param modifier Optional modifier for the item.
   */
  @Composable
  fun showSettingItem(item: MapLegendItemData, modifier: Modifier) {
    Row(
      modifier = modifier
        .semantics(mergeDescendants = true) {}
        .fillMaxWidth()
        .height(IntrinsicSize.Max)
    ) {
      // Icon column, its width follows the font scale
      Box(
        modifier = Modifier
          .fillMaxHeight()
          .padding(end = 14.dp)
          .width((LocalDensity.current.fontScale * 37).dp),
        contentAlignment = Alignment.Center
      ) {
        item.icon()
      }
      Column(
        modifier = Modifier.weight(1f, fill = true),
        verticalArrangement = Arrangement.spacedBy(currentSpacing().spaceS),
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = stringResource(item.title),
          fontWeight = FontWeight.Bold,
          style = currentTypography().title
        )
        // Converted to an immutable list before being passed to renderLabeledItem.
        val bulletList: ImmutableList<*> = item.boldTextList.toImmutableList()
        renderLabeledItem(
          item.description,
          bulletList,
          currentTypography().body,
          Modifier,
          null,
          20.sp,
          currentColors().textColor
        )
      }
    }
  }

    /**
     * Displays the [SimpleTextDialog] titled with the maps text.
     * @param onClick Optional lambda function to execute when the button is clicked. Without it
     * no button is shown.
     */
  @Composable
  fun showActionButton(
    onClick: (() -> Unit)? = null
  ) {
    SimpleTextDialog(
      text = stringResource(R.string.maps),
      action = {
        if (onClick != null) {
          IconButton(onClick = onClick) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
          }
        }
      },
      content = ScreenLambda.defaultOptions
    )
  }

  /**
   * Displays a settings section title
   * @param titleRes The Resource ID string for the section title.
   * @param modifier Optional modifier for the title text.
   */
  @Composable
  fun showSectionTitle(titleRes: Int, modifier: Modifier = Modifier) {
    Text(
      text = stringResource(titleRes),
      modifier = modifier.semantics { heading() },
      style = MaterialTheme.typography.headlineMedium
    )
  }

  /**
   * Creates a new settings section.
   * @param titleRes The Resource ID string for the section title.
   * @param modifier Optional modifier for the section.
   * @param items The map legend items to be contained within the section.
   */
  @Composable
  fun showSection(titleRes: Int, modifier: Modifier = Modifier, items: ImmutableList<MapLegendItemData>){
    Column(
      modifier = modifier.padding(
        top =
          LocalSpacing.current.listTopPadding,
        bottom = LocalSpacing.current.spaceM
      ),
      verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.spaceM),
      horizontalAlignment = Alignment.Start
    ) {
      showSectionTitle(titleRes = titleRes)
      // Display all settings in the section list
      items.forEach { item ->
        showSettingItem(item = item, modifier = Modifier.fillMaxWidth())
      }
    }
  }

  /** The section in the form that its restart lambda (app/ui/alert/ScreenLambda, kind 2) calls it: the items as the list type that it names. */
  @Suppress("UNCHECKED_CAST")
  @Composable
  @JvmStatic
  fun showSection(titleRes: Int, modifier: Modifier?, items: text.BoldTextList, composer: androidx.compose.runtime.Composer, changed: Int) =
    showSection(titleRes, modifier ?: Modifier, items as ImmutableList<MapLegendItemData>)

  /**
   * Blocks until the given task is complete. If the task was successful, the result is
   * returned.
   *
   * @param task the task to wait to complete
   * @return result of the task
   * @throws java.util.concurrent.CancellationException if the task is canceled
   * @throws java.util.concurrent.ExecutionException if the task fails
   */
  fun awaitTask(task: Task<*>): Any? {
    // Blocking here would freeze the main thread or the Google API handler thread that may be the
    // one completing the task.
    Preconditions.checkNotMainThread("Must not be called on the main application thread")
    Preconditions.checkNotGoogleApiHandlerThread()
    Preconditions.checkNotNull(task, "Task must not be null")
    // A completed task is read directly, without registering listeners.
    if (task.isComplete) {
      return getTaskResult(task)
    } else {
      val listener = AwaitListener()
      // Runs the listeners on the thread that completes the task
      val executor = Executor { it.run() }
      // Listening for all three outcomes ensures the latch is released however the task ends. The
      // inline executor runs the listener on the completing thread instead of the default
      // main-thread executor.
      task.addOnSuccessListener(executor, listener)
      task.addOnFailureListener(executor, listener)
      task.addOnCanceledListener(executor, listener)

      // Waits with no time limit; an interrupt ends the wait with InterruptedException.
      listener.latch.await()
      return getTaskResult(task);
    }
  }

  /**
   * Blocks until the given task is complete or timeout. If the task was successful, the result
   * is returned.
   *
   * @param task the task to wait to complete
   * @param timeout max time to await
   * @param unit unit for timeout
   * @return result of the task
   * @throws java.util.concurrent.CancellationException if the task is canceled
   * @throws java.util.concurrent.ExecutionException if the task fails
   * @throws java.util.concurrent.TimeoutException if the timeout expires before task completion
   */
  @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
  fun awaitTaskWithTimeout(task: Task<*>, timeout: Long, unit: TimeUnit): Any? {
    Preconditions.checkNotMainThread("Must not be called on the main application thread")
    Preconditions.checkNotGoogleApiHandlerThread()
    Preconditions.checkNotNull(task, "Task must not be null")
    Preconditions.checkNotNull(unit, "TimeUnit must not be null")
    if (task.isComplete) {
      return getTaskResult(task)
    } else {
      val listener = AwaitListener()
      // Runs the listeners on the thread that completes the task
      val executor = Executor { it.run() }
      task.addOnSuccessListener(executor, listener)
      task.addOnFailureListener(executor, listener)
      task.addOnCanceledListener(executor, listener)

      // await returns false when the time runs out; the listeners stay registered on the task
      // afterwards.
      if (!listener.latch.await(timeout, unit)) {
        throw TimeoutException("Timed out waiting for Task");
      }
      return getTaskResult(task);
    }
  }

  /**
   * Runs the given callable on the given executor, returning a task for the callable's result.
   *
   * @param executor The executor to run the callable on.
   * @param callable The callable that computes a result.
   * @param <TResult> The type of result produced by the callable.
   * @return a task for the callable's result.
   */
  fun <TResult> callInExecutor(executor: Executor, callable: Callable<TResult>): Task<TResult?> {
    Preconditions.checkNotNull(executor, "Executor must not be null")
    val tcs =TaskCompletionSource<TResult?>()
    executor.execute {
      try {
        // Exceptions from the callable, checked ones included, fail the task rather than reaching
        // the executor.
        tcs.setResult(callable.call())
      } catch (e: Exception) {
        tcs.setException(e)
      }
    }

    return tcs.task
  }

  fun <T> failedTask(e: Exception): Task<T> {
    val source: TaskCompletionSource<T> = TaskCompletionSource<T>()
    // The returned task is already complete with this exception as its failure.
    source.setException(e)

    return source.task
  }

  fun <T> completedTask(t: T): Task<T?> {
    val source = TaskCompletionSource<T?>()
    // The returned task is already complete with this result; null is allowed.
    source.setResult(t)

    return source.task
  }

  /**
   * Returns the holder stored in the view's tag, creating and storing it on first use.
   */
  fun getViewTagHolder(view: View): ViewTagHolder {
    // The cast throws ClassCastException if another object is stored under this tag id.
    var viewTagHolder: ViewTagHolder? = view.getTag(R.id.tag_holder) as ViewTagHolder?
    if (viewTagHolder == null) {
      viewTagHolder = ViewTagHolder()
      // Later calls on the same view return this same holder.
      view.setTag(R.id.tag_holder, viewTagHolder)
    }
    return viewTagHolder
  }

  /**
   * Looks up the namespace URI bound to the given prefix on this node or its ancestors.
   */
  fun lookupNamespace(node: Node, prefix: String): String? {
    // Non-element nodes end the search with null, including the Document reached above the root
    // element.
    if(node.nodeType == Node.ELEMENT_NODE) {
      var element: Element = node as Element
      var attributes = element.getAttributes()
      var attrList = ArrayList<Attr>()
      for (i in 0..<attributes.length) {
        var attr = attributes.item(i) as Attr
        // An empty prefix matches the default-namespace declaration (xmlns="..."); any other
        // prefix matches xmlns:prefix. Attributes from a parser that is not namespace-aware have a
        // null local name and match nothing.
        if ((prefix == "" && attr.getLocalName() == "xmlns") || (attr.getPrefix() == "xmlns" &&
              attr.getLocalName() == prefix)) {
          attrList.add(attr)
        }
      }
      var attr = attrList.firstOrNull()
      // Without a declaration on this element the search continues at the parent, so the nearest
      // declaration wins. Example: prefix "a" on <x xmlns:a="u1"><y/></x>, starting at y, returns
      // "u1".
      if (attr?.value != null) {
        return attr.value
      } else {
        var parent: Node? = element.parentNode
        if (parent != null) {
          return lookupNamespace(node = parent, prefix)
        } else {
          return null
        }
      }
    } else {
      return null
    }
  }

  /**
   * Finds a prefix bound to the given namespace URI on this element or its ancestors, skipping
   * prefixes already redeclared closer to the start element.
   */
  fun findPrefixForUri(
    element: Element, uri: String?, prefixesInScope: LinkedHashSet<String>
  ): String? {
    val attributes = element.attributes
    if (attributes != null) {
      for (i in 0..<attributes.length) {
        val attr = attributes.item(i) as Attr
        if (attr.prefix == "xmlns") {
          // Checked before the prefix is added, so a binding on this same element still matches.
          // The caller's set is mutated and keeps the prefixes seen.
          if (attr.value == uri
            && !prefixesInScope.contains(attr.localName)
          ) {
            return attr.localName // This is the prefix
          }
          var localName: String? = attr.localName
          if (localName == null) {
            localName = attr.name
          }
          // Records every prefix declared on this element, including ones bound to other URIs, so
          // a farther ancestor binding the same prefix is skipped as shadowed. Example: with <a
          // xmlns:p="u"><b xmlns:p="v">, searching "u" from b adds "p" at b, then rejects a's
          // p="u" and returns null.
          prefixesInScope.add(localName!!)
        } else if (attr.prefix.isNullOrBlank()) {
          if (attr.localName == "xmlns") { // Its the default namespace
            if (attr.value == uri && !prefixesInScope.contains("")) {
              // An empty string means the URI is the default namespace, with no prefix.
              return ""
            }
            prefixesInScope.add("")
          }
        }
      }
    }
    // Walks up through parent elements only; the root element's parent is the Document, which is
    // not an Element, so the search ends there with null.
    var parentNode = element.parentNode
    val parentElement = if (parentNode is Element) parentNode else null
    return if (parentElement != null) findPrefixForUri(parentElement, uri, prefixesInScope) else
      null
  }

  fun combineTasks(tasks: List<Task<*>>?): Task<Void?> {
    // A null or empty list gives an already completed task with a null result.
    if (tasks == null || tasks.isEmpty()) {
      return completedTask<Void?>(null)
    }

    // Every task is checked before any listener is added, so a null entry fails without leaving
    // listeners on the other tasks.
    for (task in tasks) {
      if (task == null) {
        throw NullPointerException("null tasks are not accepted")
      }
    }

    val tcs = TaskCompletionSource<Void?>()
    val errorAction = ErrorAction(tasks.size, tcs)

    for (task in tasks) {
      // Runs the listener on the thread that completes the task
      val executor = Executor { it.run() }
      // The same ErrorAction receives success, failure and cancellation from every task, and was
      // given the task count above.
      task.addOnSuccessListener(executor, errorAction)
      task.addOnFailureListener(executor, errorAction)
      task.addOnCanceledListener(executor, errorAction)
    }

    return tcs.task
  }

  @Throws(ExecutionException::class)
  fun getTaskResult(task: Task<*>): Any? {
    // Expects a completed task, as both await methods ensure. Success is checked first, then
    // cancellation, so any other state is reported as a failure with the task's exception as the
    // cause.
    if (task.isSuccessful) {
      return task.result
    }
    if (task.isCanceled) {
      throw CancellationException("Task is already canceled");
    }
    throw ExecutionException(task.exception);
  }
}
