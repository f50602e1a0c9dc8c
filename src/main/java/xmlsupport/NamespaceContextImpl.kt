package xmlsupport

import nl.adaptivity.xmlutil.IterableNamespaceContext
import nl.adaptivity.xmlutil.Namespace
import nl.adaptivity.xmlutil.SimpleNamespaceContext
import nl.adaptivity.xmlutil.XmlEvent

/**
 * Namespace context that delegates all queries to the current state of a [NamespaceStack].
 */
class NamespaceContextImpl(val owner: NamespaceStack) : IterableNamespaceContext {

    /**
     * Queries read the stack live, so answers follow later pushes and pops.
     */
    override fun getNamespaceURI(prefix: String): String? = owner.getNamespaceUri(prefix)

    override fun getPrefix(namespaceURI: String): String? = owner.getPrefixFor(namespaceURI)

    /**
     * Scans from the newest binding down, so matching prefixes come innermost first.
     */
    override fun getPrefixes(namespaceURI: String): Iterator<String> =
        (owner.offsets[owner.depth] - 1 downTo 0)
            .asSequence()
            .filter { i -> owner.getUriAt(i) == namespaceURI }
            .map { i -> owner.getPrefixAt(i) }
            .filter { p -> owner.getNamespaceUri(p) == namespaceURI }
            .iterator()

    /** Every binding visible here, the enclosing scopes' too, less those that a later binding rebinds. */
    override fun iterator(): Iterator<Namespace> =
        (0 until owner.offsets[owner.depth])
            .filter { i -> (i + 1 until owner.offsets[owner.depth]).none { owner.getPrefixAt(it) == owner.getPrefixAt(i) } }
            .map { i -> XmlEvent.NamespaceImpl(owner.getPrefixAt(i), owner.getUriAt(i)) }
            .iterator()

    @OptIn(nl.adaptivity.xmlutil.XmlUtilInternal::class)
    override fun freeze(): SimpleNamespaceContext = SimpleNamespaceContext(this)
}
