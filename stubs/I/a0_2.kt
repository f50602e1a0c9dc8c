// Stand-in for Compose foundation's KeyboardActions under its machine name; no member of it is called.
package I

class a0_2
