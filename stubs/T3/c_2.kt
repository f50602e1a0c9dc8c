// R8's merged two-argument lambda T3.c_2 is the app's own app.rennezo.PriviNiaActionLambda (kind 0 opens a watch zone on the manage-zone route).
package T3

typealias c_2 = app.rennezo.PriviNiaActionLambda
