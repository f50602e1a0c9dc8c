// Stand-in for a Compose UI platform controller under its machine name (kept by the holder's kind 4); no member of it is called.
package E0

interface S0_2
