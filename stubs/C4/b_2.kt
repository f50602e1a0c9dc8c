// Stand-in for Google datatransport's ProductData under its machine name: the product id of an event.
package C4

data class b_2(val productId: Int)
