package app.map.ui

import kotlinx.coroutines.flow.first

internal suspend fun PriviNiaViewModel.isNicknameTaken(nickname: String): Boolean {
    // Only the first list the flow emits is checked.
    val allRenneZo = remotePriviNiaRepository.getRenneZo().first().map { it.nickName }
    // Taken if another watch zone already uses this nickname (the zone being edited doesn't count)
    return allRenneZo.contains(nickname) && nickname != editedPriviNia?.nickName
}
