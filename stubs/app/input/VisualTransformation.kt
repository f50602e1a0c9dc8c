// Stand-in for Compose foundation's MutableInteractionSource under the name app.input.VisualTransformation that TextFieldRenderer gives the text field's interaction source.
package app.input

typealias VisualTransformation = A.m_2
