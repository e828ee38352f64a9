/*
 * Stores session, user, settings and step-sync state in one SharedPreferences file, with a typed
 * getter and setter for each key so the values outlive the process. Each setter opens its own
 * editor and writes one key, with two exceptions: setLastSyncDate writes two keys in one commit,
 * and setPrevAggregateActivity writes one key per list item. Most setters call commit, which
 * writes to disk synchronously on the calling thread. A few call apply, which updates memory at
 * once and finishes the disk write in the background. Structured values are stored as JSON strings
 * through Gson, and the property forms at the end delegate to the same methods, so both styles
 * read and write the same data.
 */
package com.fennoren.hav.data.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import com.fennoren.hav.model.responds.user.PhoneNumber
import com.fennoren.hav.model.responds.user.ShippingAddress
import com.fennoren.hav.model.responds_data.factory.activity.PrevActivityData
import com.google.gson.GsonBuilder
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Every value lives in the private preferences file "hav". A getter for a key that was never
 * written returns the default given in its own call, so an empty string, false, 0 or -1 usually
 * means "never set" rather than a stored value.
 */
class HavPreference(context: Context) {
    /**
     * Opened with MODE_PRIVATE. Android returns the same instance for the same file name within a
     * process, so several HavPreference objects share one in-memory view. It is a public var, so
     * reassigning it moves every accessor below to whatever store is assigned.
     */
    var sharedPreferences: SharedPreferences = context.getSharedPreferences("hav", Context.MODE_PRIVATE)
    private val mContext = context
    fun getLogin(): Boolean {
        return sharedPreferences.getBoolean("isLogin", false)
    }

    fun setLogin(isLogin: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("isLogin", isLogin)
        // commit blocks until the write reaches disk and returns whether it succeeded. That
        // Boolean is not used here, and the same pattern repeats in every commit-based setter
        // below.
        editor.commit()
    }

    fun getCreatedAt(): String? {
        // The fallback is a fixed ISO-8601 UTC timestamp rather than an empty string, so anything
        // parsing this value gets a well-formed instant even before setCreatedAt has run.
        return sharedPreferences.getString("createdAt", "2021-08-31T00:00:00.00Z")
    }

    fun setCreatedAt(date: String) {
        val editor = sharedPreferences.edit()
        editor.putString("createdAt", date)
        editor.commit()
    }

    fun getToken(): String? {
        return sharedPreferences.getString("token", "")
    }

    fun setToken(token: String) {
        val editor = sharedPreferences.edit()
        editor.putString("token", token)
        editor.commit()
    }

    fun getDeviceID(): String? {
        return sharedPreferences.getString("device_id", "")
    }

    fun setDeviceID(deviceId: String) {
        val editor = sharedPreferences.edit()
        editor.putString("device_id", deviceId)
        editor.commit()
    }

    fun getName(): String? {
        // Lowercasing happens on every read, not on write. After setName("ABC") the file holds
        // "ABC", but this returns "abc".
        return sharedPreferences.getString("name", "")?.lowercase()
    }

    fun setName(name: String) {
        val editor = sharedPreferences.edit()
        editor.putString("name", name)
        editor.commit()
    }

    fun getPic(): String? {
        return sharedPreferences.getString("pic", "")
    }

    fun setPic(pic: String) {
        val editor = sharedPreferences.edit()
        editor.putString("pic", pic)
        editor.commit()
    }

    fun getProfile(): Boolean {
        return sharedPreferences.getBoolean("isProfile", false)
    }

    fun setProfile(isProfile: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("isProfile", isProfile)
        editor.commit()
    }

    fun getReferralVisibility(): Boolean {
        return sharedPreferences.getBoolean("isReferral", false)
    }

    fun setReferralVisibility(visible: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("isReferral", visible)
        editor.commit()
    }

    fun setAppLanguage(language: String) {
        val editor = sharedPreferences.edit()
        editor.putString("myAppLanguage", language)
        editor.commit()
    }

