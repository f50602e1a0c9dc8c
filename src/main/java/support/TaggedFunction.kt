package support

/** A function object that the DI hands to the class that holds it; kind tells the holders apart. */
class TaggedFunction(val kind: Int)
