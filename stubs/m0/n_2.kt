// Stand-in for Compose UI's ShaderBrush under its machine name: the shader that it makes for a size (packed as Compose's Size).
package m0

import android.graphics.Shader

abstract class n_2 {
    /** createShader(size) */
    abstract fun createShader(size: Long): Shader
}
