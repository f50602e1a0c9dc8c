// Stand-in for Ktor's io.ktor.client.utils.EmptyContent.
package J7

import io.ktor.client.utils.EmptyContent

object b_2 {
    val a: EmptyContent = EmptyContent
}
