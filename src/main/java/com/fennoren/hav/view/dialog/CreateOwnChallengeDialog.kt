/*
 * Shows a dialog where the user enters a daily step target, a name, start and end dates and a
 * reward, and submits them as a new "steps" challenge. The two date fields are filled by
 * DatePickerDialogs that share the seed fields mYear/mMonth/mDay and are linked through calendar
 * fields: the start picker allows dates from tomorrow on and sets the window the end picker may
 * use. The submit button runs its checks in a fixed order, shows a loader and calls
 * createChallenge, which sends the request through ChallengeViewModel and observes the LiveData
 * result. On success the ChallengeCreate listener gets the new id and name, and every response
 * closes the dialog.
 */
package com.fennoren.hav.view.dialog

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.listener.ChallengeCreate
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.AnalyticsUtil.Events
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.databinding.DialogCreateOwnChallengeBinding
import com.fennoren.hav.model.request.CreateOwnChallengeRequest
import com.fennoren.hav.status.StatusCodes
import com.fennoren.hav.view_model.ChallengeViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.HashMap

/**
 * Also implements AdapterView.OnItemSelectedListener, though both callbacks at the end are empty,
 * so selection events have no effect.
 */
class CreateOwnChallengeDialog(itemCreate: ChallengeCreate? = null) : DialogFragment(),
    AdapterView.OnItemSelectedListener {
    /**
     * Optional callback. It is called only after a successful create whose response carries a
     * challengeId, and nothing happens when it is null.
     */
    private var mItemCreate: ChallengeCreate? = itemCreate
    private var challengeViewModel: ChallengeViewModel? = null
    private var _binding: DialogCreateOwnChallengeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that span the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Snapshot of the time when the fragment is constructed. It seeds the picker fields below.
     */
    private var c = Calendar.getInstance()
    private var mYear = c[Calendar.YEAR]
    private var mMonth = c[Calendar.MONTH]
    /**
     * Starts as tomorrow. Calendar is lenient by default, so on 31 January the value 32 rolls over
     * to 1 February wherever it is set into a Calendar.
     */
    private var mDay = c[Calendar.DAY_OF_MONTH] + 1
    /**
     * Earliest date the start picker allows, set to tomorrow in onCreateView. The time of day is
     * the moment of construction.
     */
    var minDateCalendar: Calendar = GregorianCalendar()
    /**
     * Start date picked by the user. It becomes the end picker's minDate and stays at construction
     * time until a start is picked.
     */
    var selectedDateCalendar: Calendar = GregorianCalendar()
    /**
     * Start date plus 14 days. It becomes the end picker's maxDate, so a challenge can span at
     * most 15 calendar days.
     */
    var selectedDateMaxCalendar: Calendar = GregorianCalendar()
    /**
     * End date picked by the user. It is written by endDate and is not read anywhere else in this
     * class.
     */
    var selectedEndDateCalendar: Calendar = GregorianCalendar()

    /*
 * Creation of New Fragment
 * @param savedInstanceState-Saved Instance
 */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, it has no caller's data or listener, so it closes.
        if (savedInstanceState != null) dismiss()
        setupViewModel()
    }

    /*
* Creating ViewModels
 */
    private fun setupViewModel() {
        // Scoped to this fragment, so the ViewModel lives as long as the dialog does.
        challengeViewModel = ViewModelProvider(this).get(ChallengeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogCreateOwnChallengeBinding.inflate(inflater, container, false)
        val view = binding.root
        // Makes the window background transparent so only the inflated layout's own background is
        // visible.
        if (dialog != null && dialog!!.window != null) dialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        // Sets the fields in day, month, year order. Lenient normalisation resolves an overflowing
        // day, for example 32, when timeInMillis is read later.
        minDateCalendar[Calendar.DAY_OF_MONTH] = mDay
        minDateCalendar[Calendar.MONTH] = mMonth
        minDateCalendar[Calendar.YEAR] = mYear
        binding.txtPopUpDaily.setOnClickListener { }
        binding.edStartDate.setOnClickListener { startDate() }
        binding.edEndDate.setOnClickListener { endDate() }
        binding.edCreateChallengeStep.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // An empty field leaves the error as it is. A value above 20000 shows the error with
            // whatever text it last had, and any other value hides it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    if (s.toString().toInt() > 20000) {
                        binding.txtChallengeStepError.visibility = View.VISIBLE
                    } else {
                        binding.txtChallengeStepError.visibility = View.GONE
                    }
                }
            }


        })
        binding.edChallengeName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing in the name field clears the name error that the submit check may have
                // shown.
                binding.txtChallengeNameError.visibility = View.GONE
            }


        })
        binding.edChallengeReward.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing in the reward field clears the reward error that the submit check may
                // have shown.
                binding.txtChallengeRewardError.visibility = View.GONE
            }


        })
        binding.txtChallengeCreate.setOnClickListener {
            AnalyticsUtil.firebaseEventLog(
                Events.CREATE_NEW_CHALLENGE_SUBMIT_BUTTON_CLICKED,
                ""
            )
            // Only the first failing check shows its error and stops the submit. The order is step
            // empty, step at most 0, step above 20000, name, start date, end date, reward. For
            // example, "0" gives the generic step error and "25000" gives the daily-limit message.
            if (TextUtils.isEmpty(binding.edCreateChallengeStep.text.toString().trim())) {
                binding.txtChallengeStepError.visibility = View.VISIBLE
                binding.txtChallengeStepError.text =
                    resources.getString(R.string.txt_create_challenge_step_error)
            } else if (binding.edCreateChallengeStep.text.toString().toInt() <= 0) {
                binding.txtChallengeStepError.visibility = View.VISIBLE
                binding.txtChallengeStepError.text =
                    resources.getString(R.string.txt_create_challenge_step_error)
            } else if (binding.edCreateChallengeStep.text.toString().toInt() > 20000) {
                binding.txtChallengeStepError.visibility = View.VISIBLE
                binding.txtChallengeStepError.text =
                    resources.getString(R.string.txt_your_daily_limit)
            } else if (TextUtils.isEmpty(binding.edChallengeName.text.toString().trim())) {
                binding.txtChallengeNameError.visibility = View.VISIBLE
                binding.edChallengeName.requestFocus()
            } else if (TextUtils.isEmpty(binding.edStartDate.text.toString().trim())) {
                binding.txtChallengeDateError.visibility = View.VISIBLE
                // One shared date error view is used for both dates. Gravity START places it under
                // the start field and END under the end field.
                binding.txtChallengeDateError.gravity = Gravity.START
                binding.txtChallengeDateError.text = resources.getString(R.string.txt_invalid_start_date)
            } else if (TextUtils.isEmpty(binding.edEndDate.text.toString().trim())) {
                binding.txtChallengeDateError.visibility = View.VISIBLE
                binding.txtChallengeDateError.gravity = Gravity.END
                binding.txtChallengeDateError.text = resources.getString(R.string.txt_invalid_end_date)
            } else if (TextUtils.isEmpty(binding.edChallengeReward.text.toString().trim())) {
                binding.txtChallengeRewardError.visibility = View.VISIBLE
                binding.edChallengeReward.requestFocus()
            } else {
                // The loader is hidden again only by the response observer in createChallenge.
                binding.relChallengeCreateLoader.visibility = View.VISIBLE
                createChallenge()
            }
        }
        binding.txtChallengeCancel.setOnClickListener { dismiss() }
        binding.imgCreateClose.setOnClickListener { dismiss() }
        return view
    }

    /*
  * Destroying the View
  */
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold views after they are destroyed. The
        // binding getter fails after this point.
        _binding = null
    }

    /** Alert dialog resizing  */
    override fun onResume() {
        // Sizes the dialog to 88% of the screen width with wrapped height. For example, a width of
        // 1080 px gives (1080 * 0.88).toInt() = 950 px.
        dialog!!.window!!.setLayout((display.x * 0.88).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog!!.window!!.setGravity(Gravity.CENTER)
        super.onResume()
    }

    /**
     * To find the screen resolution
     *
     * @return screen resolution
     */
    private val display: Point
        get() {
            // Reads the full display size through the dialog window, so it needs the dialog and
            // window to exist. Otherwise the !! calls throw.
            val window = dialog!!.window
            val size = Point()
            window!!.windowManager.defaultDisplay.getSize(size)
            return size
        }

    /**
     * Falls back to the app-wide HavApp.gContext when requireContext throws because the fragment
     * is detached, and records that exception to Crashlytics.
     */
    private fun getActContext(): Context {
        var mContext = try {
            requireContext()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            HavApp.gContext
        }
        return mContext
    }

    private fun show() {
        // Builds a popup anchored to txtPopUpDaily from the challenge_create_popup menu resource.
        val popup = PopupMenu(getActContext(), binding.txtPopUpDaily)
        //Inflating the Popup using xml file
        popup.menuInflater.inflate(R.menu.challenge_create_popup, popup.menu)

        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener { item ->
            binding.txtPopUpDaily.text = item.title
            Toast.makeText(
                getActContext(),
                "You Clicked : " + item.title,
                Toast.LENGTH_SHORT
            ).show()
            // Returning true marks the menu click as handled after copying its title into the
            // anchor text.
            true
        }
        popup.show() //showing popup menu
    }

    /**
     * Show Date Picker
     */
    private fun startDate() {
        // An empty field seeds the picker from tomorrow. Otherwise the shown text is parsed back. If
        // parsing fails, the previous mYear/mMonth/mDay are kept.
        if (binding.edStartDate.text.toString() == "") {
            mYear = Calendar.getInstance()[Calendar.YEAR]
            mMonth = Calendar.getInstance()[Calendar.MONTH]
            mDay = Calendar.getInstance()[Calendar.DAY_OF_MONTH] + 1
        } else {
            val dateFormat = SimpleDateFormat("dd-MMM-yyyy")
            val calendar = Calendar.getInstance()
            try {
                calendar.time = dateFormat.parse(binding.edStartDate.text.toString())
                Log.i(
                    "getCalendar",
                    "time = " + calendar.timeInMillis + "-" + calendar[Calendar.YEAR]
                )
                mYear = calendar[Calendar.YEAR]
                mMonth = calendar[Calendar.MONTH]
                mDay = calendar[Calendar.DAY_OF_MONTH]
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        // Months arrive 0-based, so monthOfYear + 1 builds a d/M/yyyy string for
        // CommonUtil.loadDate. The (monthOfYear + 1) - 1 below returns to the 0-based value that
        // Calendar expects.
        val dateDialog: DatePickerDialog = DatePickerDialog(
            getActContext(),
            { _, year, monthOfYear, dayOfMonth ->
                binding.edStartDate.text = CommonUtil.loadDate(
                    "$dayOfMonth/${(monthOfYear + 1)}/$year"
                )
                // Clearing the end date forces it to be picked again inside the new start date's
                // window.
                binding.edEndDate.text = ""
                binding.txtChallengeDateError.visibility = View.GONE
                selectedDateCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                selectedDateCalendar[Calendar.MONTH] = (monthOfYear + 1) - 1
                selectedDateCalendar[Calendar.YEAR] = year

                // Lenient rollover handles month ends. Picking 20 March stores day 34 of March,
                // which resolves to 3 April.
                selectedDateMaxCalendar[Calendar.DAY_OF_MONTH] = (dayOfMonth + 14)
                selectedDateMaxCalendar[Calendar.MONTH] = (monthOfYear + 1) - 1
                selectedDateMaxCalendar[Calendar.YEAR] = year
            },
            mYear,
            mMonth,
            mDay
        )

        dateDialog.show()
        // Picks before tomorrow's date are blocked.
        dateDialog.datePicker.minDate = minDateCalendar.timeInMillis
    }

    /**
     * Show Date Picker
     */

    private fun endDate() {
        // Works like startDate, but an empty field seeds the picker with today, not tomorrow. The
        // text is parsed with the dd-MMM-yyyy pattern, and the previous seed values are kept when
        // parsing fails.
        if (binding.edEndDate.text.toString() == "") {
            mYear = Calendar.getInstance()[Calendar.YEAR]
            mMonth = Calendar.getInstance()[Calendar.MONTH]
            mDay = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        } else {
            val dateFormat = SimpleDateFormat("dd-MMM-yyyy")
            val calendar = Calendar.getInstance()
            try {
                calendar.time = dateFormat.parse(binding.edEndDate.text.toString())
                Log.i(
                    "getCalendar",
                    "time = " + calendar.timeInMillis + "-" + calendar[Calendar.YEAR]
                )
                mYear = calendar[Calendar.YEAR]
                mMonth = calendar[Calendar.MONTH]
                mDay = calendar[Calendar.DAY_OF_MONTH]
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        val dateDialog: DatePickerDialog = DatePickerDialog(
            getActContext(),
            { _, year, monthOfYear, dayOfMonth ->
                binding.edEndDate.text = CommonUtil.loadDate(
                    "$dayOfMonth/${(monthOfYear + 1)}/$year"
                )
                binding.txtChallengeDateError.visibility = View.GONE
                selectedEndDateCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                selectedEndDateCalendar[Calendar.MONTH] = (monthOfYear + 1) - 1
                selectedEndDateCalendar[Calendar.YEAR] = year
            },
            mYear,
            mMonth,
            mDay
        )
        dateDialog.show()
        // The end picker is bounded by the start date and the start date + 14 set in startDate.
        // Before any start is picked, both bounds are at construction time.
        dateDialog.datePicker.minDate = selectedDateCalendar.timeInMillis
        dateDialog.datePicker.maxDate = selectedDateMaxCalendar.timeInMillis
    }

    /**
     * Create Own Challenge
     */
    private fun createChallenge() {
        try {
            val request = CreateOwnChallengeRequest()
            // "steps" is added only when challengeType is non-null. A null list is left untouched.
            request.challengeType?.add("steps")
            request.targetSteps = binding.edCreateChallengeStep.text.toString()
            request.challengeName = binding.edChallengeName.text.toString()
            // The displayed dates are converted by CommonUtil.loadDateSend into the form sent in
            // the request.
            request.startDate = CommonUtil.loadDateSend(binding.edStartDate.text.toString())
            request.endDate = CommonUtil.loadDateSend(binding.edEndDate.text.toString())
            request.challengePrize = binding.edChallengeReward.text.toString()
            val createOwnChallengeList = challengeViewModel?.createOwnChallenge(
                request
            )
            // Observed with the view's lifecycle as owner, and every response hides the loader.
            createOwnChallengeList?.observe(
                viewLifecycleOwner
            ) { commonResponds ->
                binding.relChallengeCreateLoader.visibility = View.GONE
                // On success, the generic event is logged first, then a parameter map built from
                // the sent request values.
                if (commonResponds.status) {
                    AnalyticsUtil.firebaseEventLog(
                        Events.NEW_CHALLENGE_CREATED,
                        ""
                    )
                    val eventParameters = HashMap<String, Any>()
                    eventParameters["No. of steps"] = request.targetSteps.toString()
                    eventParameters["Challenge name"] = request.challengeName.toString()
                    eventParameters["Start date"] = request.startDate.toString()
                    eventParameters["End date"] = request.endDate.toString()
                    eventParameters["Reward"] = request.challengePrize.toString()
                    AnalyticsUtil.recordEvent(
                        true,
                        true,
                        "USER CHALLENGE CREATED COMPLETED",
                        eventParameters
                    )
                    // The listener is told only when the response includes a challengeId. A null
                    // id skips the callback, but the dialog still closes.
                    commonResponds.challengeId?.let { challengeId ->
                        mItemCreate?.itemCreate(
                            challengeId,
                            request.challengeName
                        )
                    }
                    dismiss()
                } else {
                    // A timeout closes the dialog without any toast. Only the analytics label
                    // differs from other failures.
                    if (commonResponds.timeout) {
                        AnalyticsUtil.firebaseEventLog(
                            Events.NEW_CHALLENGE_CREATION_FAILED,
                            "api timeout"
                        )
                        dismiss()
                    } else {
                        AnalyticsUtil.firebaseEventLog(
                            Events.NEW_CHALLENGE_CREATION_FAILED,
                            ""
                        )
                        // Dismissed before the toast, so getActContext may already take its
                        // fallback path here.
                        dismiss()
                        // The language comes from the stored preference and falls back to "en"
                        // when the preference or its value is null.
                        val sLanguage =
                            (if (HavApp.havPreference
                                    ?.getAppLanguage() != null
                            ) HavApp.havPreference?.getAppLanguage() else "en").toString()
                        // The message is null when the response carries none, and in that case
                        // Toast.makeText receives null text.
                        val message = commonResponds.message?.let {
                            StatusCodes().getTranslatedMessage(
                                sLanguage,
                                it
                            )
                        }
                        Toast.makeText(getActContext(), message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }catch (e:IllegalStateException){
            // Exceptions thrown while building the request or registering the observer are only
            // recorded. The dialog stays open with the loader already visible.
            FirebaseCrashlytics.getInstance().recordException(e)
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Required by OnItemSelectedListener. The body is empty, so a selection changes nothing.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

    }

    /**
     * Required by OnItemSelectedListener. The body is empty, so clearing a selection changes
     * nothing.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
