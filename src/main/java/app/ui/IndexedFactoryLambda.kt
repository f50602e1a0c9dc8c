/*
 * Each call creates a new ScrollState whose initial value is index.
 */
package app.ui

import androidx.compose.foundation.ScrollState

class IndexedFactoryLambda(val index: Int) : (()->Any?){
    override fun invoke(): Any? {
        return ScrollState(index)
    }

}
