/*
 * Runs the main fragment: a drawer that switches between the UZ and RU dictionary directions, and
 * a four-page pager whose title follows the page and the direction. The two inputs meet in
 * updateTabLabel, which reads currentDictionary (set by languageObserver from the view model) and
 * currentTab (set by the pager's page callback). Drawer row clicks highlight a row at once and
 * then ask the view model to switch. Then the view model's LiveData updates the highlight and the
 * label again. Speech recognition results go through the pager adapter to the search or text child
 * fragment, depending on the page shown.
 */
package uz.activemedia.udic.russian.presentation.ui.screens

import adapters.TabPagerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import base.BaseFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationView
import databinding.MainScreenBinding
import events.AppEvents
import extensions.tintedResource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import prefs.Preferences
import uz.activemedia.udic.russian.R
import uz.activemedia.udic.russian.data.models.DicEnum
import viewmodels.MainViewModel

/**
 * Main screen: a navigation drawer with the dictionary direction switch
 * and a [ViewPager2] with the dictionary tabs.
 */
class MainScreen : BaseFragment(), NavigationView.OnNavigationItemSelectedListener {

  private var _binding: MainScreenBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
   * NullPointerException.
   */
  private val binding get() = _binding!!

  private lateinit var adapter: TabPagerAdapter

  private var tabViews: ArrayList<View>? = null
  /**
   * Mirrors the pager position; updateTabLabel only tells page 0 apart from every other page.
   */
  private var currentTab = DEFAULT_TAB

  lateinit var viewModel: MainViewModel
  lateinit var preferences: Preferences

  /** Request code of the speech recognition activity. */
  private val speechRequestCode = 200
  private var speechLanguage = "eng-US"
  private var isSpeechEnabled: Boolean = true
  /**
   * Starts as UZ and changes only in languageObserver, so drawer clicks reach it through the view
   * model.
   */
  private var currentDictionary = DicEnum.UZ

  private val ruUzObserver = Observer<Any?> { highlightRuUzTab() }
  private val invertObserver = Observer<Any?> { updateTabLabel() }
  private val resourceObserver = Observer<Any?> { updateTabLabel() }
  private val toggleObserver = Observer<Any?> { binding.drawerLayout.closeDrawers() }
  /**
   * The dictionary is stored before highlighting and relabelling because updateTabLabel reads
   * currentDictionary.
   */
  private val languageObserver = Observer<DicEnum> { dictionary ->
    currentDictionary = dictionary
    if (dictionary == DicEnum.UZ) highlightUzRuTab() else highlightRuUzTab()
    updateTabLabel()
  }
  private val uzRuObserver = Observer<Any?> { highlightUzRuTab() }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val inner = binding.innerLayout

    tabViews = arrayListOf<View>(inner.one, inner.two, inner.three, inner.four)

    // Each header view jumps the pager to a fixed page, 0 to 3.
    inner.one.setOnClickListener { inner.pager.currentItem = 0 }
    inner.two.setOnClickListener { inner.pager.currentItem = 1 }
    inner.three.setOnClickListener { binding.innerLayout.pager.currentItem = 2 }
    inner.four.setOnClickListener { binding.innerLayout.pager.currentItem = 3 }

