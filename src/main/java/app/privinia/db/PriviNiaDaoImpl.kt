package app.privinia.db

import persistence.DatabaseBase

class PriviNiaDaoImpl(
    internal val database: DatabaseBase
) {
    /**
     * Adapter codes are 0 delete and 1 update. These differ from PriviNiaTransaction's codes,
     * where 1 is delete.
     */
    internal val deleteAdapter = PriviNiaWriteAdapter(0)
    internal val updateAdapter = PriviNiaWriteAdapter(1)
}
