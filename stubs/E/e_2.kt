// Stand-in for Compose foundation's PagerState under its machine name.
package E

typealias e_2 = androidx.compose.foundation.pager.PagerState
