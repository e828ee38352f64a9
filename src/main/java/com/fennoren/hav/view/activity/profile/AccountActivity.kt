package com.fennoren.hav.view.activity.profile

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.listener.ItemHeightAndWeight
import com.fennoren.hav.data.listener.RefreshTokenListener
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.data.util.HavExtension
import com.fennoren.hav.data.util.HavUtil
import com.fennoren.hav.data.util.LanguageUtil
import com.fennoren.hav.data.util.PhoneValidation
import com.fennoren.hav.databinding.ActivityAccountBinding
import com.fennoren.hav.model.request.RequestValue
import com.fennoren.hav.model.responds.country.CountryData
import com.fennoren.hav.model.responds.country.ItemOnBoard
import com.fennoren.hav.model.responds.country.LanguageData
import com.fennoren.hav.model.responds.user.Height
import com.fennoren.hav.model.responds.user.PhoneNumber
import com.fennoren.hav.model.responds.user.ProfileData
import com.fennoren.hav.model.responds.user.ShippingAddress
import com.fennoren.hav.model.responds.user.Weight
import com.fennoren.hav.status.StatusCodes
import com.fennoren.hav.view.activity.sign_in.SignInViewModel
import com.fennoren.hav.view.dialog.GenderDialog
import com.fennoren.hav.view.dialog.LanguageDialog
import com.fennoren.hav.view.dialog.ProfileSaveDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hbb20.CountryCodePicker
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

