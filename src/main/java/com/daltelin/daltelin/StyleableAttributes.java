/*
 * Exposes the app's R.styleable attribute arrays through two nested holders. Each field refers to
 * the same int array as its R field, not a copy. A custom view passes one of these arrays to
 * obtainStyledAttributes, then reads values with the matching R.styleable index constants, which
 * are positions within that array.
 */
package com.daltelin.daltelin;

/**
 * The styleable attribute arrays that the app's custom views read, each the generated
 * R.styleable array of the same name (attributes in declaration order).
 */
public final class StyleableAttributes {

    public static final class Styleable {
        public static final int[] ContentManagerView = R.styleable.ContentManagerView;
        public static final int[] ContributionsOptionView = R.styleable.ContributionsOptionView;
        public static final int[] CountDown = R.styleable.CountDown;
        public static final int[] EmptyView = R.styleable.EmptyView;
        public static final int[] ErrorView = R.styleable.ErrorView;
        public static final int[] LinedHeader = R.styleable.LinedHeader;
        public static final int[] LineupBallView = R.styleable.LineupBallView;
        public static final int[] MatchInfoCardHeader = R.styleable.MatchInfoCardHeader;
        public static final int[] NotificationRowView = R.styleable.NotificationRowView;
        public static final int[] NotificationsView = R.styleable.NotificationsView;
        public static final int[] PasswordInputView = R.styleable.PasswordInputView;
        public static final int[] PollChoiceItem = R.styleable.PollChoiceItem;
        public static final int[] PollHeadingsView = R.styleable.PollHeadingsView;
        public static final int[] ProfilePictureImageView = R.styleable.ProfilePictureImageView;
        public static final int[] ScoreCardView = R.styleable.ScoreCardView;
        public static final int[] TeamFormItem = R.styleable.TeamFormItem;
        public static final int[] TeamFormView = R.styleable.TeamFormView;
        public static final int[] TextInputView = R.styleable.TextInputView;
    }

    /**
     * A separate, lower-case holder with a single array, so PaperView is reachable only as
     * StyleableAttributes.styleable.PaperView and not through Styleable.
     */
    public static final class styleable {
        public static final int[] PaperView = R.styleable.PaperView;
    }
}
