package app.ixvador

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import app.navigation.AppNavController
import au.gov.sa.safecom.calmero.R

/**
 * A generic notification's message over the current screen, as the map shows it: its title and
 * body, Close, and More information (the link) when it has one.
 */
fun showNotificationMessage(navController: AppNavController, title: String?, body: String?, url: String?) {
    val context = navController.navController.context!!
    val dialog = AlertDialog.Builder(context)
        .setTitle(title.orEmpty())
        .setMessage(body.orEmpty())
        .setPositiveButton(R.string.close, null)
    url?.let { link ->
        dialog.setNeutralButton(R.string.more_information) { _, _ -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
    }
    dialog.show()
}
