/*
 * Lets the user pick one of two age options before continuing. createBinding inflates the layout
 * and collects its views by numeric ID, initView tints the start of both labels and dims Next, and
 * onClick records the pick in AppState.rewardCount and the shared choiceMade flag. Tapping Next
 * reports a click event, saves an age-checked flag and the picked value to shared preferences,
 * then opens SplashRotationActivity and closes this one.
 */
package com.evranix.comic.mvvm.view.activity

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.config.AppState
import app.ui.binding.ActivityAgeBinding
import app.ads.Analytics
import app.bootstrap.core.base.BaseBindingActivity
import app.bootstrap.core.util.JsonUtils
import app.bootstrap.core.navigation.Navigator
import app.analytics.core.EventTracker
import com.kwad.sdk.R
import org.json.JSONObject

class AgeActivity : BaseBindingActivity<ActivityAgeBinding>() {

    /**
     * False until either age image is tapped; nothing shown resets it, and it alone decides
     * whether Next is enabled.
     */
    @JvmField
    var choiceMade = false

    /**
     * Looks the child views up one at a time, each only if the previous one was found; id always
     * holds the ID being looked up, so when a lookup returns null the exception below names
     * exactly that view.
     */
    override fun createBinding(): ActivityAgeBinding {
        val layoutInflater = layoutInflater
        val inflate = layoutInflater.inflate(2131427357, null, false)

        var id = 2131231042
        val iconView = inflate.findViewById<ImageView>(id)
        if (iconView != null) {
            id = 2131231117

            val imageView = inflate.findViewById<ImageView>(id)

            if (imageView != null) {
                id = R.id.title
                val titleView = inflate.findViewById<TextView>(id)
                if (titleView != null) {
                    id = 2131231841
                    val bodyView = inflate.findViewById<TextView>(id)

                    if (bodyView != null) {
                        id = 2131231867
                        val labelView = inflate.findViewById<TextView>(id)

                        if (labelView != null) {
                            id = 2131231924
                            val tvNext = inflate.findViewById<TextView>(id)

                            if (tvNext != null) {
                                id = 2131231979
                                val tvUnderage = inflate.findViewById<TextView>(id)

                                if (tvUnderage != null) {
                                    return ActivityAgeBinding(
                                        inflate as ConstraintLayout,
                                        iconView,
                                        imageView,
                                        titleView,
                                        bodyView,
                                        labelView,
                                        tvNext,
                                        tvUnderage
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the last attempted ID to its resource name, so the message shows which view the
        // layout lacks.
        val missingId = inflate.resources.getResourceName(id)
        throw java.lang.NullPointerException("Missing required view with ID: $missingId")
    }

    /**
     * All three clicks go to this activity's onClick, which tells them apart by view ID.
     */
    override fun initListeners() {
        binding.ivUnderage.setOnClickListener(this)
        binding.ivAdults.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
    }


    override fun initView() {
        Analytics.logEvent("ageShow")

        var textView = binding.tvUnderage
        var body = textView.text.toString()

        var bodys =body.trim()
        var spannableString  = SpannableString(bodys)
        var c= ContextCompat.getColor(this, 2131034153)
        // Colors characters 0 and 1 of the trimmed text; trimming keeps leading whitespace from
        // taking the color, and text shorter than two characters makes setSpan throw.
        spannableString.setSpan(ForegroundColorSpan(c), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvUnderage
            .text = spannableString


        var textView2 = binding.tvAdults
        var body2 = textView2.text.toString()

        var bodys2 =body2.trim()
        var spannableString2  = SpannableString(bodys2)
        var c2= ContextCompat.getColor(this, 2131034153)
        spannableString2.setSpan(ForegroundColorSpan(c2), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvAdults
            .text = spannableString2



        // Applies the initial disabled, dimmed state because no choice exists yet.
        updateNextButton()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // One image stores 2 and the other stores 1 in AppState.rewardCount; the two
            // isSelected flags are set opposite in each branch, so at most one image shows as
            // chosen.
            2131231042 -> {
                choiceMade = true
                updateNextButton()
                AppState.rewardCount = 2
                binding.ivAdults.isSelected = true
                binding.ivUnderage.isSelected = false
            }
            2131231117 -> {
                choiceMade = true
                updateNextButton()
                AppState.rewardCount = 1
                binding.ivAdults.isSelected = false
                binding.ivUnderage.isSelected = true
            }
            2131231924 -> {
                val pageName = pageName()
                val pageName2 = AppState.rewardCount.toString()
                // Each value is its own key, e.g. rewardCount 1 gives the entry "1" to "1"; if
                // pageName() returned the same text, the two entries collapse into one.
                val pageMapOf = mapOf(pageName to pageName, pageName2 to pageName2)
                val params = JSONObject(pageMapOf)
                JsonUtils.print(params)
                EventTracker.report("pageClick", params, 0)
                // Both preferences are written before leaving; apply updates the in-memory values
                // at once and writes the file in the background.
                saveAgeCheckedInfo()
                val ageValue = AppState.rewardCount
                saveAge(ageValue)
                Navigator.navigate(SplashRotationActivity::class.java)
                // Finishing removes this screen, so Back from the next one does not return here.
                finish()
            }
        }
    }

    /**
     * Next stays disabled at 60% opacity until choiceMade is set, so its click never reaches
     * onClick before a choice.
     */
    fun updateNextButton() {
        binding.tvNext.isEnabled = choiceMade
        binding.tvNext.alpha = if (choiceMade) 1f else 0.6f
    }

    private fun saveAgeCheckedInfo() {
        val editor = getSharedPreferences("ageCheck", Context.MODE_PRIVATE).edit()
        editor.putBoolean("ageCheck", true)
        editor.apply()
    }

    private fun saveAge(age: Int) {
        val editor = getSharedPreferences("age", Context.MODE_PRIVATE).edit()
        editor.putInt("age", age)
        editor.apply()
    }
}
