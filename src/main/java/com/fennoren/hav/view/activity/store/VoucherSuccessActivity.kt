/*
 * Shows a success screen whose heading and button text may come from the starting intent, and on
 * the button either returns to the caller or opens a fresh dashboard; back presses are ignored, so
 * the button is the only way out.
 */
package com.fennoren.hav.view.activity.store

import android.content.Intent
import android.os.Bundle
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.R
import com.fennoren.hav.databinding.ActivityVoucherSuccessBinding
import com.fennoren.hav.view.activity.dash_board.DashBoardActivity

class VoucherSuccessActivity : BaseActivity() {
    private lateinit var binding: ActivityVoucherSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoucherSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val label = intent.getStringExtra("label") ?: ""
        val btnLabel = intent.getStringExtra("btnLabel")

        if (!label.isNullOrBlank()){
            binding.txtOrderSuccessHead.text = label
        }
        if (!btnLabel.isNullOrBlank()){
            binding.btnBackHome.text = btnLabel
        }

        binding.btnBackHome.setOnClickListener {
            // Only the wallet label returns to the caller; any other or missing label clears the
            // stack above the dashboard and finishes this screen.
            if (btnLabel == getString(R.string.txt_back_wallet)) {
                finish()
            } else {
                val intent = Intent(this, DashBoardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        //not do anything
    }

}
