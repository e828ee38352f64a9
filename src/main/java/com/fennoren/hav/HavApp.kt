package com.fennoren.hav

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.example.jean.jcplayer.model.JcAudio
import com.fennoren.hav.data.service.AlarmReceiver
import com.fennoren.hav.data.util.HavPreference
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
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
        // The sync reads its windows and step gap right after setting these defaults, before they load.
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Steps upload in the remote-config sync windows; AlarmReceiver checks the window on each alarm.
        (getSystemService(ALARM_SERVICE) as AlarmManager).setInexactRepeating(
            AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_HALF_HOUR,
            PendingIntent.getBroadcast(this, 0, Intent(this, AlarmReceiver::class.java), PendingIntent.FLAG_IMMUTABLE)
        )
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
