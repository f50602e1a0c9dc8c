// Stand-in for Hilt's Contexts under its machine name (the application that a context belongs to), with xmlutil's writer helpers, a day-name capitaliser (H) and the app's screen scaffold (a, b, handing on to app.designsystem.AppScaffold) that R8 placed in the same class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v0

import android.app.Application
import android.content.Context
import nl.adaptivity.xmlutil.addUndeclaredNamespaces
import nl.adaptivity.xmlutil.writeElementContent

object c_2 {
    @JvmStatic
    fun r(context: Context): Application = context.applicationContext as Application

    // ---- xmlutil's writer helpers that R8 placed here too
    /** XmlWriter.addUndeclaredNamespaces(reader, missingNamespaces) */
    @JvmStatic
    fun k(missingNamespaces: MutableMap<String, String>, reader: nl.adaptivity.xmlutil.XmlReader, writer: nl.adaptivity.xmlutil.XmlWriter) =
        writer.addUndeclaredNamespaces(reader, missingNamespaces)

    /** XmlWriter.writeElementContent(missingNamespaces, reader) */
    @JvmStatic
    fun J(missingNamespaces: MutableMap<String, String>, reader: nl.adaptivity.xmlutil.XmlReader, writer: nl.adaptivity.xmlutil.XmlWriter) =
        writer.writeElementContent(missingNamespaces, reader)

    // ---- what app/util5 calls
    /** The name with only its first letter upper-case ("MONDAY" gives "Monday"), in the current locale. */
    @JvmStatic
    fun H(name: String): String = name.lowercase().replaceFirstChar { it.titlecase() }

    /**
     * The app's screen scaffold with a text title (app.designsystem.AppScaffold), as app/util5 calls it: title, subtitle,
     * navigation icon, actions and content; a set bit of the mask (1 subtitle, 2 navigation icon, 3 actions) takes that
     * argument's default, none. The lambdas are composable lambdas or plain function objects, so they are taken as Any.
     */
    @JvmStatic
    fun a(
        title: String?, subtitle: String?, navigationIcon: Any?, actions: Any?, content: Any,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) {
        val shownSubtitle = if (defaults and 2 != 0) null else subtitle
        app.designsystem.AppScaffold(
            title = {
                if (title != null) androidx.compose.ui.platform.emitText(title, androidx.compose.ui.Modifier, composer)
                if (shownSubtitle != null) androidx.compose.ui.platform.emitText(shownSubtitle, androidx.compose.ui.Modifier, composer)
            },
            navigationIcon = (if (defaults and 4 != 0) null else navigationIcon)?.let { icon -> { c, changedIcon -> invokeComposable(icon, c, changedIcon) } },
            actions = (if (defaults and 8 != 0) null else actions)?.let { row -> { scope, c, changedRow -> invokeComposable(row, scope, c, changedRow) } },
            content = { padding, c, changedContent -> invokeComposable(content, padding, c, changedContent) }
        )
    }

    /**
     * The app's screen scaffold with a composable title (app.designsystem.AppScaffold), as app/util5 calls it: title, a flag
     * that the scaffold does not use here (bit 1 of the mask: its default), navigation icon, actions and content.
     */
    @JvmStatic
    fun b(
        title: Any, flag: Boolean, navigationIcon: Any?, actions: Any?, content: Any,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) {
        app.designsystem.AppScaffold(
            title = { invokeComposable(title, composer, 0) },
            navigationIcon = navigationIcon?.let { icon -> { c, changedIcon -> invokeComposable(icon, c, changedIcon) } },
            actions = actions?.let { row -> { scope, c, changedRow -> invokeComposable(row, scope, c, changedRow) } },
            content = { padding, c, changedContent -> invokeComposable(content, padding, c, changedContent) }
        )
    }

    /** A composable lambda implements every arity, so it is called by its own invoke rather than through a cast to one. */
    private fun invokeComposable(block: Any, composer: androidx.compose.runtime.Composer, changed: Int): Any? =
        if (block is androidx.compose.runtime.internal.ComposableLambdaImpl) block.invoke(composer, changed)
        else @Suppress("UNCHECKED_CAST") (block as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer, changed)

    private fun invokeComposable(block: Any, p1: Any?, composer: androidx.compose.runtime.Composer, changed: Int): Any? =
        if (block is androidx.compose.runtime.internal.ComposableLambdaImpl) block.invoke(p1, composer, changed)
        else @Suppress("UNCHECKED_CAST") (block as Function3<Any?, androidx.compose.runtime.Composer, Int, Any?>).invoke(p1, composer, changed)
}
