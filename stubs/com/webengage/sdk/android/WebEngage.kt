// Stand-in for the WebEngage Android SDK (not on Maven Central; its service can't be reached):
// records what it is given (events, user, profile, push token, push payloads) in memory.
package com.webengage.sdk.android

class WebEngage private constructor() {
    private val analytics = Analytics()
    private val user = User()
    var registrationId: String? = null
        private set
    val received = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()

    fun analytics() = analytics
    fun user() = user
    fun setRegistrationID(id: String) { registrationId = id }
    fun receive(data: Map<String, String>) { received.add(HashMap(data)) }

    companion object {
        private val instance = WebEngage()
        @JvmStatic fun get() = instance
    }
}

class Analytics internal constructor() {
    val events = java.util.concurrent.CopyOnWriteArrayList<Pair<String, Map<String, Any>>>()
    fun track(eventName: String) = track(eventName, emptyMap())
    fun track(eventName: String, attributes: Map<String, Any>) { events.add(eventName to HashMap(attributes)) }
}

/**
 * No logout here, unlike the WebEngage SDK's User, so userId keeps the last login until login is
 * called again.
 */
class User internal constructor() {
    var userId: String? = null
        private set
    var profile: UserProfile? = null
        private set
    fun login(cuid: String) { userId = cuid }
    fun setUserProfile(userProfile: UserProfile) { profile = userProfile }
}

class UserProfile private constructor(val firstName: String?, val lastName: String?, val email: String?) {
    class Builder {
        private var firstName: String? = null
        private var lastName: String? = null
        private var email: String? = null
        fun setFirstName(v: String?) = apply { firstName = v }
        fun setLastName(v: String?) = apply { lastName = v }
        fun setEmail(v: String?) = apply { email = v }
        fun build() = UserProfile(firstName, lastName, email)
    }
}
