/*
 * Runs Google sign-in for the app: a button tap opens the Google account picker, and the returned
 * account's ID token is exchanged for a Firebase credential. A freshly minted Firebase ID token is
 * saved, and then the profile is sent through SignInViewModel. On a successful profile response,
 * the returned fields are copied into HavApp.havPreference, the user is identified with Mixpanel
 * and WebEngage, and a registration or login event is recorded. Unless the device is found rooted,
 * the activity then hands over to UserPreferenceActivity. The isClicked flag and the
 * relSignInLoader overlay are shared state: the tap sets both, and the failure branches clear them
 * so the button can be used again.
 */
package com.fennoren.hav.view.activity.sign_in

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.databinding.ActivitySignInBinding
import com.fennoren.hav.status.StatusCodes
import com.fennoren.hav.view.activity.on_board.UserPreferenceActivity
import com.fennoren.hav.view.dialog.InvalidDeviceTokenChangeRequestDialog
import com.fennoren.hav.view.dialog.InvalidDeviceTokenDialog
import com.fennoren.hav.view.dialog.RootedDeviceDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.scottyab.rootbeer.RootBeer
import com.webengage.sdk.android.UserProfile
import com.webengage.sdk.android.WebEngage

/**
 * Implements RootedDeviceDialog.ExitApp so the rooted-device dialog, which receives this activity,
 * can close it through exit().
 */
class SignInActivity : BaseActivity(), RootedDeviceDialog.ExitApp {
    companion object {
        private const val RC_SIGN_IN = 1001
        private const val TAG = "SignInActivity"
    }

    private lateinit var binding: ActivitySignInBinding
    private lateinit var signInViewModel: SignInViewModel
    private lateinit var googleSignInClient: GoogleSignInClient

    private lateinit var firebaseAuth: FirebaseAuth
    /**
     * Guards against launching a second sign-in while one is running. It is set by the tap, reset
     * by cancellation and failure branches, and left true after a successful profile response.
     */
    var isClicked = false

    override fun onStart() {

        super.onStart()
        // Runs on every start, not only on creation, so the screen is tracked again each time the
        // activity returns to the foreground.
        AnalyticsUtil.screenTrack(
            true,
            true,
            AnalyticsUtil.ScreenNames.SIGN_IN_SCREEN
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.firebaseScreenLog(
            "walk-through"
        )
        // firebaseAuth and googleSignInClient are assigned before any listener exists, because
        // gSignIn and firebaseAuthWithGoogle read them once the button is tapped.
        firebaseAuth = FirebaseAuth.getInstance()

        // google sign in client
        val gsio = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.web_client_id))
            .requestEmail()
            .build()
        // requestIdToken makes the picked account carry an ID token for the web client id, and
        // gSignResult only continues to Firebase when that token is present.
        googleSignInClient = GoogleSignIn.getClient(this, gsio)

