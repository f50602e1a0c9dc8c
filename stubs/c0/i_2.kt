// Stand-in for Compose's SaveableStateRegistry.Entry under its machine name; its unregister is the implementing holder's own z().
package c0

interface i_2
