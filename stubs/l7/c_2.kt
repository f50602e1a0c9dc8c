// Stand-in name for the dependency-injection Provider (javax.inject.Provider) under its machine name.
package l7

typealias c_2 = javax.inject.Provider<Any>
