/*
 * Sends screen views and named events to up to three analytics backends: Firebase through two
 * direct methods, and WebEngage and Mixpanel through public entry points whose two Boolean flags
 * choose which of those two receive the call. Firebase takes an Events value with one string
 * parameter, while the flag-driven methods take a ScreenNames value or a plain event string,
 * optionally with a property map. Each WebEngage and Mixpanel call goes through a nullable handle
 * with a safe call, so a null weAnalytics or HavApp.mMixpanel turns that backend's calls into
 * no-ops. On the flag-driven path, screen views become events named "Viewed " followed by the
 * screen name.
 */
package com.fennoren.hav.data.util

import com.fennoren.hav.HavApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.ktx.Firebase
import com.webengage.sdk.android.Analytics
import com.webengage.sdk.android.WebEngage
import org.json.JSONObject

//This class is used to log events and screens in Firebase, WebEngage and Mixpanel.

object AnalyticsUtil {

    /**
     * Obtained once, when the object is first accessed, and non-null, so the Firebase methods
     * always reach logEvent.
     */
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
    /**
     * Read from WebEngage when the object is first accessed; being a public var, callers can
     * replace it, and while it is null every WebEngage call below is skipped.
     */
    var weAnalytics: Analytics? = WebEngage.get().analytics()


    fun firebaseScreenLog(
        screenName: String,
    ) {

        // The builder only collects parameters; its bundle property is what logEvent receives.
        val bundle = ParametersBuilder().apply {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        }
        // Uses Firebase's predefined screen_view event, so the screen name travels as a parameter
        // rather than as the event name.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle.bundle)

    }

    fun firebaseEventLog(
        event: Events,
        action: String,
    ) {

        val bundle = ParametersBuilder().apply {
            // The action text is always stored under the literal key "params", whichever event is
            // logged.
            param("params", action)
        }
        // The enum constant's name becomes the event name, e.g. Events.PROFILE_UPDATED logs
        // "PROFILE_UPDATED".
        firebaseAnalytics.logEvent(event.toString(), bundle.bundle)
    }


    //by changing the boolean values we can choose where it is logged (web-engage, MixPanel)
    fun screenTrack(
        writeToWebEngage: Boolean,
        writeToMixPanel: Boolean,
        screen: ScreenNames,
    ) {
        // The two flags are independent: both false sends nothing, both true sends to both
        // backends.
        if (writeToWebEngage) {
            // For ScreenNames.HOME_SCREEN, WebEngage receives the event "Viewed HOME_SCREEN" and
            // Mixpanel receives the same name plus a screen_name property of "HOME_SCREEN".
            webEngageScreenTrack(screen.toString())
        }

        if (writeToMixPanel) {
            mixPanelScreenTrack(screen.toString())
        }
    }

    /**
     * The same props map goes to both backends, so its values must suit WebEngage's map form and
     * Mixpanel's JSON form.
     */
    fun recordEvent(
        writeToWebEngage: Boolean,
        writeToMixPanel: Boolean,
        event: String,
        props: HashMap<String, Any>,
    ) {

        if (writeToWebEngage) {
            webEngageEventType(event, props);
        }

        if (writeToMixPanel) {
            mixPanelEventType(event, props)
        }
    }

    /**
     * Overload for events without properties, with the same flag rules as the version above.
     */
    fun recordEvent(
        writeToWebEngage: Boolean,
        writeToMixPanel: Boolean,
        event: String,
    ) {

        if (writeToWebEngage) {
            webEngageEventType(event);
        }

        if (writeToMixPanel) {
            mixPanelEventType(event)
        }
    }


    private fun mixPanelScreenTrack(
        screen: String,
    ) {
        val props = JSONObject()
        props.put("screen_name", screen);
        // The event name embeds the screen, while the property repeats it on its own.
        HavApp.mMixpanel?.track("Viewed $screen", props);
    }


    private fun mixPanelEventType(
        event: String,
        props: HashMap<String, Any>,
    ) {
        // The map is wrapped in a JSONObject for Mixpanel, whereas WebEngage receives the HashMap
        // directly.
        HavApp.mMixpanel?.track(event, JSONObject(props));
    }

    private fun mixPanelEventType(
        event: String,
    ) {
        HavApp.mMixpanel?.track(event);
    }

    private fun webEngageScreenTrack(
        screen: String,
    ) {
        weAnalytics?.track("Viewed $screen");
    }

    private fun webEngageEventType(
        event: String,
        props: HashMap<String, Any>,
    ) {
        weAnalytics?.track(event, props);
    }

    private fun webEngageEventType(
        event: String,
    ) {
        weAnalytics?.track(event);
    }


    enum class MixPanelEvents {
        FAILED_TO_FETCH_STEPS, FAILED_TO_FETCH_CALORIE, FAILED_TO_SAVE_STEPS,
    }


