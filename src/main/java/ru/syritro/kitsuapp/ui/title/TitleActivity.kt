/*
 * Reads the title id from the launching intent and builds a TitleViewModel with it. On first
 * creation it places TitleFragment in the container, and it forwards volume key releases to the
 * view model.
 */
package ru.syritro.kitsuapp.ui.title

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.syritro.kitsuapp.R
import ru.syritro.kitsuapp.databinding.ActivityTitleBinding

class TitleActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTitleBinding
    /**
     * Both delegates are lazy, so extra "INFO" is read only when onCreate first needs the view
     * model; a missing extra gives 0.
     */
    private val viewModel: TitleViewModel by viewModel { parametersOf(post) }
    private val post by lazy { intent.getIntExtra("INFO", 0) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTitleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.getPostExtras()

        // A recreated activity keeps the fragments the system restored.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_title, TitleFragment())
            .commit()
    }
    fun showProgress(isShown: Boolean) {
        binding.flProgress.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    /**
     * Volume up and down releases are recorded in the view model and reported handled; other keys
     * keep default handling.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean = when (keyCode) {
        KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> {
            viewModel.setEvent(keyCode)
            true
        }
        else -> super.onKeyUp(keyCode, event)
    }
}
