/*
 * Runs a contact form with a subject, a phone number with a country code picker, a message and an
 * optional picked image. Submit checks the fields in order and shows the first error, then onLoad
 * checks the network. If an image is attached, onLoad uploads it through ComplaintViewModel and
 * passes the returned URL to sendComplaint; without one it calls sendComplaint directly. Two
 * fields are shared across these steps: destination holds the local copy of the attachment, and
 * isClicked blocks repeat submits until a response or failure resets it. In onCreate the ViewModel
 * is set up first, then the binding is inflated before bindView reads views from it, and
 * setContentView comes last.
 */
package com.fennoren.hav.view.activity.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.complaint_repo.ComplaintViewModel
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.data.util.HavExtension
import com.fennoren.hav.data.util.HavUtil
import com.fennoren.hav.data.util.PhoneValidation
import com.fennoren.hav.databinding.ActivityContactBinding
import com.fennoren.hav.model.responds.CommonResponds
import com.fennoren.hav.view.dialog.ContactSuccessDialog
import com.hbb20.CountryCodePicker
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.HashMap
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ContactActivity : BaseActivity() {

    private lateinit var binding: ActivityContactBinding
    private var complaintViewModel: ComplaintViewModel? = null
    /**
     * Local JPEG copy of the picked image; null means no attachment. saveAndUpload sets it, and a
     * successful send deletes the file and resets it to null.
     */
    var destination: File? = null
    var edSubject: EditText? = null
    var edMobile: EditText? = null
    var edCodes: CountryCodePicker? = null
    var edMessage: EditText? = null
    /**
     * Set when a submit starts so further taps do nothing; each failure path and the send observer
     * set it back to false.
     */
    var isClicked = false


    companion object {
        private const val  STORAGE_REQUEST_CODE: Int = 1
        /**
         * Request code passed with the read and write storage permission request.
         */
        private const val STORAGE_PERMISSION_REQUEST_CODE = 104

    }

    /**
     * Assigned only in resultLauncher, just before saveAndUpload reads it, so it is never read
     * uninitialized.
     */
    private lateinit var outputFileUri: Uri

    override fun onStart() {
        super.onStart()

        // Runs on every start, so returning from the image picker records the screen again.
        AnalyticsUtil.screenTrack(true,true,AnalyticsUtil.ScreenNames.CONTACT_SCREEN)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the binding so the ViewModel exists before any submit can observe its
        // results.
        setupViewModel()
        binding = ActivityContactBinding.inflate(layoutInflater)
        // Must follow inflate, since bindView reads child views out of the binding.
        bindView()
        // A missing preference falls back to 0, which userTheme treats as the default red style.
        userTheme(HavApp.havPreference?.userTheme ?: 0)

        setSupportActionBar(binding.topBarContact)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.topBarContact.setNavigationOnClickListener { view: View? -> onBackPressed() }
        supportActionBar?.title = " "
        // Swaps the outline drawable on focus: blue while editing, gray otherwise; the mobile and
        // message fields repeat the same pattern.
        edSubject?.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val lytOutline = binding.cusEdSubject.findViewById<LinearLayout>(R.id.lyt_outline)
                lytOutline.background =
                    resources.getDrawable(R.drawable.rectangle_corner_blue_box, null)
            } else {

                val lytOutline = binding.cusEdSubject.findViewById<LinearLayout>(R.id.lyt_outline)
                lytOutline.background =
                    resources.getDrawable(R.drawable.rectangle_corner_gray_box, null)

            }
        }
        edSubject?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Any edit hides the subject error until the next submit validates again.
                binding.txtSubjectError.visibility=View.GONE
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        edMobile?.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val lytOutline = binding.cusEdMobile.findViewById<LinearLayout>(R.id.lyt_outline)
                lytOutline.background =
                    resources.getDrawable(R.drawable.rectangle_corner_blue_box, null)
            } else {

                val lytOutline = binding.cusEdMobile.findViewById<LinearLayout>(R.id.lyt_outline)
                lytOutline.background =
                    resources.getDrawable(R.drawable.rectangle_corner_gray_box, null)
            }
        }

        edMobile?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.txtMobileError.visibility=View.GONE

            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        edMessage?.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val lytOutline = binding.cusEdMessage.findViewById<LinearLayout>(R.id.lyt_outline)
                lytOutline.background =
                    resources.getDrawable(R.drawable.rectangle_corner_blue_box, null)
            } else {

                val lytOutline = binding.cusEdMessage.findViewById<LinearLayout>(R.id.lyt_outline)
                lytOutline.background =
                    resources.getDrawable(R.drawable.rectangle_corner_gray_box, null)
            }
        }

        edMessage?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.txtMsgError.visibility=View.GONE
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        // The checks run in order and stop at the first failure, so an empty subject and an empty
        // message show only the subject error.
        binding.btnSubmit.setOnClickListener {
            // The length check counts the digits typed, against the minimum for the picked code.
            val mobileNumber=edMobile?.text.toString()


            if (TextUtils.isEmpty(edSubject?.text.toString().trim())){
                binding.txtSubjectError.visibility=View.VISIBLE

            }else if(TextUtils.isEmpty(edMobile?.text.toString().trim())){
                binding.txtMobileError.visibility=View.VISIBLE
            }else if (mobileNumber.length <
                PhoneValidation.getPhoneMinimumLength(
                    edCodes?.selectedCountryCodeWithPlus!!
                )
            ){
                // The length is taken untrimmed, so spaces count; with a minimum of 9 for the
                // picked code, 8 typed characters show the mobile error.
                binding.txtMobileError.visibility=View.VISIBLE

            } else if(TextUtils.isEmpty(edMessage?.text.toString().trim())){
                binding.txtMsgError.visibility=View.VISIBLE
            }else{
                // A second tap during a request is ignored until a response or failure clears the
                // flag.
                if (!isClicked) {
                    isClicked = true
                    onLoad()
                }
            }

        }
        binding.viewDotedBox.setOnClickListener {
            requestPermission()
        }
        // Applies the maximum length for the picker's initial country before the user changes
        // anything.
        edCodes?.selectedCountryCodeWithPlus?.let {
            edMobile?.let { it1 ->
                HavExtension.setMaxLength(
                    it1,
                    PhoneValidation.getPhoneNumberLength(it)
                )
            }
        }

        edCodes?.setOnCountryChangeListener {
            // The typed number is discarded before the new country's maximum length is applied.
            edMobile?.setText("")
            edCodes?.selectedCountryCodeWithPlus?.let {
                edMobile?.let { it1 ->
                    HavExtension.setMaxLength(
                        it1,
                        PhoneValidation.getPhoneNumberLength(it)
                    )
                }
            }

        }

        // All listeners are attached to the binding's views before the root view is shown.
        setContentView(binding.root)
    }

    private fun bindView() {
        // Each custom field layout has its own ed_value child, and searching within that container
        // makes the same id resolve to a different field.
        edSubject = binding.cusEdSubject.findViewById(R.id.ed_value)
        edMobile = binding.cusEdMobile.findViewById(R.id.ed_value)
        edMessage = binding.cusEdMessage.findViewById(R.id.ed_value)
        edCodes = binding.cusEdMobile.findViewById(R.id.country_code_picker)
    }
    private fun setupViewModel() {
        complaintViewModel = ViewModelProvider(this).get(ComplaintViewModel::class.java)
    }

    private fun onLoad() {
        // Offline, nothing is sent; a toast appears and the guard is cleared so the user can
        // retry.
        val networkAvailable: Boolean = CommonUtil.isConnectedToNetwork(this)
        if (networkAvailable) {
            // The loader stays visible across both the upload and the send, and it is hidden when
            // either one finishes or fails.
            binding.relContactLoader.visibility = View.VISIBLE
            if (destination != null) {
                if (destination!!.exists()) {
                    fileUpload(prepareFilePart(destination!!.absoluteFile))

                } else {
                    // The attachment path is set, but the file no longer exists, so nothing is
                    // sent and the user must submit again.
                    binding.relContactLoader.visibility = View.GONE
                    isClicked = false
                }
            } else {
                // Without an attachment, an empty string is sent as the image URL.
                sendComplaint("")
            }
        } else {
            Toast.makeText(
                this,
                this.getString(R.string.txt_hav_no_internet),
                Toast.LENGTH_SHORT
            ).show()
            binding.relContactLoader.visibility = View.GONE
            isClicked = false
        }
    }

    /**
     * Copies the picked image into app-private storage under userPic, using a random UUID name so
     * repeated picks never overwrite each other. If the image can't be read, nothing is saved and
     * the current attachment is left as it was.
     */
    private fun saveAndUpload(resultUri: Uri?) {
        var bitmap: Bitmap? = null
        try {
            if (resultUri != null) {
                // Decoding failures are caught and leave bitmap null, which ends the method at the
                // next check.
                bitmap = MediaStore.Images.Media.getBitmap(contentResolver, resultUri)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (bitmap == null) return
        val bytes0 = ByteArrayOutputStream()
        // Quality 90 JPEG bytes are kept in memory and then written to the new file.
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, bytes0)

        val rootDir = filesDir
        Log.i("rootDir", "rootDir$rootDir")

        // The folder sits directly under filesDir, which already exists, so a single mkdir is
        // enough.
        val myDir = File("$rootDir/userPic")
        if (!myDir.exists()) {
            myDir.mkdir()
        }
        val fileName = UUID.randomUUID().toString() + ".jpg"

        destination = File("$myDir/", fileName)

        try {
            destination!!.createNewFile()
            val fo = FileOutputStream(destination)
            fo.write(bytes0.toByteArray())
            // Orientation handling runs on the written file before compress reads its EXIF and
            // rewrites it upright.
            HavUtil.copyOrientation(this, resultUri, destination!!)

            compress(destination!!)
            fo.close()
            // The label shows the generated name, a random UUID followed by .jpg.
            binding.txtValue.text = fileName
            val bitmap0 = BitmapFactory.decodeFile(destination?.absolutePath)
            val bytes = ByteArrayOutputStream()
            bitmap0.compress(Bitmap.CompressFormat.JPEG, 100, bytes)

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wraps the file as the multipart field "image", with its own file name and media type
     * image/JPEG.
     */
    private fun prepareFilePart(fileUri: File): MultipartBody.Part {
        val file = File(fileUri.path)
        val requestFile = file.asRequestBody("image/JPEG".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("image", file.name, requestFile)
    }

    // Rewrites the image file rotated upright according to its EXIF orientation
    private fun compress(file: File) {
        try {
            val `in` = FileInputStream(file)
            val o = BitmapFactory.Options()

            var bitmap: Bitmap? = BitmapFactory.decodeStream(`in`, null, o)
            `in`.close()
            var exif: ExifInterface? = null
            try {
                exif = ExifInterface(file.absolutePath)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // If the EXIF cannot be read, exif stays null, orientation is null, and no rotation is
            // applied.
            val orientation = exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

            var rotate = 0
            if (orientation != null) {
                // Only the three pure rotation tags turn the image; every other tag, flips
                // included, gives 0.
                rotate = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    else -> 0
                }
            }
            val matrix =
                Matrix()
            matrix.postRotate(rotate.toFloat())
            file.createNewFile()
            val outFile = FileOutputStream(file)
            // With rotate 90, a 4000x3000 bitmap becomes 3000x4000; with rotate 0 the size is
            // unchanged.
            bitmap = Bitmap.createBitmap(bitmap!!, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // Overwrites the same file at quality 100 with the rotated pixels.
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outFile)
            outFile.close()

        } catch (e1: FileNotFoundException) {
            e1.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The upload result arrives as LiveData tied to this activity's lifecycle; only a true status
     * continues to sendComplaint with the server's image URL.
     */
    private fun fileUpload(prepareFilePart: MultipartBody.Part) {
        val vmodel = complaintViewModel?.uploadComplaintPic(prepareFilePart)

        vmodel?.observe(
            this
        ) { it: CommonResponds ->
            if (it.status) {
                sendComplaint(it.imageUrl)

            } else if (it.timeout) {
                // Timeout and other failures are handled the same way: the loader is hidden and
                // the guard is reset with no message.
                isClicked = false
                binding.relContactLoader.visibility = View.GONE

            } else {
                isClicked = false
                binding.relContactLoader.visibility = View.GONE

            }

        }

    }

    private fun sendComplaint(imageUrl: String?) {
        // params is the request body, and FParams is an analytics copy without the image URL that
        // uses the key "Subject" instead of "subject".
        val FParams: HashMap<String, Any> = HashMap<String, Any>()
        val params: HashMap<String, Any> = HashMap<String, Any>()
        params["subject"] = edSubject?.text.toString()
        // The code and number are joined by a space, for example "+1 5550100".
        params["contactNumber"] = "${edCodes?.selectedCountryCodeWithPlus} ${edMobile?.text}"
        params["message"] = edMessage?.text.toString()
        // The template turns a null URL into the text "null".
        params["imageURL"] = "$imageUrl"

        FParams["Subject"] = edSubject?.text.toString()
        FParams["contactNumber"] = "${edCodes?.selectedCountryCodeWithPlus} ${edMobile?.text}"
        FParams["message"] = edMessage?.text.toString()



        val data = complaintViewModel?.getComplaint(params)

        // Any response hides the loader and clears the guard before its status is checked.
        data?.observe(
            this
        ) { it: CommonResponds ->
            binding.relContactLoader.visibility = View.GONE
            isClicked =false
            if (it.status) {
                AnalyticsUtil.recordEvent(true,true,"PROFILE CONTACT US COMPLETED",FParams)
                successDialog()
                edSubject?.setText("")
                edSubject?.clearFocus()

                edMobile?.setText("")
                edMobile?.clearFocus()

                edMessage?.setText("")
                edMessage?.clearFocus()

                // After a successful send, the local copy is deleted and the label goes back to
                // its placeholder text so the next message starts without an attachment.
                destination?.delete()
                destination =null
                isClicked =false
                binding.txtValue.text=getString(R.string.txt_contact_screenshot)

            } else if (it.timeout) {

            } else {

            }

        }

    }
    private fun requestPermission() {
        // The picker opens only when the write permission is already held; otherwise this call
        // requests read and write permissions and does not open the picker.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) !== PackageManager.PERMISSION_GRANTED
        ) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this, arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).toString()
                )
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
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

    private fun selectImage() {
        // Asks for one image from the shared media store; the chosen content URI comes back
        // through resultLauncher.
        val intentgetImage = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        resultLauncher.launch(intentgetImage)
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires.
     */
    var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                val imageUri = data.data
                if (imageUri != null) {
                    outputFileUri = imageUri
                    Log.i("ContactActivity",imageUri.toString())
                    saveAndUpload(outputFileUri)
                }
            }

        }
    }

    private fun successDialog() {
        val contactSuccessDialog = ContactSuccessDialog()
        contactSuccessDialog.show(supportFragmentManager, "success_alert")
        // The dialog can be dismissed by the user.
        contactSuccessDialog.isCancelable = true
    }

    private fun userTheme(userTheme: Int) {

        // A theme value of 1 gives silver, 2 gives gold, and any other value, 0 included, gives
        // the red style for the button and attachment label.
        when (userTheme) {

            1 -> {
                binding.btnSubmit.background =
                    resources.getDrawable(R.drawable.rectangle_sign_in_btn_red_bg_silver, null)
                binding.btnSubmit.backgroundTintList = resources.getColorStateList(R.color.silver,null)
                binding.txtValue.setTextColor(resources.getColor(R.color.silver,null))
                binding.txtValue.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_attachment_silver,
                    0,
                    0,
                    0
                )
            }
            2 -> {

                binding.btnSubmit.background =
                    resources.getDrawable(R.drawable.rectangle_sign_in_btn_red_bg_gold, null)
                binding.btnSubmit.backgroundTintList = resources.getColorStateList(R.color.gold,null)
                binding.txtValue.setTextColor(resources.getColor(R.color.gold,null))
                binding.txtValue.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_attachment_gold,
                    0,
                    0,
                    0
                )

            }
            else -> {
                binding.btnSubmit.background =
                    resources.getDrawable(R.drawable.rectangle_sign_in_btn_red_bg, null)
                binding.btnSubmit.backgroundTintList = resources.getColorStateList(R.color.red,null)
                binding.txtValue.setTextColor(resources.getColor(R.color.red,null))
                binding.txtValue.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_attachment,
                    0,
                    0,
                    0
                )
            }

        }
    }

}