    /**
     * Values passed to firebaseEventLog, where each constant's name is used verbatim as the
     * Firebase event name.
     */
    enum class Events {
        CONTINUE_WITH_GOOGLE_BUTTON_CLICKED,
        AUTHENTICATION_SUCCESS,
        AUTHENTICATION_FAILED,
        GOOGLE_FIT_ACCESS_ENABLED,
        LOCATION_ACCESS_ENABLED,
        NEW_USER_ARRIVED,
        PROFILE_FINISH_BUTTON_CLICKED,
        PROFILE_FINISH_COMPLETED,
        GOOGLE_FIT_PERMISSION_ALLOWED,
        GOOGLE_FIT_PERMISSION_DENIED,
        GOOGLE_LOCATION_PERMISSION_ALLOWED,
        USER_COUNTRY_ENABLED,
        GOOGLE_LOCATION_PERMISSION_DENIED,
        SPONSOR_CHALLENGE_CLICKED,
        CREATE_NEW_CHALLENGE_BUTTON_CLICKED,
        CREATE_NEW_CHALLENGE_SUBMIT_BUTTON_CLICKED,
        CREATE_NEW_CHALLENGE_DIALOGUE_CANCELED,
        CREATE_NEW_CHALLENGE_DIALOGUE_OK_CLICKED,
        NEW_CHALLENGE_CREATED,
        NEW_CHALLENGE_CREATION_FAILED,
        JOIN_CHALLENGE_BUTTON_CLICKED,
        JOIN_CHALLENGE_SUBMIT_BUTTON_CLICKED,
        JOIN_CHALLENGE_REJECT_BUTTON_CLICKED,
        JOIN_CHALLENGE_CLOSE_BUTTON_CLICKED,
        SPONSOR_CHALLENGE_SUBSCRIBE_BUTTON_CLICKED,
        SPONSOR_CHALLENGE_SUBSCRIBED,
        SPONSOR_CHALLENGE_SUBSCRIBE_FAILED,
        VIEW_ALL_CHALLENGES_BUTTON_CLICKED,
        SPONSOR_CHALLENGE_FAILED,
        SPONSOR_CHALLENGE_SUCCEED,
        LETS_START_BUTTON_CLICKED,

        ADD_REFERRAL_BUTTON_CLICKED,
        UPDATED_REFERRED_USER,
        FAILED_TO_UPDATE_REFERRED_USER,
        REFERRED_USER_APPLY_BUTTON_CLICKED,
        REFERRED_USER_TRY_AGAIN_BUTTON_CLICKED,
        REFERRED_USER_CANCEL_BUTTON_CLICKED,
        INVITE_FRIEND_BUTTON_CLICKED,
        COPIED_REFERRAL_CODE,
        SHARED_INVITE_FRIEND_LINK,

        VIEW_LAST_MONTH_WALLET_TRANSACTIONS,
        VIEW_LAST_THREE_MONTH_WALLET_TRANSACTIONS,
        VIEW_LAST_SIX_MONTH_WALLET_TRANSACTIONS,

        CLICKED_OWN_CHALLENGE, CLICKED_VIEW_COMPLETE_CHALLENGES,
        COPIED_CHALLENGE_REFERRAL_CODE, CLOSED_OWN_CHALLENGE_DETAIL_PAGE, CLICKED_VIEW_ALL_CHALLENGE_BUTTON,
        CLICKED_INVITE_FRIEND_FOR_CHALLENGE,

        SAVE_PROFILE_BUTTON_CLICKED, PROFILE_UPDATED,
        MY_WALLET_BUTTON_CLICKED,
        SYNCED_DAILY_STEPS,
        CHALLENGE_JOINED
    }

    /**
     * Values passed to screenTrack, which turns each constant's name into the "Viewed ..." event
     * and the screen_name property.
     */
    enum class ScreenNames {
        SPLASH_SCREEN,
        ANALYTICS_SCREEN,
        COMPLETE_CHALLENGE_SCREEN,
        HOME_SCREEN,
        CHALLENGE_SCREEN,
        BOOST_SCREEN,
        SOCIAL_SCREEN,
        STORE_SCREEN,
        HAV_CHALLENGE_SCREEN,
        SCRATCH_CARD_SCREEN,
        YOUTUBE_PLAYER_SCREEN,
        COUNTRY_SCREEN,
        LANGUAGE_SCREEN,
        USER_PREFERENCE_SCREEN,
        USER_CHALLENGE_SCREEN,
        USER_CHALLENGE_LEADERBOARD_SCREEN,
        USER_PROFILE_EDIT_SCREEN,
        CONTACT_SCREEN,
        INFO_SCREEN,
        NOTIFICATION_SCREEN,
        PROFILE_SCREEN,
        PROFILE_PICTURE_PREVIEW_SCREEN,
        SIGN_IN_SCREEN,
        WALLET_SCREEN
    }

}