    fun getAppLanguage(): String? {
        // Unlike most string getters here, the fallback is "en" rather than empty, so an unset
        // language reads as English.
        return sharedPreferences.getString("myAppLanguage", "en")
    }

    fun setAppLanguageName(language: String) {
        val editor = sharedPreferences.edit()
        editor.putString("lanName", language)
        editor.commit()
    }

    fun getAppLanguageName(): String? {
        return sharedPreferences.getString("lanName", "")
    }

    fun setMyCountryCode(countryCode: String) {
        val editor = sharedPreferences.edit()
        editor.putString("country", countryCode)
        editor.commit()
    }

    fun getMyCountryCode(): String? {
        return sharedPreferences.getString("country", "")
    }

    fun setAppVersionCode(versionCode: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("appVersionCode", versionCode)
        editor.commit()
    }

    fun getAppVersionCode(): Int {
        // 0 means never set, and any positive version code compares greater than it.
        return sharedPreferences.getInt("appVersionCode", 0)
    }

    fun setId(id: String) {
        val editor = sharedPreferences.edit()
        editor.putString("id", id)
        editor.commit()
    }

    fun getId(): String? {
        return sharedPreferences.getString("id", "")
    }

    fun setReferralUserId(userCode: String) {
        val editor = sharedPreferences.edit()
        editor.putString("referralUserId", userCode)
        editor.commit()
    }

    fun getReferralUserId(): String? {
        return sharedPreferences.getString("referralUserId", "")
    }

    fun setDeepLinkPath(path: String) {
        val editor = sharedPreferences.edit()
        editor.putString("deepLinkPath", path)
        editor.commit()
    }

    fun getDeepLinkPath(): String? {
        return sharedPreferences.getString("deepLinkPath", "")
    }

    /**
     * Kept as one opaque string; no parsing or format check happens here.
     */
    fun setMyLoc(latLong: String) {
        val editor = sharedPreferences.edit()
        editor.putString("latLong", latLong)
        editor.commit()
    }

    fun getMyLoc(): String? {
        return sharedPreferences.getString("latLong", "")
    }

    fun setFBaseToken(token: String) {
        val editor = sharedPreferences.edit()
        editor.putString("fToken", token)
        editor.commit()
    }

    fun getFBaseToken(): String? {
        return sharedPreferences.getString("fToken", "")
    }

    fun setPrevAggregateActivity(prevActivityDataList: ArrayList<PrevActivityData>) {
        // Each item gets its own editor and apply, keyed by its date. An item whose date matches
        // an earlier one, in this list or from a previous call, replaces it. Keys for dates not in
        // the list are left as they are, and no method here removes them.
        prevActivityDataList.forEach {
            val json = GsonBuilder().create().toJson(it)
            val editor = sharedPreferences.edit()
            editor.putString("prevData-${it.date}", json)
            // apply returns at once and writes to disk in the background. A
            // getPrevAggregateActivity call made right after already sees the new value in memory.
            editor.apply()
        }
    }

    fun getPrevAggregateActivity(date: String): PrevActivityData? {
        // A date never stored yields the empty default, and Gson returns null for empty input, so
        // a null result means there is no record for that date. The date string must match the key
        // used when saving exactly, including its format.
        val model = sharedPreferences.getString("prevData-$date", "")
        return GsonBuilder().create().fromJson(model, PrevActivityData::class.java)
    }

    fun setMyReferralCode(code: String) {
        val editor = sharedPreferences.edit()
        editor.putString("referral", code)
        editor.commit()
    }

    fun getMyReferralCode(): String? {
        return sharedPreferences.getString("referral", "")
    }

    fun setShortLink(link: String) {
        val editor = sharedPreferences.edit()
        editor.putString("link", link)
        editor.commit()
    }

    fun getShortLink(): String? {
        return sharedPreferences.getString("link", "")
    }

