// Stands in for Firebase Sessions' component (renamed in the bundled SDK): the component and
// its shared session repository, only the members SharedHelpers calls.
package sessions

import com.google.firebase.inject.Provider

interface SessionsComponent

class SessionsComponentImpl(val sharedSessionRepositoryProvider: Provider<SharedSessionRepository>) : SessionsComponent

class SharedSessionRepository {
    var isActive: Boolean = false
        private set

    fun clearSession() {
        isActive = false
    }
}
