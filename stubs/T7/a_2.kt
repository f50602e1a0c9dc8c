// Stand-in for Ktor's io.ktor.util.reflect.TypeInfo.
package T7

typealias a_2 = io.ktor.util.reflect.TypeInfo
