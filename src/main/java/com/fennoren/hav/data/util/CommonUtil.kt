/*
 * Groups app-wide helpers in one singleton: authorised request headers and the Network interface
 * created from Api's client, date-string reformatting, share intents, and creation of short
 * dynamic links. The link generators and share helpers work through stored preference fields.
 * generateContentLink, firebaseLink and firebaseLinkShare write shortLink, and generateProfileLink
 * writes profileShortLink. shareChallenge, shareProfile and shareSponsorChallenge read those
 * fields back with non-null assertions, so a link must be generated before sharing. getNextAdNo
 * keeps a rotating ad index in the same preferences.
 */
package com.fennoren.hav.data.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.Api
import com.fennoren.hav.data.communication.Network
import com.fennoren.hav.data.listener.DeepLinkListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.component1
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.delay
import java.io.File
import java.io.FileOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object CommonUtil {

    /**
     * A fixed literal that header sends as APP_VERSION on every request.
     */
    val appVersion: String get() = "kb9gMTlzYTi7lyRMSL8rC1OTZ6TkfHVQv61LcgabUYiqiiH4gXfQQbAncJqagBifMqDI1aiD"

    /**
     * Rebuilt on every read by calling create on Api's client; the !! throws NullPointerException
     * if getClient returns null.
     */
    val apiInterface: Network
        get() {
            return Api.getClient()!!.create<Network>(Network::class.java)
        }

    //token
    private suspend fun checkTokenGenerationProcess() {
        // Polls the shared HavApp flag and suspends 30 seconds between checks, so a caller resumes
        // up to about 30 seconds after the flag clears; it returns at once when no generation is
        // running.
        while (HavApp.tokenGenerationInProgress) {
            delay(TimeUnit.SECONDS.toMillis(30))
        }
    }

    val accessToken: String
        get() {
            // Reads the token on each access, so a token refreshed in preferences applies to the
            // next request; the !! throws if the preference holder is null, and a null token is
            // concatenated as the text null.
            val key =
                "bearer " + HavApp.getHavPreference()!!.token
            return key
        }

    val header: HashMap<String, Any>
        get() {
            // A new map on each access, so callers may add entries without affecting other
            // requests; a missing holder or device id sends an empty DEVICE_TOKEN instead of
            // failing.
            val header = HashMap<String, Any>()
            header["Authorization"] = accessToken
            header["APP_VERSION"] = appVersion
            header["DEVICE_TOKEN"] = HavApp.getHavPreference()?.deviceID ?: ""
            return header
        }
    /**
     * Explicit JVM names avoid a signature clash with the getHeader and getApiInterface getters
     * that Kotlin already generates for the properties.
     */
    @JvmName("headerMap") fun getHeader() = header
    @JvmName("apiInterfaceFn") fun getApiInterface() = apiInterface

    fun formatDuration(duration: Duration): String {
        // Shows minutes and seconds only, because whole hours are dropped by the % 3600. Example:
        // 3725 s gives 125 after % 3600, then 125 / 60 = 2 and 125 % 60 = 5, so 02:05; -65 s gives
        // -01:05.
        val seconds = duration.seconds
        val absSeconds = abs(seconds)
        val positive =
            String.format("%02d:%02d", absSeconds % 3600 / 60, absSeconds % 60)
        return if (seconds < 0) "-$positive" else positive
    }

    fun isConnectedToNetwork(context: Context): Boolean {
        // A missing service or no active network gives false, and a network that is still
        // connecting counts as connected.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetwork = cm?.activeNetworkInfo
        return activeNetwork?.isConnectedOrConnecting ?: false
    }

    fun Context.openAppSystemSettings() {
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI built from packageName makes the settings screen open on this app's
        // details page.
        val uri: Uri? = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * The view's window token picks the window whose keyboard is hidden, so the view must be
     * attached; flag 0 adds no extra hide conditions.
     */
    fun hideKeyboard(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            view.windowToken,
            0
        )
    }

    // share
    //0 - challenge share , 1 - invite share
    fun shareChallenge(context: Context, typ: Int) {
        // typ 0 picks the share title and challenge text; any other value, not only 1, picks the
        // invite strings.
        val title =
            if (typ == 0) context.resources.getString(R.string.txt_share) else context.resources.getString(
                R.string.txt_invite
            )
        val msg =
            if (typ == 0) context.resources.getString(R.string.txt_share_challenge) else context.resources.getString(
                R.string.txt_share_app
            )
        // shortLink must already be set by generateContentLink, firebaseLink or firebaseLinkShare;
        // otherwise the !! throws.
        val link1 = HavApp.getHavPreference()!!.shortLink!!
        val link = "$msg \n $link1"
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, context.resources.getString(R.string.app_name))
        sharingIntent.putExtra(Intent.EXTRA_TEXT, link)
        context.startActivity(Intent.createChooser(sharingIntent, title))
    }

    //0 - profile share , 1 - invite share
    fun shareProfile(context: Context, typ: Int) {
        // Picks the same strings as shareChallenge, including the challenge text for typ 0; only
        // the link source differs.
        val title =
            if (typ == 0) context.resources.getString(R.string.txt_share) else context.resources.getString(
                R.string.txt_invite
            )
        val msg =
            if (typ == 0) context.resources.getString(R.string.txt_share_challenge) else context.resources.getString(
                R.string.txt_share_app
            )
        // profileShortLink is filled by generateProfileLink, so callers should wait for its
        // listener before sharing.
        val link1 = HavApp.getHavPreference()!!.profileShortLink!!
        val link = "$msg \n $link1"
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, context.resources.getString(R.string.app_name))
        sharingIntent.putExtra(Intent.EXTRA_TEXT, link)
        context.startActivity(Intent.createChooser(sharingIntent, title))
    }

    fun shareSponsorChallenge(
        context: Context,
        description: String,
        title: String,
        challengeId: String,
        challengeImage: String,
        bitmap: Bitmap
    ) {
        // The ?. followed by !! throws if either the preference holder or shortLink is null.
        val shareBody =
            "$description \n ${HavApp.getHavPreference()?.shortLink!!}"

        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "image/*"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, context.resources.getString(R.string.app_name))
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        // The bitmap goes to a file and is shared by content URI; if writing fails the URI is null
        // and no usable stream is attached.
        val uri: Uri? = getLocalBitmapUri(bitmap, context)
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)
        // Assigning flags replaces any earlier flags, so the read grant is set first and NEW_TASK
        // is added after it; the grant lets the receiving app open the content URI.
        sharingIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(Intent.createChooser(sharingIntent, "Share $title"))
    }

    private fun getLocalBitmapUri(bmp: Bitmap?, context: Context): Uri? {
        var bmpUri: Uri? = null
        try {
            // One fixed file name means each share overwrites the previous image; the app-specific
            // pictures directory needs no storage permission.
            val file = File(
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "share_image_system_challenge.jpg"
            )
            val out = FileOutputStream(file)
            // JPEG at quality 90 of 100; a null bitmap leaves an empty file, but a URI is still
            // returned.
            bmp?.compress(Bitmap.CompressFormat.JPEG, 90, out)
            out.close()
            // The authority, package name plus .provider, must match a FileProvider declared in
            // the manifest whose paths cover this directory.
            bmpUri =
                FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + ".provider",
                    file
                )
        } catch (e: Exception) {
            // Any failure while writing or resolving the URI is logged, and null is returned.
            e.printStackTrace()
        }
        return bmpUri
    }

    // dynamic links

    //deep link for challenge share
    fun generateContentLink(dLink: DeepLinkListener, challengeID: String) {
        // The long link carries the referral code and challenge id as query values, and a null
        // referral code is inserted as the text null. The result arrives asynchronously: success
        // replaces shortLink and reports true, while failure reports false and leaves the stored
        // link as it was.
        Firebase.dynamicLinks.shortLinkAsync(ShortDynamicLink.Suffix.SHORT) {
            link =
                Uri.parse("https://invite.example?invitedby=" + (HavApp.getHavPreference()?.myReferralCode) + "%20&cId=" + challengeID)
            domainUriPrefix =
                "https://app.invite.example"
            Log.i("dynamic", "link-$link")
            // Open links with this app on Android
            androidParameters("com.fennoren.hav") {
                // minimumVersion 1 lets any installed version with version code 1 or higher handle
                // the link.
                minimumVersion = 1
            }
        }
            .addOnSuccessListener { (shortLink) ->
                HavApp.getHavPreference()?.shortLink = shortLink.toString()
                // The link is stored before the listener runs, so the listener can share it at
                // once; shortLink comes from the imported component1 destructuring.
                dLink.isGenerated(true)
                Log.i("dynamic", "shortLink-$shortLink")
            }
            .addOnFailureListener {
                Log.i("dynamic", "addOnFailureListener")
                dLink.isGenerated(false)
                it.printStackTrace()
            }
    }

    //deep link for profile share
    fun generateProfileLink(dLink: DeepLinkListener, challengeID: String) {
        // A non-empty cached profile link is reused and reported at once, so a link is requested
        // only while none is stored, and challengeID matters only for that first request.
        if (HavApp.getHavPreference()?.profileShortLink != null && HavApp.getHavPreference()?.profileShortLink!!.isNotEmpty()) {
            dLink.isGenerated(true)
        } else {
            Firebase.dynamicLinks.shortLinkAsync(ShortDynamicLink.Suffix.SHORT) {
                link =
                    Uri.parse("https://invite.example?invitedby=" + (HavApp.getHavPreference()?.myReferralCode) + "%20&cId=" + challengeID)
                domainUriPrefix =
                    "https://app.invite.example"
                Log.i("dynamic", "link-$link")
                // Open links with this app on Android
                androidParameters("com.fennoren.hav") {
                    minimumVersion = 1
                }
            }
                .addOnSuccessListener { (shortLink) ->
                    HavApp.getHavPreference()?.profileShortLink = shortLink.toString()
                    dLink.isGenerated(true)
                    Log.i("dynamic", "shortLink-$shortLink")
                }
                .addOnFailureListener {
                    Log.i("dynamic", "addOnFailureListener")
                    dLink.isGenerated(false)
                    it.printStackTrace()
                }
        }
    }

    //deep link for app share
    fun firebaseLink() {
        // Builds the same link as generateContentLink with an empty challenge id, but notifies
        // nobody, so callers cannot tell when shortLink is ready.
        Firebase.dynamicLinks.shortLinkAsync(ShortDynamicLink.Suffix.SHORT) {
            link =
                Uri.parse("https://invite.example?invitedby=" + (HavApp.getHavPreference()?.myReferralCode) + "%20&cId=")
            domainUriPrefix =
                "https://app.invite.example"
            Log.i("dynamic", "link-$link")
            // Open links with this app on Android
            androidParameters("com.fennoren.hav") {
                minimumVersion = 1
            }
        }
            .addOnSuccessListener { (shortLink) ->
                HavApp.getHavPreference()?.shortLink = shortLink.toString()
                Log.i("dynamic", "shortLink-$shortLink")
            }
            .addOnFailureListener {
                Log.i("dynamic", "addOnFailureListener")
                it.printStackTrace()
            }
    }

    /**
     * Like generateContentLink without a listener; it writes the same shortLink, so whichever of
     * these requests finishes last decides the stored value.
     */
    fun firebaseLinkShare(challengeID: String) {
        Firebase.dynamicLinks.shortLinkAsync(ShortDynamicLink.Suffix.SHORT) {
            link =
                Uri.parse("https://invite.example?invitedby=" + (HavApp.getHavPreference()?.myReferralCode) + "%20&cId=" + challengeID)
            domainUriPrefix =
                "https://app.invite.example"
            Log.i("dynamic", "link-$link")
            // Open links with this app on Android
            androidParameters("com.fennoren.hav") {
                minimumVersion = 1
            }
        }
            .addOnSuccessListener { (shortLink) ->
                HavApp.getHavPreference()?.shortLink = shortLink.toString()
                Log.i("dynamic", "shortLink-$shortLink")
            }
            .addOnFailureListener {
                Log.i("dynamic", "addOnFailureListener")
                it.printStackTrace()
            }
    }

    fun loadDob(mDate: String): String {
        // Turns dd-MM-yyyy into dd-MMM-yyyy, so month 03 becomes its short name, such as Mar in an
        // English locale. Empty input returns empty, and malformed input throws ParseException.
        if (mDate.isNotEmpty()) {
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            val sdfCal = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
            val date = sdf.parse(mDate)
            return sdfCal.format(date)
        }
        return ""
    }

    @Throws(ParseException::class)
    fun loadDobBharatX(mDate: String): String {
        // Turns dd-MMM-yyyy back into ISO yyyy-MM-dd; the month name must match the default locale
        // to parse.
        if (mDate.isNotEmpty()) {
            val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
            val sdfCal = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = sdf.parse(mDate)
            return sdfCal.format(date)
        }
        return ""
    }

    @Throws(ParseException::class)
    fun loadDateBharatX(mDate: String): String {
        // Keeps only the two-digit day of a dd/MM/yyyy string.
        if (mDate.isNotEmpty()) {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val sdfCal = SimpleDateFormat("dd", Locale.getDefault())
            val date = sdf.parse(mDate)
            return sdfCal.format(date)
        }
        return ""
    }

    @Throws(ParseException::class)
    fun loadMonthBharatX(mDate: String): String {
        // Gives the short month name and year, such as mar plus the year in English; lowercase
        // applies root-locale rules.
        if (mDate.isNotEmpty()) {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val sdfCal = SimpleDateFormat("MMM yyyy", Locale.getDefault())
            val date = sdf.parse(mDate)
            return sdfCal.format(date).lowercase()
        }
        return ""
    }

    fun loadDobToEnglish(mDate: String): String {
        // Reads a month name in the device language and writes it in English; loadDobToLocal does
        // the reverse.
        if (mDate.isNotEmpty()) {
            val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
            val sdfCal = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
            val date = sdf.parse(mDate)
            return sdfCal.format(date)
        }
        return ""
    }

    fun loadDobToLocal(mDate: String): String {
        // English month names are parsed and rewritten in the device language.
        if (mDate.isNotEmpty()) {
            val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
            val sdfCal = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
            val date = sdf.parse(mDate)
            return sdfCal.format(date)
        }
        return ""
    }

    fun loadDate(mDate: String): String {
        // Swaps the numeric month for its short name, keeping the slashes; loadDateSend turns that
        // form into yyyy-MM-dd.
        if (mDate.isNotEmpty()) {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val sdfCal = SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault())
            val date = sdf.parse(mDate)
            return sdfCal.format(date)
        }
        return ""
    }

    @Throws(ParseException::class)
    fun loadDateSend(mDate: String): String {
        if (mDate.isNotEmpty()) {
            val sdf = SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault())
            val sdfCal = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = sdf.parse(mDate)
            return sdfCal.format(date)
        }
        return ""
    }

    fun loadCardDate(mDate: String): String {
        // Gives the two-digit month and year after a slash; unlike the other converters, empty
        // input returns the placeholder XX/XX.
        if (mDate.isNotEmpty()) {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val sdfCal = SimpleDateFormat("MM/yy", Locale.getDefault())
            val date = sdf.parse(mDate)
            return sdfCal.format(date)
        }
        return "XX/XX"
    }

    fun getNextAdNo(length: Int): Int {
        // Cycles 0 to length - 1 and wraps to 0, storing the result as the last shown number. With
        // length 3, a stored 1 gives 2 and a stored 2 gives 0 because 3 is not below 3. A negative
        // or missing value gives 0, and length 0 or 1 always gives 0.
        var showNo = 0
        try {
            showNo = if (HavApp.getHavPreference()?.lastShowedAdNo != null) {
                val showedNo = HavApp.getHavPreference()?.lastShowedAdNo
                if (showedNo!! >= 0 && showedNo.plus(1) < length) showedNo.plus(1) else 0
            } else {
                0
            }

            //set next ad no
            HavApp.getHavPreference()?.lastShowedAdNo = showNo
        } catch (e: Exception) {
            // Failures go to Crashlytics; the return is 0 if the failure happened before showNo
            // was assigned.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return showNo
    }

}
