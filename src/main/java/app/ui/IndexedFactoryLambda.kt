package app.ui

/**
 * Each call returns a new ScrollState built from index, with nothing cached.
 */
class IndexedFactoryLambda(val index: Int) : (()->Any?){
    override fun invoke(): Any? {
        return ScrollState(index)
    }

}
