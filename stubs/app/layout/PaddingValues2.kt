// Stand-in for Compose foundation's PaddingValues under the name app.layout.PaddingValues2 that the Java files use: the type that the PaddingValues stand-in has.
package app.layout

interface PaddingValues2