    fun setProfileShortLink(link: String) {
        val editor = sharedPreferences.edit()
        editor.putString("profile_link", link)
        editor.commit()
    }

    fun getProfileShortLink(): String? {
        return sharedPreferences.getString("profile_link", "")
    }

    fun setBatterySaver(show: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("battery_saver", show)
        editor.commit()
    }

    fun getBatterySaver(): Boolean {
        return sharedPreferences.getBoolean("battery_saver", false)
    }

    fun setBounzInit(show: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("bounz_init", show)
        editor.commit()
    }

    fun getBounzInit(): Boolean {
        return sharedPreferences.getBoolean("bounz_init", false)
    }

    fun setHavCoinEquivalent(havCoinEquivalent: Double) {
        val editor = sharedPreferences.edit()
        // Narrowed to Float, so precision beyond about seven significant digits is lost. For
        // example, 0.1 stored here comes back from the getter as 0.10000000149011612.
        editor.putFloat("havCoinEquivalent", havCoinEquivalent.toFloat())
        editor.apply()
    }

    fun getHavCoinEquivalent(): Double {
        // Defaults to 1.0 rather than 0 when nothing was stored.
        return sharedPreferences.getFloat("havCoinEquivalent", 1.0f).toDouble()
    }

    fun setCID(cid: String) {
        val editor = sharedPreferences.edit()
        editor.putString("cId", cid)
        // Written with apply rather than commit, so this returns before the value reaches disk.
        editor.apply()
    }

    fun getCID(): String? {
        return sharedPreferences.getString("cId", "")
    }

    fun setNotificationCount(count: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("nCount", count)
        // apply again: the count is visible to getNotificationCount at once, while the disk write
        // finishes later.
        editor.apply()
    }

    fun getNotificationCount(): Int {
        return sharedPreferences.getInt("nCount", 0)
    }

    fun getPrvStepToday(): Int {
        return sharedPreferences.getInt("step", 0)
    }

    fun setPrvStepToday(step: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("step", step)
        editor.commit()
    }

    fun getPrvServerStepToday(): Int {
        return sharedPreferences.getInt("serverSteps", 0)
    }

    fun setPrvServerStepToday(step: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("serverSteps", step)
        editor.commit()
    }

    fun setLastGoogleFitSyncDate(date: String) {
        val editor = sharedPreferences.edit()
        editor.putString("last_google_fit_sync_date", date)
        editor.commit()
    }

    fun getLastGoogleFitSyncDate(): String? {
        return sharedPreferences.getString("last_google_fit_sync_date", "")
    }

    /**
     * Kept as a raw string. Unlike the address and phone values, no Gson step happens here, so any
     * decoding happens outside this class.
     */
    fun setTodayStepsJson(json: String) {
        val editor = sharedPreferences.edit()
        editor.putString("today_steps_json", json)
        editor.commit()
    }

    fun getTodayStepsJson(): String? {
        return sharedPreferences.getString("today_steps_json", "")
    }

    fun getLastSyncDate(): String? {
        // Converts now to a zoned time only to read its year, month and day. The result is local
        // midnight of today, which LocalDateTime.toString renders as "yyyy-MM-ddT00:00", with
        // seconds omitted because they are zero.
        val zone = LocalDateTime.now().atZone(ZoneId.systemDefault())
        // just grab the date, not the time
        val beginningOfTheDay = LocalDateTime
            .of(zone.year, zone.month, zone.dayOfMonth, 0, 0, 0)
            .toString()

        val lastSyncDate = sharedPreferences.getString("last_sync_date", "")
        // Any blank stored value is replaced by today's midnight. That covers the empty default
        // for a never-written key and also whitespace-only strings. A non-blank value is returned
        // exactly as stored.
        return if (lastSyncDate != null && lastSyncDate.isBlank()) beginningOfTheDay else lastSyncDate
    }

