// Stand-in for Google Maps' RuntimeRemoteException under its machine name: a RemoteException thrown on unchecked.
package B5

import android.os.RemoteException

class l_2(cause: RemoteException, kind: Int) : RuntimeException(cause)
