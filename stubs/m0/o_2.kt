// Stand-in for Compose UI's Canvas under its machine name; nothing is drawn.
package m0

interface o_2
