// Stand-in for Play services' ConnectionResult: why a client could not connect.
package com.google.android.gms.common

class ConnectionResult(val errorCode: Int)
