// Stand-in for kotlinx.collections.immutable's ImmutableList under the name app.collections.BoldTextList that the alert files use: the ImmutableList stand-in (S8.b_2).
package app.collections

typealias BoldTextList = S8.b_2
