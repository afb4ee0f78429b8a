/*
 * A titled panel of notification options for one kind of entity, chosen by an XML attribute.
 * Construction inflates the panel, picks the entity kind and sets the title. setUp then finds the
 * goals row, the match states group, the cards group and the subs row by id, and hands each of
 * them the entity kind, the entity id and the parent listener.
 */
package com.daltelin.daltelin.customViews.notifications;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;

public class NotificationsView extends LinearLayout {
    @Bind(R.id.notifications_view_title)
    TextView title;

    /**
     * Entity kind passed to every child's setUp. Because it is an int field, it stays 0 when the
     * attribute is missing or unrecognised.
     */
    int mEntity;

    public NotificationsView(@NonNull Context context) {
        this(context, null);
    }

    public NotificationsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialise(context, attrs);
    }

    private void initialise(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Inflate the layout xml and add it to my view
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated views become children of this panel, which setUp later searches by id.
        inflater.inflate(R.layout.notifications_view, NotificationsView.this, true);

        // Set up butter knife
        ButterKnife.bind(this);

        // Get attributes
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NotificationsView, 0, 0);
        // The value is -1 when the attribute is absent, which falls through to the default branch.
        int notificationsViewContext = a.getInt(0, -1);
        a.recycle();

        // Set the entity and the text for our textview: 0 competition, 1 match, 2 team
        switch (notificationsViewContext) {
            case 0:
                mEntity = 0;
                title.setText(R.string.subhead_notifications_per_competition);
                break;
            case 1:
                mEntity = 1;
                title.setText(R.string.subhead_notifications_per_match);
                break;
            case 2:
                mEntity = 2;
                title.setText(R.string.subhead_notifications_per_team);
                break;
            // Unknown values only print a stack trace; construction continues with mEntity at 0
            // and the title text as inflated.
            default:
                try {
                    throw new Exception("A NotificationsView needs a context: Competition, Match or Team");
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Must run after construction, since the children come from the inflated layout. The casts
     * require the goals and subs ids to be NotificationRowView and the other two ids to be the
     * group types. A missing id makes findViewById return null, which then fails on the setUp
     * call.
     */
    public void setUp(int entityId, @NonNull INotificationsStateListener iNotificationsStateListener) {
        NotificationRowView goalsRow = (NotificationRowView) findViewById(R.id.goals);
        goalsRow.setUp(mEntity, entityId, iNotificationsStateListener);

        NotificationsViewGroupMatchStates matchStatesRow = (NotificationsViewGroupMatchStates) findViewById(R.id.match_states);
        matchStatesRow.setUp(mEntity, entityId, iNotificationsStateListener);

        NotificationsViewGroupCards cardsRow = (NotificationsViewGroupCards) findViewById(R.id.cards);
        cardsRow.setUp(mEntity, entityId, iNotificationsStateListener);

        NotificationRowView subsRow = (NotificationRowView) findViewById(R.id.subs);
        subsRow.setUp(mEntity, entityId, iNotificationsStateListener);
    }

    /**
     * Wires the same four children, in the same order, as the two-argument overload, passing
     * entityId as the id for every child.
     */
    public void setUp(int entityId, int homeTeamId, int awayTeamId,
                      @NonNull INotificationsStateListener iNotificationsStateListener) {

        NotificationRowView goalsRow = (NotificationRowView) findViewById(R.id.goals);
        goalsRow.setUp(mEntity, entityId, iNotificationsStateListener);

        NotificationsViewGroupMatchStates matchStatesRow = (NotificationsViewGroupMatchStates) findViewById(R.id.match_states);
        matchStatesRow.setUp(mEntity, entityId, iNotificationsStateListener);

        NotificationsViewGroupCards cardsRow = (NotificationsViewGroupCards) findViewById(R.id.cards);
        cardsRow.setUp(mEntity, entityId, iNotificationsStateListener);

        NotificationRowView subsRow = (NotificationRowView) findViewById(R.id.subs);
        subsRow.setUp(mEntity, entityId, iNotificationsStateListener);

        if (mEntity == 1) {
        }
    }
}
