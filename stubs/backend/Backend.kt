// Stand-in for the app's remote backend (the HTTP API behind data/communication/Network and its
// "factory" RPC). A local server on 127.0.0.1 that keeps users, steps, challenges, wallet, store,
// card and social state in memory; catalogue data is read from stubs/backend/data.json.
// Start alone: main class backend.Backend, port = first argument or -Dhav.backend.port (default
// 8080, 0 = a free port, see Backend.port). Other settings: hav.backend.data (data file),
// hav.backend.uploads (image folder), hav.backend.maintenance=true, hav.backend.blocked (user ids or
// e-mails, comma separated), hav.backend.appVersion, hav.backend.rootCheckExcluded (user ids or e-mails,
// comma separated, whose sign-in skips the root check). "{base}" in data.json's strings stands for the
// server's own address, which also serves page/<name> (a plain page) and generated audio (uploads/tone.wav).
// The billing stand-in (stubs/payment) tells it of a paid gateway order or transaction, as a gateway would:
// POST pay/webhook {"id"}, without the app's headers.
package backend

import com.fennoren.hav.data.communication.interceptors.EncryptionInterceptor
import com.fennoren.hav.data.util.CommonUtil
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random

class Fail(val code: Int, message: String) : Exception(message)

class Tx(val walletName: String, val transactionType: String, val actionType: String, val transactionDate: String, val value: String, val message: String)

class Bonus(val targetSteps: Int, val coins: Int, val gems: Int) {
    var generated = false; var processed = false
}

class StepSub(val id: String, val challenge: String, val start: LocalDate, val date: String) {
    var claimed = false; var gold = false; var coins = 0; var gems = 0
}

class Card(val ref: Long, val masked: String, val issuedOn: String, val expiry: String, val name: String) {
    var status = 1; var loaded = 0.0; var redeemed = 0.0; var cashback = false
}

class Own(val id: String, val creator: String, val name: String, val types: List<String>, val target: Int,
          val start: LocalDate, val end: LocalDate, val prize: String, val code: String, val createdAt: String) {
    val members = LinkedHashMap<String, String>(); var deleted = false
}

class User(val id: String, val sub: String, val createdAt: String, val referralCode: String) {
    var email: String? = null; var name: String? = null; var imageUrl = ""; var theme = 0; var device = ""
    var country: String? = null; var language: String? = null; var complete = false; var contactInfo = false
    var referredBy: String? = null; var otp: String? = null; var otpPhone = ""
    val profile = LinkedHashMap<String, Any?>()
    val activity = HashMap<String, HashMap<String, IntArray>>()
    val stepCoins = HashMap<String, Int>()
    val tx = ArrayList<Tx>()
    val members = HashMap<String, LinkedHashSet<String>>()
    val bonus = HashMap<String, Bonus>()
    val sponsor = LinkedHashMap<String, String>()
    val rewarded = HashSet<String>()
    var stepathon: StepSub? = null
    var card: Card? = null
    val orders = ArrayList<Map<String, Any?>>()
    val notifications = ArrayList<MutableMap<String, Any?>>()
}

