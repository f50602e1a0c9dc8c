// Stand-in for Ktor's OutgoingContent under its machine name: the served one.
package J7

typealias e_2 = io.ktor.http.content.OutgoingContent
