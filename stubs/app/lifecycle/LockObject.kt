// Stand-in for kotlinx-coroutines' SynchronizedObject (as lifecycle-viewmodel uses it) under another name: an object to lock on.
package app.lifecycle

class LockObject
