// Stand-in for Firebase encoders' ProtobufDataEncoderContext under its machine name: the stream and the encoders that one encoding writes with.
package n6

import java.io.OutputStream

class f_2(
    @JvmField val output: OutputStream,
    @JvmField val objectEncoders: Map<Any?, Any?>,
    @JvmField val valueEncoders: Map<Any?, Any?>,
    @JvmField val fallbackEncoder: m6.a_2,
)
