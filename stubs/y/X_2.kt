// Stand-in for Compose foundation's FlingBehavior under its machine name.
package y

interface X_2
