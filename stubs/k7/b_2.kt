// Stand-in for Hilt's GeneratedComponentManager under its machine name: the component it holds (a).
package k7

interface b_2 {
    /** generatedComponent() */
    fun a(): Any
}
