// Stand-in for a Hilt generated-component marker interface under its machine name.
package i7

interface g_2
