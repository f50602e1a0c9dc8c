// Stand-in for Ktor's io.ktor.client.HttpClient.
package v7

typealias d_2 = io.ktor.client.HttpClient
