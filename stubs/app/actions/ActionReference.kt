// Stand-in for the no-argument function references that R8 merged under the name app.actions.ActionReference (the onboarding pages' actions): C3.i_2, the merged function references that app/util5's PriviNiaCard takes.
package app.actions

typealias ActionReference = C3.i_2
