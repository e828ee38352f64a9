/*
 * Lists the user's store orders. Creation sets up the view model, binds the layout and attaches
 * the adapter, then loads. Loading checks connectivity and, when online, asks the view model for
 * both the order list and a label text; each answer comes back through a LiveData observer tied to
 * this activity. Orders are wrapped as list items and reach the adapter only when they differ from
 * what is already shown. The retry button reruns the whole load.
 */
package com.fennoren.hav.view.activity.store

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.databinding.ActivityYourOrderBinding
import com.fennoren.hav.model.request.RequestValue
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import java.lang.ref.WeakReference

class YourOrderActivity : AppCompatActivity() {
    private lateinit var binding: ActivityYourOrderBinding

    private lateinit var havViewModel: HavViewModel

    private val yourOrderItemAdapter = ItemAdapter<YourOrderItem>()
    private val yourOrderFastAdapter = FastAdapter.with(yourOrderItemAdapter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before onLoad runs, since both requests go through it.
        setupViewModel()
        binding = ActivityYourOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolBarYourOrder)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolBarYourOrder.setNavigationOnClickListener { onBackPressed() }
        binding.toolBarYourOrder.title = " "

        setAdapter()
        onLoad()

        binding.lytInternet.btnRetry.setOnClickListener { onLoad()}
    }

    private fun setupViewModel() {
        havViewModel = ViewModelProvider(this)[HavViewModel::class.java]
    }

    private fun onLoad() {
        try {
            // When offline neither request is sent and only the retry layout is shown.
            val networkStatus = CommonUtil.isConnectedToNetwork(this)
            if (networkStatus) {
                getAllOrder()
                getStaticLabel()
                binding.lytInternet.cstInternet.visibility = View.GONE
            } else binding.lytInternet.cstInternet.visibility = View.VISIBLE
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun getAllOrder() {
        // The observer hides the loader on any answer, success or not.
        binding.relOrderLoader.visibility = View.VISIBLE
        val requestValue = RequestValue()
        val allData = HashMap<String, RequestValue>()
        // The map key selects what getDataInfo fetches; getStaticLabel uses the same call with
        // another key.
        allData["StoreOrders.get_all"] = requestValue
        try {
            havViewModel.getDataInfo(allData).observe(this) {
                binding.relOrderLoader.visibility = View.GONE
                binding.cstYourOrder.visibility = View.VISIBLE
                if (it.status) {
                    // A null or empty list shows the empty-state text and image, and leaves the
                    // recycler contents as they were.
                    if (!it.orderList.isNullOrEmpty()){
                        binding.txtOrderEmpty.visibility = View.GONE
                        binding.imgEmptyOrder.visibility = View.GONE
                        if (it.orderList.size > 0) {
                            val orderItemList = ArrayList<YourOrderItem>()
                            it.orderList.forEach { item ->
                                orderItemList.add(
                                    YourOrderItem(
                                        item, WeakReference(applicationContext)
                                    )
                                )
                            }
                            showOrderListView(orderItemList)
                        }
                    }else{
                        binding.txtOrderEmpty.visibility = View.VISIBLE
                        binding.imgEmptyOrder.visibility = View.VISIBLE
                    }
                } else {
                    // A failed status reuses the offline layout so the user can retry.
                    binding.lytInternet.cstInternet.visibility = View.VISIBLE
                }
            }
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun setAdapter() {
        binding.rcvOrderList.adapter = yourOrderFastAdapter
        binding.rcvOrderList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rcvOrderList.itemAnimator = DefaultItemAnimator()
    }

    /**
     * Decides whether to replace the adapter contents, so a repeated answer with identical orders
     * does not redraw the list.
     */
    private fun showOrderListView(itemList: ArrayList<YourOrderItem>) {
        // The list is kept as is only when every new order already appears in it
        var dMatched = false
        if (yourOrderItemAdapter.adapterItems.isNotEmpty()) {
            // Only lists of equal length are compared; a different count or an empty adapter
            // always leads to a full replace.
            if (itemList.size == yourOrderItemAdapter.adapterItems.size) {
                val g = Gson()
                dMatched = true
                for (dev in itemList) {
                    var anyMatched = false
                    yourOrderItemAdapter.adapterItems.forEach {
                        // Orders match only when their Gson JSON text is equal. Example: three
                        // shown orders and three new ones whose JSON all matches leave dMatched
                        // true and the adapter untouched; if one new order's status differs, its
                        // JSON matches none, the loop breaks and the list is replaced.
                        if (g.toJson(dev.orderResponse) == g.toJson(it.orderResponse)) {
                            anyMatched = true
                        }
                    }
                    if (!anyMatched) {
                        dMatched = false
                        break
                    }
                }
            }
        }
        binding.rcvOrderList.visibility = View.VISIBLE
        if (!dMatched) {
            yourOrderItemAdapter.clear()
            yourOrderItemAdapter.add(itemList)
        }
    }

    private fun getStaticLabel() {
        val requestValue = RequestValue()
        val allData = HashMap<String, RequestValue>()
        allData["StaticLabels.get"] = requestValue
        havViewModel.getDataInfo(allData).observe(this) {
            if (it.status) {
                // Only a successful answer changes the label; a timeout or other failure leaves
                // the text as it was.
                binding.txtDate.text = it.staticLabels?.orderHistoryLabel
            } else if (it.timeout) {
            } else {
            }
        }
    }
}
