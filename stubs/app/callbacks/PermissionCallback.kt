// Stand-in for the function references that R8 merged under the name app.callbacks.PermissionCallback (the onboarding's notification page's action): C3.i_2, the merged function references.
package app.callbacks

typealias PermissionCallback = C3.i_2
