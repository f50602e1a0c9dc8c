// Stand-in for Compose UI's Modifier.Node under its machine name.
package f0

abstract class n_2
