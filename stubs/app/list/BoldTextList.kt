// Stand-in for kotlinx.collections.immutable's ImmutableList under the name app.list.BoldTextList that the search files use: the ImmutableList stand-in (S8.b_2).
package app.list

typealias BoldTextList = S8.b_2
