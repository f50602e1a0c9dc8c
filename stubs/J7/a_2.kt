// Stand-in for Ktor's OutgoingContent.WriteChannelContent under its machine name: the served one.
package J7

typealias a_2 = io.ktor.http.content.OutgoingContent.WriteChannelContent
