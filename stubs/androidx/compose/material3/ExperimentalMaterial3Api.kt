// Stand-in for Compose Material 3's ExperimentalMaterial3Api: the opt-in marker of its experimental APIs (sheets and their state).
package androidx.compose.material3

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3Api
