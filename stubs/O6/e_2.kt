// Stand-in for Firebase Messaging's MessagingClientEventExtension under its machine name: the wrapper of one delivery record.
package O6

data class e_2(val event: d_2)
