/*
 * Shows the verification success screen, styled by the stored user theme, with the card holder's
 * name and a banner image and texts from a static labels request. Both the Okay button and the
 * back button end the screen the same way. Each returns RESULT_OK with a "finish" extra set to
 * true to the calling activity. In onCreate, the view model and binding are set up first because
 * the theme and label steps both write into bound views.
 */
package com.fennoren.hav.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.databinding.ActivityVerifySuccessBinding
import com.fennoren.hav.model.request.RequestValue
import com.fennoren.hav.model.responds.FactoryResponds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import java.util.HashMap

class VerifySuccessActivity : BaseActivity() {

    private lateinit var binding: ActivityVerifySuccessBinding
    private lateinit var havViewModel: HavViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViewModel()
        binding = ActivityVerifySuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //Theme Wise Changes
        userTheme(HavApp.havPreference?.userTheme ?: 0)
        getStaticLabel()

        binding.txtCardHolderName.text = HavApp.havPreference?.name ?: ""
        // Sets the result before finish(), so the caller receives RESULT_OK with the "finish"
        // flag.
        binding.btnOkay.setOnClickListener {
            val intent = Intent()
            intent.putExtra("finish", true)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Replaces the default back handling, which would otherwise end with a cancelled result. Back
     * now reports the same result as the Okay button.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("finish", true)
        setResult(RESULT_OK, intent)
        finish()
    }

    //setupViewModel
    private fun setupViewModel() {
        havViewModel = ViewModelProvider(this).get(HavViewModel::class.java)
    }

    //Static Labels
    private fun getStaticLabel() {
        val hashMap = HashMap<String, Any>()
        hashMap["StaticLabels.get"] = RequestValue()

        havViewModel.getDataInfo(hashMap).observe(this) {
            val responds = it as FactoryResponds
            if (responds.status) {
                // Fits the image inside the view and then rounds its corners with radius 10. The
                // same place holder drawable is shown while loading and when loading fails.
                val requestOptions =
                    RequestOptions()
                        .transform(FitCenter(), RoundedCorners(10))
                        .error(R.drawable.ic_hav_detail_place_holder)
                        .placeholder(R.drawable.ic_hav_detail_place_holder)
                // Loads the atmCard address from the labels into the banner. AUTOMATIC lets Glide
                // choose what to keep in its disk cache for that address.
                Glide.with(binding.imgBannerBg.context).setDefaultRequestOptions(requestOptions)
                    .load(
                        responds.staticLabels?.atmCard
                    ).
                    diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(
                        binding.imgBannerBg
                    )
                // The success texts come from the same labels response. A null staticLabels leaves
                // them empty.
                binding.txtVerifySuccessfulDesc.text =
                    responds.staticLabels?.verificationSuccessDesc
                binding.txtVerifySuccessfulDesc2.text =
                    responds.staticLabels?.verificationSuccessDescSecondary
            } else {
                // On failure, timed out or not, the banner and texts keep their layout defaults.
                if (responds.timeout!!) {
                    return@observe
                }
            }
        }
    }

    //Theme Wise Change
    private fun userTheme(userTheme: Int) {
        // Theme codes are 1 for silver and 2 for gold; 0 and any other value fall to red. Each
        // branch sets both the button's background drawable and its matching tint, so switching
        // themes never leaves one from another theme.
        when (userTheme) {
            1 -> {
                binding.btnOkay.background =
                    resources.getDrawable(R.drawable.rectangle_sign_in_btn_red_bg_silver, null)
                binding.btnOkay.backgroundTintList =
                    resources.getColorStateList(R.color.silver, null)
            }
            2 -> {
                binding.btnOkay.background =
                    resources.getDrawable(R.drawable.rectangle_sign_in_btn_red_bg_gold, null)
                binding.btnOkay.backgroundTintList = resources.getColorStateList(R.color.gold, null)
            }
            else -> {
                //Red :: 0
                binding.btnOkay.background =
                    resources.getDrawable(R.drawable.rectangle_sign_in_btn_red_bg, null)
                binding.btnOkay.backgroundTintList = resources.getColorStateList(R.color.red, null)
            }
        }
    }

}
