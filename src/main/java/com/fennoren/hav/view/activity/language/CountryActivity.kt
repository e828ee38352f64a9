package com.fennoren.hav.view.activity.language

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.databinding.ActivityCountryBinding
import com.fennoren.hav.model.request.RequestValue
import com.fennoren.hav.model.responds.country.CountryData
import com.fennoren.hav.view.activity.sign_in.SignInViewModel
import com.fennoren.hav.view.adapter.language.CountryRowAdapter

class CountryActivity : BaseActivity(), CountryRowAdapter.Item {
    /**
     * Initialize View Binding
     */
    private lateinit var binding: ActivityCountryBinding

    /**
     * ViewModel initialization.
     */
    private var havViewModel: HavViewModel? = null

    /**
     *  Sign in ViewModel
     */
    private var signInViewModel: SignInViewModel? = null

    /**
     *  Country RowAdapter
     */
    var countryAdapter: CountryRowAdapter? = null

    var countryList : ArrayList<CountryData> = arrayListOf()

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to this screen is tracked again.
        AnalyticsUtil.screenTrack(true, true, AnalyticsUtil.ScreenNames.COUNTRY_SCREEN)
    }

    /**
     * onCreate
     *
     * @param savedInstanceState current instance
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init ViewModel
        setupViewModel()

        // Inflate the layout with view binding
        binding = ActivityCountryBinding.inflate(layoutInflater)

        // Set toolbar
        setSupportActionBar(binding.topBarCountry)

        // Back button enable call setDisplayHomeAsUpEnabled true
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Show the home button in the action bar
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Call onBackPress for back button action on action bar
        binding.topBarCountry.setNavigationOnClickListener { onBackPressed() }

        // Clear the actionBar Title
        supportActionBar?.title = " "

        // Countries list showing
        setAdapter()

        // loading load method
        onLoad()

        // Retry for country service binding.lytInternet.btnRetry
        binding.lytInternet.btnRetry.setOnClickListener {
            // loading load method
            onLoad()
        }
        // Views are configured on the inflated binding before it becomes the content view.
        setContentView(binding.root)
    }

    /**
     *  Initialize viewModel
     */
    private fun setupViewModel() {
        // Scoped to this activity, so the ViewModels survive configuration changes.
        havViewModel = ViewModelProvider(this).get(HavViewModel::class.java)
        signInViewModel = ViewModelProvider(this).get(SignInViewModel::class.java)
    }

    /**
     * Set up RecyclerView adapter
     */
    private fun setAdapter() {
        // LayoutManager with recycler view
        val layoutManager = LinearLayoutManager(this)
        binding.rcvCountry.layoutManager = layoutManager

        // Animation view
        binding.rcvCountry.itemAnimator = DefaultItemAnimator()

        // Call CountryRowAdapter constructor
        countryAdapter = CountryRowAdapter(this, this, arrayListOf())

        // Set adapter
        binding.rcvCountry.adapter = countryAdapter
    }


    private fun onLoad() {
        // Check network availability
        val isNetwork = CommonUtil.isConnectedToNetwork(this)
        // The no-internet layout and the loader are toggled here so only one of list, loader or
        // retry view is shown.
        if (isNetwork) {
            // Then Get data for country service
            factoryRequest()
            binding.lytInternet.cstInternet.visibility = View.GONE
        }
        // If network not available
        else {
            // Hide country
            binding.cstCountry.visibility = View.GONE
            // Hide loader
            binding.relCountryLoader.visibility = View.GONE
            // Show the no-internet layout
            binding.lytInternet.cstInternet.visibility = View.VISIBLE
        }
    }

    /**
     * Call country Get method
     */
    private fun factoryRequest() {
        // Show loader
        binding.relCountryLoader.visibility = View.VISIBLE
        val requestMap = HashMap<String, Any>()
        val reqArrayLanguageData = RequestValue()
        // The map key names the service call; its result is read back from countryGet below.
        requestMap["Country.get"] = reqArrayLanguageData

        // Every onLoad with network, including each retry, sends the request again and observes
        // its result with this activity's lifecycle.
        havViewModel?.getDataInfo(requestMap)?.observe(this) { responds ->
            // Hide loader
            binding.relCountryLoader.visibility = View.GONE
            // Show content on UI
            binding.cstCountry.visibility = View.VISIBLE

            // Fetch country data from `responds` object
            if (responds.status) {
                // On success the service's country list replaces nothing else on screen; the cast
                // assumes countryGet holds an ArrayList of CountryData.
                responds.countryGet?.let { countryList(it as ArrayList<CountryData>) }
            } else {
                // timeout handling
                responds.timeout
                // Hide country and show the retry view
                binding.cstCountry.visibility = View.GONE
                binding.lytInternet.cstInternet.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Cancel api calls
     */
    override fun onDestroy() {
        // Pending service calls are cancelled so no response arrives for a destroyed screen.
        super.onDestroy()
        // cancel api calls
        havViewModel?.cancelJobs()
    }

    /**
     * Country Data display
     * @param countryList Country list
     */
    private fun countryList(countryList: ArrayList<CountryData>) {
        countryAdapter?.let { adapter ->
            adapter.addLanguageList(countryList)
            adapter.notifyDataSetChanged()
        }
    }

    // Callback method for item click
    override fun itemCountry(id: String, name: String) {
        // Clicked country details
        val returnIntent = Intent()
        // The caller that started this screen for a result reads these two extras; finish then
        // returns it with RESULT_OK.
        returnIntent.putExtra("country_id", id)
        returnIntent.putExtra("country_name", name)
        setResult(RESULT_OK, returnIntent)
        finish()
    }
}
