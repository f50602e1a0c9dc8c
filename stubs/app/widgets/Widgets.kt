// Stands in for the class name app.widgets.Widgets that TextFieldRenderer and BoldTextListRenderer call the text field (app/util4's textField) and the bold list (app/widgets' boldTextList) through; hands on to them.
package app.widgets

object Widgets {
    /** app.util4.textField, as its restart lambda calls it; a plain TextStyle is taken over as the machine-named one that textField reads. */
    @JvmStatic
    fun textField(
        value: String, onValueChange: Function1<String, Unit>, modifier: f0.o_2?, textStyle: androidx.compose.ui.text.TextStyle?,
        labelContent: Function2<*, *, *>?, trailingContent: Function2<*, *, *>?, isError: Boolean, visualTransformation: K5.i_2?,
        keyboardOptions: I.b0_2?, keyboardActions: I.a0_2?, singleLine: Boolean, interactionSource: A.m_2?, shape: m0.I_2?,
        composer: T.r_2, changed: Int, changed1: Int
    ) = app.util4.textField(
        value, onValueChange, modifier,
        textStyle as? M0.J_2 ?: textStyle?.let {
            M0.J_2(it.color, it.fontSize, it.fontWeight as? R0.z_2, it.fontFamily as? R0.r_2, it.letterSpacing, it.textAlign, it.lineHeight, it.platformStyle as? M0.w_2, 0)
        },
        labelContent, trailingContent, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, interactionSource, shape,
        composer, changed, changed1
    )

    /** app.widgets' boldTextList, as its restart lambda (BoldTextListRenderer) calls it. */
    @JvmStatic
    fun boldTextList(
        level: Int, items: app.collections.BoldTextList, textStyle: androidx.compose.ui.text.TextStyle?, modifier: androidx.compose.ui.Modifier?,
        textAlign: androidx.compose.ui.text.style.TextAlign?, color: Long, background: Long, composer: androidx.compose.runtime.Composer, changed: Int
    ) = app.widgets.boldTextList(level, items, textStyle, modifier, textAlign, color, background)
}
