/*
 * Shows a cashback progress card. Cashback and user data are fetched together through the shared
 * view model. When the user is pre-signed-up and the cashback has not expired, the card shows the
 * amounts, a countdown to expiry and a half-arc progress bitmap. Redeeming goes through the
 * prepaid card view model behind a blocking dialog. After that, and when the countdown finishes,
 * the cached cashback responses are deleted and the data is fetched again. The view models are
 * created in onCreate, so they exist before onViewCreated starts the first fetch.
 */
package com.fennoren.hav.view.custom

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.cache.HavCacheUtil
import com.fennoren.hav.data.communication.CurrencyUtils
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.databinding.FragmentCashbackBinding
import com.fennoren.hav.model.request.RequestValue
import com.fennoren.hav.model.responds.PrepaidCardCashBackResponse
import com.fennoren.hav.status.StatusCodes
import com.fennoren.hav.view_model.PrepaidCardViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.HashMap
import kotlin.math.roundToInt
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete
import timber.log.Timber

class CashbackFragment : Fragment() {

    lateinit var binding: FragmentCashbackBinding
    /**
     * At most one timer is held; startTimer cancels the previous one before creating another.
     */
    private var countDownTimer: CountDownTimer? = null
    private lateinit var havViewModel: HavViewModel
    private var prepaidCardViewModel: PrepaidCardViewModel? = null
    /**
     * Each simpleLoader call replaces this reference, so only the most recently created dialog can
     * be dismissed through it.
     */
    var alertDialog: AlertDialog? = null

