// Stand-in for Compose runtime's Recomposer.State under its machine name, in the library's order.
package T

enum class A0 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
