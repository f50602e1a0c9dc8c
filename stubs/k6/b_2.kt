// Stand-in for Firebase encoders' EncodingException under its machine name.
package k6

class b_2(message: String) : RuntimeException(message)
