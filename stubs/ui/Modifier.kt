// Stand-in for Compose UI's Modifier under the name that the Java files use.
package ui

interface Modifier : f0.o_2
