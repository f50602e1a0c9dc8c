// Stand-in for Google datatransport's Event under its machine name: a payload with its priority and product data.
package C4

data class a_2(val payload: Any?, val priority: d_2, val productData: b_2?)
