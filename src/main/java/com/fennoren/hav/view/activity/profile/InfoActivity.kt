/*
 * Shows a static info screen with a themed top bar and two rows that open web pages in an external
 * viewer. onCreate inflates the binding first, because userTheme tints icons through it. It then
 * wires the toolbar back arrow and both click listeners before setting the content view. onStart
 * reports the screen to analytics each time the activity becomes visible.
 */
package com.fennoren.hav.view.activity.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.databinding.ActivityInfoBinding

class InfoActivity : BaseActivity() {

    private lateinit var binding: ActivityInfoBinding

    override fun onStart() {
        super.onStart()
        AnalyticsUtil.screenTrack(true, true, AnalyticsUtil.ScreenNames.INFO_SCREEN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInfoBinding.inflate(layoutInflater)

        setSupportActionBar(binding.topBarInfo)
        // A missing preference store falls back to theme 0, which userTheme treats as the red
        // default, as it does any value other than 1 or 2.
        userTheme(HavApp.havPreference?.userTheme ?: 0)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.topBarInfo.setNavigationOnClickListener {
            onBackPressed()
        }
        supportActionBar?.title = " "
        setContentView(binding.root)

        binding.viewPrivacy.setOnClickListener {
            // Hands a web URI to whichever installed app handles ACTION_VIEW; the terms row below
            // works the same way.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example/privacy-policy/")))
        }

        binding.viewTerms.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://company.example/terms-and-conditions/")
                )
            )
        }

    }

    /**
     * Both icons always get the same tint; for example, theme 2 tints the account and notification
     * icons with R.color.gold.
     */
    private fun userTheme(theme: Int) {
        when (theme) {
            2 -> {  //Gold
                binding.imgAccount.setColorFilter(resources.getColor(R.color.gold, null))
                binding.imgNotification.setColorFilter(resources.getColor(R.color.gold, null))
            }
            1 -> {  //Silver
                binding.imgAccount.setColorFilter(resources.getColor(R.color.silver, null))
                binding.imgNotification.setColorFilter(resources.getColor(R.color.silver, null))
            }
            else -> {//Red default
                binding.imgAccount.setColorFilter(resources.getColor(R.color.red, null))
                binding.imgNotification.setColorFilter(resources.getColor(R.color.red, null))
            }
        }
    }
}
