// Stand-in for ThreeTenABP's AssetsZoneRulesInitializer under its machine name. The time classes here are java.time's (C9), whose zone rules come with the runtime, so it has no rules file to load.
package e7

import android.content.Context

class b_2(val context: Context) : H9.k_2()