class Backend(port: Int = System.getProperty("hav.backend.port")?.toInt() ?: 8080,
              dataFile: String = System.getProperty("hav.backend.data") ?: "stubs/backend/data.json") {

    private val gson = GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    private val data = JsonParser.parseString(File(dataFile).readText()).asJsonObject
    private val set = data.getAsJsonObject("settings")
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val port: Int get() = server.address.port
    val base: String get() = "http://127.0.0.1:$port/"
    var maintenance = System.getProperty("hav.backend.maintenance") == "true"
    val blocked = (System.getProperty("hav.backend.blocked") ?: "").split(',').filter { it.isNotBlank() }.toMutableSet()
    val rootCheckExcluded = (System.getProperty("hav.backend.rootCheckExcluded") ?: "").split(',').filter { it.isNotBlank() }.toMutableSet()
    val users = LinkedHashMap<String, User>()
    val own = LinkedHashMap<String, Own>()
    val complaints = ArrayList<Map<String, Any?>>()
    val payments = HashMap<String, Boolean>()
    private val topUps = HashMap<String, Pair<User, Int>>()
    private val uploads = File(System.getProperty("hav.backend.uploads") ?: (System.getProperty("java.io.tmpdir") + "/hav-uploads")).apply { mkdirs() }
    private val anchor = LocalDate.now()
    private val banner = File(uploads, "banner.png").apply { writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")) }
    private val tone = File(uploads, "tone.wav").apply { writeBytes(wav()) }
    private val appVersion: String = System.getProperty("hav.backend.appVersion") ?: CommonUtil.appVersion
    private val key = EncryptionInterceptor.AES_KEY.toByteArray()
    private val iv = EncryptionInterceptor.AES_IV.toByteArray()
    private val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    init {
        server.createContext("/") { handle(it) }
        server.start()
        log("listening on $base")
    }

    fun stop() = server.stop(0)

    private fun log(s: String) = println("[backend] $s")
    private fun now() = LocalDateTime.now().withNano(0).format(fmt)
    private fun day(d: LocalDate) = d.atStartOfDay().format(fmt)
    private fun hex(n: Int) = (1..n).map { "0123456789abcdef"[Random.nextInt(16)] }.joinToString("")
    private fun code(n: Int = 6) = "HAV" + (1..n).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[Random.nextInt(32)] }.joinToString("")
    private fun si(o: JsonObject, k: String, d: Int = 0) = o.get(k)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toInt() ?: d
    private fun ss(o: JsonObject?, k: String) = o?.get(k)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    private fun plain(e: JsonElement?): Any? = if (e == null || e.isJsonNull) null else gson.fromJson(e.toString().replace("{base}", base), Any::class.java)
    @Suppress("UNCHECKED_CAST")
    private fun obj(o: JsonObject) = plain(o) as MutableMap<String, Any?>
    private fun list(k: String) = data.getAsJsonArray(k).map { it.asJsonObject }
    private fun date(s: String?) = runCatching { LocalDate.parse(s!!.take(10)) }.getOrNull()
    /** One second of a 440 Hz tone: 8 kHz, 8-bit mono PCM in a WAV file. */
    private fun wav(n: Int = 8000) = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply {
        put("RIFF".toByteArray()); putInt(36 + n); put("WAVEfmt ".toByteArray()); putInt(16); putShort(1); putShort(1); putInt(8000); putInt(8000)
        putShort(1); putShort(8); put("data".toByteArray()); putInt(n)
        for (i in 0 until n) put((128 + 60 * Math.sin(2 * Math.PI * 440 * i / 8000)).toInt().toByte())
    }.array()

    // ---------------------------------------------------------------- transport
    @Synchronized
    private fun handle(ex: HttpExchange) {
        var code = 200
        var out: Any?
        val p = ex.requestURI.path.trim('/').split('/')
        try {
            if (ex.requestMethod == "GET" && p[0] == "uploads" && p.size == 2) {
                val f = File(uploads, p[1].replace("..", ""))
                if (!f.isFile) throw Fail(404, "NOT_FOUND")
                val b = f.readBytes()
                ex.responseHeaders.add("Content-Type", if (f == tone) "audio/wav" else "image/jpeg")
                ex.sendResponseHeaders(200, b.size.toLong()); ex.responseBody.use { it.write(b) }
                return
            }
            if (ex.requestMethod == "GET" && (p[0] == "terra" || p[0] == "page")) {
                val b = (if (p[0] == "page") "<html><body><h1>${p.getOrElse(1) { "" }}</h1><p>A page of the local backend.</p></body></html>"
                    else "Wearable connection is not available on this machine.").toByteArray()
                ex.sendResponseHeaders(200, b.size.toLong()); ex.responseBody.use { it.write(b) }
                return
            }
            out = if (ex.requestMethod == "POST" && p.joinToString("/") == "pay/webhook") paid(ss(JsonParser.parseString(String(body(ex))).asJsonObject, "id"))
                else route(ex, p)
        } catch (f: Fail) {
            code = f.code; out = mapOf("message" to f.message)
        } catch (e: Exception) {
            e.printStackTrace(); code = 500; out = mapOf("message" to "Server.ERROR")
        }
        val b = gson.toJson(out).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, b.size.toLong())
        ex.responseBody.use { it.write(b) }
    }

    private fun body(ex: HttpExchange): ByteArray {
        val raw = ex.requestBody.readBytes()
        val enc = runCatching { JsonParser.parseString(String(raw)).asJsonObject }.getOrNull()?.takeIf { it.size() == 1 && it.has("encD") }
            ?: return raw
        val h = enc.get("encD").asString
        if (h.isEmpty()) throw Fail(400, "Middleware.INVALID")
        val c = Cipher.getInstance("AES/CBC/PKCS5Padding")
        c.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv.copyOf(16)))
        return c.doFinal(ByteArray(h.length / 2) { h.substring(it * 2, it * 2 + 2).toInt(16).toByte() })
    }

    private fun claims(auth: String?): JsonObject? = runCatching {
        val t = auth!!.substringAfter(' ').split('.')
        JsonParser.parseString(String(Base64.getUrlDecoder().decode(t[1].trimEnd('=')))).asJsonObject.takeIf { ss(it, "sub") != null }
    }.getOrNull()

    private fun route(ex: HttpExchange, p: List<String>): Any? {
        val h = ex.requestHeaders
        if (h.getFirst("APP_VERSION") != appVersion) throw Fail(400, "INVALID_APP_VERSION")
        if (maintenance) throw Fail(503, "Middleware.SERVER_MAINTENANCE")
        val cl = claims(h.getFirst("Authorization")) ?: throw Fail(401, "Middleware.UNAUTHORIZED_ACCESS")
        val device = h.getFirst("DEVICE_TOKEN") ?: ""
        val raw = body(ex)
        val b: JsonObject = if (raw.isEmpty() || raw[0] != '{'.code.toByte()) JsonObject() else JsonParser.parseString(String(raw)).asJsonObject
        val m = ex.requestMethod
        val a = ArrayList<String>()
        fun on(pat: String): Boolean {
            val (pm, pp) = pat.split(' ')
            val ps = pp.split('/')
            if (pm != m || ps.size != p.size) return false
            a.clear()
            for (i in ps.indices) if (ps[i] == "*") a += p[i] else if (ps[i] != p[i]) return false
            return true
        }
        if (on("POST user")) return signIn(cl, device, b)
        val u = users.values.find { it.sub == ss(cl, "sub") } ?: throw Fail(401, "Middleware.NO_USER_FOUND")
        if (isBlocked(u)) throw Fail(403, "Middleware.USER_BLOCKED")
        if (on("PUT user/device")) return rebind(u, ss(b, "deviceId") ?: device)
        if (u.device != device) throw Fail(403, deviceError(u, device))
        settle(u)
        return when {
            on("POST factory") -> b.entrySet().associate { (k, v) -> k to factory(u, k, if (v.isJsonObject) v.asJsonObject else JsonObject()) }
            on("POST activity") -> uploadSteps(u, b)
            on("PUT user/*") -> { mine(u, a[0]); merge(u, b); userResponds(u, "Users.PROFILE_UPDATED") }
            on("PUT user/*/onboarding") -> { mine(u, a[0]); merge(u, b); u.complete = true; ok("Users.SUCCESSFULLY_UPDATED") }
            on("POST user/image") -> { u.imageUrl = upload(raw); userResponds(u, "Users.PROFILE_UPDATED") }
            on("POST challenge/sponsor/*/subscribe") -> subscribeSponsor(u, a[0])
            on("POST challenge/own") -> createOwn(u, b)
            on("DELETE challenge/own/*") -> deleteOwn(u, a[0])
            on("POST challenge/own/*/join") -> joinOwn(u, a[0])
            on("POST member") -> addMember(u, ss(b, "type") ?: "", ss(b, "havId") ?: "")
            on("DELETE member/*/*") -> removeMember(u, a[0], a[1])
            on("POST scratch/unlock") -> unlock(u, ss(b, "isUnlockedByAd") == "true")
            on("POST scratch/redeem") -> redeemScratch(u)
            on("POST stepathon/*/start") -> startStepathon(u, a[0])
            on("POST stepathon/*/claim") -> claimStepathon(u, a[0])
            on("POST otp/resend") -> { u.otp = (100000 + Random.nextInt(900000)).toString(); u.otpPhone = ss(b, "contactNumber") ?: ""; log("OTP for ${u.id} (${u.otpPhone}): ${u.otp}"); ok("Otp.SUCCESS") }
            on("POST otp/confirm") -> confirmOtp(u, ss(b, "otp"), ss(b, "isBounzPhone") == "true")
            on("POST card/activate") -> activateCard(u, ss(b, "name"))
            on("POST card/reload") -> reloadCard(u, b)
            on("POST card/block") -> { card(u).status = si(b, "cardStatus", card(u).status); ok("PrepaidCard.SUCCESSFULLY_UPDATED") }
            on("POST card/physical") -> physicalCard(u)
            on("POST card/topup/token") -> { card(u); if (si(b, "amount") <= 0) throw Fail(400, "PrepaidCard.INVALID"); gatewayOrder(false, u to si(b, "amount")) }
            on("GET card/token") || on("POST pay/cashfree/token") -> gatewayOrder(false)
            on("POST pay/stripe/token") -> gatewayOrder(true)
            on("POST pay/post") -> { if (u.profile["isSignedBharatX"] != true) throw Fail(400, "Store.INELIGIBLE"); txn(true) }
            on("POST pay/test") -> txn(false)
            on("POST pay/refund") -> { payments.remove(ss(b, "merchantTransactionId") ?: "") ?: throw Fail(400, "Store.INVALID"); ok("Store.SUCCESS") }
            on("POST presignup") -> preSignUp(u, b)
            on("POST bharatx") -> { u.profile["isSignedBharatX"] = true; u.profile["bharatXPhone"] = ss(b, "phoneNumber"); ok("Users.SUCCESSFULLY_UPDATED") }
            on("POST bharatx/reject") -> { u.profile["isBharatXRejected"] = true; u.profile["bharatXRejectedDate"] = now(); ok("Users.SUCCESSFULLY_UPDATED") }
            on("POST card/cashback/redeem") -> redeemCashback(u)
            on("POST store/redeem") -> redeem(u, b, false)
            on("POST store/v2/redeem") -> redeem(u, b, true)
            on("POST complaint") -> { complaints += mapOf("user" to u.id, "date" to now()) + b.entrySet().associate { it.key to plain(it.value) }; log("complaint from ${u.id}: ${ss(b, "subject")}"); ok("Complaint.SUCCESSFULLY_ADDED") }
            on("POST complaint/image") -> ok("Complaint.SUCCESSFULLY_ADDED") + ("imageUrl" to upload(raw))
            on("POST referral") -> referral(u, ss(b, "referralCode"))
            else -> throw Fail(404, "Middleware.NOT_FOUND")
        }
    }

    private fun ok(msg: String) = mutableMapOf<String, Any?>("success" to true, "message" to msg)

    private fun mine(u: User, id: String) { if (id != u.id) throw Fail(400, "Users.INVALID_USER") }

    // ---------------------------------------------------------------- users and devices
    private fun isBlocked(u: User) = u.id in blocked || u.email in blocked || u.sub in blocked
    private fun isExcluded(u: User) = u.id in rootCheckExcluded || u.email in rootCheckExcluded || u.sub in rootCheckExcluded

    private fun deviceError(u: User, device: String) =
        if (users.values.any { it !== u && it.device == device }) "Middleware.DEVICE_TOKEN_ALREADY_EXISTS" else "Middleware.DEVICE_TOKEN_CHANGE_REQUEST"

    private fun signIn(cl: JsonObject, device: String, b: JsonObject): Any {
        var u = users.values.find { it.sub == ss(cl, "sub") }
        if (u == null) {
            if (users.values.any { it.device == device }) throw Fail(403, "Middleware.DEVICE_TOKEN_ALREADY_EXISTS")
            u = User(hex(24), ss(cl, "sub")!!, now() + ".000Z", code(5))
            u.email = ss(b, "email") ?: ss(cl, "email"); u.name = ss(b, "name") ?: ss(cl, "name")
            u.imageUrl = ss(b, "imageUrl") ?: ""; u.device = device
            users[u.id] = u
            log("new user ${u.id} ${u.email}")
        }
        if (isBlocked(u)) throw Fail(403, "Middleware.USER_BLOCKED")
        if (u.device != device) throw Fail(403, deviceError(u, device))
        settle(u)
        return userResponds(u, "Users.SUCCESS")
    }

    private fun rebind(u: User, device: String): Any {
        if (users.values.any { it !== u && it.device == device }) throw Fail(403, "Middleware.DEVICE_TOKEN_ALREADY_EXISTS")
        u.device = device
        return ok("Users.SUCCESSFULLY_UPDATED")
    }

    private fun merge(u: User, b: JsonObject) {
        for ((k, v) in b.entrySet()) when (k) {
            "name" -> u.name = ss(b, k)
            "country" -> u.country = ss(b, k)
            "language" -> u.language = ss(b, k)
            "imageUrl" -> u.imageUrl = ss(b, k) ?: ""
            "mobile" -> u.profile["contactNumber"] = ss(b, k)
            "shippingAddress" -> { u.profile[k] = plain(v); u.contactInfo = true }
            else -> u.profile[k] = plain(v)
        }
    }

    private fun userResponds(u: User, msg: String) = mapOf(
        "_id" to u.id, "name" to (u.name ?: ""), "email" to (u.email ?: ""), "userTheme" to u.theme, "imageUrl" to u.imageUrl,
        "contactNumber" to (u.profile["contactNumber"] ?: ""), "mobile" to (u.profile["contactNumber"] ?: ""), "referralcode" to u.referralCode,
        "profileComplete" to u.complete, "isMobile" to (u.profile["contactNumber"] != null), "isContactInfoUpdated" to u.contactInfo,
        "shippingAddress" to (u.profile["shippingAddress"] ?: emptyMap<String, Any>()), "phoneNumber" to (u.profile["phoneNumber"] ?: emptyMap<String, Any>()),
        "country" to (u.country ?: ""), "createdAt" to u.createdAt, "isExcludeFromRootCheck" to isExcluded(u), "message" to msg)

    private fun country(id: String?) = list("countries").find { ss(it, "_id") == id }

    private fun profile(u: User): Map<String, Any?> {
        val best = u.activity.keys.maxByOrNull { steps(u, it) }
        val lang = country(u.country)?.getAsJsonArray("languages")?.map { it.asJsonObject }?.find { ss(it, "_id") == u.language }
        return LinkedHashMap<String, Any?>(u.profile).apply {
            putAll(mapOf("email" to u.email, "userTheme" to u.theme, "name" to (u.name ?: ""), "country" to (plain(country(u.country)) ?: emptyMap<String, Any>()),
                "language" to (u.language?.let { plain(lang) ?: mapOf("_id" to it, "name" to it) }), "role" to "user", "referralcode" to u.referralCode,
                "imageUrl" to u.imageUrl, "profileComplete" to u.complete, "isNewUSer" to !u.complete, "isExcludeFromRootCheck" to isExcluded(u),
                "personalBestScore" to mapOf("stepScore" to (best?.let { steps(u, it) } ?: 0), "stepsScoreAchievedDate" to (best?.let { "${it}T00:00:00" } ?: "")),
                "isActivatedPrePaidCard" to (u.card != null), "isAppliedPhysicalPrepaidCard" to ((u.profile["physicalPrepaidCardStatus"] as? Int ?: 0) > 0)))
            putIfAbsent("physicalPrepaidCardStatus", 0)
            putIfAbsent("bharatXRejectedDate", "")
        }
    }

    private fun confirmOtp(u: User, otp: String?, bounz: Boolean): Any {
        if (u.otp == null || otp != u.otp) throw Fail(400, "Otp.VALIDATION_FAILED")
        u.otp = null
        if (bounz) {
            u.profile["bounzPhoneNumber"] = u.otpPhone; u.profile["isBounzRegistered"] = true; u.profile["bounzMemberId"] = "B" + u.id.takeLast(8)
        } else u.profile["contactNumber"] = u.otpPhone
        return ok("Otp.SUCCESS")
    }

    private fun preSignUp(u: User, b: JsonObject): Any {
        if (u.profile["preSignedUp"] != true) {
            spend(u, "Users", si(data.getAsJsonObject("staticLabels"), "preSignUpCoins"), 0, "PRE_SIGN_UP", "Pre sign-up")
            u.profile["preSignUpDate"] = now()
        }
        u.profile["preSignedUp"] = true; u.profile["isPreSignedUpActive"] = true
        u.profile["preSignUpPhone"] = ss(b, "phoneNumber"); u.profile["preSignUpName"] = ss(b, "userName")
        return ok("Users.SUCCESSFULLY_ADDED")
    }

    private fun referral(u: User, c: String?): Any {
        if (c.isNullOrBlank()) throw Fail(400, "Referral.EMPTY_REFERRAL_CODE")
        val r = users.values.find { it.referralCode.equals(c, true) } ?: throw Fail(400, "Referral.INVALID_REFERRAL_CODE")
        if (r === u) throw Fail(400, "Referral.CANT_REFER_YOUR_REFERRAL_CODE")
        if (u.referredBy != null) throw Fail(400, "Referral.ALREADY_REDEEMED")
        u.referredBy = r.referralCode
        val coins = si(set, "referralCoins")
        earn(u, "COINS", "REFERRAL_REWARD", coins, "Referral reward")
        earn(r, "COINS", "REFERRAL_REWARD", coins, "Referral reward")
        return ok("Referral.SUCCESSFULLY_ADDED")
    }

    private fun upload(raw: ByteArray): String {
        val text = String(raw, Charsets.ISO_8859_1)
        val boundary = text.substringBefore("\r\n")
        val start = text.indexOf("\r\n\r\n").takeIf { it >= 0 && boundary.startsWith("--") } ?: throw Fail(400, "Middleware.INVALID")
        val end = text.indexOf("\r\n$boundary", start + 4)
        val name = hex(16) + ".jpg"
        File(uploads, name).writeBytes(raw.copyOfRange(start + 4, if (end < 0) raw.size else end))
        return base + "uploads/" + name
    }

    // ---------------------------------------------------------------- wallet
    fun earn(u: User, w: String, action: String, v: Int, msg: String, type: String = "CREDIT") {
        if (v > 0) u.tx += Tx(w, type, action, now(), v.toString(), msg)
    }

    private fun bal(u: User, w: String, type: String? = null) = u.tx.filter { it.walletName == w && (type == null || it.transactionType == type) }
        .sumOf { if (type == null && it.transactionType == "DEBIT") -it.value.toInt() else it.value.toInt() }

    private fun spend(u: User, scope: String, coins: Int, gems: Int, action: String, msg: String) {
        val lc = bal(u, "COINS") < coins; val lg = bal(u, "GEMS") < gems
        if (lc || lg) throw Fail(400, "$scope." + if (lc && lg) "INSUFFICIENT_GEMS_AND_COINS" else if (lc) "INSUFFICIENT_COINS" else "INSUFFICIENT_GEMS")
        earn(u, "COINS", action, coins, msg, "DEBIT"); earn(u, "GEMS", action, gems, msg, "DEBIT")
    }

    private fun wallet(u: User) = listOf("coins" to "COINS", "gems" to "GEMS", "bounz" to "BOUNZ").associate { (k, w) ->
        k to mapOf("balance" to bal(u, w).toString(), "TotalCredits" to bal(u, w, "CREDIT").toString(), "TotalDebits" to bal(u, w, "DEBIT").toString())
    }

    private fun transactions(u: User, a: JsonObject): List<Tx> {
        val from = date(ss(a, "from")) ?: LocalDate.MIN
        val t = si(a, "type", 3) // 1 coin (COINS, GEMS, BOUNZ), 2 card, 3 all
        val l = u.tx.filter { !LocalDate.parse(it.transactionDate.take(10)).isBefore(from) && (t == 3 || (it.walletName == "CARD") == (t == 2)) }.reversed()
        val n = si(a, "limit", -1)
        return if (n < 0) l else l.take(n)
    }

    // ---------------------------------------------------------------- steps
    private fun steps(u: User, d: String, i: Int = 0) = u.activity[d]?.values?.sumOf { it[i] } ?: 0
    private fun steps(u: User, d: LocalDate) = steps(u, d.toString())

    private fun uploadSteps(u: User, b: JsonObject): Any {
        val days = HashSet<String>()
        for (e in b.getAsJsonArray("activity") ?: JsonArray()) {
            val o = e.asJsonObject
            val start = ss(o, "startTime") ?: continue
            val d = start.take(10).also { days += it }
            u.activity.getOrPut(d) { HashMap() }["${ss(o, "activityType")}|$start"] =
                intArrayOf(if (ss(o, "activityType") == "step_count") si(o, "stepCount") else 0, si(o, "calorie"), si(o, "glassesOfWater"))
        }
        for (d in days) {
            val c = minOf(steps(u, d) / si(set, "stepsPerCoin", 1000), si(set, "maxDailyStepCoins", 10))
            val had = u.stepCoins[d] ?: 0
            if (c > had) { earn(u, "COINS", "STEP_REWARD", c - had, "Steps reward $d"); u.stepCoins[d] = c }
        }
        settle(u)
        return ok("Activity.SUCCESSFULLY_ADDED")
    }

    private fun activity(u: User, d: LocalDate) = mapOf("totalStepCount" to steps(u, d), "calorie" to steps(u, d.toString(), 1),
        "totalCoins" to (u.stepCoins[d.toString()] ?: 0), "totalMeter" to (steps(u, d) * 0.762).toInt())

    private fun summary(u: User): Map<String, String> {
        val ds = (0L..6L).map { LocalDate.now().minusDays(it) }.filter { u.activity.containsKey(it.toString()) }
        fun avg(f: (LocalDate) -> Number) = if (ds.isEmpty()) "0" else (ds.sumOf { f(it).toDouble() } / ds.size).toInt().toString()
        return mapOf("avgStepCount" to avg { steps(u, it) }, "avgCalorie" to avg { steps(u, it.toString(), 1) },
            "avgDistance" to avg { steps(u, it) * 0.762 }, "avgCoins" to avg { u.stepCoins[it.toString()] ?: 0 })
    }

    // ---------------------------------------------------------------- challenges
    private class Prog(val total: Int, val run: Int, val failed: LocalDate?, val failedSteps: Int, val ended: Boolean, val succeed: Boolean, val state: String)

    private fun prog(u: User, start: LocalDate, end: LocalDate, target: Int, failEnds: Boolean, aborted: Boolean = false): Prog {
        val today = LocalDate.now()
        var d = start; var total = 0; var run = 0; var failed: LocalDate? = null; var fs = 0
        while (!d.isAfter(end) && !d.isAfter(today)) {
            val s = steps(u, d); total += s
            if (failed == null) { if (s >= target) run++ else if (d.isBefore(today)) { failed = d; fs = s } }
            d = d.plusDays(1)
        }
        val over = today.isAfter(end)
        val state = if (aborted) "ABORTED" else if (today.isBefore(start)) "QUEUED" else if (over) "COMPLETED" else "RUNNING"
        return Prog(total, run, failed, fs, over || aborted || (failEnds && failed != null), over && failed == null, state)
    }

    private fun state(s: LocalDate, e: LocalDate, aborted: Boolean = false) = prog(User("", "", "", ""), s, e, 0, false, aborted).state

    private fun from(s: LocalDate, sub: String?) = maxOf(s, date(sub) ?: s)

    private fun span(c: JsonObject): Pair<LocalDate, LocalDate> {
        val s = anchor.plusDays(si(c, "startOffset").toLong())
        return s to s.plusDays((maxOf(1, si(c, if (c.has("challengeDays")) "challengeDays" else "days")) - 1).toLong())
    }

    private fun sponsorById(id: String) = list("sponsorChallenges").find { ss(it, "_id") == id } ?: throw Fail(400, "SystemChallenge.INVALID_SYSTEM_CHALLENGE_ID")

    private fun board(subs: Map<String, String>, start: LocalDate, end: LocalDate, target: Int, failEnds: Boolean, extra: Map<String, Any?>): List<MutableMap<String, Any?>> =
        subs.mapNotNull { (id, date) -> users[id]?.let { it to date } }
            .map { (m, date) -> Triple(m, date, prog(m, from(start, date), end, target, failEnds, extra["challengeState"] == "ABORTED")) }
            .sortedByDescending { it.third.total }
            .mapIndexed { i, (m, date, p) ->
                mutableMapOf<String, Any?>("_id" to m.id, "userId" to m.id, "name" to (m.name ?: ""), "imageUrl" to m.imageUrl, "step" to p.total,
                    "totalSteps" to p.total, "coins" to bal(m, "COINS"), "rank" to i + 1, "IsStarted" to (p.state != "QUEUED"), "isPass" to (p.failed == null),
                    "isEnded" to p.ended, "isSucceed" to p.succeed, "endedDate" to (if (p.ended) day(p.failed ?: end) else ""), "subscriptiondate" to date,
                    "referralCode" to m.referralCode, "challengeState" to p.state).apply { putAll(extra) }
            }

    private fun sponsorBoard(c: JsonObject): List<MutableMap<String, Any?>> {
        val (s, e) = span(c); val id = ss(c, "_id")!!
        return board(users.values.filter { id in it.sponsor }.associate { it.id to it.sponsor[id]!! }, s, e, si(c, "targetSteps"), true,
            mapOf("challengeName" to ss(c, "challengeName"), "challengeType" to plain(c.get("challengeType")), "challengeState" to state(s, e)))
    }

    private fun winners(c: JsonObject) = sponsorBoard(c).filter { it["isSucceed"] == true }.take(maxOf(si(c, "noOfWinners"), if (ss(c, "winnerMode") == "Leaderboard") 0 else Int.MAX_VALUE))

    private fun challengeData(u: User, common: Map<String, Any?>, p: Prog, date: String, id: String, coins: Int, gems: Int) = LinkedHashMap(common).apply {
        putAll(mapOf("totalSteps" to p.total, "failedSteps" to p.failedSteps, "earnedCoins" to coins, "earnedGems" to gems, "netTotalCoins" to coins,
            "isEnded" to p.ended, "isSucceed" to p.succeed, "IsStarted" to (p.state != "QUEUED"), "challengeState" to p.state, "user" to u.id,
            "subscriptiondate" to date, "endedDate" to (if (p.ended) day(p.failed ?: LocalDate.now()) else ""), "successfulRunningDays" to p.run,
            "subscriptionId" to "$id:${u.id}", "totalStepsCoins" to coins,
            "subscription" to mapOf("totalSteps" to p.total, "isEnded" to p.ended, "isSucceed" to p.succeed, "endedDate" to (if (p.ended) day(p.failed ?: LocalDate.now()) else ""),
                "successfulRunningDays" to p.run, "user" to u.id, "failedSteps" to p.failedSteps)))
    }

    private fun sponsorCommon(c: JsonObject): MutableMap<String, Any?> {
        val (s, e) = span(c); val id = ss(c, "_id")!!
        val subs = users.values.filter { id in it.sponsor }
        val st = state(s, e)
        return obj(c).apply {
            remove("startOffset")
            putAll(mapOf("challengeId" to id, "startDate" to day(s), "endDate" to e.atTime(23, 59, 59).format(fmt), "days" to si(c, "days"),
                "noOfUsersJoined" to subs.size, "noOfActiveUsers" to subs.count { !prog(it, from(s, it.sponsor[id]), e, si(c, "targetSteps"), true).ended },
                "challengeState" to st, "IsStarted" to (st != "QUEUED"), "isWinnerAnnounced" to (st == "COMPLETED"), "isHappenedLuckyDraw" to (st == "COMPLETED"),
                "winners" to (if (st == "COMPLETED") winners(c) else null), "luckyDraw" to day(e.plusDays(1)), "challengeCategory" to "SystemChallenge"))
            for (k in listOf("tileImage", "icon", "challengeImg", "landscapeTileImage", "portraitTileImage", "challengeBanner", "info")) putIfAbsent(k, "")
            putIfAbsent("detailImages", emptyList<String>()); putIfAbsent("landscapeDetailImages", listOf(base + "uploads/" + banner.name))
        }
    }

    private fun sponsorChallengeData(u: User, c: JsonObject): Map<String, Any?> {
        val (s, e) = span(c); val id = ss(c, "_id")!!
        val p = prog(u, from(s, u.sponsor[id]), e, si(c, "targetSteps"), true)
        val won = id in u.rewarded
        return challengeData(u, sponsorCommon(c), p, u.sponsor[id]!!, id, if (won) si(c, "rewardCoins") else 0, if (won) si(c, "rewardGems") else 0)
    }

    private fun sponsorChallenge(u: User, c: JsonObject): Map<String, Any?> {
        val (s, e) = span(c); val id = ss(c, "_id")!!
        val all = users.values.filter { id in it.sponsor }
        val yesterday = LocalDate.now().minusDays(1)
        val done = if (LocalDate.now().isBefore(s)) 0 else minOf(java.time.temporal.ChronoUnit.DAYS.between(s, LocalDate.now()).toInt(), si(c, "days"))
        return sponsorCommon(c).apply {
            putAll(mapOf("subscription" to (if (id in u.sponsor) sponsorChallengeData(u, c) else null), "dayCompleted" to done,
                "avrDayCompleted" to (if (si(c, "days") == 0) 0 else done * 100 / si(c, "days")), "coins" to si(c, "coins"), "gems" to si(c, "gems"),
                "rewardCoins" to si(c, "rewardCoins"), "rewardGems" to si(c, "rewardGems"), "totalCoins" to si(c, "rewardCoins"),
                "challengeFailedList" to all.filter { prog(it, from(s, it.sponsor[id]), e, si(c, "targetSteps"), true).failed != null }.map { it.id },
                "noOfPeopleWhoFailedLastDay" to all.count { prog(it, from(s, it.sponsor[id]), e, si(c, "targetSteps"), true).failed == yesterday },
                "challengeStatus" to this["challengeState"], "__v" to 0))
        }
    }

    private fun subscribeSponsor(u: User, id: String): Any {
        val c = sponsorById(id); val (_, e) = span(c)
        if (id in u.sponsor) throw Fail(400, "Subscription.CHALLENGE_ALREADY_SUBSCRIBED")
        if (LocalDate.now().isAfter(e)) throw Fail(400, "SystemChallenge.INVALID_SYSTEM_CHALLENGE_ID")
        spend(u, "Subscription", si(c, "coins"), si(c, "gems"), "SPONSOR_CHALLENGE_JOIN", ss(c, "challengeName") ?: "")
        u.sponsor[id] = now()
        return mapOf("sponsorChallenges" to sponsors(u), "message" to "Subscription.CHALLENGE_SUBSCRIBED")
    }

    private fun sponsors(u: User) = list("sponsorChallenges").filter { ss(it, "locationName").isNullOrEmpty() || ss(it, "locationName") == u.country }.map { sponsorChallenge(u, it) }

    private fun ownCommon(o: Own): MutableMap<String, Any?> {
        val c = users[o.creator]
        val st = state(o.start, o.end, o.deleted)
        return mutableMapOf("challengeId" to o.id, "_id" to o.id, "challengeName" to o.name, "challengeType" to o.types, "challengeCategory" to "UserChallenge",
            "targetSteps" to o.target, "startDate" to day(o.start), "endDate" to o.end.atTime(23, 59, 59).format(fmt),
            "days" to (java.time.temporal.ChronoUnit.DAYS.between(o.start, o.end) + 1).toInt(), "challengePrize" to o.prize, "description" to "",
            "referralCode" to o.code, "creator" to o.creator, "creatorName" to (c?.name ?: ""), "creatorImageUrl" to (c?.imageUrl ?: ""),
            "noOfUsersJoined" to o.members.size, "noOfActiveUsers" to o.members.keys.count { users[it]?.let { m -> prog(m, from(o.start, o.members[it]), o.end, o.target, false).failed == null } == true },
            "challengeState" to st, "winnerMode" to "Leaderboard", "luckyDraw" to day(o.end.plusDays(1)), "tileImage" to "", "icon" to "",
            "winners" to (if (st == "COMPLETED") ownBoard(o).filter { it["isSucceed"] == true }.take(3) else null))
    }

    private fun ownBoard(o: Own) = board(o.members, o.start, o.end, o.target, false, mapOf("challengeName" to o.name, "challengeType" to o.types,
        "challengeState" to state(o.start, o.end, o.deleted)))

    private fun ownData(u: User, o: Own) = challengeData(u, ownCommon(o), prog(u, from(o.start, o.members[u.id]), o.end, o.target, false, o.deleted), o.members[u.id] ?: "", o.id, 0, 0)

    private fun ownJoin(o: Own) = ownCommon(o).let { c ->
        mapOf("challengeType" to o.types, "challengeName" to o.name, "days" to c["days"], "targetSteps" to o.target, "noOfUsersJoined" to o.members.size,
            "noOfActiveUsers" to c["noOfActiveUsers"], "subscriptionList" to o.members.keys.toList(), "_id" to o.id,
            "creator" to mapOf("name" to c["creatorName"], "imageUrl" to c["creatorImageUrl"]), "challengePrize" to o.prize, "createdAt" to o.createdAt,
            "startDate" to c["startDate"], "endDate" to c["endDate"], "description" to "", "isActive" to !o.deleted, "status" to c["challengeState"],
            "referralCode" to o.code, "leaderBoard" to ownBoard(o))
    }

    private fun ownById(id: String) = (own[id] ?: own.values.find { it.code.equals(id, true) })?.takeIf { !it.deleted } ?: throw Fail(400, "UserChallenge.INVALID_USER_CHALLENGE_ID")

    private fun createOwn(u: User, b: JsonObject): Any {
        val s = date(ss(b, "startDate")); val e = date(ss(b, "endDate"))
        if (s == null || e == null || s.isBefore(LocalDate.now()) || e.isBefore(s)) throw Fail(400, "UserChallenge.INVALID_START_DATE")
        val target = ss(b, "targetSteps")?.toDoubleOrNull()?.toInt() ?: throw Fail(400, "UserChallenge.INVALID")
        val types = b.getAsJsonArray("challengeType")?.map { it.asString }?.ifEmpty { null } ?: listOf("steps")
        val o = Own(hex(24), u.id, ss(b, "challengeName")?.takeIf { it.isNotBlank() } ?: throw Fail(400, "UserChallenge.INVALID"),
            types, target, s, e, ss(b, "challengePrize") ?: "", code(7), now())
        o.members[u.id] = now()
        own[o.id] = o
        for (m in u.members.values.flatten().toSet().mapNotNull { users[it] }) m.notifications.add(mutableMapOf("_id" to hex(24),
            "notificationType" to "OWN_CHALLENGE_JOIN", "notification" to ownJoin(o), "user" to u.id, "notificationStatus" to "UNREAD"))
        return ok("UserChallenge.CHALLENGE_CREATED") + mapOf("challengeId" to o.id, "referralCode" to o.code)
    }

    private fun deleteOwn(u: User, id: String): Any {
        val o = ownById(id)
        if (o.creator != u.id) throw Fail(400, "UserChallenge.UNABLE_TO_DELETE_SUBSCRIPTION")
        o.deleted = true
        return ok("UserChallenge.CHALLENGE_DELETED") + ("challengeId" to o.id)
    }

    private fun joinOwn(u: User, id: String): Any {
        val o = ownById(id)
        if (u.id in o.members) throw Fail(400, "Subscription.USER_ALREADY_SUBSCRIBED")
        if (LocalDate.now().isAfter(o.end)) throw Fail(400, "UserChallenge.CHALLENGE_NOT_FOUND")
        o.members[u.id] = now()
        return ok("Subscription.CHALLENGE_SUBSCRIBED") + ("challengeId" to o.id)
    }

    // ---------------------------------------------------------------- members
    private fun findUser(havId: String) = users.values.find { it.referralCode.equals(havId.trim(), true) || it.id == havId.trim() }

    private fun addMember(u: User, type: String, havId: String): Any {
        val m = findUser(havId) ?: throw Fail(400, "Members.USER_NOT_EXISTS")
        if (m === u) throw Fail(400, "Members.CANT_ADD_YOURSELF")
        if (!u.members.getOrPut(type) { LinkedHashSet() }.add(m.id)) throw Fail(400, "Members.ALREADY_EXISTS")
        m.members.getOrPut(type) { LinkedHashSet() }.add(u.id)
        return ok("Members.ADDED") + ("member" to (m.name ?: ""))
    }

    private fun removeMember(u: User, type: String, havId: String): Any {
        val m = findUser(havId)
        if (m == null || u.members[type]?.remove(m.id) != true) throw Fail(400, "Members.NOT_EXISTS")
        m.members[type]?.remove(u.id)
        return ok("Members.REMOVED") + ("member" to (m.name ?: ""))
    }

    private fun member(m: User): Map<String, Any?> {
        fun avg(from: Long) = (from until from + 7).sumOf { steps(m, LocalDate.now().minusDays(it)) }
        return mapOf("imageUrl" to m.imageUrl, "havId" to m.referralCode, "name" to (m.name ?: ""), "gems" to bal(m, "GEMS").toString(),
            "steps" to steps(m, LocalDate.now()).toString(), "coins" to bal(m, "COINS").toString(), "isIncreasedAvgSteps" to (avg(0) > avg(7)))
    }

    // ---------------------------------------------------------------- boost
    private fun bonus(u: User): Bonus {
        val d = set.getAsJsonObject("dailyBonus")
        return u.bonus.getOrPut(LocalDate.now().toString()) {
            Bonus(si(d, "targetSteps"), Random.nextInt(si(d, "minCoins"), si(d, "maxCoins") + 1), Random.nextInt(si(d, "minGems"), si(d, "maxGems") + 1))
        }
    }

    private fun bonusMap(b: Bonus) = mapOf("targetSteps" to b.targetSteps, "rewardCoins" to b.coins, "rewardGems" to b.gems, "isRewardGenerated" to b.generated,
        "isRewardProcessed" to b.processed, "noOfAds" to si(set.getAsJsonObject("dailyBonus"), "noOfAds"))

    private fun unlock(u: User, byAd: Boolean): Any {
        val b = bonus(u)
        if (!b.generated && !byAd && steps(u, LocalDate.now()) < b.targetSteps) throw Fail(400, "DailyBonus.INELIGIBLE")
        b.generated = true
        return mapOf("message" to "DailyBonus.SUCCESS", "dailyBonus" to bonusMap(b))
    }

    private fun redeemScratch(u: User): Any {
        val b = bonus(u)
        if (!b.generated) throw Fail(400, "DailyBonus.INVALID_BONUS")
        if (b.processed) throw Fail(400, "DailyBonus.ALREADY_REDEEMED")
        b.processed = true
        earn(u, "COINS", "DAILY_BONUS_REWARD", b.coins, "Daily bonus"); earn(u, "GEMS", "DAILY_BONUS_REWARD", b.gems, "Daily bonus")
        return ok("DailyBonus.SUCCESSFULLY_REDEEMED")
    }

    private fun stepathonById(id: String) = list("stepathons").find { ss(it, "_id") == id } ?: throw Fail(400, "StepathonChallenge.INVALID")

    private fun stepProg(u: User, s: StepSub, c: JsonObject) = prog(u, s.start, minOf(s.start.plusDays(si(c, "challengeDays").toLong() - 1), span(c).second), si(c, "targetSteps"), true)

    private fun stepathon(u: User): Any? {
        val c = list("stepathons").firstOrNull { ss(it, "location").isNullOrEmpty() || ss(it, "location") == u.country } ?: return null
        val (s, e) = span(c); val id = ss(c, "_id")!!
        val subs = users.values.mapNotNull { m -> m.stepathon?.takeIf { it.challenge == id && it.claimed }?.let { m to it } }
        val sub = u.stepathon?.takeIf { it.challenge == id }
        val p = sub?.let { stepProg(u, it, c) }
        return obj(c).apply {
            remove("startOffset"); remove("silverCoins"); remove("goldCoins"); remove("goldGems"); remove("location")
            putAll(mapOf("success" to true, "isVisible" to !LocalDate.now().isAfter(e), "startDate" to day(sub?.start ?: s), "endDate" to e.atTime(23, 59, 59).format(fmt),
                "createdAt" to day(s), "updatedAt" to now(), "isClaimed" to (sub?.claimed ?: false),
                "goldWinners" to subs.filter { it.second.gold }.map { it.first.name ?: "" }, "sliverWinners" to subs.filter { !it.second.gold }.map { it.first.name ?: "" },
                "subscription" to (if (sub == null || p == null) null else mapOf("_id" to sub.id, "user" to u.id, "challenge" to id, "challengeType" to "steps",
                    "endedDate" to (if (p.ended) day(p.failed ?: LocalDate.now()) else ""), "successfulRunningDays" to p.run, "totalSteps" to p.total,
                    "isEnded" to p.ended, "isSucceed" to p.succeed, "subscriptiondate" to sub.date, "earnedCoins" to sub.coins, "earnedGems" to sub.gems,
                    "isRewardProcessed" to sub.claimed))))
        }
    }

    private fun startStepathon(u: User, id: String): Any {
        val c = stepathonById(id)
        if (LocalDate.now().isAfter(span(c).second)) throw Fail(400, "StepathonChallenge.INVALID")
        val old = u.stepathon?.takeIf { it.challenge == id }
        if (old != null) {
            if (!stepProg(u, old, c).ended) throw Fail(400, "StepathonChallenge.CANT_SUBSCRIBE_ONGOING_CHALLENGE")
            spend(u, "StepathonChallenge", si(c, "restartCoins"), si(c, "restartGems"), "STEPATHON_RESTART", "Stepathon restart")
        }
        u.stepathon = StepSub(hex(24), id, LocalDate.now(), now())
        return ok("StepathonChallenge.CHALLENGE_SUBSCRIBED")
    }

    private fun claimStepathon(u: User, id: String): Any {
        val c = stepathonById(id)
        val s = u.stepathon?.takeIf { it.challenge == id } ?: throw Fail(400, "StepathonChallenge.INVALID")
        if (s.claimed) throw Fail(400, "StepathonChallenge.ALREADY_CLAIMED")
        val p = stepProg(u, s, c)
        if (p.succeed) { s.gold = true; s.coins = si(c, "goldCoins"); s.gems = si(c, "goldGems") }
        else if (p.ended && p.run >= si(c, "silverDayLimit")) s.coins = si(c, "silverCoins")
        else throw Fail(400, "StepathonChallenge.INELIGIBLE")
        s.claimed = true
        earn(u, "COINS", "STEPATHON_REWARD", s.coins, "Stepathon reward"); earn(u, "GEMS", "STEPATHON_REWARD", s.gems, "Stepathon reward")
        return ok("StepathonChallenge.CLAIMED")
    }

    // credits rewards of sponsor challenges the user has completed
    private fun settle(u: User) {
        for (c in list("sponsorChallenges")) {
            val id = ss(c, "_id")!!
            if (id !in u.sponsor || id in u.rewarded) continue
            if (!LocalDate.now().isAfter(span(c).second) || winners(c).none { it["_id"] == u.id }) continue
            u.rewarded += id
            earn(u, "COINS", "SPONSOR_CHALLENGE_REWARD", si(c, "rewardCoins"), ss(c, "challengeName") ?: "")
            earn(u, "GEMS", "SPONSOR_CHALLENGE_REWARD", si(c, "rewardGems"), ss(c, "challengeName") ?: "")
        }
        u.theme = minOf(3, u.rewarded.size)
    }

    // ---------------------------------------------------------------- store
    private fun item(o: JsonObject): MutableMap<String, Any?> {
        val pct = si(o, "coinReducePercentage")
        return obj(o).apply {
            remove("type"); remove("category"); remove("stock")
            putAll(mapOf("reducedCoins" to si(o, "coins") * (100 - pct) / 100, "reducedAmount" to si(o, "amount") * (100 - pct) / 100,
                "coins" to si(o, "coins"), "gems" to si(o, "gems"), "amount" to si(o, "amount"), "deliveryCharge" to si(o, "deliveryCharge"),
                "isExpired" to (o.has("stock") && si(o, "stock") <= 0)))
            for (k in listOf("imageUrl", "darkImageUrl", "iconUrl")) putIfAbsent(k, "")
            putIfAbsent("tileImage", listOf(this["imageUrl"])); putIfAbsent("isComingSoon", false)
        }
    }

    private fun storeItem(id: String?) = list("storeItems").find { ss(it, "id") == id } ?: throw Fail(400, "Store.INVALID_ITEM")

    private fun store(a: JsonObject): Map<String, Any?> {
        val cats = a.getAsJsonArray("category")?.map { it.asString }.orEmpty()
        val qs = ss(a, "searchQuery").orEmpty().lowercase().split(',').map { it.trim() }.filter { it.isNotEmpty() } // keywords join with commas
        val l = list("storeItems").filter { o ->
            (ss(a, "type").isNullOrEmpty() || ss(o, "type") == ss(a, "type")) && (cats.isEmpty() || ss(o, "category") in cats) &&
                (si(a, "maxPrice") <= 0 || si(o, "coins") in si(a, "minPrice")..si(a, "maxPrice")) &&
                (si(a, "maxDiscount") <= 0 || si(o, "coinReducePercentage") in si(a, "minDiscount")..si(a, "maxDiscount")) &&
                (qs.isEmpty() || qs.any { q -> listOf("name", "companyName", "description").any { ss(o, it).orEmpty().lowercase().contains(q) } })
        }
        val n = si(set, "pageSize", 10); val skip = si(a, "skip")
        return mapOf("skip" to skip + n, "limit" to n, "items" to l.drop(skip).take(n).map { item(it) }) // skip: the next page's offset
    }

    private fun redeem(u: User, b: JsonObject, v2: Boolean): Any {
        val o = storeItem(ss(b, "itemId"))
        val im = item(o)
        if (im["isComingSoon"] == true) throw Fail(400, "Store.INVALID_ITEM")
        if (im["isExpired"] == true) throw Fail(400, "Store.EMPTY_STOCK")
        val reduced = if (v2) ss(b, "isReduced") == "true" else si(o, "coinReducePercentage") > 0
        val amount = (if (reduced) im["reducedAmount"] else im["amount"]) as Int
        val pay = listOf(ss(b, "transactionId"), ss(b, "orderId")).firstOrNull { !it.isNullOrEmpty() }
        if (amount > 0 && (!v2 || payments[pay] != true)) throw Fail(400, "Store.INVALID_PURCHASE")
        spend(u, "Store", (if (reduced) im["reducedCoins"] else im["coins"]) as Int, si(o, "gems"), "STORE_REDEEM", ss(o, "name") ?: "")
        if (amount > 0) payments.remove(pay)
        if (o.has("stock")) o.addProperty("stock", si(o, "stock") - 1)
        val voucher = ss(o, "type") == "VOUCHER" || ss(b, "isVoucher") == "true"
        val order = mapOf("_id" to hex(24), "date" to now(), "deliveryStatus" to if (voucher) 3 else 0, "dispatchedStatus" to if (voucher) "DELIVERED" else "PENDING",
            "trackingId" to if (voucher) code() else "", "shippingPartner" to if (voucher) ss(o, "companyName") else "", "name" to ss(o, "name"),
            "iconUrl" to (ss(o, "iconUrl") ?: ""), "uniqueOrderId" to "ORD" + (100000 + users.values.sumOf { m -> m.orders.size }),
            "itemId" to ss(o, "id"), "shippingAddress" to plain(b.get("shippingAddress")), "phoneNumber" to plain(b.get("phoneNumber")))
        u.orders += order
        return ok("Store.SUCCESS") + ("orderId" to order["_id"])
    }

    private fun gatewayOrder(stripe: Boolean, topUp: Pair<User, Int>? = null): Any {
        val id = (if (stripe) "pi_" else "order_") + hex(16)
        payments[id] = false
        if (topUp != null) topUps[id] = topUp
        val s = set.getAsJsonObject("stripe")
        return ok("Store.SUCCESS") + mapOf("orderId" to id, "token" to hex(32)) +
            (if (stripe) mapOf("paymentIntentId" to id, "publishableKey" to ss(s, "publishableKey"), "merchantDisplayName" to ss(s, "merchantDisplayName")) else emptyMap())
    }

    // The gateway's word that an open order or transaction is paid; a paid top-up is credited to the card.
    private fun paid(id: String?): Any {
        if (id == null || payments[id] != false) throw Fail(400, "Store.INVALID")
        payments[id] = true
        topUps.remove(id)?.let { (u, amount) ->
            card(u).loaded += amount; u.tx += Tx("CARD", "CREDIT", "CARD_TOPUP", now(), amount.toString(), "Card top-up")
        }
        return ok("Store.SUCCESS")
    }

    private fun txn(charged: Boolean): Any {
        val id = "txn_" + hex(16)
        payments[id] = charged
        return ok("Store.SUCCESS") + ("transactionId" to id)
    }

    // ---------------------------------------------------------------- prepaid card
    private fun card(u: User) = u.card ?: throw Fail(400, "PrepaidCard.INVALID")

    private fun activateCard(u: User, name: String?): Any {
        if (u.card == null) {
            val n = 1000 + Random.nextInt(9000)
            u.card = Card(1_000_000_000L + Random.nextLong(9_000_000_000L), "XXXXXXXXXXXX$n", now(), LocalDate.now().plusYears(5).toString(), name ?: u.name ?: "")
        }
        return ok("PrepaidCard.SUCCESSFULLY_ADDED")
    }

    private fun reloadCard(u: User, b: JsonObject): Any {
        val c = card(u)
        val coins = si(b, "coins", si(b, "amount"))
        if (coins <= 0) throw Fail(400, "PrepaidCard.INVALID")
        spend(u, "PrepaidCard", coins, 0, "CARD_RELOAD", "Card reload")
        val v = coins * (data.getAsJsonObject("staticLabels").get("havCoinEquivalent").asDouble)
        c.loaded += v; u.tx += Tx("CARD", "CREDIT", "CARD_RELOAD", now(), v.toString(), "Card reload")
        return ok("PrepaidCard.SUCCESS")
    }

    private fun physicalCard(u: User): Any {
        card(u)
        if ((u.profile["physicalPrepaidCardStatus"] as? Int ?: 0) > 0) throw Fail(400, "PrepaidCard.ALREADY_PROCESSED")
        u.profile["physicalPrepaidCardStatus"] = 1
        return ok("PrepaidCard.SUCCESS")
    }

    private fun cardMap(u: User) = u.card?.let { c ->
        mapOf("referenceNumber" to c.ref, "maskedCardNumber" to c.masked, "cardStatus" to c.status, "cardSchemeId" to 1, "pinMode" to 1, "cardVariant" to 1,
            "issuedOn" to c.issuedOn, "expiryDate" to c.expiry, "isEcommTransactionEnabled" to true, "ecommRedeemTransactionLimit" to 10000,
            "isPOSTransactionEnabled" to true, "posRedeemTransactionLimit" to 10000, "activatedOn" to c.issuedOn, "customerName" to c.name,
            "mobileNumber" to (u.profile["contactNumber"] as? String)?.filter { it.isDigit() }?.toLongOrNull(), "email" to u.email,
            "responseCode" to 0, "responseMessage" to "SUCCESS", "cardLink" to "")
    }

    private fun cardBalance(u: User) = u.card?.let { c ->
        mapOf("referenceNumber" to c.ref, "loadAmount" to c.loaded.toInt(), "redeemAmount" to c.redeemed.toInt(), "availableAmount" to (c.loaded - c.redeemed),
            "blockedAmount" to 0, "monthlyCreditAmount" to c.loaded.toInt(), "responseCode" to 0, "responseMessage" to "SUCCESS")
    }

    // the target runs targetDays from the pre-sign-up: the day targetCoins are earned in it generates the cashback (cashbackAmount
    // in paise, as the app reads it), valid validDays more; the money target (targetAmount) counts reloads and top-ups of the card in it
    private fun cashback(u: User): Map<String, Any?> {
        val s = set.getAsJsonObject("cashback")
        val from = date(u.profile["preSignUpDate"] as? String) ?: LocalDate.now(); val end = from.plusDays(si(s, "targetDays").toLong())
        val inTime = u.tx.filter { LocalDate.parse(it.transactionDate.take(10)).let { d -> !d.isBefore(from) && !d.isAfter(end) } }.sortedBy { it.transactionDate }
        var earned = 0
        val gen = inTime.filter { it.walletName == "COINS" && it.transactionType == "CREDIT" }.firstOrNull { earned += it.value.toInt(); earned >= si(s, "targetCoins") }?.let { date(it.transactionDate) }
        val loaded = inTime.filter { it.walletName == "CARD" && it.actionType != "CARD_CASHBACK" }.sumOf { it.value.toDouble() }
        val expiry = gen?.plusDays(si(s, "validDays").toLong()) ?: end
        return mapOf("targetCoins" to si(s, "targetCoins"), "targetDays" to si(s, "targetDays"), "targetAmount" to si(s, "targetAmount"),
            "cashbackAmount" to si(s, "cashbackAmount"), "isCashbackGenerated" to (gen != null), "isCashbackProcessed" to (u.card?.cashback == true),
            "isCashbackExpired" to LocalDate.now().isAfter(expiry), "generatedDate" to (gen?.let { day(it) } ?: ""),
            "expiryDate" to expiry.atTime(23, 59, 59).format(fmt),
            "remainingAmount" to maxOf(0, si(s, "targetAmount") - loaded.toInt()), "remainingDays" to maxOf(0L, java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), end)))
    }

    private fun redeemCashback(u: User): Any {
        val c = card(u); val cb = cashback(u)
        if (c.cashback) throw Fail(400, "PrepaidCardCashback.ALREADY_PROCESSED")
        if (cb["isCashbackGenerated"] != true) throw Fail(400, "PrepaidCardCashback.INELIGIBLE")
        c.cashback = true; val v = (cb["cashbackAmount"] as Int) / 100.0
        c.loaded += v; u.tx += Tx("CARD", "CREDIT", "CARD_CASHBACK", now(), v.toString(), "Cashback")
        return ok("PrepaidCardCashback.SUCCESSFULLY_REDEEMED")
    }

    // ---------------------------------------------------------------- factory RPC
    private fun factory(u: User, k: String, a: JsonObject): Any? = when (k) {
        "Country.get" -> plain(data.get("countries"))
        "StaticLabels.get" -> plain(data.get("staticLabels"))
        "Users.get_user" -> profile(u)
        "ScoreBoard.get" -> mapOf("row_id" to 1, "badges" to u.rewarded.size, "gems" to bal(u, "GEMS"), "coins" to bal(u, "COINS"), "bounz" to bal(u, "BOUNZ"))
        "Referral.get_my_referral_code" -> u.referralCode
        "Referral.get_my_referred_user" -> u.referredBy
        "Activity.get_summary" -> summary(u)
        "Activity.get_aggregate_activity" -> {
            val s = date(ss(a, "dayfrom")) ?: LocalDate.now(); val e = date(ss(a, "dayto")) ?: s
            generateSequence(s) { it.plusDays(1) }.takeWhile { !it.isAfter(e) }.take(366).map { activity(u, it) }.toList()
        }
        "Activity.get_prev_aggregate_activity" -> (6L downTo 0L).map { LocalDate.now().minusDays(it) }.map { mapOf("date" to day(it), "activity" to activity(u, it)) }
        "Wallet.get_status" -> wallet(u)
        "Wallet.get_transactions_v2" -> transactions(u, a)
        "PrepaidCard.get" -> cardMap(u)
        "PrepaidCard.get_balance" -> cardBalance(u)
        "PrepaidCard.get_charges" -> plain(set.get("card"))
        "PrepaidCardCashback.get" -> cashback(u)
        "Subscription.all_active_sponsor" -> list("sponsorChallenges").filter { ss(it, "_id") in u.sponsor }.map { sponsorChallengeData(u, it) }.filter { it["isEnded"] != true }
        "Subscription.all_completed_v2" -> list("sponsorChallenges").filter { ss(it, "_id") in u.sponsor }.map { sponsorChallengeData(u, it) }.filter { it["isEnded"] == true } +
            own.values.filter { u.id in it.members && (LocalDate.now().isAfter(it.end) || it.deleted) }.map { ownData(u, it) }
        "Subscription.myown_upcoming_and_running" -> own.values.filter { u.id in it.members && !it.deleted && !LocalDate.now().isAfter(it.end) }.map { ownData(u, it) }
        "Subscription.get_leaderboard" -> ss(a, "challengeId").let { id -> own[id]?.let { ownBoard(it) } ?: sponsorBoard(sponsorById(id ?: "")) }
        "SystemChallenge.get_all_by_location_and_subscription" -> sponsors(u)
        "SystemChallenge.get_by_challenge_id" -> sponsorChallenge(u, sponsorById(ss(a, "challengeId") ?: ""))
        "UserChallenge.get_by_challenge_id" -> (own[ss(a, "challengeId")] ?: throw Fail(400, "UserChallenge.INVALID_USER_CHALLENGE_ID")).let { ownData(u, it) }
        "UserChallenge.get_by_referral_code" -> {
            if (ss(a, "referralCode").isNullOrBlank()) throw Fail(400, "UserChallenge.EMPTY_REFERRAL_CODE")
            own.values.find { it.code.equals(ss(a, "referralCode"), true) && !it.deleted }?.let { ownData(u, it) } ?: throw Fail(400, "UserChallenge.INVALID_REFERRAL_CODE")
        }
        "Notifications.get_all" -> u.notifications.reversed()
        "Notifications.get" -> (u.notifications.find { it["_id"] == ss(a, "notificationId") } ?: throw Fail(400, "Notifications.NOT_FOUND")).apply { this["notificationStatus"] = "READ" }
        "Members.get_members" -> u.members[ss(a, "type")].orEmpty().mapNotNull { users[it] }.map { member(it) }
        "Store.get_all_v5" -> store(a)
        "Store.get_by_id" -> item(storeItem(ss(a, "itemId")))
        "Store.get_keywords" -> plain(data.get("storeKeywords"))
        "Store.get_categories" -> plain(data.get("storeCategories"))
        "Store.get_filters" -> plain(data.get("storeFilters"))
        "StoreOrders.get_all" -> u.orders.reversed()
        "DailyBonus.get" -> bonusMap(bonus(u))
        "DailyBonus.get_transactions" -> {
            // one entry a day from the 1st: the calendar reads a day's entry at index day - 1
            val s = date(ss(a, "from")) ?: LocalDate.now().withDayOfMonth(1); val e = date(ss(a, "to")) ?: s.plusMonths(1).minusDays(1)
            generateSequence(s) { it.plusDays(1) }.takeWhile { !it.isAfter(e) }.take(31).map { mapOf("isSpecial" to false, "day" to it.toString(), "dailyBonus" to u.bonus[it.toString()]?.let { b -> bonusMap(b) }) }.toList()
        }
        "StepathonChallenge.get_all_by_location" -> stepathon(u)
        "Music.get_categories" -> plain(data.get("musicCategories"))
        "Music.get_all" -> {
            val cats = a.getAsJsonArray("category")?.map { it.asString }.orEmpty()
            val l = list("music").filter { cats.isEmpty() || ss(it, "category") in cats }
            val n = si(set, "musicPageSize", 20); val skip = si(a, "skip")
            mapOf("skip" to skip, "limit" to n, "items" to l.drop(skip).take(n).map { obj(it).apply { remove("category") } })
        }
        "Music.get_by_id" -> list("music").find { ss(it, "_id") == (ss(a, "musicId") ?: ss(a, "id") ?: ss(a, "_id")) }?.let { obj(it).apply { remove("category") } }
            ?: throw Fail(400, "Music.NOT_FOUND")
        "Terra.get_session" -> UUID.randomUUID().toString().let { mapOf("expires_in" to 900, "session_id" to it, "status" to "success", "url" to base + "terra/" + it) }
        "Terra.get_daily_data" -> LocalDate.now().let { mapOf("steps" to steps(u, it), "distance" to steps(u, it) * 0.000762, "oxygenSaturation" to 0,
            "calorie" to steps(u, it.toString(), 1), "sleep" to 0.0, "heartRate" to 0) }
        "ErrorLogs.push_log" -> { log("app log [${ss(a, "tag")}] ${ss(a, "msg")}"); ok("ErrorLogs.SUCCESS") }
        else -> throw Fail(404, "Factory.NOT_FOUND")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            Backend(args.getOrNull(0)?.toInt() ?: System.getProperty("hav.backend.port")?.toInt() ?: 8080)
        }
    }
}
