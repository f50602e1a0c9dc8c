// Stand-in for Compose UI's GraphicsContext under its machine name; no member of it is called (nothing is drawn here).
package m0

interface v_2
