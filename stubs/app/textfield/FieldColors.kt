// Stand-in for Compose foundation's KeyboardActions under the name app.textfield.FieldColors that TextFieldRenderer gives it.
package app.textfield

typealias FieldColors = I.a0_2
