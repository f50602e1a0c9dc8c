// Stand-in for androidx.activity's ActivityResultContract.SynchronousResult under its machine name: a result that is had without starting an activity.
package V

class h_2(val a: Any?)
