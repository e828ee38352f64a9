/*
 * Turns server status codes into messages for the user in one of two languages. A nested map
 * holds, for each language tag ("en" or "in"), the message text for each upper-case code.
 * getTranslatedMessage takes the code out of a dotted key and then looks it up in that table.
 * Nothing changes the table after construction, so any number of lookups read the same data.
 */
package com.fennoren.hav.status

/**
 * Takes no constructor parameters, and every lookup reads the same fixed table.
 */
class StatusCodes {
	/**
	 * Outer keys are language tags and inner keys are status codes. Both lookups are exact and
	 * case-sensitive, so "EN" or "invalid_user" find nothing. Several codes share one text, e.g.
	 * INSUFFICIENT_GEMS_AND_COINS and INSUFFICIENT_COINS_AND_GEMS. The "in" table has no entries
	 * for EXPIRED, ALREADY_PROCESSED or SUCCESSFULLY_REDEEMED, so in that language those codes
	 * resolve to null, while "en" has text for them.
	 */
	private val statusMap = mapOf(
		"en" to mapOf(
			"INVALID_APP_VERSION" to "invalid app version",
			"NO_USER_FOUND" to "invalid user",
			"UNAUTHORIZED_ACCESS" to "unauthorized access",
			"INVALID_USER" to "invalid user",
			"INVALID_LANGUAGE" to "invalid language",
			"SUCCESSFULLY_ADDED" to "successfully added",
			"CANT_REFER_YOUR_REFERRAL_CODE" to "this case will not come",
			"PROFILE_UPDATED" to "profile updated",
			"INVALID_REFERRAL_CODE" to "invalid referral code",
			"INVALID_USER_CHALLENGE_ID" to "invalid challenge id",
			"CHALLENGE_CREATED" to "challenge created",
			"CHALLENGE_UPDATED" to "challenge updated",
			"UNABLE_TO_DELETE_SUBSCRIPTION" to "unable to delete subscription",
			"CHALLENGE_DELETED" to "user challenge deleted",
			"UNABLE_TO_DELETE_NOTIFICATIONS" to "unable to delete",
			"CHALLENGE_ALREADY_SUBSCRIBED" to "already subscribed ",
			"USER_ALREADY_SUBSCRIBED" to "already subscribed ",
			"INVALID_SYSTEM_CHALLENGE_ID" to "invalid challenge id",
			"EMPTY_REFERRAL_CODE" to "empty referral code",
			"SUCCESSFULLY_UPDATED" to "successfully updated",
			"NOTIFICATION_SET_FOR_GIVEN_ID" to "notifications set for the given challenge id",
			"NOT_FOUND" to "notification with given id was not found",
			"CHALLENGE_NOT_FOUND" to "challenge not found / deleted by the creator",
			"INVALID_CHALLENGE_ID" to "invalid challenge ID",
			"INVALID_START_DATE" to "invalid",
			"USER_NOT_FOUND" to "invalid user id",
			"ACTION_PROGRESS" to "action in progress",
			"ADDED" to "added member",
			"REMOVED" to "member removed",
			"ALREADY_EXISTS" to "member already exists",
			"NOT_EXISTS" to "member is no longer exists",
			"USER_NOT_EXISTS" to "member is not a valid user",
			"CANT_ADD_YOURSELF" to "can't pass same user id",
			"INVALID_ITEM" to "invalid store item id",
			"INVALID_VOUCHER" to "invalid voucher ",
			"FAILED_TO_REDEEM_COINS" to "failed to redeem coins",
			"ALREADY_SIGNED" to "already signed",
			"VALIDATION_FAILED" to "invalid otp",
			"FAILED_TO_REDEEM_GEMS" to "failed to redeem gems",
			"SUCCESS" to "successfully redeemed",
			"INSUFFICIENT_GEMS_AND_COINS" to "insufficient gems & coins",
			"INSUFFICIENT_COINS" to "insufficient coins",
			"INSUFFICIENT_GEMS" to "insufficient gems",
			"DEVICE_TOKEN_ALREADY_EXISTS" to "unable to support multiple logins in same device or converse",
			"DEVICE_TOKEN_CHANGE_REQUEST" to "unable to support multiple logins in same device or converse",
			"INVALID_BONUS" to "invalid bonus",
			"INELIGIBLE" to "ineligible",
			"ALREADY_REDEEMED" to "already redeemed",
			"CHALLENGE_SUBSCRIBED" to "subscribed",
			"INVALID" to "invalid",
			"EXPIRED" to "expired",
			"ALREADY_PROCESSED" to "already processed",
			"SUCCESSFULLY_REDEEMED" to "successfully redeemed",
			"CANT_SUBSCRIBE_ONGOING_CHALLENGE" to "already subscribed ",
			"INSUFFICIENT_COINS_AND_GEMS" to "insufficient gems & coins",
			"ALREADY_ACHIEVED" to "already achieved",
			"ALREADY_CLAIMED" to "already claimed",
			"CLAIMED" to "claimed",
			"INVALID_PURCHASE" to "can't purchase",
			"EMPTY_STOCK" to "empty stock"
		),
		"in" to mapOf(
			"INVALID_APP_VERSION" to "versi aplikasi tidak valid",
			"NO_USER_FOUND" to "nama user salah",
			"UNAUTHORIZED_ACCESS" to "akses tidak sah",
			"INVALID_USER" to "nama user salah",
			"INVALID_LANGUAGE" to "bahasa tidak valid",
			"SUCCESSFULLY_ADDED" to "berhasil ditambahkan",
			"CANT_REFER_YOUR_REFERRAL_CODE" to "ini adalah kode referal anda",
			"PROFILE_UPDATED" to "profil diperbarui",
			"INVALID_REFERRAL_CODE" to "kode referal salah",
			"INVALID_USER_CHALLENGE_ID" to "id challenge salah",
			"CHALLENGE_CREATED" to "challenge dibuat",
			"CHALLENGE_UPDATED" to "challenge diperbarui",
			"UNABLE_TO_DELETE_SUBSCRIPTION" to "tidak dapat menghapus langganan",
			"CHALLENGE_DELETED" to "challenge user dihapus",
			"UNABLE_TO_DELETE_NOTIFICATIONS" to "tidak dapat menghapus",
			"CHALLENGE_ALREADY_SUBSCRIBED" to "sudah mengikuti",
			"USER_ALREADY_SUBSCRIBED" to "sudah mengikuti",
			"INVALID_SYSTEM_CHALLENGE_ID" to "id challenge salah",
			"EMPTY_REFERRAL_CODE" to "kode referal kosong",
			"SUCCESSFULLY_UPDATED" to "berhasil diperbarui",
			"NOTIFICATION_SET_FOR_GIVEN_ID" to "notifikasi disetel untuk id challenge",
			"NOT_FOUND" to "notifikasi id challenge tidak ditemukan",
			"CHALLENGE_NOT_FOUND" to "challenge tidak ditemukan / dihapus",
			"INVALID_CHALLENGE_ID" to "id challenge salah",
			"INVALID_START_DATE" to "salah",
			"USER_NOT_FOUND" to "id user salah",
			"ACTION_PROGRESS" to "sedang dalam proses",
			"ADDED" to "anggota ditambahkan",
			"REMOVED" to "anggota dihapus",
			"ALREADY_EXISTS" to "anggota sudah ada",
			"NOT_EXISTS" to "anggota sudah tidak ada",
			"USER_NOT_EXISTS" to "anggota bukan user",
			"CANT_ADD_YOURSELF" to "tidak dapat menambah diri anda",
			"INVALID_ITEM" to "id barang tidak valid",
			"INVALID_VOUCHER" to "voucher tidak valid",
			"FAILED_TO_REDEEM_COINS" to "gagal menukar koin",
			"ALREADY_SIGNED" to "already signed",
			"VALIDATION_FAILED" to "invalid otp",
			"FAILED_TO_REDEEM_GEMS" to "gagal menukar gems",
			"SUCCESS" to "berhasil ditukar",
			"INSUFFICIENT_GEMS_AND_COINS" to "gems & koin kurang",
			"INSUFFICIENT_COINS" to "koin tidak cukup",
			"INSUFFICIENT_GEMS" to "gems tidak cukup",
			"DEVICE_TOKEN_ALREADY_EXISTS" to "hanya dapat menggunakan satu akun untuk satu perangkat",
			"DEVICE_TOKEN_CHANGE_REQUEST" to "hanya dapat menggunakan satu akun untuk satu perangkat",
			"INVALID_BONUS" to "bonus tidak valid",
			"INELIGIBLE" to "tidak valid",
			"ALREADY_REDEEMED" to "sudah ditukar",
			"CHALLENGE_SUBSCRIBED" to "mengikuti",
			"INVALID" to "tidak valid",
			"CANT_SUBSCRIBE_ONGOING_CHALLENGE" to "sudah mengikuti",
			"INSUFFICIENT_COINS_AND_GEMS" to "gems & koin kurang",
			"ALREADY_ACHIEVED" to "sudah dicapai",
			"ALREADY_CLAIMED" to "sudah diambil",
			"CLAIMED" to "diambil",
			"INVALID_PURCHASE" to "can't purchase",
			"EMPTY_STOCK" to "empty stock"

			)
	)

	// Looks up the second dot-separated part of the key; keys without a dot are returned unchanged
	fun getTranslatedMessage(language: String, key: String): String? {
		// The split happens at every dot, so a key such as "api.INVALID_USER.extra" gives three
		// parts and only the middle one, INVALID_USER, is used. Anything after the second dot is
		// ignored.
		val apiTwo = key.split(".")
		// A key with at least one dot is treated as a coded status. A key without one passes
		// through as it stands.
		return if (apiTwo.size > 1) {
			// Returns null for an unknown language tag and also for a code missing from that
			// language's table. Trace: language "in" with key "status.INVALID_USER" splits into
			// ["status", "INVALID_USER"] and gives "nama user salah", while key "status.EXPIRED"
			// in "in" gives null.
			statusMap[language]?.get(apiTwo[1])
		} else {
			// The result is the caller's own key, not a translation, so the language argument has
			// no effect on this path: ("in", "Server busy") returns "Server busy".
			key
		}
	}
}
