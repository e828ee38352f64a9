/*
 * Shows an image whose URI arrives as a string in the "preview" extra, and lets the user confirm
 * or back out. onCreate parses the extra, inflates the binding and sets the image. Save finishes
 * with RESULT_OK, and back finishes with RESULT_CANCELED. Both results carry an empty Intent, so
 * the caller learns the choice only from the result code.
 */
package com.fennoren.hav.view.activity.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.databinding.ActivityProfilePicPreviewBinding

class ProfilePicPreview : BaseActivity() {

    private lateinit var binding: ActivityProfilePicPreviewBinding

    override fun onStart() {
        super.onStart()
        AnalyticsUtil.screenTrack(true, true, AnalyticsUtil.ScreenNames.PROFILE_PICTURE_PREVIEW_SCREEN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent.getStringExtra("preview")
        // A missing extra leaves uri null, and it is passed to the image view as is.
        val uri: Uri? = if(intent == null){
            null
        } else {
            Uri.parse(intent)
        }
        binding = ActivityProfilePicPreviewBinding.inflate(layoutInflater)

        setSupportActionBar(binding.topBarPreview)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The toolbar arrow goes through onBackPressed, so it also reports RESULT_CANCELED.
        binding.topBarPreview.setNavigationOnClickListener {
            onBackPressed()
        }
        supportActionBar?.title = " "

        binding.btnSave.setOnClickListener {
            setResult(RESULT_OK, Intent())
            finish()
        }

        binding.imgPreview.setImageURI(uri)
        setContentView(binding.root)
    }

    override fun onBackPressed() {
        setResult(RESULT_CANCELED, Intent())
        finish()
    }

}
