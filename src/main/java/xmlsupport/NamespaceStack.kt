/*
 * Tracks XML namespace bindings across nested element scopes. push opens a scope that starts empty
 * at the previous scope's end, addBinding appends prefix and URI pairs to the current scope, and
 * pop clears and closes it, so calls must nest. Lookups scan from the newest binding backwards, so
 * inner bindings shadow outer ones. The context view reads this same state live.
 */
package xmlsupport

import javax.xml.XMLConstants

import nl.adaptivity.xmlutil.XmlEvent

/**
 * Stack of namespace bindings, one scope per depth. Prefixes and URIs are stored pairwise in a
 * flat array; [offsets] holds the end of each scope.
 */
class NamespaceStack() : Iterable<XmlEvent.NamespaceImpl> {
    var depth: Int = 0
    var prefixes: Array<String?> = arrayOfNulls(10)
    /**
     * offsets[d] is the total count of bindings in scopes 0 through d. Binding i lives at
     * prefixes[2i] and prefixes[2i+1].
     */
    var offsets: IntArray = IntArray(20)

    /** Context view backed by this stack. */
    val bindingsView: NamespaceContextImpl = NamespaceContextImpl(this)

    fun rangeOf(depth: Int): IntRange {
        val from = if (depth == 0) 0 else offsets[depth - 1]
        val to = offsets[depth]
        // Multiplying and dividing by 2 leaves the values unchanged, so this gives binding
        // indexes, not array slots. With offsets [1, 3] and depth 1 it is 1 until 3.
        return (from * 2 / 2) until (to * 2 / 2)
    }

    /**
     * Holds only the current scope's bindings, not the enclosing ones, and iteration uses this
     * list.
     */
    val bindings: ArrayList<XmlEvent.NamespaceImpl>
        get() {
            return rangeOf(depth).mapTo(ArrayList()) { i -> XmlEvent.NamespaceImpl(getPrefixAt(i), getUriAt(i)) }
        }

    fun push() {
        depth++
        if (depth >= offsets.size) {
            offsets = offsets.copyOf(offsets.size * 2)
        }

        // The new scope starts empty, with its end equal to the previous scope's end.
        offsets[depth] = if (depth == 0) 0 else offsets[depth - 1]
    }

    fun pop() {
        // Nulls this scope's slots; outer scopes' bindings stay.
        rangeOf(depth).forEach { i ->
            prefixes[i * 2] = null
            prefixes[i * 2 + 1] = null
        }

        // A later push rewrites this entry from the enclosing scope.
        offsets[depth] = 0
        depth -= 1
    }

    fun addBinding(prefix: String?, uri: String?) {
        val offset = if (depth < 1) 0 else offsets[depth - 1]
        // An identical pair already in this scope is skipped. The same prefix with a new URI is
        // appended and, being later, wins in lookups.
        for (i in offset..<offsets[depth]) {
            if (getPrefixAt(i) == prefix && getUriAt(i) == uri) {
                // no need to add
                return
            }
        }

        // Each binding takes two slots, so with 3 bindings the next one starts at slot 6.
        val index = (offsets[depth] * 2)
        if (index + 1 >= prefixes.size) {
            prefixes = prefixes.copyOf(prefixes.size * 2)
        }

        // Null is stored as the empty string, so reading stored slots never hits the non-null
        // assertion.
        prefixes[index] = prefix ?: ""
        prefixes[index + 1] = uri ?: ""
        offsets[depth] += 1
    }

    fun getPrefixFor(namespaceUri: String): String? {
        when (namespaceUri) {
            XMLConstants.XML_NS_URI -> return "xml"

            XMLConstants.XMLNS_ATTRIBUTE_NS_URI -> return "xmlns"

            "" -> {
                // If any visible binding uses the empty prefix, the result is null; otherwise it
                // is the empty prefix.
                val default = (0 until offsets[depth]).any { i -> getPrefixAt(i).isEmpty() }
                return if (default) null else ""
            }
        }

        // Scans newest first and skips matches whose prefix is bound again later. With (a→u) then
        // (a→v), looking up u finds index 0, but index 1 rebinds a, so the result is null.
        for (i in (offsets[depth] - 1)
                .downTo(0)
                .filter { index: Int -> getUriAt(index) == namespaceUri }) {
            // skip prefixes that are rebound by a later binding
            val hasLaterShadow =
                (i + 1 until offsets[depth]).any { later ->
                    getPrefixAt(i) == getPrefixAt(later)
                }

            if (!hasLaterShadow) {
                return getPrefixAt(i)
            }
        }

        return null // no prefix bound to this namespace
    }

    fun getNamespaceUri(prefix: String): String? {
        when (prefix) {
            "xml" -> return XMLConstants.XML_NS_URI

            "xmlns" -> return XMLConstants.XMLNS_ATTRIBUTE_NS_URI

            else -> {
                var namespace: String? = null
                for (i in (offsets[depth] - 1).downTo(0)) {
                    if (getPrefixAt(i) == prefix) {
                        namespace = getUriAt(i)
                        break
                    }
                }

                // An unbound empty prefix maps to the empty URI, and any other unbound prefix
                // gives null.
                return when {
                    namespace == null && prefix.isEmpty() -> ""

                    else -> namespace
                }
            }
        }
    }

    /**
     * Indexes past the stored bindings hold null, so the assertion throws there.
     */
    fun getPrefixAt(i: Int) = prefixes[(i * 2)]!!

    fun getUriAt(i: Int) = prefixes[(i * 2) + 1]!!

    override operator fun iterator() = bindings.iterator()
}
