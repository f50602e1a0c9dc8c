// Stand-in for Google datatransport's Encoding under its machine name: the name of an encoding ("proto").
package C4

data class c_2(val name: String)
