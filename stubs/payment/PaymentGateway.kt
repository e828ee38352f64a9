// Stand-in for the billing services the app hands a payment to (not rebuilt here): the card checkout of
// the country's gateway (Cashfree in India, Stripe elsewhere) for a store order or a card top-up, and
// BharatX, Hav Pay's pay-later, for its sign-up's test transaction. No money moves and no sheet is shown.
// It answers unpaid; only a test's own call (`PaymentGateway.pays = true`) makes it pay. A paid checkout
// is told to the backend as a gateway tells it, through the backend's HTTP API (POST pay/webhook, at the
// app's base-URL setting), before the app hears of it; an unpaid one tells the backend nothing.
package payment

import android.os.Handler
import android.os.Looper
import com.fennoren.hav.data.communication.Api
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

object PaymentGateway {
    /** Whether checkouts get paid: false, unless a test sets it. */
    @Volatile var pays = false

    /** Checks out the gateway order or transaction [id]; [done] hears on the main thread whether it was paid. */
    fun checkout(id: String, done: (Boolean) -> Unit) {
        val pay = pays
        thread {
            val paid = pay && runCatching { notifyBackend(id) }.isSuccess
            Handler(Looper.getMainLooper()).post { done(paid) }
        }
    }

    private fun notifyBackend(id: String) {
        val c = URL(Api.baseUrl + "pay/webhook").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("{\"id\":\"$id\"}".toByteArray()) }
        check(c.responseCode == 200) { "the backend refused the payment of $id" }
    }
}
