/*
 * Shows a single native ad card: an InMobi native ad first, and an affiliate ad from the app's
 * static labels if that fails. When the view is created, createStrands builds the InMobi object
 * with StrandAdListener and loadAd starts loading it. On success the listener shows the ad layout
 * and loadAdIntoView fills it with the ad's primary view and its icon, title, description and
 * call-to-action. On failure getStaticLabel asks HavViewModel for the static labels and shows one
 * affiliate ad in the same views, or hides the layout. The ad object is destroyed with the view,
 * and the view model's jobs are cancelled when the fragment is destroyed.
 */
package com.fennoren.hav.view.custom

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.databinding.FragmentNativeAdsBinding
import com.fennoren.hav.model.request.RequestValue
import com.fennoren.hav.model.responds.AffiliateAdResponse
import com.fennoren.hav.model.responds.FactoryResponds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.ads.listeners.NativeAdEventListener
import com.inmobi.ads.listeners.VideoEventListener

import timber.log.Timber

class HavNativeAds : Fragment() {

    /**
     * Created in createStrands and released in onDestroyView. It is null before creation, after a
     * failed construction and after the view is destroyed.
     */
    private var mInMobiNative: InMobiNative? = null
    private var mContainer: ViewGroup? = null
    /**
     * Assigned in onCreateView, and read by every UI method and listener callback, so those must
     * run only after the view exists.
     */
    private lateinit var binding: FragmentNativeAdsBinding
    /**
     * Each affiliate click builds a new Custom Tabs intent from this shared builder.
     */
    var builder = CustomTabsIntent.Builder()
    private var havViewModel: HavViewModel? = null
    /**
     * Kept in a field so that onDestroyView uproots the same tree instance that onViewCreated
     * planted.
     */
    private val debugTree = Timber.DebugTree()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNativeAdsBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, which is why onDestroy cancels its jobs.
        havViewModel = ViewModelProvider(this)[HavViewModel::class.java]

