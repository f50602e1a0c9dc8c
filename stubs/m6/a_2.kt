// Stand-in for Firebase encoders' fallback ObjectEncoder (for types that have no encoder) under its machine name; no member of it is called.
package m6

interface a_2
