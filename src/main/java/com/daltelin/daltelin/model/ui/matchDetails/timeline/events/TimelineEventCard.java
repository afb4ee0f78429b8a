/*
 * Wraps a card event from the match feed for the timeline, adding the booked player and the match
 * id to the shared fields of TimelineEventGeneric. The card type string picks one of three card
 * drawables, and any value other than the two yellow strings is shown as red. Instances pass
 * through a Parcel: writeToParcel writes this class's fields first and the inherited ones after,
 * and the Parcel constructor reads them back in exactly that order.
 */
package com.daltelin.daltelin.model.ui.matchDetails.timeline.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.api.MatchEventCard;
import com.daltelin.daltelin.model.ui.UIMatchTime;
import com.daltelin.daltelin.model.ui.UIPlayer;

public class TimelineEventCard extends TimelineEventGeneric implements Parcelable {

    private int mMatchId;
    private final UIPlayer mPlayer;
    private final String mCardType;

    public TimelineEventCard(MatchEventCard matchEventCard, UIPlayer player) {
        super(matchEventCard);

        mCardType = matchEventCard.getCardType();
        mPlayer = player;
        mMatchId = matchEventCard.getMatchId();
    }

    protected TimelineEventCard(Parcel in) {
        // The no-argument base constructor leaves every inherited field at its default, and the
        // reads below fill them in the order writeToParcel wrote them, so any change to one list
        // must be mirrored in the other.
        super();

        mMatchId = in.readInt();
        mPlayer = in.readParcelable(UIPlayer.class.getClassLoader());
        mCardType = in.readString();

        id = in.readInt();
        mType = in.readString();
        happened_at = in.readLong();
        mMatchTime = in.readParcelable(UIMatchTime.class.getClassLoader());
        mCommentsCount = in.readInt();
        mIsHomeEvent = in.readByte() != 0;
        mNeedsTopLine = in.readByte() != 0;
        mNeedsBottomLine = in.readByte() != 0;
    }

    @Override
    public boolean needsTopLine() {
        return mNeedsTopLine;
    }

    @Override
    public boolean needsBottomLine() {
        return mNeedsBottomLine;
    }

    public static final Creator<TimelineEventCard> CREATOR = new Creator<TimelineEventCard>() {
        @Override
        public TimelineEventCard createFromParcel(Parcel in) {
            return new TimelineEventCard(in);
        }

        @Override
        public TimelineEventCard[] newArray(int size) {
            return new TimelineEventCard[size];
        }
    };

    public UIPlayer getPlayer() {
        return mPlayer;
    }

    public boolean isYellow() {
        // mCardType must be non-null here because equals is called on it, and getCardImage depends
        // on this through both yellow checks.
        return mCardType.equals("first-yellow");
    }

    public boolean isSecondYellow() {
        return mCardType.equals("second-yellow");
    }

    public int getMatchId() {
        return mMatchId;
    }

    public int getCardImage() {
        if (isYellow()) {
            return R.drawable.ic_card_yellow_tilt_36dp;

        } else if (isSecondYellow()) {
            return R.drawable.ic_card_second_yellow_36dp;

        } else {//is red
            return R.drawable.ic_card_red_tilt_36dp;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mMatchId);
        dest.writeParcelable(mPlayer, flags);
        dest.writeString(mCardType);

        dest.writeInt(id);
        dest.writeString(mType);
        dest.writeLong(happened_at);
        dest.writeParcelable(mMatchTime, flags);
        dest.writeInt(mCommentsCount);
        dest.writeByte((byte) (mIsHomeEvent ? 1 : 0));
        dest.writeByte((byte) (mNeedsTopLine ? 1 : 0));
        dest.writeByte((byte) (mNeedsBottomLine ? 1 : 0));
    }
}
