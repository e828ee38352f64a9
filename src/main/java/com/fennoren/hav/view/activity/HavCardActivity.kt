/*
 * Shows the card detail screen with the holder's name from the stored preferences and a toolbar
 * whose navigation icon acts as back. For users with preSignActive set, it also clears the wallet
 * tile's tint and fills the header texts from a static labels request made through HavViewModel.
 * The view model is created before the binding exists. The label request is made only after
 * setContentView, because its observer writes into the bound text views. The observer is
 * registered with this activity as its owner.
 */
package com.fennoren.hav.view.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.databinding.ActivityHavCardBinding
import com.fennoren.hav.model.request.RequestValue
import com.fennoren.hav.model.responds.FactoryResponds
import java.util.HashMap

class HavCardActivity : BaseActivity() {

    private lateinit var binding: ActivityHavCardBinding
    private lateinit var havViewModel: HavViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViewModel()
        binding = ActivityHavCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.topBarCard)
        //Back Enable
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.topBarCard.setNavigationOnClickListener {
            onBackPressed()
        }

        // Falls back to an empty string when either the preferences object or the stored name is
        // null.
        binding.txtCardHolderName.text = HavApp.havPreference?.name ?: ""
        if (HavApp.havPreference?.preSignActive == true) {
            binding.txtCardHolderName.text = HavApp.havPreference?.name ?: ""
            if (HavApp.havPreference?.preSignActive == true) {
                binding.viewWalletTile.colorFilter =
                    null // Clear Image Tint to restore its original color
            }
            getStaticLabel()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    //setupViewModel
    private fun setupViewModel() {
        havViewModel = ViewModelProvider(this).get(HavViewModel::class.java)
    }

    //Static Label
    private fun getStaticLabel() {
        // Builds a single entry that keys the request as "StaticLabels.get", with a default
        // RequestValue. getDataInfo receives this map.
        val hashMap = HashMap<String, Any>()
        hashMap["StaticLabels.get"] = RequestValue()

        havViewModel.getDataInfo(hashMap).observe(this) {
            val responds = it as FactoryResponds
            // On success each header text gets its label. A null staticLabels sets null text,
            // which a TextView shows as empty.
            if (responds.status) {
                binding.txtHead.text = responds.staticLabels?.havCardDetailTitle
                binding.txtHeadDesc.text = responds.staticLabels?.havCardDetailSubTitle
                binding.txtHeadDesc2.text = responds.staticLabels?.havCardDetailSecondary
            } else {
                // On failure, whether or not the response timed out, the texts keep whatever the
                // layout set.
                if (responds.timeout!!) {
                    return@observe
                }
            }
        }
    }

}
