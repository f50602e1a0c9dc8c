// Stand-in for Google Maps' OnMapReadyCallback under its machine name; no member of it is called.
package d7

interface v_2
