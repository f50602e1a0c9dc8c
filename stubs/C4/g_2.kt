// Stand-in for Google datatransport's TransportFactory under its machine name.
package C4

interface g_2
