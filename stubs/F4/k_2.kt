// Stand-in for Compose UI's PlatformFontLoader under its machine name; no member of it is called.
package F4

interface k_2