//This activity class is used to show the user account datas to the user.
// We are inheriting the Activity to access the activity related operations.
class AccountActivity : BaseActivity(), View.OnClickListener, ItemOnBoard, ItemHeightAndWeight,
    RefreshTokenListener {

    private lateinit var binding: ActivityAccountBinding
    // This variable is used to store the URI of the output file where the camera will save the captured image.
    private lateinit var outputFileUri: Uri

    //These are the date, month and the year varible stored from the calender
    private val calendar = Calendar.getInstance()
    private var mYear = calendar[Calendar.YEAR]
    private var mMonth = calendar[Calendar.MONTH]
    /**
     * Starts one day past today. getCalendar replaces it before the picker opens, unless a
     * non-empty date fails to parse.
     */
    private var mDay = calendar[Calendar.DAY_OF_MONTH] + 1
    var uuid = ""
    private var dataPicProfile = ""

    var gender = ""              //The gender varible is declared here
    var country = ""              //The country varible is declared here
    var language = ""              //The language varible is declared here
    var languageName = ""              //The languageName varible is declared here
    // The variables are declared as the null
    var edCodes: CountryCodePicker? = null
    var edMobile: EditText? = null
    var edFirstName: EditText? = null
    var edGender: EditText? = null
    var edDob: EditText? = null
    var edHeight: EditText? = null
    var edWeight: EditText? = null
    var edAddressLine1: EditText? = null
    var edAddressLine2: EditText? = null
    var edPincode: EditText? = null
    var edState: EditText? = null
    private var havViewModel: HavViewModel? = null
    var countryList = ArrayList<CountryData>()
    var languageList = ArrayList<LanguageData>()
    private var isEdit: Boolean = false                     //The isEdit varible is declared as the boolean
    private var isEdited: Boolean = false                      //The isEdited varible is declared as the boolean
    lateinit var resultUri: Uri                                  //The resultUri variable is declared here
    var profile: ProfileData? = null                      //The profile variable is declared here
    var mHeight = 0                                              //The mHeight varible is declared here
    var mWeight = 0                                            //The mWeight varible is declared here
    var isChanged = false                                       //The isChanged varible is declared here
    var languageDialog: LanguageDialog? = null                // The languageDialog variable is declared here
    var genderDialog: GenderDialog? = null                //The genderDialog varible is declared here
    private lateinit var signInViewModel: SignInViewModel
    private var firebaseAuth: FirebaseAuth? = null

    var objHeight = Height()
    var objWeight = Weight()
    var objShippingAddress = ShippingAddress()
    var objPhoneNumber = PhoneNumber()

    /*
   This function is called when the Activity becomes visible to the user.
   * */
    override fun onStart() {
        super.onStart()
        // Tracks the profile edit screen view
        AnalyticsUtil.screenTrack(
            true,
            true,
            AnalyticsUtil.ScreenNames.USER_PROFILE_EDIT_SCREEN
        )
    }

/*
    It is an override function that is used to override the method from a parent class.
    This function is responsible for creating the activity and initializing any necessary components such as layouts, views, and data.
*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)                             //This line in used to calling the base class's onCreate method
        // Both view models must exist before onLoad(0) below starts observing requests.
        setupViewModel()                                // This is a method used to create the view model
        binding = ActivityAccountBinding.inflate(layoutInflater)         //This line is used to inflate the layout binding
        // Needs binding, so it must follow the inflate above. Id 1 selects silver, 2 selects gold,
        // and anything else, including a missing preference, selects red.
        userTheme(HavApp.havPreference?.userTheme ?: 0)                        // This line applies the user's theme to the save button and edit icon
        bindView()                                       // This method is used for the bind all the information
        clickRegister()
        setSupportActionBar(binding.topBarAccount)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)                    //This line used for the back button image should be visible
        supportActionBar?.setDisplayShowHomeEnabled(true)                //This line used for the back button image should be visible
        binding.topBarAccount.setNavigationOnClickListener { onBackPressed() }  //This line used for when user clicked the back button then goes back to previous screen
        supportActionBar?.setTitle(" ")
        onLoad(0)
        binding.lytInternet.btnRetry.setOnClickListener { onLoad(0) }
        // Moves the shared calendar back 18 years after mYear, mMonth and mDay were read from it.
        // Those fields keep today's date, while the picker's maxDate set in getCalendar becomes
        // today minus 18 years.
        calendar.add(Calendar.YEAR, -18)
        val defaultRequestOptions = RequestOptions()
            .placeholder(R.drawable.ic_profile_place_holder)
            .error(R.drawable.ic_profile_place_holder)
        // A missing or failing picture URL falls back to the placeholder.
        Glide.with(binding.imgProfilePic.context)
            .setDefaultRequestOptions(defaultRequestOptions)
            .load(HavApp.havPreference?.pic)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.imgProfilePic)
        /*
         This is the text watcher for the "First name" entering
        */
        edFirstName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Fires on programmatic setText as well as on typing, which is why factoryRequest
            // resets isChanged after filling the fields.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isChanged = true
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        /*
         The mobile number field length follows the selected country code
        */
        edMobile?.let {
            // The mobile field's max length follows the country code selected at start. The
            // listener below updates it on every change.
            edCodes?.selectedCountryCodeWithPlus?.let { it1 ->
                HavExtension.setMaxLength(
                    it,
                    PhoneValidation.getPhoneNumberLength(it1)
                )
            }
        }
        // Changing country empties the number, which marks the form changed through the mobile
        // text watcher.
        edCodes?.setOnCountryChangeListener {
            // Clear the number and apply the length of the new country code
            edMobile?.setText("")
            edMobile?.let {
                edCodes?.selectedCountryCodeWithPlus?.let { it1 ->
                    HavExtension.setMaxLength(
                        it,
                        PhoneValidation.getPhoneNumberLength(it1)
                    )
                }
            }
        }
        /*
      This is the text watcher for the "Mobile number" entering
     */
        edMobile?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isChanged = true
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        /*
         This is the text watcher for the "Height" entering
        */
        edHeight?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isChanged = true
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        /*
        This is the text watcher for the "Weight" entering
        */
        edWeight?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isChanged = true
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        /*
      This is the text watcher for the "Address line 1" entering
     */
        edAddressLine1?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isChanged = true
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        /*
       This is the text watcher for the "Address line 2" entering
      */
        edAddressLine2?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isChanged = true
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        /*
      This is the text watcher for the "Pin code" entering
     */
        edPincode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isChanged = true
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        /*
      This is the text watcher for the "State" entering
     */
        edState?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isChanged = true
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        /*
    Highlights the outline of a field while it has focus.
   */
        edFirstName?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.cusEdFirstName.findViewById<LinearLayout>(R.id.lyt_outline)
                    .setBackground(
                        resources.getDrawable(
                            R.drawable.rectangle_corner_blue_box,
                            null
                        )
                    )
            } else {
                binding.cusEdFirstName.findViewById<LinearLayout>(R.id.lyt_outline)
                    .setBackground(
                        resources.getDrawable(
                            R.drawable.rectangle_corner_gray_box,
                            null
                        )
                    )
            }
        }
        edMobile?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.cusEdMobile.findViewById<LinearLayout>(R.id.lyt_outline)
                    .setBackground(
                        resources.getDrawable(
                            R.drawable.rectangle_corner_blue_box,
                            null
                        )
                    )
            } else {
                binding.cusEdMobile.findViewById<LinearLayout>(R.id.lyt_outline)
                    .setBackground(
                        resources.getDrawable(
                            R.drawable.rectangle_corner_gray_box,
                            null
                        )
                    )
            }
        }
        edHeight?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.cusEdHeight.findViewById<LinearLayout>(R.id.lyt_outline)
                    .setBackground(
                        resources.getDrawable(
                            R.drawable.rectangle_corner_blue_box,
                            null
                        )
                    )
            } else {
                binding.cusEdHeight.findViewById<LinearLayout>(R.id.lyt_outline)
                    .setBackground(
                        resources.getDrawable(
                            R.drawable.rectangle_corner_gray_box,
                            null
                        )
                    )
            }
        }
        edWeight?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.cusEdWeight.findViewById<LinearLayout>(R.id.lyt_outline)
                    .setBackground(
                        resources.getDrawable(
                            R.drawable.rectangle_corner_blue_box,
                            null
                        )
                    )
            } else {
                binding.cusEdWeight.findViewById<LinearLayout>(R.id.lyt_outline)
                    .setBackground(
                        resources.getDrawable(
                            R.drawable.rectangle_corner_gray_box,
                            null
                        )
                    )
            }
        }
        edAddressLine1?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.cusEdAddressLine1.findViewById<LinearLayout>(R.id.lyt_outline)
                    .setBackground(
                        resources.getDrawable(
                            R.drawable.rectangle_corner_blue_box,
                            null
                        )
                    )
            } else {
                binding.cusEdAddressLine1.findViewById<LinearLayout>(R.id.lyt_outline)
                    .setBackground(
                        resources.getDrawable(
                            R.drawable.rectangle_corner_gray_box,
                            null
                        )
                    )
            }
        }
        edAddressLine2?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.cusEdAddressLine2.findViewById<LinearLayout>(R.id.lyt_outline)
                    .setBackground(
                        resources.getDrawable(
                            R.drawable.rectangle_corner_blue_box,
                            null
                        )
                    )
            } else {
                binding.cusEdAddressLine2.findViewById<LinearLayout>(R.id.lyt_outline)
                    .setBackground(
                        resources.getDrawable(
                            R.drawable.rectangle_corner_gray_box,
                            null
                        )
                    )
            }
        }
        edPincode?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.cusEdPin.findViewById<LinearLayout>(R.id.lyt_outline)
                    .setBackground(
                        resources.getDrawable(
                            R.drawable.rectangle_corner_blue_box,
                            null
                        )
                    )
            } else {
                binding.cusEdPin.findViewById<LinearLayout>(R.id.lyt_outline)
                    .setBackground(
                        resources.getDrawable(
                            R.drawable.rectangle_corner_gray_box,
                            null
                        )
                    )
            }
        }
        edState?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.cusEdState.findViewById<LinearLayout>(R.id.lyt_outline)
                    .setBackground(
                        resources.getDrawable(
                            R.drawable.rectangle_corner_blue_box,
                            null
                        )
                    )
            } else {
                binding.cusEdState.findViewById<LinearLayout>(R.id.lyt_outline)
                    .setBackground(
                        resources.getDrawable(
                            R.drawable.rectangle_corner_gray_box,
                            null
                        )
                    )
            }
        }
        firebaseAuth = FirebaseAuth.getInstance()

        // It is inbuild function are used to handle the click event of the Date of birth preferences edit text
        edDob?.setOnClickListener {
            getCalendar(edDob?.text.toString())
        }

        // It is inbuild function are used to handle the click event of the Gender preferences edit text
        edGender?.setOnClickListener {
            showGender()
        }
        setContentView(binding.root)             //This line sets the inflated layout as the content view
    }
    /*
   It is overriding function used to set up the code.
   * onResume() function use to load the data from the server.
   */

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including straight after onCreate, which has already called
        // onLoad(0). Each fetch rewrites all fields from the server and clears isChanged, so text
        // typed before leaving the screen is replaced.
        onLoad(0)
    }

    /*
   It is a lifecycle callback function that is called when the activity loses focus or when it is
   partially or completely hidden and cannot be seen by the user.
   */
    override fun onPause() {
        super.onPause()
        // Cancels requests still running when the screen is paused. onResume starts a fresh fetch.
        havViewModel?.cancelJobs()
    }
    /*
    This is overrides function that is used to override the method from a parent class.
    This function is responsible for understanding the behaviour and want in work after we clicked the back button.
    */

    override fun onBackPressed() {
        /*
        This function is executed when user wants to go back of the class.
        if the user have the unsaved changes, notification appeared before it goes back
        */
        if (isChanged) {
            // Any edit opens the save dialog instead of leaving. Without edits, the screen closes
            // with RESULT_OK even though nothing was saved.
            saveDialog()
        } else {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }
    /*
   Override a method to handle the result of an activity launched with startActivityForResult()
*/

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 is used by both the gallery and the preview. A result with a data URI is
        // treated as a gallery pick and opens the preview. A RESULT_OK with no data URI falls to
        // the last branch and uploads outputFileUri.
        super.onActivityResult(requestCode, resultCode, data)
        // If the request code is 1 and the result code is successful and an image data has been returned
        if (requestCode == STORAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.data != null) {
            // If the result code is successful
            if (resultCode == Activity.RESULT_OK) {
                // The preview must answer without a data URI. An answer carrying one would be
                // taken as a new gallery pick and open the preview again. The picked URI is kept
                // in outputFileUri for the upload that follows the preview.
                val imageUri = data.data
                if (imageUri != null) {
                    startActivityForResult(
                        Intent(
                            this@AccountActivity,
                            ProfilePicPreview::class.java
                        ).putExtra("preview", imageUri.toString()), PREVIEW_REQUEST_CODE
                    )
                    // Save the image URI to the variable
                    outputFileUri = imageUri
                }
            }
        }
// If the request code is CAMERA_REQUEST_CODE and the result code is successful
        else if (requestCode == CAMERA_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Get the URI of the imageUri file and save the result URI
                resultUri = outputFileUri
                // Start a new intent to preview the image using ProfilePicPreviewActivity
                val intent = Intent(this, ProfilePicPreview::class.java)
                startActivityForResult(
                    intent.putExtra("preview", outputFileUri.toString()),
                    PREVIEW_REQUEST_CODE
                )
            }
        }
