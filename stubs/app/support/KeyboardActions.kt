// Stand-in for Compose foundation's KeyboardOptions under the name app.support.KeyboardActions that TextFieldRenderer gives it.
package app.support

typealias KeyboardActions = I.b0_2
