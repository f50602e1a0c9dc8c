// Stand-in for Compose foundation's Indication under its machine name; nothing is drawn.
package app.ui

interface h0_2