// If the request code is 1 and the result code is successful
        else if (requestCode == STORAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Save the previewed image and upload it
            saveAndUpload(outputFileUri)

        }

    }
    /*
  This function is WHEN A USER CLICKS THE BUTTON, IMAGE,OR TEXT
  `it usually performs a specific action
  */

    override fun onClick(v: View?) {
        when (v?.id) {
            /*
            This is the id for the profile pic image
            */
            R.id.img_profile_pic -> {
                requestPermission()
            }
            /*
           This is the id for the profile edit icon button
           */
            R.id.img_edit_pic -> {
                requestPermission()
            }
            /*
          This is the id for the save button
          */

            R.id.btn_save -> {
                AnalyticsUtil.firebaseEventLog(AnalyticsUtil.Events.SAVE_PROFILE_BUTTON_CLICKED, "")
                edCodes?.selectedCountryCodeWithPlus?.let { countryCode ->
                    // The mobile number needs at least the minimum length of the selected country code
                    if (edMobile?.text?.length!! >= PhoneValidation.getPhoneMinimumLength(countryCode)) {
                        // Saving goes through onLoad, so when offline it shows the no-internet
                        // layout instead of sending.
                        onLoad(1)
                    } else
                        Toast.makeText(
                            this@AccountActivity,
                            this@AccountActivity.getString(R.string.txt_hav_card_mobile),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                }

            }
        }

    }

    /*
 This is for the access which is in the language
  */
    override fun itemLanguage(id: String, name: String) {
        // Language ids are compared in upper case, while updateProfile stores the preference in
        // lower case, so the preference is upper-cased before comparing. Picking the current
        // language does not mark the form changed.
        if (id == HavApp.havPreference?.appLanguage!!.uppercase(Locale.ROOT)) {
            language = id
        } else {
            // The name is stored with the language when the profile is saved
            languageName = name
            language = id
            isChanged = true

        }

    }

    /*
    This is for the cancel access in the page
    */
    override fun itemCancel() {
        // Closes without saving and still reports RESULT_OK.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /*
  This is for the access which gender is clicked
  */
    override fun itemGender(value: String) {
        when (value) {
            "male" -> {
                edGender?.setText(getString(R.string.txt_male))

            }
            "female" -> {
                edGender?.setText(getString(R.string.txt_female))
            }
            "other" -> {
                edGender?.setText(getString(R.string.txt_others))

            }
        }
        // gender keeps the lower-case key, not the translated label. A value other than the three
        // keys leaves the field text unchanged but is still stored and marks the form changed.
        gender = value
        isChanged = true
    }

    /*
    These callbacks are not used on this screen
    */
    override fun itemWeight(value: String, unit: String) {
    }

    override fun refreshToken() {
    }

/*
    This function is used to initialize the view models used by this screen
   */
    private fun setupViewModel() {
        val viewModel = ViewModelProvider(this)
        havViewModel = viewModel.get(HavViewModel::class.java)
        signInViewModel = ViewModelProvider(this).get(SignInViewModel::class.java)
    }

    /*
    This function is provides the alert dialog to ask the user to save the data or not when then user is trying
    to swipe back or clicking the back button
   */
    private fun saveDialog() {
        val dialog = ProfileSaveDialog(this)
        dialog.show(supportFragmentManager, "save_alert")
        dialog.isCancelable = true
    }

    /*
    This function is used to click on the different views on the screen
   */
    private fun clickRegister() {
        binding.imgProfilePic.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.imgEditPic.setOnClickListener(this)
    }
    /*
    This function is used to initialize the UI elements and assign the values
   */

    private fun bindView() {
        edFirstName = binding.cusEdFirstName.findViewById(R.id.ed_value)
        edMobile = binding.cusEdMobile.findViewById(R.id.ed_value)
        edCodes = binding.cusEdMobile.findViewById(R.id.country_code_picker)
        edGender = binding.cusEdGender.findViewById(R.id.ed_value)
        edDob = binding.cusEdDob.findViewById(R.id.ed_value)
        edHeight = binding.cusEdHeight.findViewById(R.id.ed_value)
        edWeight = binding.cusEdWeight.findViewById(R.id.ed_value)
        edAddressLine1 = binding.cusEdAddressLine1.findViewById(R.id.ed_value)
        edAddressLine2 = binding.cusEdAddressLine2.findViewById(R.id.ed_value)
        edPincode = binding.cusEdPin.findViewById(R.id.ed_value)
        edState = binding.cusEdState.findViewById(R.id.ed_value)
    }
    /*
    This is a function which validates the  any network connection available
   */
    private fun onLoad(typ: Int) {
        // typ 0 fetches the countries and the profile, and any other value saves the form. When
        // offline, both hide the form and the loader and show the retry layout, whose button
        // always fetches.
        val isConnected = CommonUtil.isConnectedToNetwork(this)  // It is used to check the network connection status
        if (isConnected) {
            if (typ == 0) {
                factoryRequest()
            } else {
                updateProfile()
            }

            binding.lytInternet.cstInternet.visibility =
                View.GONE                          // Hide the no internet layout
        } else {
            binding.nstScrollProfile.visibility =
                View.GONE                 // Hide the profile content
            binding.relProfileLoader.visibility =
                View.GONE              // Hide the profile loader
            binding.lytInternet.cstInternet.visibility =
                View.VISIBLE                       // Show the no internet layout
        }
    }

    /*
   This is a function which shows the language and the dialog
  */
    private fun showLanguage() {
        languageDialog = LanguageDialog(this, languageList)
        languageDialog?.show(supportFragmentManager, "language_alert")
        languageDialog?.isCancelable = false
    }
    /*
    This is a function which shows the gender and the dialog
    */
    private fun showGender() {
        genderDialog = GenderDialog(gender, this)
        genderDialog?.show(supportFragmentManager, "gender_alert")

    }

    /*
    This is a function which shows the date  of birth and the dialog
    */
    private fun getCalendar(dob: String) {
        // An empty field opens the picker at today minus 18 years.
        if (dob == "") {
            val cal = Calendar.getInstance()
            cal.add(Calendar.YEAR, -18)
            mYear = cal.get(Calendar.YEAR)
            mMonth = cal.get(Calendar.MONTH)
            mDay = cal.get(Calendar.DAY_OF_MONTH)
        } else {
            // The field text must be in dd-MMM-yyyy form, such as 05-Mar-1990. Month abbreviations
            // are matched in the device's default locale. On a ParseException the previous mYear,
            // mMonth and mDay are kept.
            val sdf = SimpleDateFormat("dd-MMM-yyyy")
            try {
                val calendar = Calendar.getInstance()
                val date = sdf.parse(dob)
                calendar.time = date
                val time = calendar.timeInMillis
                Log.i("getCalendar", "time = $time-${calendar.get(Calendar.YEAR)}")
                mYear = calendar.get(Calendar.YEAR)
                mMonth = calendar.get(Calendar.MONTH)
                mDay = calendar.get(Calendar.DAY_OF_MONTH)
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }

        }
        val datePickerDialog = DatePickerDialog(
            this, { _, year, monthOfYear, dayOfMonth ->
                profile?.birthDate = CommonUtil.loadDob("$dayOfMonth-${(monthOfYear + 1)}-$year")
                edDob?.setText(CommonUtil.loadDob("$dayOfMonth-${(monthOfYear + 1)}-$year"))
                isChanged = true

            },

            mYear, mMonth, mDay
        )
        datePickerDialog.show()
        // Dates later than 18 years before today cannot be picked, because calendar was moved back
        // in onCreate.
        datePickerDialog.datePicker.maxDate = calendar.timeInMillis
    }

    /*
 This is a function which to select images
 */
    private fun selectImage() {
        // Create an array of options for the user to choose from
        val options = arrayOf<CharSequence>(getString(R.string.txt_camera), getString(R.string.txt_gallery))

        // Create an alert dialog builder
        val builder = AlertDialog.Builder(this)

        // Set the dialog title
        builder.setTitle(getString(R.string.txt_add_photo))

        // Set listener for dialog options
        builder.setItems(options) { dialog, item ->
            if (options[item] == getString(R.string.txt_camera)) {
                // takePhoto checks the camera and read-storage permissions again and asks for them
                // if either is missing.
                takePhoto()

            } else if (options[item] == getString(R.string.txt_gallery)) {
                // A gallery pick returns with STORAGE_REQUEST_CODE and a data URI.
                val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(pickPhoto, STORAGE_REQUEST_CODE)

            }
        }

        // Show the alert dialog
        builder.show()
    }

    /*
    This is a function to take a photo using the camera
    */
    private fun takePhoto() {
        // Check if the app has camera and storage permissions
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // From Android 9, the camera writes into a new MediaStore image row whose content URI
            // is granted read and write. Older versions write to a fixed HavLife.jpg in external
            // storage, which each capture replaces.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // For devices running Android 9 or higher
                val values = ContentValues(1)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                val contentResolver = this.contentResolver
                // Creates an empty image entry for the camera to fill. outputFileUri must stay set
                // until both the camera result and the preview result come back.
                outputFileUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!

                // Set the intent to open the camera and save the imageUri to the file
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
                startActivityForResult(intent, CAMERA_REQUEST_CODE)
            } else {
                // For devices running Android 8.1 or lower
                val photoCaptureIntent = Intent("android.media.action.IMAGE_CAPTURE")
                // Set the output file URI
                outputFileUri = Uri.fromFile(File(Environment.getExternalStorageDirectory(), "HavLife.jpg"))
                photoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
                startActivityForResult(
                    photoCaptureIntent,
                    CAMERA_REQUEST_CODE
                )
            }
        } else {
            // Request the necessary permissions
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                100
            )
        }
    }
    /*
    This is a function to save and upload a user profile picture in HAV mobile app
   */

    private fun saveAndUpload(uri: Uri?) {
        // Reads the image, shows it, and re-encodes it as JPEG at quality 90 into
        // filesDir/userPic/<random uuid>.jpg. It then rotates the file in place by its EXIF
        // orientation and uploads it.
        var bitmap: Bitmap? = null
        // Convert the Uri to a Bitmap object
        if (uri != null) {
            try {
                // A failed read shows a message and keeps the current avatar.
                bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, uri)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (bitmap == null) {
            Toast.makeText(this@AccountActivity, getString(R.string.txt_failed_to_save), Toast.LENGTH_SHORT).show()
            return
        }
        binding.imgProfilePic.setImageBitmap(bitmap)
        isEdit = true
        isEdited = true
        // Compress the profile picture and save it to internal storage
        val bytes: ByteArray
        val outStream = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, outStream)
        bytes = outStream.toByteArray()

        val rootDir = filesDir
        Log.i("rootDir", "rootDir$rootDir")
        val dir = File("$rootDir/userPic")
        if (!dir.exists()) {
            dir.mkdir()
        }
        // Generate a unique filename for the image
        uuid = UUID.randomUUID().toString() + ".jpg"
        // Each upload gets a fresh name, and the same name is kept in uuid and dataPicProfile.
        val file = File("$dir/", uuid)
        dataPicProfile = uuid
        try {
            file.createNewFile()
            val fos = FileOutputStream(file) // Initializing the fileOutputStream with the file
            fos.write(bytes) // Writing the bytes in the file
            HavUtil.copyOrientation(this, uri, file)
            compress(file)
            fos.close()
            val bitmapCom = BitmapFactory.decodeFile(file.absolutePath)
            val bytes1 = ByteArrayOutputStream()
            bitmapCom.compress(Bitmap.CompressFormat.JPEG, 100, bytes1)
            // Create a Part object from the image file
            val fileUri = file.absoluteFile
            val requestBody = prepareFilePart(fileUri)
            // The upload happens only when a stored user id is present.
            HavApp.havPreference?.let {
                // Upload the image file to the server
                it.id?.let { userId ->
                    fileUpload(
                        requestBody,
                        userId
                    )
                }
            }


        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /*
    This is a function to wrap the local image file into a multipart part
   */

    private fun prepareFilePart(fileUri: File): MultipartBody.Part {
        // Sent as form field "image" under the file's own name, such as "<uuid>.jpg".
        val file = File(fileUri.path)
//to create a request body

        val requestBody = file.asRequestBody("image/JPEG".toMediaTypeOrNull())
//it will create multipart body
        return MultipartBody.Part.createFormData("image", file.name, requestBody)
    }

    /**
     * The chooser opens only when both the camera and write-storage permissions are granted.
     * Otherwise the missing permissions are requested and this tap ends there.
     */
    private fun requestPermission() {
        // Check if the CAMERA permission is not granted
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // When a rationale should be shown, no request is made on this tap.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
            } else {

                // No explanation needed, request the permission
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    PERMISSION_REQUEST_CODE
                )


            }


        } else if (ContextCompat.checkSelfPermission(
//This is to check if external storage permission  has been granted
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).toString()
                )
            ) {

            } else {
                // No explanation needed, request the permission
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    STORAGE_PERMISSION_REQUEST_CODE
                )
            }

        } else {
            selectImage()

        }
    }
    /*
    This is a function to rewrite the saved image rotated by its EXIF orientation
    */
    private fun compress(file: File) {
        try {
            val fin = FileInputStream(file)
            val options = BitmapFactory.Options()
            val bd = BitmapFactory.decodeStream(fin, null, options)
            fin.close()
            var rotate = 0
            var exif: ExifInterface? = null
            try {
                // An unreadable EXIF block counts as normal orientation.
                exif = ExifInterface(file.absolutePath)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val orientation: Int = if (exif != null) {
                exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
            } else {
                ExifInterface.ORIENTATION_NORMAL
            }
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90
            }
            val matrix = Matrix()
            matrix.postRotate(rotate.toFloat())
            // The file already exists, so this call changes nothing. The stream below truncates
            // the file and rewrites it at quality 100.
            file.createNewFile()
            val fout = FileOutputStream(file)
            // With 90 or 270 degrees, width and height swap, so a 4000x3000 image comes out
            // 3000x4000. Orientations other than 90, 180 and 270, including mirrored ones, are
            // written without rotation.
            val liveImageBitmapCopy = Bitmap.createBitmap(
                bd!!, 0, 0, bd.width, bd.height, matrix, true
            )
            liveImageBitmapCopy.compress(Bitmap.CompressFormat.JPEG, 100, fout)
            fout.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /*
    This is a function to add the profile pic
    */
    private fun fileUpload(requestBody: MultipartBody.Part, id: String) {

        binding.loader.visibility = View.VISIBLE
        // The loader stays visible until the upload answers.
        signInViewModel.updateProfilePic(requestBody, id).observe(this) { responds ->
            binding.loader.visibility = View.GONE
            // On failure, the server message is translated into the app language, or "en" if none
            // is stored.
            if (responds.status) {
                responds.imageUrl?.let { Log.i("fileUpload", it) }

                // The new URL replaces the stored picture URL that onCreate loads into the avatar.
                responds.imageUrl?.let { HavApp.havPreference?.pic = it }
                val text = resources.getString(R.string.txt_picture_save_successfully)
                Toast.makeText(this@AccountActivity, text.toString(), Toast.LENGTH_SHORT).show()

            } else {
                val language = HavApp.havPreference?.appLanguage ?: "en"
                val message = responds.message?.let {
                    StatusCodes().getTranslatedMessage(
                        language,
                        it
                    )
                }
                Toast.makeText(this@AccountActivity, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
    /*
   These are the functions for the factory request and update profile respectively
   */

    private fun factoryRequest() {
        // Exceptions thrown while building and starting the request are recorded to Crashlytics.
        try {
            binding.relProfileLoader.visibility = View.VISIBLE
            val map = HashMap<String, Any>()
            // Both calls go out in one request, and the response carries countryGet and
            // usersGetUser.
            map["Country.get"] = RequestValue()
            map["Users.get_user"] = RequestValue()
            havViewModel?.getDataInfo(map)?.observe(this) { respond ->
                binding.relProfileLoader.visibility = View.GONE
                binding.nstScrollProfile.visibility = View.VISIBLE
                if (respond.status) {
                    respond.countryGet?.let { countryList = it as ArrayList }
                    respond.usersGetUser?.let { profile = it }
                    // The trimmed text is read as a number and truncated, so " 170 " gives 170. A
                    // missing, empty or unreadable height or weight gives 0, which is then shown
                    // in the field.
                    mHeight = profile?.height?.height?.trim()?.toDoubleOrNull()?.toInt() ?: 0
                    mWeight = profile?.weight?.weight?.trim()?.toDoubleOrNull()?.toInt() ?: 0
                    // Lower-cased so it matches the "male", "female" and "other" keys used by the
                    // when below and by itemGender.
                    gender = profile?.gender?.lowercase(Locale.ROOT) ?: ""
                    // The name comes from the stored preference, not from the profile response.
                    // updateProfile writes it back there on success.
                    edFirstName?.setText(HavApp.havPreference?.name)
                    // getCalendar parses this text with the dd-MMM-yyyy pattern, so the format
                    // CommonUtil.loadDobToLocal produces must match it.
                    edDob?.setText(profile?.birthDate?.let { CommonUtil.loadDobToLocal(it) })
                    profile?.shippingAddress?.let { shippingAddress ->
                        edAddressLine1?.setText(shippingAddress.address1)
                        edAddressLine2?.setText(shippingAddress.address2)
                        edPincode?.setText(shippingAddress.pincode)
                        edState?.setText(shippingAddress.state)

                    }
                    profile?.phoneNumber?.phoneNumber?.let {
                        edMobile?.setText(it)
                    }
                    profile?.phoneNumber?.let { phoneNumber ->
                        phoneNumber.countryCode?.let {
                            // Kotlin's toInt accepts a leading plus, so a code stored the way
                            // updateProfile sends it, such as "+91", parses to 91.
                            edCodes?.setCountryForPhoneCode(
                                it.toInt()
                            )
                        }
                        // The number is set again after the country code because the country
                        // change listener empties edMobile when the selection changes.
                        edMobile?.setText(phoneNumber.phoneNumber)
                    }
                    when (gender) {
                        "male" -> {
                            edGender?.setText(getString(R.string.txt_male))

                        }
                        "female" -> {
                            edGender?.setText(getString(R.string.txt_female))
                        }
                        "other" -> {
                            edGender?.setText(getString(R.string.txt_others))

                        }
                    }
                    edHeight?.setText("$mHeight")
                    edWeight?.setText("$mWeight")
                    // The language list comes from the country whose id matches the profile's
                    // country. With no match it stays as it was, and if ids repeat the last match
                    // wins.
                    for (data in countryList) {
                        if (data.id == profile?.countryCode?.id) {
                            languageList = data.languages as ArrayList<LanguageData>
                        }
                    }
                    // country, language and languageName are only taken when the profile has a
                    // language code. Otherwise they keep their previous values, which are "" on
                    // first load, and updateProfile sends those.
                    if (profile?.languageCode != null) {
                        language = profile?.languageCode?.id ?: ""
                        languageName = profile?.languageCode?.name ?: ""
                        country = profile?.countryCode?.id ?: ""
                    }
                    // The setText calls above fire the text watchers and the country listener,
                    // which set isChanged. Clearing it last makes a freshly loaded form count as
                    // unchanged, so it must stay after every setText.
                    isChanged = false


                } else {
                    // A timeout shows no message here, whereas updateProfile shows the
                    // failed-to-save text on a timeout.
                    if (!respond.timeout) {
                        val language = HavApp.havPreference?.appLanguage ?: "en"
                        val message = respond.message?.let {
                            StatusCodes().getTranslatedMessage(
                                language,
                                it
                            )
                        }
                        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        havViewModel?.cancelJobs()
    }

    /*
    This is a function to perform some request on the profile
     */
    private fun updateProfile() {
        binding.relProfileLoader.visibility = View.VISIBLE
        val map = HashMap<String, Any>()
        // The same Height, Weight, ShippingAddress and PhoneNumber instances are refilled on every
        // save.
        objHeight.height = edHeight?.text.toString()
        objWeight.weight = edWeight?.text.toString()
        objShippingAddress.address1 = edAddressLine1?.text.toString()
        objShippingAddress.address2 = edAddressLine2?.text.toString()
        objShippingAddress.pincode = edPincode?.text.toString()
        objShippingAddress.state = edState?.text.toString()
        // Includes the plus, such as "+91".
        objPhoneNumber.countryCode = edCodes?.selectedCountryCodeWithPlus.toString()
        objPhoneNumber.phoneNumber = edMobile?.text.toString()
        map["name"] = edFirstName?.text.toString()
        map["mobile"] = edMobile?.text.toString()
        // The field shows the date in local form. It is converted back with loadDobToEnglish
        // before sending.
        map["birthDate"] = CommonUtil.loadDobToEnglish(edDob?.text.toString())
        var updateGender = gender
        if (gender.isNotEmpty()) {
            // Only the first letter is raised: "male" is sent as "Male". An empty gender is sent
            // as "".
            updateGender = if (gender[0].isLowerCase()) {
                gender[0].titlecase(Locale.getDefault()) + gender.substring(1)
            } else {
                gender[0].toString() + gender.substring(1)
            }
        }

        map["gender"] = updateGender
        map["height"] = objHeight
        map["weight"] = objWeight
        map["country"] = country
        // Sent in upper case. On success it is stored in the preference in lower case.
        map["language"] = language.uppercase(Locale.ROOT)
        map["shippingAddress"] = objShippingAddress
        map["phoneNumber"] = objPhoneNumber

        // On success the name, app language, contact flag, shipping address and phone number are
        // written to the preferences. Then the app language is applied and the screen closes with
        // RESULT_OK.
        signInViewModel.updateProfile(map).observe(this) { responds ->
            binding.relProfileLoader.visibility = View.GONE
            if (responds.status) {
                val propertiesMap = HashMap<String, Any>()
                HavApp.havPreference?.name = edFirstName?.text.toString()
                propertiesMap["Name"] = edFirstName?.text.toString()
                HavApp.havPreference?.appLanguage = language.lowercase(Locale.ROOT)
                HavApp.havPreference?.appLanguageName = languageName
                propertiesMap["App_language"] = language.lowercase(Locale.ROOT)
                // Analytics gets the lower-case key, unlike the capitalised value sent to the
                // server.
                propertiesMap["Gender"] = gender


                // The stored shipping address is replaced only when the server reports the contact
                // info as updated. Otherwise only the contactInfo flag is cleared.
                if (responds.isContactInfoUpdated == true) {
                    HavApp.havPreference?.contactInfo = true
                    responds.shippingAddress?.let {
                        HavApp.havPreference?.shippingAddress = it
                        propertiesMap["shipping address"] =
                            "${it.address1}\n${it.address2}\n${it.pincode}\n${it.state}"
                    }
                } else HavApp.havPreference?.contactInfo = false
                responds.phoneNumber?.let { pNumber ->
                    HavApp.havPreference?.phoneNumber = pNumber
                    propertiesMap["Mobile number"] =
                        "${pNumber.countryCode} ${pNumber.phoneNumber}"
                }
                val intent = Intent()
                // Applies the lower-case language just saved, before the screen closes.
                HavApp.havPreference?.appLanguage?.let {
                    LanguageUtil.changeAppLanguage(
                        this@AccountActivity,
                        it
                    )
                }
                setResult(Activity.RESULT_OK, intent)
                // finish() only schedules the close. The analytics calls and the toast below still
                // run in this callback.
                finish()
                val stringDob = CommonUtil.loadDobToEnglish(edDob?.text.toString())
                propertiesMap["DOB"] = "$stringDob"
                propertiesMap["Height"] = objHeight.toString()
                propertiesMap["Weight"] = objWeight.toString()
                AnalyticsUtil.recordEvent(true,true,"ACCOUNT DETAILS SUBMITTED", propertiesMap)
                AnalyticsUtil.firebaseEventLog(AnalyticsUtil.Events.PROFILE_UPDATED, "")

                val text = resources.getString(R.string.txt_save_successfully)
                Toast.makeText(this@AccountActivity, text.toString(), Toast.LENGTH_SHORT).show()
            } else {
                if (responds.timeout) {
                    val text = resources.getString(R.string.txt_failed_to_save)
                    Toast.makeText(this@AccountActivity, text.toString(), Toast.LENGTH_SHORT).show()
                } else {
                    val language = HavApp.havPreference?.appLanguage ?: "en"
                    val message = responds.message?.let {
                        StatusCodes().getTranslatedMessage(
                            language,
                            it
                        )
                    }
                    Toast.makeText(this@AccountActivity, message, Toast.LENGTH_SHORT).show()

                }
            }
        }
    }
    /*
  This is a function to apply the user theme to the save button and the edit icon
  */

    private fun userTheme(theme: Int) {
        if (theme == 1) {
            binding.btnSave.background =
                resources.getDrawable(R.drawable.rectangle_sign_in_btn_red_bg_silver, null)
            binding.btnSave.backgroundTintList =
                resources.getColorStateList(R.color.silver, null)
            binding.imgEditPic.setImageResource(R.drawable.ic_camera_silver)
        } else if (theme == 2) {
            binding.btnSave.background =
                resources.getDrawable(R.drawable.rectangle_sign_in_btn_red_bg_gold, null)
            binding.btnSave.backgroundTintList =
                resources.getColorStateList(R.color.gold, null)
            binding.imgEditPic.setImageResource(R.drawable.ic_camera_gold)
        } else {
            binding.btnSave.background =
                resources.getDrawable(R.drawable.rectangle_sign_in_btn_red_bg, null)
            binding.btnSave.backgroundTintList =
                resources.getColorStateList(R.color.red, null)
            binding.imgEditPic.setImageResource(R.drawable.ic_camera)
        }
    }

    private fun startCrop(imageUri: Uri) {
    }

    companion object {
        // Request codes
        private const val PERMISSION_REQUEST_CODE = 103
        private const val STORAGE_PERMISSION_REQUEST_CODE = 104
        /**
         * Camera results come back with code 0.
         */
        private const val CAMERA_REQUEST_CODE = 0
        private const val STORAGE_REQUEST_CODE = 1
        /**
         * Shares the value 1 with STORAGE_REQUEST_CODE, so a preview result is told apart from a
         * gallery pick only by whether it carries a data URI.
         */
        private const val PREVIEW_REQUEST_CODE = 1


    }


}
