/*
 * Shows a test screen: it installs the splash screen, then inflates the view binding and makes its
 * root the content view.
 */
package com.fennoren.hav.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.fennoren.hav.databinding.ActivityTestBinding

class TestActivity : AppCompatActivity() {


    //ViewBinding
    private lateinit var binding: ActivityTestBinding

    private var TAG = "TestActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Runs before the layout is inflated, so the splash screen is in place before
        // setContentView.
        installSplashScreen()

        binding = ActivityTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }
}
