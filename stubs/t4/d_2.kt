// Stand-in for a glide options type under its machine name (kept by the image holder's kind 15); no member of it is called.
package t4

interface d_2
