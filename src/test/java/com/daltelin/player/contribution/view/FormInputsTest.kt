/*
 * Builds each player-form input in a Robolectric activity and drives it as a user would: it types
 * into the inner EditText and then moves focus away. The test then reads the error on the
 * TextInputLayout and what the listener heard. show attaches the input and a spare EditText to a
 * vertical form and sets the form as content. Recursive finders locate the first EditText and
 * TextInputLayout inside an input, and Events records listener calls as labels. The birth date,
 * position and foot inputs are driven through their own setters and selection methods instead of
 * typing.
 */
package com.daltelin.player.contribution.view

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.daltelin.birthdateinput.BirthDateInputView
import com.daltelin.dominant.foot.input.view.DominantFootInputView
import com.daltelin.emailinput.EmailInputView
import com.daltelin.familynameinput.FamilyNameInputView
import com.daltelin.givennameinput.GivenNameInputView
import com.daltelin.housenameornumberinput.HouseNameOrNumberInputView
import com.daltelin.model.entity.Handedness
import com.daltelin.model.entity.PlayerPosition
import com.daltelin.phonenumberinput.PhoneNumberInputView
import com.daltelin.player.position.input.view.PlayerPositionInputView
import com.daltelin.playernumberinput.PlayerNumberInputView
import com.daltelin.postcodeinput.PostcodeInputView
import com.daltelin.utils.common.extensions.ErrorListener
import com.daltelin.utils.common.extensions.LongProgressListener
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import com.daltelin.daltelin.R as AppR

/**
 * The player form's inputs: each refuses, with its message, what its own input code finds wrong,
 * and tells its listener what was entered.
 */
