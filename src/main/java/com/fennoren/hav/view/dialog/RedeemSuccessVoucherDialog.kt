/*
 * Shows the same success popup as the store variant, but for a VoucherItem. The voucher's icon is
 * loaded with the white logo as placeholder, fallback and error image. OK and close both cancel
 * the dialog, and the window is resized on every resume. An instance recreated by the system lacks
 * the constructor arguments, so it dismisses itself in onCreate.
 */
package com.fennoren.hav.view.dialog

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.fennoren.hav.R
import com.fennoren.hav.data.listener.UpdateProfile
import com.fennoren.hav.databinding.RedeemSuccessVoucherBinding
import com.fennoren.hav.model.responds.store.StoreResponse
import com.fennoren.hav.view.fragment.dash_board.store.VoucherItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class RedeemSuccessVoucherDialog(
    val item: VoucherItem = VoucherItem(StoreResponse()),
    private val storeFragment: UpdateProfile? = null,
) : DialogFragment() {
    private lateinit var binding: RedeemSuccessVoucherBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, it has no caller's data or listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the dialog attaches the returned
        // root itself.
        binding = RedeemSuccessVoucherBinding.inflate(inflater, container, false)
        val requestOptions: RequestOptions = RequestOptions()


        Glide.with(requireContext()).setDefaultRequestOptions(requestOptions)
            .load(item.storeResponse.iconUrl)
            .placeholder(R.drawable.ic_hav_white_logo)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .fallback(R.drawable.ic_hav_white_logo).error(R.drawable.ic_hav_white_logo)
            .into(binding.ivSuccessRedeemVoucherIcon)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancelling, not dismissing, lets a cancel listener on the dialog run before it closes.
        binding.btnAddMemberOk.setOnClickListener {
            dialog?.cancel()
        }
        binding.ivSuccessRedeemVoucherIconClose.setOnClickListener {
            dialog?.cancel()
        }
    }

    override fun onResume() {
        // Runs before super.onResume. The dialog and its window are asserted non-null, which holds
        // once the dialog is showing.
        val window = dialog!!.window
        val size = Point()
        window!!.windowManager.defaultDisplay.getSize(size)
        // Width is 88% of the display width, truncated toward zero. For example, 720 px gives
        // 633.6, which becomes 633 px. The height follows the content.
        val width =
            (size.x * 0.88).toInt()
        window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }

}
