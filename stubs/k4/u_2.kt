// Stand-in for glide's RecyclableBufferedInputStream under its machine name: a buffered stream (its buffer is not taken from the pool).
package k4

import java.io.BufferedInputStream
import java.io.InputStream

class u_2(input: InputStream, arrayPool: e4.f_2) : BufferedInputStream(input)
