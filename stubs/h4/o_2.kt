// Stand-in for sqlite-framework's FrameworkSQLiteOpenHelper.DBRefHolder under its machine name: the wrapper of the open database (p). The same machine name stands for kotlinx.serialization.json's JavaStreamSerialReader in app/util5: a reader of a stream, released by p().
package h4

class o_2(@JvmField var p: j2.c_2?) {
    // ---- JavaStreamSerialReader (app/util5)
    /** the stream that the reader reads */
    @JvmField
    var stream: java.io.InputStream? = null

    constructor(stream: java.io.InputStream) : this(null as j2.c_2?) {
        this.stream = stream
    }

    /** release: the reader keeps no buffer of its own here, so nothing is given back */
    fun p() {}
}