@RunWith(RobolectricTestRunner::class)
class FormInputsTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own activity and an empty
     * form.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val form = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
    /**
     * Focus target outside the input; moving focus here is what makes an input check its text.
     */
    private val elsewhere = EditText(activity)

    /**
     * ErrorListener's callbacks are labelled by what the inputs use them for: onError carries the
     * accepted value, onComplete marks a refusal and onCancel marks an empty field.
     */
    private class Events : ErrorListener {
        val received = mutableListOf<String>()
        override fun onError(message: String) { received += "valid:$message" }
        override fun onComplete() { received += "invalid" }
        override fun onCancel() { received += "empty" }
    }

    private fun <T : View> show(input: T): T {
        // elsewhere is added after the input so it can take focus. show runs at most once per test
        // because a view can have only one parent.
        form.addView(input)
        form.addView(elsewhere)
        activity.setContentView(form)
        // Running pending main-looper work lets the views finish attaching before the test types.
        ShadowLooper.idleMainLooper()
        return input
    }

    private fun View.edit(): EditText = findEditText(this as ViewGroup)!!

    /**
     * Searches depth-first and the first match wins: a child EditText is returned at once,
     * otherwise the child's subtree is searched before the next sibling.
     */
    private fun findEditText(group: ViewGroup): EditText? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is EditText) return child
            if (child is ViewGroup) findEditText(child)?.let { return it }
        }
        return null
    }

    private fun View.layout(): TextInputLayout = findLayout(this as ViewGroup)!!

    /**
     * Same search as findEditText, but for the TextInputLayout whose error the asserts read.
     */
    private fun findLayout(group: ViewGroup): TextInputLayout? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is TextInputLayout) return child
            if (child is ViewGroup) findLayout(child)?.let { return it }
        }
        return null
    }

    /** Types into the field and then leaves it, which is when the inputs show their errors. */
    private fun View.type(text: String) {
        val edit = edit()
        // Focus is taken first, so the later move to elsewhere is a real loss of focus.
        edit.requestFocus()
        edit.setText(text)
        elsewhere.requestFocus()
        // Idling runs the focus-change work, so the error is set before the assert reads it.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Formats a string resource with arguments, such as the 1 and 99 of the range message.
     */
    private fun message(id: Int, vararg args: Any) = activity.getString(id, *args)

    @Test
    fun givenNameRefusesOneLetterAndPassesOnAName() {
        val events = Events()
        val input = show(GivenNameInputView(activity)).apply { onInputChangeListener = events }

        // One letter is below the name's minimum length.
        input.type("A")
        assertEquals(message(AppR.string.given_name_input_advice_message_min_length), input.layout().error)

        // The padded name is accepted and reported trimmed as "Alex". The earlier refusal put
        // "invalid" first in the list.
        input.type(" Alex ")
        assertNull(input.layout().error)
        assertEquals(listOf("invalid", "valid:Alex"), events.received)
    }

    @Test
    fun familyNameRefusesMoreThanFiftyLetters() {
        val events = Events()
        val input = show(FamilyNameInputView(activity)).apply { onInputChangeListener = events }

        // Fifty-one characters, one over the limit of fifty.
        input.type("x".repeat(51))

        assertEquals(message(AppR.string.family_name_input_advice_message_max_length), input.layout().error)
        assertEquals(listOf("invalid"), events.received)
    }

    @Test
    fun emailRefusesAnAddressWithoutDomain() {
        val events = Events()
        val input = show(EmailInputView(activity)).apply { onInputChangeListener = events }

        // An address ending at @ has no domain.
        input.type("sam@")

        assertEquals(message(AppR.string.email_input_view_error_message_invalid), input.layout().error)
        assertEquals(listOf("invalid"), events.received)
    }

    @Test
    fun phoneNumberRefusesWordsButNotAnEmptyField() {
        val events = Events()
        val input = show(PhoneNumberInputView(activity)).apply { onInputChangeListener = events }

        // An empty phone field shows no error, and the listener hears "empty", not "invalid".
        input.type("")
        assertNull(input.layout().error)

        input.type("call me")
        assertEquals(message(AppR.string.phone_number_input_advice_message_invalid_phone_number), input.layout().error)
        assertEquals(listOf("empty", "invalid"), events.received)
    }

    @Test
    fun postcodeRefusesMoreThanTwelveCharacters() {
        val input = show(PostcodeInputView(activity)).apply { onInputChangeListener = Events() }

        // Thirteen characters, one over the limit of twelve.
        input.type("SW1A 1AA 1234")

        assertEquals(message(AppR.string.postcode_input_advice_message_max_length), input.layout().error)
    }

    @Test
    fun houseNameRefusesMoreThanTwentyFiveCharacters() {
        val input = show(HouseNameOrNumberInputView(activity, null)).apply { onInputChangeListener = Events() }

        // Twenty-six characters, one over the limit of twenty-five.
        input.type("h".repeat(26))

        assertEquals(message(AppR.string.house_name_or_number_input_max_characters), input.layout().error)
    }

    @Test
    fun shirtNumberRefusesNumbersOutsideOneToNinetyNineAndShowsAValidOne() {
        val events = Events()
        val input = show(PlayerNumberInputView(activity)).apply { onInputChangeListener = events }

        // 120 lies outside 1 to 99, and those bounds are formatted into the expected message.
        input.type("120")
        assertEquals(message(AppR.string.player_number_input_out_of_range_error_message, 1, 99), input.layout().error)

        input.type("7")
        assertNull(input.layout().error)
        // A valid number also appears in the input's first direct TextView child.
        assertEquals("7", shownNumber(input))
        assertEquals("valid:7", events.received.last())
    }

    /**
     * Looks only at direct children, not nested ones.
     */
    private fun shownNumber(input: View): String =
            (0 until (input as ViewGroup).childCount).map { input.getChildAt(it) }
                    .filterIsInstance<TextView>().first().text.toString()

    @Test
    fun birthDateReportsThePickedDateAndItsClearing() {
        val dates = mutableListOf<Long>()
        var cleared = 0
        val input = show(BirthDateInputView(activity)).apply {
            // onBytesTransferred carries the picked date in milliseconds, and onStart signals that
            // the date was cleared.
            onInputChangeListener = object : LongProgressListener {
                override fun onStart() { cleared++ }
                override fun onBytesTransferred(progress: Long) { dates += progress }
            }
        }
        val birthDate = 946_684_800_000L

        input.setBirthDate(birthDate)
        assertEquals(listOf(birthDate), dates)
        // The field shows the date through formatDateMedium, the same formatter the assert uses.
        assertEquals(com.daltelin.utils.common.time.formatDateMedium(birthDate), input.edit().text.toString())

        // The clear icon at the end of the field (the layout's first view) shows with a date and empties it.
        val clear = input.getChildAt(0)
        assertEquals(View.VISIBLE, clear.visibility)
        clear.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("", input.edit().text.toString())
        // Clearing empties the text and fires onStart once without adding anything to dates.
        assertEquals(1, cleared)

        // A date before 1970 (negative millis, within the picker's 100 years) shows as any other.
        val before1970 = -157_766_400_000L
        input.setBirthDate(before1970)
        // dates holds exactly the two set values, so the clear in between added none.
        assertEquals(listOf(birthDate, before1970), dates)
        assertEquals(com.daltelin.utils.common.time.formatDateMedium(before1970), input.edit().text.toString())
    }

    @Test
    fun positionAndDominantFootReportTheChoice() {
        val positions = mutableListOf<PlayerPosition>()
        val feet = mutableListOf<Handedness>()
        val position = show(PlayerPositionInputView(activity)).apply {
            onInputChangeListener = object : com.daltelin.player.position.input.view.OnInputChangeListener {
                override fun onPositionChanged(position: PlayerPosition) { positions += position }
                override fun onPositionCleared() {}
            }
        }
        // The foot input goes straight into the form rather than through show, because elsewhere
        // already has a parent.
        val foot = DominantFootInputView(activity).apply {
            onInputChangeListener = object : com.daltelin.dominant.foot.input.view.OnInputChangeListener {
                override fun onFootChanged(dominantFoot: Handedness) { feet += dominantFoot }
                override fun onFootCleared() {}
            }
        }
        form.addView(foot)
        ShadowLooper.idleMainLooper()

        // Selection goes through the views' own methods, and each listener must hear exactly one
        // choice.
        position.selectGoalkeeper()
        foot.selectLeftFoot()

        assertEquals(listOf(PlayerPosition.GOALKEEPER), positions)
        // The chosen option's label is written into the field.
        assertEquals(message(AppR.string.player_position_input_goalkeeper), position.edit().text.toString())
        assertEquals(listOf(Handedness.LEFT), feet)
        assertEquals(message(AppR.string.dominant_foot_input_left), foot.edit().text.toString())
    }
}
