// Stand-in for Firebase Auth (firebase-auth is not served; its servers can't be reached): signing in with
// a Google credential makes the user named in its ID token; the user's ID token is an unsigned JWT
// ("<header>.<base64url {sub,email,name,iat}>.x") made here, so a backend can tell users apart.
package com.google.firebase.auth

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import org.json.JSONObject

class FirebaseAuth private constructor() {
    @Volatile var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val claims = GoogleSignIn.jwtClaims(credential.idToken)?.takeIf { it.optString("sub").isNotEmpty() }
            ?: return Tasks.forException(FirebaseException("The supplied auth credential is malformed"))
        val user = FirebaseUser(claims.getString("sub"), claims.optString("email").ifEmpty { null }, claims.optString("name").ifEmpty { null })
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() { currentUser = null }

    companion object {
        private val instance = FirebaseAuth()
        @JvmStatic fun getInstance() = instance
    }
}

class FirebaseUser internal constructor(val uid: String, val email: String?, val displayName: String?) {
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult(GoogleSignIn.unsignedJwt(
        JSONObject().put("sub", uid).put("email", email).put("name", displayName).put("iat", System.currentTimeMillis() / 1000))))
}

class GetTokenResult internal constructor(val token: String?)

class AuthResult internal constructor(val user: FirebaseUser?)

class AuthCredential internal constructor(val idToken: String?, val accessToken: String?)

object GoogleAuthProvider {
    @JvmStatic fun getCredential(idToken: String?, accessToken: String?) = AuthCredential(idToken, accessToken)
}
