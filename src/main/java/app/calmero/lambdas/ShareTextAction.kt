/*
 * Opens the system share chooser with the event's text, or shows a toast when no app can receive
 * plain text; any other event type throws.
 */
package app.calmero.lambdas

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import au.gov.sa.safecom.calmero.R

fun ShareTextAction(it: Any?, context: Context) {
  if (it !is ShowShareOptions) {
    throw NoWhenBranchMatchedException()
  }
  val shareIntent = Intent(Intent.ACTION_SEND).apply {
    type = "text/plain"
    putExtra(Intent.EXTRA_TEXT, it.shareData)
  }
  val chooserIntent = Intent.createChooser(shareIntent, context.getString(R.string.share).toString())
  // Starting an activity from a context that is not an Activity needs a new task.
  if (context !is Activity) {
    chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
  }
  if (shareIntent.resolveActivity(context.packageManager) != null) {
    context.startActivity(chooserIntent)
  } else Toast.makeText(context, R.string.no_app_to_share, Toast.LENGTH_SHORT).show()
}
