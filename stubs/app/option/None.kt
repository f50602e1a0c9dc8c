// Stand-in for the library option type's empty value (renamed by the build), as app/dispatch/ChoiceEmitter sends it (None.INSTANCE).
package app.option

object None
