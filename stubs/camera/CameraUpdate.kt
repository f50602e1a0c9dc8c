// Stand-in for maps-compose's MarkerState under the name camera.CameraUpdate that the Java files use: the type that the MarkerState stand-in has, with the stability flags ($stable) that the Compose compiler gives it.
package camera

interface CameraUpdate {
    companion object {
        const val FLAGS: Int = 0
    }
}
