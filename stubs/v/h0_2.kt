// Stand-in for Compose animation's SpringSpec under its machine name, made with its defaults; kept as data (nothing animates).
package v

class h0_2
