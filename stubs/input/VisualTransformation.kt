// Stand-in for Compose foundation's MutableInteractionSource under the name input.VisualTransformation that the Java chip files give a chip (as app.input.VisualTransformation is for the text field): the type that the MutableInteractionSource stand-in (A.m_2) has.
package input

interface VisualTransformation
