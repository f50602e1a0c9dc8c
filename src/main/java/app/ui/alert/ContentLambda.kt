package app.ui.alert

import androidx.compose.runtime.Composer
import composable.ComposableLambda

/** An icon button's content (ActionContentLambda, kinds 2 and 3): the content that the button was given. */
class ContentLambda(val content: ComposableLambda, val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        content.invoke(composer, 0)
    }
}
