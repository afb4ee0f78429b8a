/*
 * Timeline event for a card, holding the card kind, the recipient's side and the player id on top
 * of the shared TimelineEvent fields. CardEventDeserializer fills it through its setters. The
 * Parcelable methods let Android pass it between components: writeToParcel writes the fields and
 * the protected Parcel constructor reads them back, so both must handle the fields in the same
 * order.
 */
package com.daltelin.daltelin.model.other.match.timelineEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltelin.daltelin.model.api.MatchTime;
import com.daltelin.daltelin.model.ui.UIMatchTime;

public class CardEvent extends TimelineEvent implements Parcelable {

    /**
     * Android uses this to rebuild events from a Parcel; it delegates to the protected Parcel
     * constructor and creates empty arrays on request.
     */
    public static final Creator<CardEvent> CREATOR = new Creator<CardEvent>() {
        @Override
        public CardEvent createFromParcel(Parcel source) {
            return new CardEvent(source);
        }

        @Override
        public CardEvent[] newArray(int size) {
            return new CardEvent[size];
        }
    };

    /**
     * After CardEventDeserializer, at most one of the three card flags is true, because each one
     * compares card_type with a different string. All three are false for any other card_type.
     */
    private boolean mIsYellow;
    private boolean mIsSecondYellow;
    private boolean mIsRed;
    private boolean mIsHomeRecipient;
    private int mPlayerId;

    public CardEvent() {
    }

    public boolean isYellow() {
        return mIsYellow;
    }

    public void setIsYellow(boolean mIsYellow) {
        this.mIsYellow = mIsYellow;
    }

    public boolean isSecondYellow() {
        return mIsSecondYellow;
    }

    public void setIsSecondYellow(boolean mIsSecondYellow) {
        this.mIsSecondYellow = mIsSecondYellow;
    }

    public boolean isRed() {
        return mIsRed;
    }

    public void setIsRed(boolean mIsRed) {
        this.mIsRed = mIsRed;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. mMatchTime is written
     * twice, so it is read twice, and the second read replaces the first.
     */
    protected CardEvent(Parcel in) {
        this.mPlayerId = in.readInt();
        this.mIsHomeRecipient = in.readByte() != 0;
        this.mMatchTime = (UIMatchTime) in.readParcelable(MatchTime.class.getClassLoader());
        this.mIsYellow = in.readByte() != 0;
        this.mIsSecondYellow = in.readByte() != 0;
        this.mIsRed = in.readByte() != 0;
        this.id = in.readInt();
        this.mType = in.readString();
        this.happened_at = in.readLong();
        this.mMatchTime = (UIMatchTime) in.readParcelable(MatchTime.class.getClassLoader());
        this.mCommentsCounter = in.readInt();
    }

    /**
     * The side reported here is the card recipient's side, taken from the side attribute.
     */
    @Override
    public boolean isHomeEvent() {
        return mIsHomeRecipient;
    }

    public void setIsHomeRecipient(boolean mIsHomeRecipient) {
        this.mIsHomeRecipient = mIsHomeRecipient;
    }

    public int getPlayerId() {
        return mPlayerId;
    }

    public void setPlayerId(int mPlayerId) {
        this.mPlayerId = mPlayerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans are written as single bytes, 1 for true and 0 for false. Any change to this order
     * needs the same change in the Parcel constructor, or every later field is read from the wrong
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mPlayerId);
        dest.writeByte(this.mIsHomeRecipient ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.mMatchTime, flags);
        dest.writeByte(this.mIsYellow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsSecondYellow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsRed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.id);
        dest.writeString(this.mType);
        dest.writeLong(this.happened_at);
        dest.writeParcelable(this.mMatchTime, flags);
        dest.writeInt(this.mCommentsCounter);
    }

}
