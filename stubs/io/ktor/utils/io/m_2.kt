// Stand-in for Ktor's ByteChannel under its machine name: the served one.
package io.ktor.utils.io

typealias m_2 = ByteChannel
