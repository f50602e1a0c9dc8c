// Stand-in for Ktor's WriterScope under its machine name: the channel that the writer fills (o).
package io.ktor.utils.io

class u_2(@JvmField val o: ByteWriteChannel)
