/*
 * Emits the command into repository.commands, suspending for as long as emit suspends.
 */
package app.ui.callbacks

class DialCommandLambda(
    val repository: ContactSyncManager,
    val command: DialCommand
) {
    suspend operator fun invoke() {
        repository.commands.emit(command)
    }
}
