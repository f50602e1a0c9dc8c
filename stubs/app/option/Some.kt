// Stand-in for the library option type's present value (renamed by the build), as app/dispatch/ChoiceEmitter makes it.
package app.option

data class Some(val value: Any?)