    fun setLastSyncDate(date: String) {
        val editor = sharedPreferences.edit()
        // Both keys go through the same editor and the same commit, so the sync date and its
        // wall-clock stamp are written together. withNano(0) drops fractional seconds, so the
        // stamp reads "yyyy-MM-ddTHH:mm:ss", or ends at minutes when the seconds are zero.
        editor.putString("last_sync_date", date)

        // just add a separate preference to keep track of the date with 'now'
        editor.putString("last_sync_date_with_now", LocalDateTime.now().withNano(0).toString())
        editor.commit()
    }

    /**
     * The fallback argument getLastSyncDate() is evaluated on every read, even when the stamped
     * key exists, because Kotlin evaluates arguments before getString runs. Before any
     * setLastSyncDate call this yields today's midnight. Afterwards it yields the moment of the
     * last set, not the date that was passed in.
     */
    val lastSyncDateWithTimeNow: String?
        get() = sharedPreferences.getString(
            "last_sync_date_with_now",
            getLastSyncDate()
        )

    fun setLastOpenDate(date: String) {
        val editor = sharedPreferences.edit()
        editor.putString("lastOpenDate", date)
        editor.commit()
    }

    fun getLastOpenDate(): String? {
        return sharedPreferences.getString("lastOpenDate", "")
    }

    fun getIgnoringBatteryOptimizations(): Boolean {
        return sharedPreferences.getBoolean("ignoringBatteryOptimizations", false)
    }

    fun setIgnoringBatteryOptimizations(ignoringBatteryOptimizations: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("ignoringBatteryOptimizations", ignoringBatteryOptimizations)
        // Uses apply, unlike most boolean setters here, so the write is asynchronous.
        editor.apply()
    }

    fun setLastRefreshTokenTime(dateTime: String) {
        val editor = sharedPreferences.edit()
        editor.putString("last_refresh_token", dateTime)
        editor.commit()
    }

    fun getLastRefreshTokenTime(): String? {
        return sharedPreferences.getString("last_refresh_token", "")
    }

    fun setAlreadyReferred(done: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("isReferred", done)
        editor.commit()
    }

    /**
     * Declared nullable although getBoolean always returns a primitive value; the result is false
     * when the key was never written.
     */
    fun getAlreadyReferred(): Boolean? {
        return sharedPreferences.getBoolean("isReferred", false)
    }

    /**
     * Each showcase flag from here on is an independent key that reads false until its own setter
     * stores true. No method links one flag to another.
     */
    fun setHomeShowCase(done: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("isHomeShowCase", done)
        editor.commit()
    }

    fun getHomeShowCase(): Boolean {
        return sharedPreferences.getBoolean("isHomeShowCase", false)
    }

    fun setChallengeShowCase(done: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("isChallengeShowCase", done)
        editor.commit()
    }

    fun getChallengeShowCase(): Boolean {
        return sharedPreferences.getBoolean("isChallengeShowCase", false)
    }

    fun setBoostShowCase(done: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("isBoostShowCase", done)
        editor.commit()
    }

    fun getBoostShowCase(): Boolean {
        return sharedPreferences.getBoolean("isBoostShowCase", false)
    }

    fun setSocialShowCase(done: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("isSocialShowCase", done)
        editor.commit()
    }

    fun getSocialShowCase(): Boolean {
        return sharedPreferences.getBoolean("isSocialShowCase", false)
    }

    fun setStoreShowCase(done: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("isStoreShowCase", done)
        editor.commit()
    }

    fun getStoreShowCase(): Boolean {
        return sharedPreferences.getBoolean("isStoreShowCase", false)
    }


    fun setProfileViewShowCase(done: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("isProfileViewShow", done)
        editor.commit()
    }

    fun getProfileViewShowCase(): Boolean {
        return sharedPreferences.getBoolean("isProfileViewShow", false)
    }


    fun setPrevAnalyticsPageShowCase(done: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("isPrevAnalyticsPage", done)
        editor.commit()
    }