    /**
     * The dialog cannot be cancelled by the user; it goes away only when a redemption response
     * calls simpleLoaderDismiss.
     */
    private fun simpleLoader() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setMessage("processing...")
        builder.setCancelable(false)
        alertDialog = builder.create()
        alertDialog?.show()
    }

    private fun simpleLoaderDismiss() {
        alertDialog?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
    }

    private fun setupViewModel() {
        prepaidCardViewModel = ViewModelProvider(this).get(PrepaidCardViewModel::class.java)
        havViewModel = ViewModelProvider(this).get(HavViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCashbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Draws the grey track with zero progress so the arc is visible before any data
            // arrives.
            binding.imgHalfArk.background =
                BitmapDrawable(resources, getArkBitmap(requireContext(), 0f))
            // The check keeps a recreated view from planting a second debug tree, which would log
            // every line twice.
            if (Timber.forest().none { it is Timber.DebugTree }) {
                Timber.plant(Timber.DebugTree())
            }
            getCashbackData()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Both API names go into one request map, so a single response carries both the user flag and
     * the cashback data.
     */
    internal fun getCashbackData() {
        val requestValueHashMap: HashMap<String, RequestValue> = HashMap()
        requestValueHashMap["PrepaidCardCashback.get"] = RequestValue()
        requestValueHashMap["Users.get_user"] = RequestValue()

        val dataInfoResponse =
            havViewModel.getDataInfo(requestValueHashMap)
        // The view-model request above is already issued; if the view lifecycle owner is null,
        // nothing observes its result.
        val owner = viewLifecycleOwnerLiveData.value ?: return
        dataInfoResponse.observe(owner) { responds ->
            if (responds.status) {
                val preSignedUp = responds.usersGetUser?.preSignedUp
                // A null preSignedUp is handled like false and hides the card.
                if (preSignedUp != null && preSignedUp) {
                    val cashback = responds.cashbackResponse
                    // A null cashback leaves the card's visibility as it was.
                    if (cashback != null) {
                        if (!cashback.isCashbackExpired) {
                            binding.llCashbackUI.visibility = View.VISIBLE

                            // The amount is divided by 100 for display; with an integer amount the
                            // remainder is dropped, so 1250 shows as 12.
                            binding.tvCashBackReward.text =
                                "${CurrencyUtils.getCurrencySign(HavApp.havPreference?.myCountryCode)}${cashback.cashbackAmount / 100}"
                            binding.tvCashBackCoins.text = cashback.targetCoins.toString()
                            binding.tvCashBackRemainingAmount.text = cashback.remainingAmount.toString()

                            startTimer(cashback)
                            setupProgress(cashback)

                            // The listener reads the flag of the cashback captured at binding
                            // time; tapping does nothing while it is not generated.
                            binding.llCashbackRedeem.setOnClickListener {
                                if (cashback.isCashbackGenerated) {
                                    processCashback()
                                }
                            }
                            // A generated cashback swaps the countdown and lock icon for the
                            // generated banner and centres the redeem label.
                            if (cashback.isCashbackGenerated) {
                                binding.flCashbackGen.visibility = View.VISIBLE
                                binding.llCashbackTimer.visibility = View.GONE
                                binding.ivCashBackLockIcon.visibility = View.GONE
                                binding.tvRedeemCashback.gravity = Gravity.CENTER
                            } else {
                                binding.llCashbackTimer.visibility = View.VISIBLE
                                binding.flCashbackGen.visibility = View.GONE
                                binding.ivCashBackLockIcon.visibility = View.VISIBLE
                                binding.tvRedeemCashback.gravity = Gravity.CENTER_VERTICAL
                            }
                        } else {
                            binding.llCashbackUI.visibility = View.GONE
                        }
                    }
                } else {
                    binding.llCashbackUI.visibility = View.GONE
                }
            } else {
                // A failed response only reads timeout and changes no view.
                responds.timeout
            }
        }

    }

    /**
     * Sends an empty request map; the loader stays up until the observer receives a response.
     */
    private fun processCashback() {
        simpleLoader()
        val transferRequest: HashMap<String, Any> =
            HashMap()
        prepaidCardViewModel?.redeemCashback(transferRequest)
            ?.observe(viewLifecycleOwner) { responds ->
                if (responds.status) {
                    simpleLoaderDismiss()
                    if (responds.success) {
                        Toast.makeText(context, getString(R.string.success_msg), Toast.LENGTH_LONG)
                            .show()
                        resetCacheAndFetch()
                    } else {
                        showErrorToast(responds.message)
                    }
                } else {
                    showErrorToast(responds.message)
                    simpleLoaderDismiss()
                }
            }
    }

    private fun showErrorToast(message: String?) {
        val language = HavApp.havPreference?.appLanguage ?: "en"
        // A non-null message is translated for the app language, defaulting to "en"; a null
        // message falls back to the generic error string.
        val errorMsg = message?.let { StatusCodes().getTranslatedMessage(language, it) }
            ?: getString(R.string.something_went_wrong)
        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Maps day progress and amount progress each to a sweep of 0 to 290 degrees, then averages
     * them. With targetDays 30 and remainingDays 10, the day sweep is 20/30 × 290 ≈ 193.3. With
     * targetAmount 1000 and remainingAmount 750, the amount sweep is 72.5. The result is (193.3 +
     * 72.5) / 580 × 290 ≈ 132.9 degrees.
     */
    private fun setupProgress(cashbackResponse: PrepaidCardCashBackResponse) {
        try {
            var dayCompleted = cashbackResponse.targetDays - cashbackResponse.remainingDays

            // A remaining count larger than the target is treated as fully completed.
            if (dayCompleted < 0) dayCompleted = cashbackResponse.targetDays

            val percentDay = (dayCompleted.toFloat()) / cashbackResponse.targetDays
            var pValue = percentDay * 290f

            // 290 is the full sweep of the track arc drawn in getArkBitmap.
            if (pValue > 290f) pValue = 290f
            Timber.e("pValue: $pValue")

            var aCompleted =
                cashbackResponse.targetAmount - cashbackResponse.remainingAmount

            if (aCompleted < 0) aCompleted = cashbackResponse.targetAmount

            val percentAmount =
                (aCompleted.toFloat()) / cashbackResponse.targetAmount
            var aValue = percentAmount * 290f

            if (aValue > 290f) aValue = 290f
            Timber.e("aValue: $aValue")

            // Dividing the sum by 580 and multiplying by 290 equals the mean of the two sweeps.
            var overallProgress = (pValue + aValue) / 580 * 290f
            if (overallProgress > 290) overallProgress = 290f

            binding.imgHalfArk.background =
                BitmapDrawable(resources, getArkBitmap(requireContext(), overallProgress))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * The expiry string is parsed without a zone and read in the device's default zone. An expiry
     * already in the past starts no timer and leaves the expiry text unchanged.
     */
    private fun startTimer(cashbackResponse: PrepaidCardCashBackResponse) {
        val futureDate =
            LocalDateTime.parse(cashbackResponse.expiryDate).atZone(ZoneId.systemDefault())
        val currentDate = LocalDateTime.now().atZone(ZoneId.systemDefault())

        var diff = futureDate.toEpochSecond() - currentDate.toEpochSecond()

        if (diff < 0) {
            return
        }
        val millisInSeconds = 1000L
        val secondsInMin = 60
        val minInHours = 60
        val hoursInDays = 24
        val millisInMin = secondsInMin * millisInSeconds
        val millisInHours = minInHours * millisInMin
        val millisInDay = hoursInDays * millisInHours

        countDownTimer?.cancel()
        // Ticks once per second for the number of whole seconds left.
        countDownTimer = object : CountDownTimer(diff * millisInSeconds, millisInSeconds) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 90,061,000 ms breaks down into 1 day, 1 hour, 1 minute and 1
                // second.
                val days = millisUntilFinished / millisInDay
                val hours = (millisUntilFinished % millisInDay) / millisInHours
                val minutes = ((millisUntilFinished % millisInDay) % millisInHours) / millisInMin
                val seconds =
                    (((millisUntilFinished % millisInDay) % millisInHours) % millisInMin) / millisInSeconds

                // Only days, hours and minutes are shown; the seconds value is used only in the
                // log line.
                binding.tvCashBackExpiry.text = resources.getString(
                    R.string.clock_pattern,
                    "%02d".format(days),
                    "%02d".format(hours),
                    "%02d".format(minutes)
                )
                Timber.tag("SSD")
                    .e("SSD: $days days $hours hs $minutes min $seconds sec")
            }

            override fun onFinish() {
                // Reaching expiry triggers the same cache reset and refetch as a successful
                // redemption, so the card reflects the new server data.
                resetCacheAndFetch()
            }

        }
        countDownTimer?.start()
    }

    /**
     * Deletes the cached entries for the API names in cashbackRefreshApis on a background thread.
     * The data is fetched again only after that delete finishes, so the fetch is not served from
     * those entries.
     */
    internal fun resetCacheAndFetch(){
        doAsync {
            AppDatabase.getInstance(HavApp.gContext).havCacheDao()
                .deleteCacheByApiNames(HavCacheUtil.cashbackRefreshApis)
            onComplete { getCashbackData() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the ticks, which write to binding, once the view is destroyed.
        countDownTimer?.cancel()
    }

    /**
     * Converts density-independent units to pixels for the arc bitmap size.
     */
    private fun dpToPx(dp: Int): Int {
        // Scales by density dpi over 160. At a densityDpi of 320, 220 dp becomes 440 px.
        return (dp * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
    }

    /**
     * Builds a 220 dp square bitmap with a 15 dp stroke. The arc's rectangle is inset by half the
     * stroke plus 5 dp so the rounded ends are not clipped. The percentage parameter is a sweep in
     * degrees, 0 to 290, not a percent.
     */
    private fun getArkBitmap(context: Context, percentage: Float): Bitmap {
        val size = 220
        val width: Int = dpToPx(size)
        val height: Int = dpToPx(size)
        val radius = dpToPx(15).toFloat()
        val offset = dpToPx(5)

        val density = context.resources.displayMetrics.density

        val mPaint =
            Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
        mPaint.strokeWidth = radius
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeCap = Paint.Cap.ROUND

        val rect = RectF()

        rect.set(
            radius / 2 + offset,
            radius / 2 + offset,
            width - radius / 2 - offset,
            height - radius / 2 - offset
        )

        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)

        mPaint.color = context.resources.getColor(R.color.white_light_theme, null)
        // Starts at 125 degrees, measured clockwise from three o'clock, and sweeps 290. This
        // leaves a 70-degree gap centred at the bottom.
        canvas.drawArc(rect, 125f, 290f, false, mPaint)

        mPaint.color = context.resources.getColor(R.color.orange_arch)
        // The progress arc uses the same rectangle and start angle, so it overlays the track from
        // the same end.
        canvas.drawArc(rect, 125f, percentage, false, mPaint)

        return result
    }

    override fun onPause() {
        super.onPause()
        // Cancels the view model's running jobs when the fragment is paused.
        havViewModel.cancelJobs()
    }

}
