package com.fennoren.hav.data.communication

import com.fennoren.hav.model.request.CreateOwnChallengeRequest
import com.fennoren.hav.model.request.step.StepRequest
import com.fennoren.hav.model.responds.CommonResponds
import com.fennoren.hav.model.responds.FactoryResponds
import com.fennoren.hav.model.responds.UserResponds
import com.fennoren.hav.model.responds.boost.BoostResponds
import com.fennoren.hav.model.responds.challenge.SponsorChallengeResponds

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Retrofit endpoints of the backend. Every call takes the header map of CommonUtil.header.
 */
interface Network {

    // body: {"Service.method": args, ...}, answered with the same keys
    @POST("factory")
    fun getFactoryData(@HeaderMap header: HashMap<String, Any>, @Body body: Any): Call<FactoryResponds?>

    @POST("challenge/sponsor/{id}/subscribe")
    fun subscribeSponsorChallenge(@Path("id") id: String, @Body body: HashMap<String?, String?>, @HeaderMap header: HashMap<String, Any>): Call<SponsorChallengeResponds>

    @POST("challenge/own")
    fun createChallengeData(@Body body: CreateOwnChallengeRequest, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds>

    @DELETE("challenge/own/{id}")
    fun deleteChallengeData(@Path("id") cId: String, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds>

    @POST("challenge/own/{id}/join")
    fun subscribeJoin(@Path("id") id: String, @Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds>

    @POST("member")
    fun addMember(@Body body: HashMap<String, String>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds>

    @DELETE("member/{type}/{havId}")
    fun removeMember(@Path("type") type: String, @Path("havId") havId: String, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds>

    @POST("scratch/unlock")
    fun unlockScratch(@Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<BoostResponds>

    @POST("scratch/redeem")
    fun redeemScratch(@Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds>

    @POST("stepathon/{id}/start")
    fun startStepathon(@Path("id") id: String, @Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds>

    @POST("stepathon/{id}/claim")
    fun claimStepathon(@Path("id") id: String, @Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds>

    @POST("otp/resend")
    fun resend(@Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds?>

    @POST("otp/confirm")
    fun confirm(@Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds?>

    @POST("card/activate")
    fun activateUser(@Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds?>

    @POST("card/reload")
    fun reloadPrePaidCard(@Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds?>

    @POST("card/block")
    fun cardBlock(@Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds?>

    @POST("card/physical")
    fun physicalCardApply(@Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds?>

    @POST("card/topup/token")
    fun cardTopUpCashFreeToken(@Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds?>

    @GET("card/token")
    fun cardCashFreeToken(@HeaderMap header: HashMap<String, Any>): Call<CommonResponds?>

    @POST("presignup")
    fun preSignUpSave(@Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds?>

    @POST("bharatx")
    fun bharatX(@Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds?>

    @POST("bharatx/reject")
    fun bharatXRejection(@Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds?>

    @POST("card/cashback/redeem")
    fun redeemPrepaidCardCashback(@Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds>

    @POST("user")
    fun profileCreate(@Body body: HashMap<String, String>, @HeaderMap header: HashMap<String, Any>): Call<UserResponds>

    @PUT("user/{id}/onboarding")
    fun onBoardingUpdate(@Path("id") userId: String, @HeaderMap header: HashMap<String, Any>, @Body body: HashMap<String, String>): Call<CommonResponds>

    @Multipart
    @POST("user/image")
    fun profilePic(@Part part: MultipartBody.Part, @HeaderMap header: HashMap<String, Any>): Call<UserResponds?>

    @PUT("user/{id}")
    fun profileUpdate(@Path("id") id: String, @Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<UserResponds>

    @PUT("user/device")
    fun updateDeviceToken(@Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds>

    @POST("store/redeem")
    fun redeem(@Body body: HashMap<String, String>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds?>

    @POST("store/v2/redeem")
    fun redeemV2(@Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds?>

    @POST("pay/cashfree/token")
    fun createCashFreeToken(@Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds?>

    @POST("pay/stripe/token")
    fun createStripeToken(@Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds?>

    @POST("pay/post")
    fun postPay(@Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds?>

    @POST("pay/test")
    fun initiateTestTransaction(@Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds?>

    @POST("pay/refund")
    fun refund(@Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds?>

    @POST("complaint")
    fun userComplaint(@Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds>

    @Multipart
    @POST("complaint/image")
    fun complaintPic(@Part part: MultipartBody.Part, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds>

    @POST("referral")
    fun setReferral(@Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds>

    @POST("activity")
    fun setStepData(@Body body: StepRequest, @HeaderMap header: HashMap<String, Any>): Call<CommonResponds>
}
