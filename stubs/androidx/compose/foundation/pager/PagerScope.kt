// Stand-in for Compose foundation's PagerScope: the scope of a page's content; it has no members here.
package androidx.compose.foundation.pager

interface PagerScope {
    companion object Instance : PagerScope
}
