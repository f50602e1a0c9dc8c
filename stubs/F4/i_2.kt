// Stand-in for Google datatransport's EventInternal under its machine name (Google's transport can't be had here); no member of it is called.
package F4

open class i_2
