// Stand-in for a Hilt generated-component marker interface under its machine name.
package k7

interface a_2
