/*
 * Renders a card discussion's replies in a real RecyclerView with DiscussionRepliesAdapter, then
 * checks the rows and the ReplyActionListener calls that their clicks make. setUp signs in JO and
 * parses the same document the card tests load into CardDiscussion. It then attaches the list to a
 * themed activity and drains the main looper, so row views exist before any test looks up a view
 * holder. The listener writes each callback as a string into actions, so one ordered list shows
 * everything the rows triggered.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails

import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.daltelin.auth.AuthTokenStore
import com.daltelin.daltelin.R
import com.daltelin.daltelin.TestApplication
import com.daltelin.daltelin.data.api.GsonProvider
import com.daltelin.daltelin.data.userPreferences
import com.daltelin.daltelin.model.ui.matchDetails.timeline.UserReply
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.CardDiscussion
import com.daltelin.daltelin.ui.matchDetails.DiscussionJson
import com.daltelin.daltelin.ui.matchDetails.DiscussionJson.JO
import com.daltelin.daltelin.ui.matchDetails.DiscussionJson.SAM
import com.daltelin.daltelin.ui.matchDetails.EventViewBindings
import com.daltelin.daltelin.ui.matchDetails.comments.ReplyActionListener
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class DiscussionRepliesAdapterTest {

    private val app: TestApplication = ApplicationProvider.getApplicationContext()
    /**
     * Ordered log of listener callbacks, each written with the arguments it received.
     */
    private val actions = mutableListOf<String>()
    private lateinit var list: RecyclerView

    private val listener = object : ReplyActionListener {
        override fun onReplyLikeClicked(commentPosition: Int, replyPosition: Int) { actions += "like $commentPosition at $replyPosition" }
        override fun onReplyDislikeClicked(commentPosition: Int, replyPosition: Int) { actions += "unlike $commentPosition at $replyPosition" }
        override fun openReplyUserProfile(reply: UserReply, profilePicture: ImageView) { actions += "profile ${reply.username}" }
        override fun onReplyMenuClicked(replyId: Int) { actions += "menu $replyId" }
    }

    @Before
    fun setUp() {
        EventViewBindings.register()
        // Signed in as jo, who liked sam's reply.
        AuthTokenStore(app).saveToken("token-$JO")
        userPreferences().edit().putInt("pref-user-id", JO).commit()
        // Parsed with the app's Gson, so CardDiscussion is built the way the app builds it. Reply
        // 501 carries JO as its last argument; the first row shows this as one like.
        val discussion = GsonProvider.getGson().fromJson(DiscussionJson.document(
            DiscussionJson.cardEvent(10403, 1305, listOf(501, 502)),
            DiscussionJson.player(1305, "Ryan Holt"),
            DiscussionJson.reply(501, SAM, "Clear booking.", 1797454000000, JO),
            DiscussionJson.reply(502, JO, "Late tackle, fair enough.", 1797454100000),
            DiscussionJson.users), CardDiscussion::class.java)
        // The theme is set before setup creates the activity, so the rows inflate against the
        // app's style.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.DalteLinBase) }.setup().get()
        list = RecyclerView(screen).apply {
            layoutManager = LinearLayoutManager(screen)
            adapter = DiscussionRepliesAdapter(discussion.replies, listener)
        }
        screen.setContentView(list)
        // Drains the pending layout so the view holders exist. Without it,
        // findViewHolderForAdapterPosition can return null and row's !! throws.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Root view of the row at an adapter position. It fails with a NullPointerException if that
     * position has not been laid out.
     */
    private fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun repliesShowOldestFirstWithTheirAuthorsAndLikes() {
        // Rows follow the reply order in the document: 501, then 502.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("sam", row(0).findViewById<TextView>(R.id.username)!!.text.toString())
        assertEquals("Clear booking.", row(0).findViewById<TextView>(R.id.text_body)!!.text.toString())
        assertEquals("1", row(0).findViewById<TextView>(R.id.likes_counter)!!.text.toString())
        assertEquals("Late tackle, fair enough.", row(1).findViewById<TextView>(R.id.text_body)!!.text.toString())
    }

    @Test
    fun theLikeButtonUnlikesAReplyTheUserLikedAndLikesTheOthers() {
        // JO has liked row 0, so its counter calls onReplyDislikeClicked; row 1 is not liked, so
        // its counter calls onReplyLikeClicked. Each log entry holds the reply id first and then
        // the row position.
        row(0).findViewById<android.view.View>(R.id.likes_counter_layout)!!.performClick()
        row(1).findViewById<android.view.View>(R.id.likes_counter_layout)!!.performClick()

        assertEquals(listOf("unlike 501 at 0", "like 502 at 1"), actions)
    }

    @Test
    fun theAuthorOpensTheProfileAndTheMenuReportsTheReply() {
        // Tapping the username reports the reply's author. Tapping the overflow opens a popup
        // whose single item reports reply 502's id.
        row(1).findViewById<android.view.View>(R.id.username)!!.performClick()
        row(1).findViewById<android.view.View>(R.id.reply_overflow_menu)!!.performClick()
        // Lets the popup show before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The menu's one item, as its popup lists it.
        val items = shadowOf(app).latestPopupWindow.contentView as ListView
        shadowOf(items).performItemClick(0)

        assertEquals(listOf("profile jo", "menu 502"), actions)
    }
}
