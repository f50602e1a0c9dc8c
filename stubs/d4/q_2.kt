// Stand-in for a glide pool type under its machine name (kept by the image holder's kind 15); no member of it is called.
package d4

interface q_2
