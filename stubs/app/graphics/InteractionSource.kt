// Stand-in for Compose UI's Shape under the name app.graphics.InteractionSource that the text-field files give it (their clip shape; a text field's last argument).
package app.graphics

typealias InteractionSource = m0.I_2
