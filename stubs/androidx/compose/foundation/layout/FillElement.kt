// Stand-in for Compose foundation's FillElement (the element that fillMaxWidth, fillMaxHeight and fillMaxSize make): the modifier that the size stand-ins (c_2.a) hold.
package androidx.compose.foundation.layout

typealias FillElement = f0.o_2