        setupViewModel()
        // The listeners are attached to the binding's views before setContentView shows them.
        binding = ActivitySignInBinding.inflate(layoutInflater)
        binding.txtTerms.setOnClickListener {
            val browserIntent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://wellbeing.example/terms-and-conditions/")
                )
            startActivity(browserIntent)
        }
        binding.btnSignInGoogle.setOnClickListener {
            // Ignores further taps until a result branch resets the flag.
            if (!isClicked) {
                binding.relSignInLoader.visibility = View.VISIBLE
                AnalyticsUtil.firebaseEventLog(
                    AnalyticsUtil.Events.CONTINUE_WITH_GOOGLE_BUTTON_CLICKED, "Click"
                )
                gSignIn()
                // gSignIn only launches an intent, so the result callback cannot run before this
                // assignment, and the flag is in place by the time any branch resets it.
                isClicked = true
            }
        }

        setContentView(binding.root)
    }

    private fun setupViewModel() {
        signInViewModel = ViewModelProvider(this)[SignInViewModel::class.java]
    }

    private fun gSignIn() {
        val gsi = googleSignInClient.signInIntent
        resultLauncher.launch(gsi)
    }

    /**
     * Registered as a property initializer so registration happens while the activity is being
     * constructed, before it is started, as the Activity Result API requires. Any non-OK result,
     * such as backing out of the picker, restores the button and hides the loader.
     */
    var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {

        if (it.resultCode == Activity.RESULT_OK) {
            gSignResult(it.data)
        } else {
            isClicked = false
            binding.relSignInLoader.visibility = View.GONE
        }
    }

    /**
     * getResult throws ApiException when the Google sign-in in the intent failed, and the catch
     * block resets the button and loader.
     */
    private fun gSignResult(data: Intent?) {
        var acct: GoogleSignInAccount? = null

        try {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            acct = task.getResult(ApiException::class.java)

            Log.d(TAG, "firebaseAuthWithGoogle:id" + acct.id)
            Log.d(TAG, "firebaseAuthWithGoogle:displayName" + acct.displayName)
            Log.d(TAG, "firebaseAuthWithGoogle:displayName" + acct.familyName)
            Log.d(TAG, "firebaseAuthWithGoogle:displayName" + acct.givenName)
            Log.d(TAG, "firebaseAuthWithGoogle:email" + acct.email)
            Log.d(TAG, "firebaseAuthWithGoogle:photoUrl" + acct.photoUrl)
            Log.d(TAG, "firebaseAuthWithGoogle:FCM" + acct.photoUrl)


            // Holds the email, name and imageUrl fields later passed to createProfile; a missing
            // value becomes an empty string rather than being left out.
            val havUser = HashMap<String, String>()
            havUser["email"] = acct.email ?: ""
            havUser["name"] = acct.displayName ?: ""
            // Swaps the size segment of the photo URL, so ".../s96-c/photo.jpg" becomes
            // ".../s400-c/photo.jpg"; a URL without that segment is kept as is.
            havUser["imageUrl"] = acct.photoUrl?.toString()?.replace("s96-c","s400-c") ?: ""
            if (acct.idToken != null)
                firebaseAuthWithGoogle(acct.idToken!!, havUser)

        } catch (e: ApiException) {
            isClicked = false
            binding.relSignInLoader.visibility = View.GONE
            Log.w(TAG, "Google sign in failed", e)
        }
    }

    /**
     * Only an explicit true skips the RootBeer check, so null and false are both checked. A rooted
     * device gets the blocking dialog and the activity stays open; otherwise
     * UserPreferenceActivity starts and this activity finishes so Back does not return here.
     */
    private fun setRootCheck(excludeFromRootCheck: Boolean?) {
        if (excludeFromRootCheck != true) {
            val rootBeer = RootBeer(this)
            if (rootBeer.isRooted) {
                showAppBlock()
            } else {
                startActivity(
                    Intent(
                        this,
                        UserPreferenceActivity::class.java
                    )
                )
                finish()
            }
        } else {
            startActivity(
                Intent(
                    this,
                    UserPreferenceActivity::class.java
                )
            )
            finish()
        }
    }

    /**
     * Shows a non-cancelable dialog; its only way out is the exit() callback, which finishes this
     * activity.
     */
    private fun showAppBlock() {
        val fm: FragmentManager = supportFragmentManager
        val exit = RootedDeviceDialog(this)
        exit.show(fm, "RootedDeviceDialog")
        exit.isCancelable = false
    }

    /**
     * Passing this to addOnCompleteListener ties the listener to the activity's lifecycle. On
     * failure the button is re-enabled and an AUTHENTICATION_FAILED event is logged.
     */
    private fun firebaseAuthWithGoogle(idToken: String, havUser: HashMap<String, String>) {
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val user: FirebaseUser? = firebaseAuth.currentUser
                    if (user != null) {
                        // getIdToken(true) forces a refresh, so a newly issued token is stored.
                        // signIn is called only after setToken, so the token is in preferences
                        // before createProfile runs.
                        val tokenId = user.getIdToken(true)
                        if (tokenId != null) {
                            tokenId.addOnSuccessListener {

                                val  tokenVal: String = it.token!!
                                HavApp.havPreference!!.setToken(tokenVal)
                                Log.d(TAG, "firebaseAuthWithGoogle: token received")
                                signIn(havUser)
                            }?.addOnFailureListener { e ->
                                e.printStackTrace()
                                isClicked = false
                                binding.relSignInLoader.visibility = View.GONE
                            }
                        }
                    }
                    // Logged as soon as Firebase sign-in succeeds, whether or not the later token
                    // fetch succeeds.
                    AnalyticsUtil.firebaseEventLog(
                        AnalyticsUtil.Events.AUTHENTICATION_SUCCESS,
                        "API Call"
                    )
                    Log.d(TAG, "signInWithCredential:success")
                } else {
                    isClicked = false
                    binding.relSignInLoader.visibility = View.GONE
                    AnalyticsUtil.firebaseEventLog(
                        AnalyticsUtil.Events.AUTHENTICATION_FAILED, "API Call"
                    )
                    Log.w(TAG, "signInWithCredential:failure", task.exception)
                }
            }
    }


    /**
     * Observes the LiveData from createProfile with this activity as the lifecycle owner and
     * handles each emitted response. A status of true is treated as success; anything else goes to
     * the error branch.
     */
    private fun signIn(havUser: HashMap<String, String>) {
        signInViewModel.createProfile(havUser)
            .observe(this) {
                if (it.status) {
                    HavApp.havPreference?.setUserTheme(it.userTheme)
                    it.id?.let { _id -> HavApp.havPreference?.setId(_id) }
                    if (it.name != null) {
                        it.name?.let { name -> HavApp.havPreference?.setName(name) }
                    }
                    if (it.imageUrl != null) {
                        it.imageUrl?.let { url -> HavApp.havPreference?.setPic(url) }
                    }

                    HavApp.havPreference?.setMyCountryCode(
                        it.countryCode
                    )
                    if (it.createdAt != null) {
                        it.createdAt?.let { ca -> HavApp.havPreference?.setCreatedAt(ca) }
                    }
                    // setRootCheck may start the next activity and call finish(), but the rest of
                    // this block still runs synchronously in the same callback. Login state,
                    // preferences and analytics below are therefore written before the activity is
                    // destroyed.
                    setRootCheck(it.isExcludeFromRootCheck)
                    HavApp.havPreference?.setLogin(true)
                    it.profileComplete?.let { visibility ->
                        HavApp.havPreference?.setReferralVisibility(
                            visibility
                        )
                    }
                    // Only an explicit true marks contact info as updated and stores the shipping
                    // address; null and false both store false.
                    if (it.isContactInfoUpdated == true) {
                        HavApp.havPreference?.setContactInfo(true)
                        it.shippingAddress?.let { sa ->
                            HavApp.havPreference?.setShippingAddress(
                                sa
                            )
                        }
                    } else {
                        HavApp.havPreference?.setContactInfo(false)
                    }

                    it.phoneNumber?.let { ph ->
                        HavApp.havPreference?.setPhoneNumber(
                            ph
                        )
                    }


                    HavApp.mMixpanel?.people?.identify(HavApp.mMixpanel?.distinctId)
                    // Splits the stored name on spaces. "Ada Lovelace" gives first "Ada" and last
                    // "Lovelace", while "Ada" alone takes the else branch with an empty last name.
                    val name = HavApp.havPreference?.name?.split(" ")
                    val userPeople: Map<String, String?>?


                    if ((name?.size ?: 0) > 1) {
                        userPeople = mapOf(
                            "\$name" to HavApp.havPreference?.name,
                            "\$first name" to "${name?.get(0)}",
                            "\$last name" to "${name?.get(1)}",
                            "\$email" to it.email,
                        )
                    } else {
                        userPeople = mapOf(
                            "\$name" to HavApp.havPreference?.name,
                            "\$first name" to "${name?.get(0)}",
                            "\$last name" to "",
                            "\$email" to it.email,
                        )
                    }
                    HavApp.mMixpanel?.people?.setMap(userPeople)
                    // flush sends the queued Mixpanel identity and people properties now instead
                    // of waiting for the next batch.
                    HavApp.mMixpanel?.flush()
                    val profile: HashMap<String, Any> = HashMap()
                    profile["Email"] = "${it.email}"
                    profile["Name"] = "${it.name}"
                    profile["Photo"] = "${it.imageUrl}"

                    // Only an explicit false counts as a new registration; null or true records a
                    // LOGIN event.
                    if (it.profileComplete == false) {
                        profile["Register"] = "success"
                        AnalyticsUtil.recordEvent(
                            true,
                            true,
                            "REGISTRATION",
                            profile
                        )
                    } else {
                        profile["Login"] = "success"
                        AnalyticsUtil.recordEvent(
                            true,
                            true,
                            "LOGIN",
                            profile
                        )

                    }

                    WebEngage.get().user().login("${HavApp.havPreference?.id}")
                    // The size check reuses the split of the stored name, which setName filled
                    // from it.name above when that was present. With "Ada Lovelace", firstName is
                    // "Ada" and lastName is "Lovelace".
                    val firstName = it.name?.split(" ")?.get(0)
                    var lastName: String? = "";
                    if ((name?.size ?: 0) > 1) {
                        lastName = it.name?.split(" ")?.get(1)
                    }
                    val user = WebEngage.get().user()
                    user.setUserProfile(
                        UserProfile.Builder()
                            .setFirstName(firstName)
                            .setLastName(lastName)
                            .setEmail(it.email)
                            .build()
                    )
                    binding.relSignInLoader.visibility = View.GONE
                } else {
                    // A timeout only restores the button and loader, with no dialog or toast.
                    if (it.timeout) {
                        binding.relSignInLoader.visibility = View.GONE
                        isClicked = false
                        return@observe
                    }
                    // These two middleware messages each get a non-cancelable dialog; the
                    // translated toast below is still shown for them.
                    if (it.message == "Middleware.DEVICE_TOKEN_ALREADY_EXISTS") {
                        val fm: FragmentManager = supportFragmentManager
                        val exit = InvalidDeviceTokenDialog(this, false)
                        exit.show(fm, "invalid_device_token")
                        exit.isCancelable = false
                    } else if (it.message == "Middleware.DEVICE_TOKEN_CHANGE_REQUEST") {
                        val fm: FragmentManager = supportFragmentManager
                        val exit = InvalidDeviceTokenChangeRequestDialog(this, false)
                        exit.show(fm, "invalid_device_token_change_request")
                        exit.isCancelable = false
                    }
                    binding.relSignInLoader.visibility = View.GONE
                    isClicked = false
                    // Falls back to "en" when no language is stored. A toast appears only when the
                    // message is present and StatusCodes returns a translation for it.
                    val appLanguage = HavApp.havPreference?.appLanguage ?: "en"
                    val translatedMessage =
                        it.message?.let { it1 ->
                            StatusCodes().getTranslatedMessage(
                                appLanguage,
                                it1
                            )
                        }
                    if (translatedMessage != null) {
                        Toast.makeText(this, "${translatedMessage}", Toast.LENGTH_SHORT).show()
                    }
                }
            }

    }

    /**
     * Called by RootedDeviceDialog to close the activity from the blocking dialog.
     */
    override fun exit() {
        finish()
    }
}
