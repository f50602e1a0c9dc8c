/*
 * Builds a launch Intent from typed input and parses the returned Intent and result code into
 * output.
 */
package contract

import V.h_2
import android.content.Context
import android.content.Intent

abstract class ResultContract<in I, out O> {

    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * The default null means no synchronous result is offered.
     */
    open fun getSynchronousResult(context: Context, input: I): h_2? {
        return null
    }

    abstract fun parseResult(intent: Intent?, resultCode: Int): O
}
