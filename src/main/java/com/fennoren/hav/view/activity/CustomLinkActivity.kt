/*
 * Opens the web address passed in the "gameLink" intent extra inside a WebView, with DOM storage,
 * JavaScript and automatic image loading turned on and mixed content blocked. A custom
 * WebViewClient drives the loader view: it is shown when a page starts loading and hidden when it
 * finishes.
 */
package com.fennoren.hav.view.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.databinding.ActivityCustomLinkBinding

class CustomLinkActivity : BaseActivity() {

    //ViewBinding
    private lateinit var binding: ActivityCustomLinkBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Binding Initialise
        binding = ActivityCustomLinkBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // If the extra is missing, toString() turns the null into the text "null", and that text
        // is what gets loaded.
        binding.webViewLink.loadUrl(intent.getStringExtra("gameLink").toString())
        binding.webViewLink.settings.domStorageEnabled = true
        binding.webViewLink.settings.javaScriptEnabled = true
        binding.webViewLink.settings.loadsImagesAutomatically = true
        binding.webViewLink.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        binding.webViewLink.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Each page start shows the loader again, so pages loaded one after another each
                // get their own loading indicator.
                binding.loader.visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.loader.visibility = View.GONE
                super.onPageFinished(view, url)
            }
        }
    }
}
