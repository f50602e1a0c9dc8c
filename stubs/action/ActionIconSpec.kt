// Stand-in for Compose animation's EnterTransition under the name action.ActionIconSpec that the Java files use: the type that the EnterTransition stand-in has.
package action

interface ActionIconSpec
