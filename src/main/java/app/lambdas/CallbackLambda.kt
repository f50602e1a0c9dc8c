package app.lambdas

/**
 * One-value callbacks of the fire danger scaffold, told apart by kind: each hands the value it gets
 * on to [first]. Kind 8 is the message banner's tap (PaddedContentLambda): the tapped value, the
 * banner's link, also stays in the state [second].
 */
class CallbackLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (first as (Any?) -> Unit).invoke(value)
        if (kind == 8) (second as T.g0_2).value = value
    }
}
