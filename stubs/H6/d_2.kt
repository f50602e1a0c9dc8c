// Stand-in for Firebase Installations' FirebaseInstallations under its machine name: the id comes from the FirebaseInstallations stand-in.
package H6

import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations

class d_2 : e_2 {
    /** getId */
    override fun c(): Task<String> = FirebaseInstallations.getInstance().id
}
