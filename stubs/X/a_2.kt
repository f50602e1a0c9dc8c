// Stand-in for kotlinx.collections.immutable's ImmutableList under its machine name: a list that is read only.
package X

interface a_2<E> : List<E>
