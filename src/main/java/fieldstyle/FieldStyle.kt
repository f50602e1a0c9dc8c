package fieldstyle

/** The look of a [search.SearchField]; the field reads nothing from it. */
class FieldStyle
