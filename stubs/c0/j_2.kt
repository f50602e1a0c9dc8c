// Stand-in for Compose runtime-saveable's SaveableStateRegistry under its machine name; no member of it is called (nothing is saved across a recreated activity here).
package c0

interface j_2
