// Stand-in for Firebase Messaging's MessagingClientEvent.MessageType under its machine name.
package O6

enum class b_2 {
    UNKNOWN, DATA_MESSAGE, TOPIC, DISPLAY_NOTIFICATION
}
