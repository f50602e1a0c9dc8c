// Stand-in for Firebase Installations' FirebaseInstallationsApi under its machine name: the installation id (c).
package H6

import com.google.android.gms.tasks.Task

interface e_2 {
    /** getId */
    fun c(): Task<String>
}