        // createStrands must run first: loadAd does nothing if construction failed or was skipped.
        createStrands()
        loadAd()
        Timber.plant(debugTree)
    }

    override fun onDestroyView() {
        // Destroying the ad and clearing the field before the view goes away means a later click
        // handler or loadAd finds null and does nothing.
        Timber.uproot(debugTree)
        mInMobiNative?.destroy()
        mInMobiNative = null
        super.onDestroyView()
    }

    /**
     * Puts the ad's primary view, sized to the display width in pixels, into adContent and then
     * fills the text and icon views. It returns the binding root. Setting up the primary view can
     * fail; that failure is recorded and setUI still runs.
     */
    private fun loadAdIntoView(mInMobiNative: InMobiNative?): View {
        var view: View

        view = binding.root

        // The metrics stay zeroed when there is no activity or display, so the width passed on is
        // 0.
        val displayMetrics = DisplayMetrics() // For use to fill page.
        try {
            val windowManager = activity?.windowManager
            if (windowManager != null) {
                val display = windowManager.defaultDisplay
                if (display != null) {
                    display.getMetrics(displayMetrics)
                }
            }
            // If mInMobiNative is null, the !! throws and the catch below records it, so only
            // setUI runs, with null values.
            binding.adContent.addView(
                mInMobiNative!!.getPrimaryViewOfWidth(
                    context, binding.clAdView, mContainer, displayMetrics.widthPixels
                )
            )
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
        setUI(mInMobiNative)
        return view
    }

    @SuppressLint("UseCompatLoadingForColorStateLists", "SetTextI18n")
    private fun setUI(mInMobiNative: InMobiNative?) {
        // Glide loads the icon URL with automatic disk caching. With a null ad, the icon and every
        // text field receive null.
        Glide.with(binding.adIcon.context)
            .setDefaultRequestOptions(RequestOptions())
            .load(mInMobiNative?.adIconUrl)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.adIcon)
        binding.adTitle.text = mInMobiNative?.adTitle
        binding.adDescription.text = mInMobiNative?.adDescription
        binding.adAction.text = mInMobiNative?.adCtaText
        binding.adAction.setOnClickListener {
            // This reads the fragment's field, not the parameter, so a click reports on whichever
            // ad is current at that moment and does nothing once onDestroyView has cleared it.
            this@HavNativeAds.mInMobiNative?.reportAdClickAndOpenLandingPage()
        }
    }

    @SuppressLint("UseCompatLoadingForColorStateLists", "SetTextI18n")
    private fun setAffiliateAdUI(affiliateAdResponse: AffiliateAdResponse?) {
        Glide.with(binding.adIcon.context)
            .setDefaultRequestOptions(RequestOptions())
            .load(affiliateAdResponse?.icon)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.adIcon)
        binding.adTitle.text = affiliateAdResponse?.title
        binding.adDescription.text = affiliateAdResponse?.description
        binding.adAction.text = affiliateAdResponse?.actionText
        binding.adAction.setOnClickListener {
            // The URL is read at click time. The page opens only while the fragment has a context.
            val url = affiliateAdResponse?.actionUrl
            val intent = builder.build()
            context?.let { intent.launchUrl(it, Uri.parse(url)) }
        }
    }

    @SuppressLint("CheckResult")
    private fun createStrands() {
        try {

            val placementId = 0L
            // Any exception here is recorded and leaves mInMobiNative null, including the one
            // requireActivity throws when the fragment is detached.
            mInMobiNative = InMobiNative(requireActivity(), placementId, StrandAdListener())
            // Each video callback calls the default handler and then only logs.
            mInMobiNative?.setVideoEventListener(object : VideoEventListener() {

                override fun onVideoCompleted(inMobiNative: InMobiNative) {
                    super.onVideoCompleted(inMobiNative)
                    Timber.d("Video completed")
                }

                override fun onVideoSkipped(inMobiNative: InMobiNative) {
                    super.onVideoSkipped(inMobiNative)
                    Timber.d("Video skipped")
                }

                override fun onAudioStateChanged(inMobiNative: InMobiNative, isAudioEnabled: Boolean) {
                    super.onAudioStateChanged(inMobiNative, isAudioEnabled)
                    Timber.d("Audio state changed")
                }
            })
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }

    }

    private fun loadAd() {
        // Does nothing if createStrands did not assign mInMobiNative, for example when the
        // InMobiNative constructor threw.
        mInMobiNative?.load()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // After a configuration change, the primary view is requested again using the current
        // display width.
        val view = loadAdIntoView(mInMobiNative)
        mContainer?.removeAllViews()
        mContainer?.addView(view)
    }


    inner class StrandAdListener : NativeAdEventListener() {
        override fun onAdLoadSucceeded(mInMobiNative: InMobiNative, adMetaInfo: AdMetaInfo) {
            // The ad layout is made visible before it is filled.
            binding.lytNativeAd.visibility = View.VISIBLE
            val view = loadAdIntoView(mInMobiNative)
            mContainer?.addView(view)
        }

        override fun onAdLoadFailed(
            mInMobiNative: InMobiNative,
            inMobiAdRequestStatus: InMobiAdRequestStatus,
        ) {
            // getStaticLabel answers asynchronously through LiveData, so the hide below runs
            // first. The observer can show the layout again once an affiliate ad arrives.
            getStaticLabel() // No Ad to show

            Timber.d("Ad Load failed (" + inMobiAdRequestStatus.message + ")")
            binding.lytNativeAd.visibility = View.GONE
        }

        override fun onAdFetchSuccessful(
            mInMobiNative: InMobiNative,
            adMetaInfo: AdMetaInfo,
        ) {
            // The fetch only logs the bid. Rendering waits for onAdLoadSucceeded.
            Timber.d("onAdFetchSuccessful with bid " + adMetaInfo.bid)
        }

        override fun onAdFullScreenDismissed(mInMobiNative: InMobiNative) {}

        override fun onAdFullScreenWillDisplay(mInMobiNative: InMobiNative) {
            Timber.d("Ad going fullscreen.")
        }

        override fun onAdFullScreenDisplayed(mInMobiNative: InMobiNative) {}
        override fun onUserWillLeaveApplication(mInMobiNative: InMobiNative) {}
        override fun onAdImpressed(mInMobiNative: InMobiNative) {
            Timber.d("Impression recorded successfully")
        }

        override fun onAdClicked(mInMobiNative: InMobiNative) {
            Timber.d("Ad clicked")
        }

        override fun onAdStatusChanged(mInMobiNative: InMobiNative) {}
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the view model's pending work, such as a static-label request that is still
        // running.
        havViewModel?.cancelJobs()
    }

    // Shows one of the affiliate ads from the static labels instead, or hides the ad layout.
    private fun getStaticLabel() {


        try {

                val requestValue = RequestValue()
                // The request holds a single entry under the key "StaticLabels.get", with a
                // default RequestValue.
                val map = hashMapOf<String, RequestValue>("StaticLabels.get" to requestValue)


            val liveData: MutableLiveData<FactoryResponds>? =
                havViewModel?.getDataInfo(map)
            // The fragment itself is the lifecycle owner, so updates stop once the fragment is
            // destroyed.
            liveData?.observe(this, Observer { responds ->
                if (responds.status) {
                    val staticLabel = responds.staticLabels
                    val affiliateAds =
                        staticLabel?.affiliateAds
                    if (affiliateAds != null && affiliateAds.isNotEmpty()) {
                        // The list size goes to CommonUtil.getNextAdNo, and its result selects the
                        // ad to show. A null or empty list hides the layout instead.
                        val index = CommonUtil.getNextAdNo(affiliateAds.size)
                        val affiliateAd =
                            affiliateAds[index]
                        binding.lytNativeAd.visibility = View.VISIBLE
                        setAffiliateAdUI(affiliateAd)
                    }
                    else
                        binding.lytNativeAd.visibility = View.GONE

                } else {
                    // A timeout and any other failed response both hide the ad layout.
                    if (responds.timeout)
                        binding.lytNativeAd.visibility = View.GONE
                    else{
                        binding.lytNativeAd.visibility = View.GONE
                    }
                }

            })
        } catch (exception: Exception) {
            // This catch covers only building the request and subscribing to it. The observer runs
            // later, outside this try.
            FirebaseCrashlytics.getInstance().recordException(exception)
            binding.lytNativeAd.visibility = View.GONE
        }
    }

}