    fun getPrevAnalyticsPageShowCase(): Boolean {
        return sharedPreferences.getBoolean("isPrevAnalyticsPage", false)
    }

    fun setIsSubscribedSmartSync(isSubscribedSmartSync: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("isSubscribedSmartSync", isSubscribedSmartSync)
        editor.apply()
    }

    /**
     * Expression-bodied getter whose inferred type is non-null Boolean, unlike the nullable
     * Boolean getters elsewhere.
     */
    fun getIsSubscribedSmartSync() = sharedPreferences.getBoolean("isSubscribedSmartSync", false)

    fun setIsNewFirebaseConfig(isNewFirebaseConfig: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("isNewFirebaseConfig", isNewFirebaseConfig)
        editor.apply()
    }

    fun getIsNewFirebaseConfig() = sharedPreferences.getBoolean("isNewFirebaseConfig", false)

    fun setContactInfo(done: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("isContactInfoUpdated", done)
        editor.commit()
    }

    fun getContactInfo(): Boolean {
        return sharedPreferences.getBoolean("isContactInfoUpdated", false)
    }

    fun setShippingAddress(address: ShippingAddress) {
        // Serialized with a fresh Gson and written with apply, so getShippingAddress sees the JSON
        // at once while the disk write completes in the background.
        sharedPreferences.edit()
            .putString("address", GsonBuilder().create().toJson(address))
            .apply()
    }

    /**
     * The default here is null rather than an empty string. When no address was saved with
     * setShippingAddress, an empty JSON object is parsed instead, so an empty address is returned.
     */
    fun getShippingAddress(): ShippingAddress {
        return GsonBuilder().create().fromJson(
            sharedPreferences.getString("address", null) ?: "{}",
            ShippingAddress::class.java
        )
    }

    /**
     * Stored as JSON under "phoneNumberAlt" and committed synchronously; getPhoneNumber reads the
     * same key.
     */
    @SuppressLint("CommitPrefEdits")
    fun setPhoneNumber(phone: PhoneNumber) {
        sharedPreferences.edit()
            .putString("phoneNumberAlt", GsonBuilder().create().toJson(phone))
            .commit()
    }

    /**
     * An unset key and a blank stored string both give a default-constructed PhoneNumber, so Gson
     * is never handed an empty string here. Any non-blank value is parsed as PhoneNumber JSON.
     */
    fun getPhoneNumber(): PhoneNumber =
        sharedPreferences.getString("phoneNumberAlt", "")
            ?.takeIf { it.isNotBlank() }
            ?.let { GsonBuilder().create().fromJson(it, PhoneNumber::class.java) }
            ?: PhoneNumber()

    fun setNewFeature(show: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("isNewFeatureShow", show)
        editor.commit()
    }

    fun getNewFeature(): Boolean {
        return sharedPreferences.getBoolean("isNewFeatureShow", false)
    }

    fun setAppUIMode(modeNightYes: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("modeNightYes", modeNightYes)
        editor.commit()
    }

    fun getAppUIMode(): Int {
        // Falls back to AppCompatDelegate.MODE_NIGHT_NO, so an unset value reads as the
        // night-mode-off constant.
        return sharedPreferences.getInt("modeNightYes", AppCompatDelegate.MODE_NIGHT_NO)
    }

    fun setUserTheme(theme: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("theme", theme)
        editor.commit()
    }

    fun getUserTheme(): Int {
        // 0 is returned when no theme was stored.
        return sharedPreferences.getInt("theme", 0)
    }

    // Ad total view count : setViewCount
    fun setViewCount(count: Int) {
        // Stores the given total as is, with no increment. Adding one takes a getViewCount read
        // followed by this write.
        val editor = sharedPreferences.edit()
        editor.putInt("ads_view_count", count)
        editor.commit()
    }

    //Ad total view count : getViewCount
    fun getViewCount(): Int {
        return sharedPreferences.getInt("ads_view_count", 0)
    }

