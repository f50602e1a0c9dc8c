// Stand-in for Anko's AnkoLogger under its machine name: a is the logger's tag, by default the class's simple name (a_2.a), cut to the 23 characters that Android's log allows.
package i.a.a

interface a {
    fun a(): String

    object a_2 {
        @JvmStatic
        fun a(logger: i.a.a.a): String = logger.javaClass.simpleName.take(23)
    }
}
