// Stand-in for Ktor's io.ktor.serialization.JsonConvertException (a body that could not be decoded).
package app.json

typealias DecodeException = io.ktor.serialization.JsonConvertException
