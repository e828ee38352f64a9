// Stand-in for Google Sign-In (play-services-auth's com.google.android.gms.auth.api.signin; the real
// client cannot run here). The account comes back in the result Intent's extras, as from the chooser;
// a test builds that Intent with GoogleSignIn.resultIntent(...).
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

object GoogleSignIn {
    @Volatile private var lastSignedIn: GoogleSignInAccount? = null

    @JvmStatic fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(options)

    @JvmStatic fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val id = data?.getStringExtra(EXTRA_ID)
            ?: return Tasks.forException(ApiException(Status(CommonStatusCodes.INTERNAL_ERROR)))
        val name = data.getStringExtra(EXTRA_NAME)
        val account = GoogleSignInAccount(id, data.getStringExtra(EXTRA_EMAIL), name, name?.substringBefore(' '),
            name?.substringAfter(' ', ""), data.getStringExtra(EXTRA_PHOTO)?.let(Uri::parse), data.getStringExtra(EXTRA_TOKEN))
        lastSignedIn = account
        return Tasks.forResult(account)
    }

    /** The signed-in account, or a placeholder with no id when no one has signed in. */
    @JvmStatic fun getAccountForExtension(context: Context, extension: GoogleSignInOptionsExtension): GoogleSignInAccount =
        lastSignedIn ?: placeholder

    private val placeholder = GoogleSignInAccount(null, null, null, null, null, null, null)

    @JvmStatic fun hasPermissions(account: GoogleSignInAccount?, extension: GoogleSignInOptionsExtension) =
        account != null && account.grantedScopes.containsAll(extension.impliedScopes)

    /** Opens the consent screen; its answer comes back to the activity's onActivityResult. */
    @JvmStatic fun requestPermissions(activity: Activity, requestCode: Int, account: GoogleSignInAccount?, extension: GoogleSignInOptionsExtension) =
        activity.startActivityForResult(Intent(ACTION_GRANT).putExtra(EXTRA_ID, account?.id)
            .putStringArrayListExtra("scopes", ArrayList(extension.impliedScopes)), requestCode)

    /** What the consent screen does when the user allows (for tests): grants the scopes to the account. */
    @JvmStatic fun grantPermissions(account: GoogleSignInAccount, extension: GoogleSignInOptionsExtension) {
        account.grantedScopes.addAll(extension.impliedScopes)
    }

    /** The result Intent the chooser gives for this Google account; idToken defaults to an unsigned JWT naming it. */
    @JvmStatic @JvmOverloads
    fun resultIntent(id: String, email: String?, displayName: String?, photoUrl: String? = null, idToken: String? = null): Intent =
        Intent().putExtra(EXTRA_ID, id).putExtra(EXTRA_EMAIL, email).putExtra(EXTRA_NAME, displayName).putExtra(EXTRA_PHOTO, photoUrl)
            .putExtra(EXTRA_TOKEN, idToken ?: unsignedJwt(JSONObject().put("sub", id).put("email", email).put("name", displayName)))

    /** "<header>.<base64url claims>.x": a locally made, unsigned token that names its user. */
    @JvmStatic fun unsignedJwt(claims: JSONObject): String {
        val flags = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        return Base64.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray(), flags) + "." +
            Base64.encodeToString(claims.toString().toByteArray(), flags) + ".x"
    }

    /** The claims of a token made by [unsignedJwt], or null if it is not one. */
    @JvmStatic fun jwtClaims(token: String?): JSONObject? = try {
        JSONObject(String(Base64.decode(token!!.split('.')[1], Base64.URL_SAFE or Base64.NO_PADDING)))
    } catch (e: Exception) { null }

    internal const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    private const val ACTION_GRANT = "com.google.android.gms.auth.GRANT_PERMISSIONS"
    private const val EXTRA_ID = "googleSignInAccount.id"
    private const val EXTRA_EMAIL = "googleSignInAccount.email"
    private const val EXTRA_NAME = "googleSignInAccount.displayName"
    private const val EXTRA_PHOTO = "googleSignInAccount.photoUrl"
    private const val EXTRA_TOKEN = "googleSignInAccount.idToken"
}

class GoogleSignInClient internal constructor(private val options: GoogleSignInOptions) {
    /** Asks the chooser for an account, passing on what the options request. */
    val signInIntent: Intent
        get() = Intent(GoogleSignIn.ACTION_SIGN_IN).putExtra("serverClientId", options.serverClientId)
            .putExtra("requestEmail", options.emailRequested)
}

class GoogleSignInAccount internal constructor(
    val id: String?, val email: String?, val displayName: String?, val givenName: String?, val familyName: String?,
    val photoUrl: Uri?, val idToken: String?
) {
    internal val grantedScopes: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
}

/** Extra access (such as Fitness data types) an account may be asked for. */
interface GoogleSignInOptionsExtension {
    val impliedScopes: List<String>
}

class GoogleSignInOptions private constructor(val serverClientId: String?, val emailRequested: Boolean) {
    class Builder(options: GoogleSignInOptions) {
        private var serverClientId = options.serverClientId
        private var emailRequested = options.emailRequested
        fun requestIdToken(serverClientId: String) = apply { this.serverClientId = serverClientId }
        fun requestEmail() = apply { emailRequested = true }
        fun build() = GoogleSignInOptions(serverClientId, emailRequested)
    }

    companion object {
        @JvmField val DEFAULT_SIGN_IN = GoogleSignInOptions(null, false)
    }
}