    // Ad view count date: setViewDate
    fun setViewDate(date: String) {
        val editor = sharedPreferences.edit()
        editor.putString("ads_view_date", date)
        editor.commit()
    }

    // Ad view count date: getViewDate
    fun getViewDate(): String? {
        // Unlike most string getters, the fallback is a fixed calendar date, not empty. An unset
        // value therefore still has date form.
        return sharedPreferences.getString("ads_view_date", "2021-11-27")
    }

    fun setPreSign(preSign: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("preSign", preSign)
        editor.commit()
    }

    /**
     * Nullable in signature only; getBoolean never yields null, and the result is false when
     * unset. The same holds for the two getters below.
     */
    fun getPreSign(): Boolean? {
        return sharedPreferences.getBoolean("preSign", false)
    }

    fun setBarthXSign(barthX: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("barthXSign", barthX)
        editor.commit()
    }

    fun getBarthXSign(): Boolean? {
        return sharedPreferences.getBoolean("barthXSign", false)
    }

    fun setPreSignActive(active: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("preSignActive", active)
        editor.commit()
    }

    fun getPreSignActive(): Boolean? {
        return sharedPreferences.getBoolean("preSignActive", false)
    }

    /**
     * A property with its own key and no function-style pair. Setting it commits synchronously,
     * like most setters here.
     */
    var bounzRegistered
        get() = sharedPreferences.getBoolean("bounzRegistered", false)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean("bounzRegistered", value)
            editor.commit()
        }

    fun setBharatXUserPhone(phone: String) {
        val editor = sharedPreferences.edit()
        editor.putString("bharatXUserPhone", phone)
        editor.commit()
    }

    fun getBharatXUserPhone(): String {
        // toString turns the platform String? into a non-null String, and an unset key gives the
        // empty default. The other string getters in this group follow the same pattern.
        return sharedPreferences.getString("bharatXUserPhone", "").toString()
    }

    fun setBharatXUserName(name: String) {
        val editor = sharedPreferences.edit()
        editor.putString("bharatXUserName", name)
        editor.commit()
    }

    fun getBharatXUserName(): String {
        return sharedPreferences.getString("bharatXUserName", "").toString()
    }

    fun setBharatXUserGender(gender: String) {
        val editor = sharedPreferences.edit()
        editor.putString("bharatXUserGender", gender)
        editor.commit()
    }

    fun getBharatXUserGender(): String {
        return sharedPreferences.getString("bharatXUserGender", "").toString()
    }

    fun setBharatXUserDOB(dob: String) {
        val editor = sharedPreferences.edit()
        editor.putString("bharatXUserDOB", dob)
        editor.commit()
    }

    fun getBharatXUserDOB(): String {
        return sharedPreferences.getString("bharatXUserDOB", "").toString()
    }

    fun setBharatXUserAge(age: String) {
        val editor = sharedPreferences.edit()
        editor.putString("bharatXUserAge", age)
        editor.commit()
    }

    fun getBharatXUserAge(): String {
        return sharedPreferences.getString("bharatXUserAge", "").toString()
    }

    fun setBharatXUserAddress(address: String) {
        val editor = sharedPreferences.edit()
        editor.putString("bharatXUserAddress", address)
        editor.commit()
    }

    fun getBharatXUserAddress(): String {
        return sharedPreferences.getString("bharatXUserAddress", "").toString()
    }

    fun setBharatXUserBalance(balance: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong("bharatXUserBalance", balance)
        editor.commit()
    }

    fun getBharatXUserBalance(): Long {
        // Stored as a Long; 0 when never set.
        return sharedPreferences.getLong("bharatXUserBalance", 0)
    }


    fun setCurrentPlayList(playList: String) {
        val editor = sharedPreferences.edit()
        editor.putString("currentPlayList", playList)
        editor.commit()
    }


    fun getCurrentPlayList(): String? {
        // Empty when no playlist string was stored.
        return sharedPreferences.getString("currentPlayList", "")
    }

    fun setLastShowedAdNo(lastShowedAdNo: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("lastShowedAdNo", lastShowedAdNo)
        editor.commit()
    }

    fun getLastShowedAdNo(): Int {
        // Defaults to -1 instead of 0, so an unset value can be told apart from a stored 0.
        return sharedPreferences.getInt("lastShowedAdNo", -1)
    }

    // Property forms of the accessors above, as callers use them (JvmName avoids clashing with them).
    @get:JvmName("id") val id get() = getId()
    /**
     * Each read-only form calls its getter on every access, so nothing is cached and every read
     * goes back to the preferences.
     */
    @get:JvmName("token") val token get() = getToken()
    @get:JvmName("createdAt") val createdAt get() = getCreatedAt()
    @get:JvmName("userTheme") val userTheme get() = getUserTheme()
    @get:JvmName("appUIMode") val appUIMode get() = getAppUIMode()
    @get:JvmName("viewCount") val viewCount get() = getViewCount()
    @get:JvmName("myReferralCode") val myReferralCode get() = getMyReferralCode()
    @get:JvmName("havCoinEquivalent") val havCoinEquivalent get() = getHavCoinEquivalent()
    @get:JvmName("alreadyReferred") val alreadyReferred get() = getAlreadyReferred()
    @get:JvmName("preSign") val preSign get() = getPreSign()
    @get:JvmName("preSignActive") val preSignActive get() = getPreSignActive()
    @get:JvmName("profileViewShowCase") val profileViewShowCase get() = getProfileViewShowCase()
    /**
     * Read-write forms pass straight to the paired setter and inherit its choice of commit or
     * apply.
     */
    @get:JvmName("login") @set:JvmName("login") var login get() = getLogin(); set(v) = setLogin(v)
    @get:JvmName("profile") @set:JvmName("profile") var profile get() = getProfile(); set(v) = setProfile(v)
    /**
     * The type is String?, taken from getName, so the setter's !! throws NullPointerException on
     * null. Reads are lowercased, so assigning "ABC" reads back as "abc".
     */
    @get:JvmName("name") @set:JvmName("name") var name get() = getName(); set(v) = setName(v!!)
    @get:JvmName("pic") @set:JvmName("pic") var pic get() = getPic(); set(v) = setPic(v!!)
    @get:JvmName("deviceID") @set:JvmName("deviceID") var deviceID get() = getDeviceID(); set(v) = setDeviceID(v!!)
    /**
     * Assigning this goes through setCID, which uses apply rather than commit.
     */
    @get:JvmName("cID") @set:JvmName("cID") var cID get() = getCID(); set(v) = setCID(v!!)
    @get:JvmName("appLanguage") @set:JvmName("appLanguage") var appLanguage get() = getAppLanguage(); set(v) = setAppLanguage(v!!)
    @get:JvmName("appLanguageName") @set:JvmName("appLanguageName") var appLanguageName get() = getAppLanguageName(); set(v) = setAppLanguageName(v!!)
    @get:JvmName("myCountryCode") @set:JvmName("myCountryCode") var myCountryCode get() = getMyCountryCode(); set(v) = setMyCountryCode(v!!)
    /**
     * Int-typed forms like this one have non-null types, so their setters need no !!.
     */
    @get:JvmName("appVersionCode") @set:JvmName("appVersionCode") var appVersionCode get() = getAppVersionCode(); set(v) = setAppVersionCode(v)
    @get:JvmName("referralUserId") @set:JvmName("referralUserId") var referralUserId get() = getReferralUserId(); set(v) = setReferralUserId(v!!)
    @get:JvmName("deepLinkPath") @set:JvmName("deepLinkPath") var deepLinkPath get() = getDeepLinkPath(); set(v) = setDeepLinkPath(v!!)
    @get:JvmName("shortLink") @set:JvmName("shortLink") var shortLink get() = getShortLink(); set(v) = setShortLink(v!!)
    @get:JvmName("profileShortLink") @set:JvmName("profileShortLink") var profileShortLink get() = getProfileShortLink(); set(v) = setProfileShortLink(v!!)
    @get:JvmName("notificationCount") @set:JvmName("notificationCount") var notificationCount get() = getNotificationCount(); set(v) = setNotificationCount(v)
    @get:JvmName("prvStepToday") @set:JvmName("prvStepToday") var prvStepToday get() = getPrvStepToday(); set(v) = setPrvStepToday(v)
    @get:JvmName("prvServerStepToday") @set:JvmName("prvServerStepToday") var prvServerStepToday get() = getPrvServerStepToday(); set(v) = setPrvServerStepToday(v)
    @get:JvmName("lastGoogleFitSyncDate") @set:JvmName("lastGoogleFitSyncDate") var lastGoogleFitSyncDate get() = getLastGoogleFitSyncDate(); set(v) = setLastGoogleFitSyncDate(v!!)
    @get:JvmName("todayStepsJson") @set:JvmName("todayStepsJson") var todayStepsJson get() = getTodayStepsJson(); set(v) = setTodayStepsJson(v!!)
    /**
     * Assigning this also rewrites the "last_sync_date_with_now" stamp. Reading it gives today's
     * midnight when nothing non-blank is stored.
     */
    @get:JvmName("lastSyncDate") @set:JvmName("lastSyncDate") var lastSyncDate get() = getLastSyncDate(); set(v) = setLastSyncDate(v!!)
    @get:JvmName("socialShowCase") @set:JvmName("socialShowCase") var socialShowCase get() = getSocialShowCase(); set(v) = setSocialShowCase(v)
    @get:JvmName("storeShowCase") @set:JvmName("storeShowCase") var storeShowCase get() = getStoreShowCase(); set(v) = setStoreShowCase(v)
    @get:JvmName("prevAnalyticsPageShowCase") @set:JvmName("prevAnalyticsPageShowCase") var prevAnalyticsPageShowCase get() = getPrevAnalyticsPageShowCase(); set(v) = setPrevAnalyticsPageShowCase(v)
    @get:JvmName("isNewFirebaseConfig") @set:JvmName("isNewFirebaseConfig") var isNewFirebaseConfig get() = getIsNewFirebaseConfig(); set(v) = setIsNewFirebaseConfig(v)
    @get:JvmName("contactInfo") @set:JvmName("contactInfo") var contactInfo get() = getContactInfo(); set(v) = setContactInfo(v)
    /**
     * Reading never yields null: an unsaved address parses from an empty JSON object.
     */
    @get:JvmName("shippingAddress") @set:JvmName("shippingAddress") var shippingAddress get() = getShippingAddress(); set(v) = setShippingAddress(v)
    @get:JvmName("phoneNumber") @set:JvmName("phoneNumber") var phoneNumber get() = getPhoneNumber(); set(v) = setPhoneNumber(v)
    /**
     * The type is non-null String, taken from the getter's toString, so this setter needs no !!.
     */
    @get:JvmName("bharatXUserPhone") @set:JvmName("bharatXUserPhone") var bharatXUserPhone get() = getBharatXUserPhone(); set(v) = setBharatXUserPhone(v)
    @get:JvmName("bharatXUserName") @set:JvmName("bharatXUserName") var bharatXUserName get() = getBharatXUserName(); set(v) = setBharatXUserName(v)
    @get:JvmName("lastShowedAdNo") @set:JvmName("lastShowedAdNo") var lastShowedAdNo get() = getLastShowedAdNo(); set(v) = setLastShowedAdNo(v)
    /**
     * Nullable type from getCurrentPlayList, so assigning null throws through !! before any write
     * happens.
     */
    @get:JvmName("currentPlayList") @set:JvmName("currentPlayList") var currentPlayList get() = getCurrentPlayList(); set(v) = setCurrentPlayList(v!!)
}
