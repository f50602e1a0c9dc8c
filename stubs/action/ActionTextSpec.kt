// Stand-in for Compose animation's ExitTransition under the name action.ActionTextSpec that the Java files use: the type that the ExitTransition stand-in has.
package action

interface ActionTextSpec
