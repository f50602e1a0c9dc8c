// Stand-in for Google datatransport's ProductData (Google's transport can't be had here) under the name that app/transport gives it; no member of it is called.
package app.transport

open class ProductDetails
