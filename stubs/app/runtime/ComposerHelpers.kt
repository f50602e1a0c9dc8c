// Stand-in for Compose runtime's helpers (updateChangedFlags, ...) under the name app.runtime that the files use: the runtime package's ones.
package app.runtime

typealias ComposerHelpers = runtime.ComposerHelpers
