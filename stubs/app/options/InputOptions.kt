// Stand-in for Compose UI's VisualTransformation under the name app.options.InputOptions that TextFieldRenderer gives it.
package app.options

typealias InputOptions = K5.i_2
