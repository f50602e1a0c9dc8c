// Stands in for kotlinx.collections.immutable's ImmutableList under its machine name: a read-only list.
package S8

interface b_2 : List<Any?>
