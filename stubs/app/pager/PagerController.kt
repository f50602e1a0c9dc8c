// Stand-in for Compose foundation's PagerState under the name app.pager.PagerController that search's ProgressEffectAction uses.
package app.pager

typealias PagerController = androidx.compose.foundation.pager.PagerState
