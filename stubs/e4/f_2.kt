// Stand-in for glide's ArrayPool under its machine name; no member of it is called.
package e4

interface f_2
