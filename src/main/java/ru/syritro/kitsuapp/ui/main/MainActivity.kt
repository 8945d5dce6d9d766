/*
 * Hosts the bottom navigation bar and swaps MainScreenFragment or SearchFragment into
 * main_nav_host_fragment as tabs are picked. The custom listener, installed last in onCreate,
 * decides what each tab does; the bookmark and profile tabs only show a toast. triggerBrowseTab
 * and triggerMainTab move the highlight by detaching that listener, setting the selected item
 * while a flag is raised, then reattaching it.
 */
package ru.syritro.kitsuapp.ui.main

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView
import ru.syritro.kitsuapp.R
import ru.syritro.kitsuapp.databinding.ActivityMainBinding
import ru.syritro.kitsuapp.ui.mainScreen.MainScreenFragment
import ru.syritro.kitsuapp.ui.search.SearchFragment

class MainActivity : AppCompatActivity() {

    private lateinit var _binding: ActivityMainBinding
    private var _isSearchMode = false
    private var _shouldTriggerMainTab = false

    /**
     * Lazy, so the trigger methods reattach the same instance each time. Returning true lets the
     * bar select the item; returning false keeps the previous highlight.
     */
    private val _navListener by lazy {
        NavigationBarView.OnItemSelectedListener {
            when (it.itemId) {
                R.id.bookmarkFragment -> {
                    Toast.makeText(this, "В разработке", Toast.LENGTH_SHORT).show()
                    false
                }

                R.id.mainScreenFragment -> {
                    // While the flag is set, the tab is accepted without a transaction; otherwise
                    // each pick builds a fresh MainScreenFragment.
                    if (!_shouldTriggerMainTab)
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.main_nav_host_fragment, MainScreenFragment())
                            .commit()
                    true
                }

                R.id.profileFragment -> {
                    Toast.makeText(this, "В разработке", Toast.LENGTH_SHORT).show()
                    false
                }

                R.id.searchFragment -> {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.main_nav_host_fragment, SearchFragment.newInstance(_isSearchMode))
                        .commit()
                    true
                }

                else -> true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        val navController = Navigation.findNavController(this, R.id.main_nav_host_fragment)
        NavigationUI.setupWithNavController(_binding.bottomNavView, navController)

        supportFragmentManager.beginTransaction()
            .replace(R.id.main_nav_host_fragment, MainScreenFragment())
            .commit()

        // Items are disabled by position, so reordering the menu changes which ones are switched
        // off.
        _binding.bottomNavView.menu.getItem(2).isEnabled = false
        _binding.bottomNavView.menu.getItem(3).isEnabled = false
        // Set after setupWithNavController, so it replaces the listener that NavigationUI
        // installed on the bar.
        _binding.bottomNavView.setOnItemSelectedListener(_navListener)
    }

    fun triggerBrowseTab() {
        // With no listener attached, setting selectedItemId only moves the highlight and commits
        // no fragment transaction.
        _binding.bottomNavView.setOnItemSelectedListener(null)
        _isSearchMode = true
        _binding.bottomNavView.selectedItemId = R.id.searchFragment
        _isSearchMode = false
        _binding.bottomNavView.setOnItemSelectedListener(_navListener)
    }

    fun triggerMainTab() {
        _binding.bottomNavView.setOnItemSelectedListener(null)
        _shouldTriggerMainTab = true
        _binding.bottomNavView.selectedItemId = R.id.mainScreenFragment
        _shouldTriggerMainTab = false
        _binding.bottomNavView.setOnItemSelectedListener(_navListener)
    }
}