    // Captured once and set again on every page change; View.setLayoutParams requests a new layout
    // even when the object is the same.
    val toolbarParams = inner.toolbar.layoutParams as AppBarLayout.LayoutParams
    inner.buttonMenu.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }

    adapter = TabPagerAdapter(childFragmentManager, lifecycle)

    inner.pager.adapter = adapter
    inner.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      // Also fires for page changes made in code, such as the currentPage observer below, so the
      // label stays in step with them.
      override fun onPageSelected(position: Int) {
        currentTab = position
        updateTabLabel()
        inner.toolbar.layoutParams = toolbarParams
      }
    })

    /** nav view + drawer items click listeners */
    binding.navView.setNavigationItemSelectedListener(this)
    binding.apply {
      // The highlight is applied before the view model call so the row changes at once;
      // languageObserver applies it again when the new direction arrives.
      lineRuUz.setOnClickListener { highlightRuUzTab(); viewModel.switchDictionary(DicEnum.RU) }
      lineUzRu.setOnClickListener { highlightUzRuTab(); viewModel.switchDictionary(DicEnum.UZ) }
      settings.setOnClickListener { drawerLayout.closeDrawers(); open(SettingsScreen()) }
      bookmark.setOnClickListener { drawerLayout.closeDrawers(); open(BookmarkScreen()) }
      share.setOnClickListener { drawerLayout.closeDrawers() }
      rate.setOnClickListener { drawerLayout.closeDrawers() }
      othersProgram.setOnClickListener { drawerLayout.closeDrawers() }
    }

    viewModel.currentPage.observe(viewLifecycleOwner) { page -> binding.innerLayout.pager.currentItem = page }

    viewModel.navigationLanguage.observe(this, languageObserver)
    viewModel.navigationLanguageUzRu.observe(this, uzRuObserver)
    viewModel.navigationLanguageRuUz.observe(viewLifecycleOwner, ruUzObserver)
    viewModel.navigationLanguageInvert.observe(this, invertObserver)
    viewModel.navigationLanguageToggle.observe(this, toggleObserver)
    viewModel.resource.observe(viewLifecycleOwner, resourceObserver)

    // Posted to the view's message queue, so the first highlight and label run after onViewCreated
    // returns, using whatever currentDictionary holds at that moment.
    binding.layout.post {
      if (currentDictionary == DicEnum.UZ) highlightUzRuTab() else highlightRuUzTab()
      updateTabLabel()
    }

    // The flow is collected in the view's lifecycleScope, so each view has one collector that
    // ends with it; the null check keeps updateTabLabel from touching a cleared binding.
    AppEvents.events.onEach { if (_binding != null) updateTabLabel() }.launchIn(viewLifecycleOwner.lifecycleScope)
  }

  private fun updateTabLabel(){
     // For example, RU on page 2 is not page 0, so tab_two_text_label_ru is chosen; UZ on page 0
     // gives tab_one_text_label_uz.
     val label =  when (currentDictionary) {
      DicEnum.UZ ->{ if (currentTab == 0) requireContext().resources.getString(R.string.tab_one_text_label_uz) else requireContext().resources.getString(R.string.tab_two_text_label_uz) }
      else ->{ if(currentTab == 0) requireContext().resources.getString(R.string.tab_one_text_label_ru) else requireContext().resources.getString(R.string.tab_two_text_label_ru) }
    }
    // The drawer header and the app bar always show the same label.
    binding.navigationAppName.text = label
    binding.innerLayout.appBarText.text = label
  }

  /**
   * Gives the RU-UZ row the accent background, tint and colour, with its text bolded through an
   * HTML b tag; the UZ-RU row gets the plain style.
   */
  private fun highlightRuUzTab(){
    binding.lineRuUz.setBackgroundResource(R.drawable.bg_tab)
    binding.imageRuUz.tintedResource(R.color.colorAccent)
    binding.textRuUz.setTextColor(resources.getColor(R.color.colorAccent))
    binding.textRuUz.text = Html.fromHtml("""<b>${requireContext().resources.getString(R.string.main_nav_ru_uz)}</b>""")
    binding.lineUzRu.setBackgroundResource(R.drawable.bg_tab_white)
    binding.imageUzRu.tintedResource(R.color.colorText)
    binding.textUzRu.setTextColor(resources.getColor(R.color.colorText))
    binding.textUzRu.text = Html.fromHtml(requireContext().resources.getString(R.string.main_nav_uz_ru))
  }

  /**
   * Mirror of highlightRuUzTab, so exactly one of the two rows looks selected.
   */
  private fun highlightUzRuTab(){
    binding.lineUzRu.setBackgroundResource(R.drawable.bg_tab)
    binding.imageUzRu.tintedResource(R.color.colorAccent)
    binding.textUzRu.setTextColor(resources.getColor(R.color.colorAccent))
    binding.textRuUz.text = Html.fromHtml(requireContext().resources.getString(R.string.main_nav_ru_uz))
    binding.lineRuUz.setBackgroundResource(R.drawable.bg_tab_white)
    binding.imageRuUz.tintedResource(R.color.colorText)
    binding.textRuUz.setTextColor(resources.getColor(R.color.colorText))
    binding.textUzRu.text = Html.fromHtml("""<b>${requireContext().resources.getString(R.string.main_nav_uz_ru)}</b>""")
  }

  override fun onNavigationItemSelected(item: MenuItem): Boolean {
    // Every menu item is handled the same way: the drawer closes and the selection is reported as
    // consumed.
    binding.drawerLayout.closeDrawers()
    return true
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Only a successful result for this fragment's request code with a data Intent is handled;
    // anything else is left to super.
    if (requestCode == speechRequestCode && resultCode == Activity.RESULT_OK && data != null) {
      val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

      result?.let { results ->
        val pagerAdapter = adapter
        val currentItem = binding.innerLayout.pager.currentItem
        val text: String = results[0]
        // The first tab searches at once, the other one only receives the text
        if (currentItem == 0) {
          // Passing true to setQuery submits the query, so the search listener runs as if the user
          // had pressed search.
          pagerAdapter.searchFragment.binding!!.searchView.setQuery(text, true)
        } else {
          pagerAdapter.textFragment.binding!!.inputText.setText(text)
        }
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // attachToRoot is false because the fragment manager adds the returned root to the container
    // itself.
    _binding = MainScreenBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding and tab views stops the fragment from holding the destroyed view
    // hierarchy while it stays in the back stack.
    _binding = null
    tabViews = null
  }

  companion object {
    /**
     * Page 0, which gives the tab_one label until the pager reports another page.
     */
    const val DEFAULT_TAB = 0
  }
}
