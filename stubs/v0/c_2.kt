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
     * argument's default, none.
     */
    @JvmStatic
    fun a(
        title: String?, subtitle: String?, navigationIcon: Function2<*, *, *>?, actions: Function3<*, *, *, *>?, content: Function3<*, *, *, *>,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) {
        val shownSubtitle = if (defaults and 2 != 0) null else subtitle
        @Suppress("UNCHECKED_CAST")
        app.designsystem.AppScaffold(
            title = {
                if (title != null) androidx.compose.ui.platform.emitText(title, androidx.compose.ui.Modifier, composer)
                if (shownSubtitle != null) androidx.compose.ui.platform.emitText(shownSubtitle, androidx.compose.ui.Modifier, composer)
            },
            navigationIcon = (if (defaults and 4 != 0) null else navigationIcon) as Function2<androidx.compose.runtime.Composer, Int, Any?>?,
            actions = (if (defaults and 8 != 0) null else actions) as Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int, Any?>?,
            content = content as Function3<androidx.compose.foundation.layout.PaddingValues, androidx.compose.runtime.Composer, Int, Any?>
        )
    }

    /**
     * The app's screen scaffold with a composable title (app.designsystem.AppScaffold), as app/util5 calls it: title, a flag
     * that the scaffold does not use here (bit 1 of the mask: its default), navigation icon, actions and content.
     */
    @JvmStatic
    fun b(
        title: Function2<*, *, *>, flag: Boolean, navigationIcon: Function2<*, *, *>?, actions: Function3<*, *, *, *>?, content: Function3<*, *, *, *>,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        app.designsystem.AppScaffold(
            title = { (title as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer, 0) },
            navigationIcon = navigationIcon as Function2<androidx.compose.runtime.Composer, Int, Any?>?,
            actions = actions as Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int, Any?>?,
            content = content as Function3<androidx.compose.foundation.layout.PaddingValues, androidx.compose.runtime.Composer, Int, Any?>
        )
    }
}
