// Stand-in for Firebase Messaging's MessagingClientEvent under its machine name: one delivery record, kept as data.
package O6

data class d_2(
    val projectNumber: Long,
    val messageId: String,
    val instanceId: String?,
    val messageType: b_2,
    val packageName: String,
    val collapseKey: String,
    val priority: Int,
    val ttl: Int,
    val topic: String,
    val analyticsLabel: String,
    val composerLabel: String
)
