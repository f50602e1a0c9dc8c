// Stand-in for Compose foundation's DefaultPagerState (the PagerState that rememberPagerState makes): the PagerState stand-in.
package androidx.compose.foundation.pager

typealias DefaultPagerState = PagerState
