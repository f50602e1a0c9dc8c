// Stand-in for Ktor's ByteReadChannel under its machine name: the served one.
package io.ktor.utils.io

typealias l_2 = ByteReadChannel
