package com.fennoren.hav

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.example.jean.jcplayer.model.JcAudio
import com.fennoren.hav.data.util.HavPreference
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.time.LocalDateTime

/**
 * Sets up the app-wide state the screens and services read through the companion: preferences,
 * application context, Firebase (local options) and Mixpanel.
 */
class HavApp : Application() {

    override fun onCreate() {
        super.onCreate()
        gContext = applicationContext
        havPreference = HavPreference(this)
        // Firebase keeps its apps across Application instances in one process.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(
                this, FirebaseOptions.Builder()
                    .setApplicationId("1:100000000000:android:0000000000000001")
                    .setApiKey("AIzaLocalKeyForTheHavApp000000000000000")
                    .setProjectId("hav-local")
                    .setGcmSenderId("100000000000")
                    .build()
            )
        }
        mMixpanel = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token), true)
    }

    companion object {
        @get:JvmName("havPreferenceOrNull")
        var havPreference: HavPreference? = null

        fun getHavPreference(): HavPreference? = havPreference

        @get:JvmName("appContext")
        lateinit var gContext: Context

        fun getGContext(): Context = gContext

        var mMixpanel: MixpanelAPI? = null

        var lastSyncStartTime: LocalDateTime? = null

        var tokenGenerationInProgress = false

        val currentJcAudio = MutableLiveData<JcAudio>()

        val currentJcAudioBg = MutableLiveData<String?>()
    }
}
