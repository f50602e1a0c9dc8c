// Stand-in for Firebase JobDispatcher's Job and its builder (can't be had here): the service and tag, with v (recurring), u (lifetime) and t (the constraints) under their machine names.
package com.firebase.jobdispatcher

import android.app.Service

class Job(val service: Class<out Service>?, val tag: String, val recurring: Boolean, val lifetime: Int, val constraints: Int) {
    class Builder {
        private var service: Class<out Service>? = null
        private var tag = ""
        private var recurring = false
        private var lifetime = 1
        private var constraints = 0

        fun setService(service: Class<out Service>): Builder = apply { this.service = service }

        fun setTag(tag: String): Builder = apply { this.tag = tag }

        fun v(recurring: Boolean): Builder = apply { this.recurring = recurring }

        fun u(lifetime: Int): Builder = apply { this.lifetime = lifetime }

        fun t(vararg constraints: Int): Builder = apply { this.constraints = constraints.fold(0) { all, it -> all or it } }

        fun build(): Job = Job(service, tag, recurring, lifetime, constraints)
    }
}
