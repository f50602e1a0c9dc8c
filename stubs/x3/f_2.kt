// Stands in for the library class that R8 named x3.f_2: ConfigLambda's kind 10, a do-nothing callback, takes one and only casts it; nothing in the tree tells more of it.
package x3

abstract class f_2
