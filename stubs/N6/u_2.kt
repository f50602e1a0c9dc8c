// Stand-in name for Firebase Messaging's RemoteMessage under its machine name.
package N6

typealias u_2 = com.google.firebase.messaging.RemoteMessage
