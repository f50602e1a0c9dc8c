package app.theme

/** The theme's text styles local under the name that TextButtonContent reads it by. */
object TextStylesLocal {
    @JvmField
    val localTextStyles = AppTextStyles.LocalTextStyles
}
