// Stand-in for kotlinx.collections.immutable's ImmutableList under the name text.BoldTextList that the Java files use: the served ImmutableList.
package text

interface BoldTextList : kotlinx.collections.immutable.ImmutableList<Any?>
