// Stand-in for Compose foundation's HandlePositionProvider under its machine name: the handle's alignment and where it is, kept as data (nothing is positioned).
package M

class j_2(@JvmField val alignment: f0.c_2?, @JvmField val offsetProvider: k_2?)
