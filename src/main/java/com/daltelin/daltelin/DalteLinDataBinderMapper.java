/*
 * Builds data binding objects for this module's layouts and resolves root-view tags back to layout
 * ids. A layout id given to either getDataBinder is turned into a local id through layoutIds. That
 * local id picks a case, either in one of four range methods or in the array overload. The case
 * compares the root view's tag with one fixed string and either constructs the matching binding or
 * throws. getLayoutId goes the other way, from a tag string through LayoutTagLookup to a layout
 * id. collectDependencies gives the caller other modules' mappers for layouts this class does not
 * know, and the tables are filled once in static initializers and only read after that.
 */
package com.daltelin.daltelin;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.databinding.ActivityMainBindingImpl;
import com.daltelin.daltelin.databinding.AnimatedResultBindingImpl;
import com.daltelin.daltelin.databinding.AttributionViewBindingImpl;
import com.daltelin.daltelin.databinding.AuthBinding;
import com.daltelin.daltelin.databinding.AuthLandscapeBinding;
import com.daltelin.daltelin.databinding.CardContributionBinding;
import com.daltelin.daltelin.databinding.CardContributionPlayerBindingImpl;
import com.daltelin.daltelin.databinding.CardDiscussionHeaderBindingImpl;
import com.daltelin.daltelin.databinding.ClubBadgeFabBindingImpl;
import com.daltelin.daltelin.databinding.CommentItemBindingImpl;
import com.daltelin.daltelin.databinding.CommentsBindingImpl;
import com.daltelin.daltelin.databinding.CompassBindingImpl;
import com.daltelin.daltelin.databinding.CompetitionDetailsBindingImpl;
import com.daltelin.daltelin.databinding.ContentManagerBindingImpl;
import com.daltelin.daltelin.databinding.ContentManagerFragmentBindingImpl;
import com.daltelin.daltelin.databinding.ContentManagerRecyclerBinding;
import com.daltelin.daltelin.databinding.ContentManagerRecyclerBindingImpl;
import com.daltelin.daltelin.databinding.ContributeCardsBindingImpl;
import com.daltelin.daltelin.databinding.ContributionBindingImpl;
import com.daltelin.daltelin.databinding.ContributionsBottomSheetBindingImpl;
// import com.daltelin.daltelin.databinding.ContributionsSheetBinding2;
import com.daltelin.daltelin.databinding.ContributionsSheetBindingImpl;
import com.daltelin.daltelin.databinding.CountDownItemsBindingImpl;
import com.daltelin.daltelin.databinding.CountDownViewBindingImpl;
import com.daltelin.daltelin.databinding.DiscussionFragmentBindingImpl;
import com.daltelin.daltelin.databinding.DividerBindingImpl;
import com.daltelin.daltelin.databinding.EmailInputFormBindingImpl;
import com.daltelin.daltelin.databinding.EmptyRecyclerBindingImpl;
import com.daltelin.daltelin.databinding.EmptyStateBindingImpl;
import com.daltelin.daltelin.databinding.FinalScoreBindingImpl;
import com.daltelin.daltelin.databinding.FollowCompetitionBindingImpl;
import com.daltelin.daltelin.databinding.FollowCompetitionsBindingImpl;
import com.daltelin.daltelin.databinding.FollowPlayerVhBindingImpl;
import com.daltelin.daltelin.databinding.FollowPlayersVhBindingImpl;
import com.daltelin.daltelin.databinding.FollowTeamVhBindingImpl;
import com.daltelin.daltelin.databinding.FollowTeamsVhBindingImpl;
import com.daltelin.daltelin.databinding.GenericListHeaderBindingImpl;
import com.daltelin.daltelin.databinding.GoalContributionFooterBinding;
import com.daltelin.daltelin.databinding.GoalContributionPlayerBindingImpl;
import com.daltelin.daltelin.databinding.GoalContributionSubheaderBindingImpl;
import com.daltelin.daltelin.databinding.GoalDiscussionBindingImpl;
import com.daltelin.daltelin.databinding.GuidelineImageBinding;
import com.daltelin.daltelin.databinding.HeadToHeadMatchViewBindingImpl;
import com.daltelin.daltelin.databinding.ImageHeaderBinding;
import com.daltelin.daltelin.databinding.ImagePairBinding;
import com.daltelin.daltelin.databinding.ImagePairBindingImpl;
import com.daltelin.daltelin.databinding.ImageTextBindingImpl;
import com.daltelin.daltelin.databinding.ImageTextBindingImpl2;
import com.daltelin.daltelin.databinding.ImageTripleBinding;
import com.daltelin.daltelin.databinding.ItemCommentsHeaderBindingImpl;
import com.daltelin.daltelin.databinding.KickGuidelineBindingImpl;
import com.daltelin.daltelin.databinding.LeagueTableFragmentBindingImpl;
import com.daltelin.daltelin.databinding.LeagueTableEntryBindingImpl;
import com.daltelin.daltelin.databinding.LeagueTableGlossaryBindingImpl;
import com.daltelin.daltelin.databinding.LeagueTableHeaderBindingImpl;
import com.daltelin.daltelin.databinding.LeagueTableRowBindingImpl;
import com.daltelin.daltelin.databinding.LeagueTableRowsBinding;
import com.daltelin.daltelin.databinding.LinedHeaderBindingImpl;
import com.daltelin.daltelin.databinding.ListStateBindingImpl;
import com.daltelin.daltelin.databinding.LoadingIndicatorBindingImpl;
import com.daltelin.daltelin.databinding.LoginFormBindingImpl;
import com.daltelin.daltelin.databinding.LineupContributionPlayerBindingImpl;
import com.daltelin.daltelin.databinding.LineupContributionSubheaderBindingImpl;
import com.daltelin.daltelin.databinding.LineupPlayerStartingWithoutSubBindingImpl;
import com.daltelin.daltelin.databinding.LineupsBindingImpl;
import com.daltelin.daltelin.databinding.LineupsPlayerBenchWithoutSubBindingImpl;
import com.daltelin.daltelin.databinding.MatchCommentViewHolderBindingImpl;
import com.daltelin.daltelin.databinding.MatchDetailsFragmentBindingImpl;
import com.daltelin.daltelin.databinding.MatchDiscussionBindingImpl;
import com.daltelin.daltelin.databinding.MatchEventDetailsBindingImpl;
import com.daltelin.daltelin.databinding.MatchFormBindingImpl;
import com.daltelin.daltelin.databinding.MatchInfoCardBindingImpl;
import com.daltelin.daltelin.databinding.MatchInfoCardBindingImpl2;
import com.daltelin.daltelin.databinding.MatchInfoFragmentBindingImpl;
import com.daltelin.daltelin.databinding.MatchInfoFullscreenBindingImpl;
import com.daltelin.daltelin.databinding.MatchLineupBindingImpl;
import com.daltelin.daltelin.databinding.MatchNotificationsBinding;
import com.daltelin.daltelin.databinding.MatchOutcomePollBindingImpl;
import com.daltelin.daltelin.databinding.MatchOutcomePollBindingImpl2;
import com.daltelin.daltelin.databinding.MatchTeamFormCardBindingImpl;
import com.daltelin.daltelin.databinding.MatchTimeBinding;
import com.daltelin.daltelin.databinding.MessageInputBindingImpl;
import com.daltelin.daltelin.databinding.NavDrawerHeaderBinding;
import com.daltelin.daltelin.databinding.NavDrawerUserBindingImpl;
import com.daltelin.daltelin.databinding.NotificationBinding;
import com.daltelin.daltelin.databinding.NotificationHeaderBindingImpl;
import com.daltelin.daltelin.databinding.NotificationHeaderBindingImpl2;
import com.daltelin.daltelin.databinding.NotificationsBindingImpl;
import com.daltelin.daltelin.databinding.OnboardingBinding2;
import com.daltelin.daltelin.databinding.OnboardingBindingImpl;
import com.daltelin.daltelin.databinding.OnboardingBindingImpl2;
import com.daltelin.daltelin.databinding.OnboardingButtonBindingImpl;
import com.daltelin.daltelin.databinding.OnboardingEmailUsernameBindingImpl;
import com.daltelin.daltelin.databinding.OnboardingIconButtonBinding;
import com.daltelin.daltelin.databinding.OnboardingSignUpBindingImpl;
import com.daltelin.daltelin.databinding.PasswordInputBinding2;
import com.daltelin.daltelin.databinding.PenaltyContributionPlayerBindingImpl;
import com.daltelin.daltelin.databinding.PenaltyContributionSubheaderBindingImpl;
import com.daltelin.daltelin.databinding.PenaltyDiscussionBindingImpl;
import com.daltelin.daltelin.databinding.PenaltyShootOutKickBindingImpl;
import com.daltelin.daltelin.databinding.PhotoBottomSheetBindingImpl;
import com.daltelin.daltelin.databinding.PlayerDetailsBinding;
import com.daltelin.daltelin.databinding.PlayerDetailsStatisticsBindingImpl;
import com.daltelin.daltelin.databinding.PlayerImagesBinding;
import com.daltelin.daltelin.databinding.PlayerItemBindingImpl;
import com.daltelin.daltelin.databinding.PlayerProfileBinding;
import com.daltelin.daltelin.databinding.PlayerViewHolderBindingImpl;
// import com.daltelin.daltelin.databinding.PostDialogBindingImpl;
import com.daltelin.daltelin.databinding.ProgressButtonBindingImpl;
import com.daltelin.daltelin.databinding.ProgressItemBindingImpl;
import com.daltelin.daltelin.databinding.ProgressStateBindingImpl;
import com.daltelin.daltelin.databinding.RecyclerContentBindingImpl;
import com.daltelin.daltelin.databinding.ReplyViewHolderBindingImpl;
import com.daltelin.daltelin.databinding.ResultIconsBindingImpl;
import com.daltelin.daltelin.databinding.RetryButtonBindingImpl;
import com.daltelin.daltelin.databinding.ScoreBinding;
import com.daltelin.daltelin.databinding.ScoreCardViewBindingImpl;
import com.daltelin.daltelin.databinding.ScreenStateFragmentBinding;
import com.daltelin.daltelin.databinding.SelectTeamItemBindingImpl;
import com.daltelin.daltelin.databinding.SettingsFragmentBindingImpl;
import com.daltelin.daltelin.databinding.SingleImageBindingImpl;
import com.daltelin.daltelin.databinding.SingleTextBindingImpl;
import com.daltelin.daltelin.databinding.SingleViewBindingImpl;
import com.daltelin.daltelin.databinding.SingleViewBindingImpl2;
import com.daltelin.daltelin.databinding.SpinnerBindingImpl;
import com.daltelin.daltelin.databinding.SplashTextBindingImpl;
import com.daltelin.daltelin.databinding.StadiumViewBindingImpl;
import com.daltelin.daltelin.databinding.StateDiscussionHeaderBindingImpl;
import com.daltelin.daltelin.databinding.StatisticsItemBindingImpl;
import com.daltelin.daltelin.databinding.SubstitutionContributionPlayerVhBindingImpl;
import com.daltelin.daltelin.databinding.SubstitutionContributionSubheaderVhBindingImpl;
import com.daltelin.daltelin.databinding.SubstitutionDiscussionBindingImpl;
import com.daltelin.daltelin.databinding.SubstitutionDiscussionHeaderBindingImpl;
import com.daltelin.daltelin.databinding.SupporterBubblesBindingImpl;
import com.daltelin.daltelin.databinding.SwipeRefreshBindingImpl;
import com.daltelin.daltelin.databinding.TabLayoutBindingImpl;
import com.daltelin.daltelin.databinding.TeamBadgeNameBindingImpl;
import com.daltelin.daltelin.databinding.TeamDetailsActivityBindingImpl;
import com.daltelin.daltelin.databinding.TeamDetailsFormBindingImpl;
import com.daltelin.daltelin.databinding.TeamDetailsInfoFormBindingImpl;
import com.daltelin.daltelin.databinding.TeamDetailsInfoFragmentBindingImpl;
import com.daltelin.daltelin.databinding.TeamDetailsInfoStadiumViewBindingImpl;
import com.daltelin.daltelin.databinding.TeamLeagueTableBindingImpl;
import com.daltelin.daltelin.databinding.TeamScorerBindingImpl;
import com.daltelin.daltelin.databinding.TeamScorersForCompetitionBindingImpl;
import com.daltelin.daltelin.databinding.TeamViewBindingImpl;
import com.daltelin.daltelin.databinding.TeamsSheetBinding2;
import com.daltelin.daltelin.databinding.TextViewItemBindingImpl;
import com.daltelin.daltelin.databinding.TextPairBindingImpl;
import com.daltelin.daltelin.databinding.ToolbarBindingImpl;
import com.daltelin.daltelin.databinding.ToolbarTranslucentBindingImpl;
import com.daltelin.daltelin.databinding.TripleTextBindingImpl;
import com.daltelin.daltelin.databinding.UserAccountActivityBindingImpl;
import com.daltelin.daltelin.databinding.UserProfileBindingImpl;
import com.daltelin.daltelin.databinding.UsernameInputBindingImpl;
import com.daltelin.daltelin.databinding.UsernameInputViewBindingImpl;
import com.daltelin.daltelin.databinding.UsernameOrEmailInputViewBindingImpl;
import com.daltelin.daltelin.databinding.ViewPagerTabsBindingImpl;
import com.daltelin.daltelin.databinding.WelcomePagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns this module's layouts into binding instances. Three tables work together. layoutIds turns
 * an R.layout id into a local id from 1 to 157. The switch statements turn a local id plus the
 * root view's tag into a binding. LayoutTagLookup turns a tag back into an R.layout id. A layout
 * has to appear in all three, with the same tag string, for both directions to agree. The lines
 * commented out name bindings and mappers that are not in the build.
 */
public class DalteLinDataBinderMapper extends DataBinderMapper {

  /**
   * Local ids run without gaps from 1 through 157 and follow the alphabetical order of the layout
   * names. 0 is left out because SparseIntArray.get returns 0 for a missing key, so getDataBinder
   * reads 0 as "not this module". This id opens the first range: (1 - 1) / 50 = 0 sends it to
   * getBindingFirstGroup.
   */
  private static final int LAYOUT_CARDCONTRIBUTIONACTIVITY = 1;

  private static final int LAYOUT_CARDCONTRIBUTIONPLAYERVH = 2;

  private static final int LAYOUT_CARDCONTRIBUTIONSUBHEADERVH = 3;

  private static final int LAYOUT_CARDDISCUSSIONACTIVITY = 4;

  private static final int LAYOUT_CARDDISCUSSIONHEADER = 5;

  private static final int LAYOUT_CARDSNOTIFICATIONSVIEW = 6;

  private static final int LAYOUT_COMMENTDISCUSSION = 7;

  private static final int LAYOUT_COMMENTDISCUSSIONHEADER = 8;

  private static final int LAYOUT_COMPETITIONDETAILSACTIVITY = 9;

  private static final int LAYOUT_CONTENTMANAGERVIEW = 10;

  private static final int LAYOUT_CONTRIBUTIONSOPTIONVIEW = 11;

  private static final int LAYOUT_CONTRIBUTIONSSHEETVIEW = 12;

  private static final int LAYOUT_CONTRIBUTIONSSHEETVIEWFINALSCOREANDSTATEONLY = 13;

  private static final int LAYOUT_CONTRIBUTIONSVIEW = 14;

  private static final int LAYOUT_COUNTDOWNVIEWITEMLEGACY = 15;

  private static final int LAYOUT_COUNTDOWNVIEWLEGACY = 16;

  private static final int LAYOUT_CURRENTUSERPROFILEPICTURE = 17;

  private static final int LAYOUT_DATAATTRIBUTIONVIEW = 18;

  private static final int LAYOUT_DIVIDERBLACK = 19;

  private static final int LAYOUT_EDITUSERACCOUNTACTIVITY = 20;

  private static final int LAYOUT_EMPTYVIEWLEGACY = 21;

  private static final int LAYOUT_ERRORVIEWLEGACY = 22;

  private static final int LAYOUT_FACEBOOKBUTTON = 23;

  private static final int LAYOUT_FINALSCORECONTRIBUTIONACTIVITY = 24;

  private static final int LAYOUT_FOLLOWCOMPETITIONVH = 25;

  private static final int LAYOUT_FOLLOWCOMPETITIONSVH = 26;

  private static final int LAYOUT_FOLLOWFRAGMENT = 27;

  private static final int LAYOUT_FOLLOWPLAYERVH = 28;

  private static final int LAYOUT_FOLLOWPLAYERSVH = 29;

  private static final int LAYOUT_FOLLOWTEAMVH = 30;

  private static final int LAYOUT_FOLLOWTEAMSVH = 31;

  private static final int LAYOUT_FORMVIEW = 32;

  private static final int LAYOUT_GENERICLISTHEADER = 33;

  private static final int LAYOUT_GETIMAGEACTIVITY = 34;

  private static final int LAYOUT_GOALCONTRIBUTIONACTIVITY = 35;

  private static final int LAYOUT_GOALCONTRIBUTIONNOTINTHELISTVH = 36;

  private static final int LAYOUT_GOALCONTRIBUTIONPLAYERVH = 37;

  private static final int LAYOUT_GOALCONTRIBUTIONPLAYERSFRAGMENT = 38;

  private static final int LAYOUT_GOALCONTRIBUTIONSUBHEADERVH = 39;

  private static final int LAYOUT_GOALDISCUSSIONACTIVITY = 40;

  private static final int LAYOUT_GOALDISCUSSIONHEADER = 41;

  private static final int LAYOUT_GOALIMAGEVIEW = 42;

  private static final int LAYOUT_GOOGLEBUTTON = 43;

  private static final int LAYOUT_HEADTOHEADMATCHVIEW = 44;

  private static final int LAYOUT_HEADTOHEADVIEW = 45;

  private static final int LAYOUT_LEAGUETABLEGLOSSARYDEPRECATED = 46;

  private static final int LAYOUT_LEAGUETABLEHEADERDEPRECATED = 47;

  private static final int LAYOUT_LEAGUETABLEROWDEPRECATED = 48;

  private static final int LAYOUT_LINEDHEADER = 49;

  /**
   * Last id of the first range, since (50 - 1) / 50 = 0, while the next id, 51, gives 50 / 50 = 1.
   * A constant moved across such a boundary without moving its case would reach a method with no
   * case for it, and that layout would bind to null.
   */
  private static final int LAYOUT_LINEUPBALLVIEW = 50;

  /**
   * Opens the second range, ids 51 through 100, which getBindingSecondGroup handles.
   */
  private static final int LAYOUT_LINEUPCONTRIBUTIONACTIVITY = 51;

  private static final int LAYOUT_LINEUPCONTRIBUTIONPLAYERVH = 52;

  private static final int LAYOUT_LINEUPCONTRIBUTIONSUBHEADERVH = 53;

  private static final int LAYOUT_LINEUPNOTIFICATIONSVIEW = 54;

  private static final int LAYOUT_LINEUPSPLAYERBENCHWITHOUTSUBVH = 55;

  private static final int LAYOUT_LINEUPSPLAYERSWITHSUBVH = 56;

  private static final int LAYOUT_LOADINGVIEW = 57;

  /**
   * 58 falls in the second range. main_activity has no case in the View[] overload, so only the
   * single-root getDataBinder can build its binding.
   */
  private static final int LAYOUT_MAINACTIVITY = 58;

  private static final int LAYOUT_MATCHCOMMENTVH = 59;

  private static final int LAYOUT_MATCHCOMMENTSFRAGMENT = 60;

  private static final int LAYOUT_MATCHCOMMENTSHEADERVH = 61;

  private static final int LAYOUT_MATCHDETAILSACTIVITY = 62;

  private static final int LAYOUT_MATCHDETAILSINFOFRAGMENT = 63;

  private static final int LAYOUT_MATCHINFOCARDDIVIDER = 64;

  private static final int LAYOUT_MATCHINFOCARDHEADER = 65;

  private static final int LAYOUT_MATCHLEAGUETABLE = 66;

  private static final int LAYOUT_MATCHLEAGUETABLEFRAGMENT = 67;

  private static final int LAYOUT_MATCHLINEUPSFRAGMENT = 68;

  private static final int LAYOUT_MATCHLINEUPSPLAYERSTARTINGWITHOUTSUBVH = 69;

  private static final int LAYOUT_MINIPROFILE = 70;

  private static final int LAYOUT_NAVIGATIONDRAWERHEADER = 71;

  /**
   * Only this _layout variant, 72, has an array case. Id 71 just above is bound from a single root
   * only.
   */
  private static final int LAYOUT_NAVIGATIONDRAWERHEADERLAYOUT = 72;

  private static final int LAYOUT_NEWMATCHCOMMENTACTIVITY = 73;

  private static final int LAYOUT_NOTIFICATIONROWVIEW = 74;

  private static final int LAYOUT_NOTIFICATIONSVIEW = 75;

  private static final int LAYOUT_NOTIFICATIONSVIEWMATCHSTATES = 76;

  /**
   * One local id serves two resource variants of onboarding_activity. The root's tag, not this
   * number, decides which of two binding classes is built.
   */
  private static final int LAYOUT_ONBOARDINGACTIVITY = 77;

  private static final int LAYOUT_OWNGOALIMAGEVIEW = 78;

  private static final int LAYOUT_PAGEINDICATORVIEW = 79;

  private static final int LAYOUT_PASSWORDINPUTVIEW = 80;

  private static final int LAYOUT_PENALTYCONTRIBUTIONACTIVITY = 81;

  private static final int LAYOUT_PENALTYCONTRIBUTIONPLAYERVH = 82;

  private static final int LAYOUT_PENALTYCONTRIBUTIONSUBHEADERVH = 83;

  private static final int LAYOUT_PENALTYDISCUSSIONACTIVITY = 84;

  private static final int LAYOUT_PENALTYDISCUSSIONHEADER = 85;

  private static final int LAYOUT_PENALTYIMAGEVIEW = 86;

  private static final int LAYOUT_PENALTYSHOOTOUTKICKIMAGEVIEW = 87;

  private static final int LAYOUT_PLAYERDETAILSACTIVITY = 88;

  private static final int LAYOUT_PLAYERDETAILSPROFILEFRAGMENT = 89;

  private static final int LAYOUT_PLAYERDETAILSSTATISTICSFRAGMENT = 90;

  private static final int LAYOUT_PLAYERSTATSSPINNERVH = 91;

  private static final int LAYOUT_POLLANIMATEDRESULT = 92;

  private static final int LAYOUT_POLLCHOICEITEM = 93;

  private static final int LAYOUT_POLLCHOICESVIEW = 94;

  private static final int LAYOUT_POLLHEADINGSVIEW = 95;

  private static final int LAYOUT_POLLRESULTSVIEW = 96;

  private static final int LAYOUT_POLLVIEW = 97;

  private static final int LAYOUT_PROGRESSBAR = 98;

  private static final int LAYOUT_PROGRESSBAROVERBUTTON = 99;

  /**
   * Last id of the second range: (100 - 1) / 50 = 1, while 101 gives 100 / 50 = 2.
   */
  private static final int LAYOUT_REPLYVH = 100;

  /**
   * Opens the third range, ids 101 through 150, which getBindingThirdGroup handles.
   */
  private static final int LAYOUT_RESETPASSWORDACTIVITY = 101;

  private static final int LAYOUT_SCORECARDVIEW = 102;

  private static final int LAYOUT_SELECTTEAMACTIVITY = 103;

  private static final int LAYOUT_SELECTTEAMVH = 104;

  private static final int LAYOUT_SELECTABLEPLAYERVH = 105;

  private static final int LAYOUT_SELECTABLESUBSTITUTIONPLAYERVH = 106;

  private static final int LAYOUT_SENDBUTTONVIEW = 107;

  private static final int LAYOUT_SETTINGSACTIVITY = 108;

  private static final int LAYOUT_SETTINGSFRAGMENT = 109;

  /**
   * For shadow_compat, the tag tested in its case and the key in LayoutTagLookup are both the
   * layout-v21 string, so that variant is the only one recognised in either direction.
   */
  private static final int LAYOUT_SHADOWCOMPAT = 110;

  private static final int LAYOUT_SHADOWUPWARDS = 111;

  private static final int LAYOUT_SIGNBUTTONVIEW = 112;

  private static final int LAYOUT_SIGNINBUTTON = 113;

  private static final int LAYOUT_SIGNINWITHEMAILORUSERNAMEACTIVITY = 114;

  private static final int LAYOUT_SIGNUPBUTTON = 115;

  private static final int LAYOUT_SIGNUPWITHEMAILACTIVITY = 116;

  private static final int LAYOUT_SIGNUPWITHSOCIALNETWORKACTIVITY = 117;

  private static final int LAYOUT_STADIUMVIEW = 118;

  private static final int LAYOUT_STATEDISCUSSIONACTIVITY = 119;

  private static final int LAYOUT_STATEDISCUSSIONHEADER = 120;

  private static final int LAYOUT_STATEIMAGEVIEW = 121;

  private static final int LAYOUT_SUBSTITUTIONCONTRIBUTIONACTIVITY = 122;

  private static final int LAYOUT_SUBSTITUTIONCONTRIBUTIONPLAYERVH = 123;

  private static final int LAYOUT_SUBSTITUTIONCONTRIBUTIONPLAYERSFRAGMENT = 124;

  private static final int LAYOUT_SUBSTITUTIONCONTRIBUTIONSUBHEADERVH = 125;

  private static final int LAYOUT_SUBSTITUTIONDISCUSSIONACTIVITY = 126;

  private static final int LAYOUT_SUBSTITUTIONDISCUSSIONHEADER = 127;

  private static final int LAYOUT_TEAMDETAILSACTIVITY = 128;

  private static final int LAYOUT_TEAMDETAILSINFOFORMVIEW = 129;

  private static final int LAYOUT_TEAMDETAILSINFOFORMVIEWVH = 130;

  private static final int LAYOUT_TEAMDETAILSINFOFRAGMENT = 131;

  private static final int LAYOUT_TEAMDETAILSINFOSTADIUMVIEW = 132;

  private static final int LAYOUT_TEAMDETAILSLEAGUETABLEFRAGMENT = 133;

  private static final int LAYOUT_TEAMFORMITEM = 134;

  private static final int LAYOUT_TEAMFORMVIEW = 135;

  private static final int LAYOUT_TEAMLEAGUETABLE = 136;

  private static final int LAYOUT_TEAMLEAGUETABLESPINNERVH = 137;

  private static final int LAYOUT_TEAMSCORERVH = 138;

  private static final int LAYOUT_TEAMSCORERSFORCOMPETITIONVH = 139;

  private static final int LAYOUT_TEAMSCORERSFRAGMENT = 140;

  private static final int LAYOUT_TEAMVIEW = 141;

  private static final int LAYOUT_TEAMSSHEETTEAMVIEW = 142;

  private static final int LAYOUT_TEAMSSHEETVIEW = 143;

  private static final int LAYOUT_TEXTINPUTVIEW = 144;

  private static final int LAYOUT_TOOLBAR = 145;

  private static final int LAYOUT_TOOLBARTRANSLUCENT = 146;

  private static final int LAYOUT_TWITTERBUTTON = 147;

  private static final int LAYOUT_USERACCOUNTACTIVITY = 148;

  private static final int LAYOUT_USERNAMEINPUTVIEW = 149;

  /**
   * Last id of the third range: (150 - 1) / 50 = 2, while 151 gives 150 / 50 = 3.
   */
  private static final int LAYOUT_USERNAMEOREMAILINPUTVIEW = 150;

  /**
   * Opens the fourth range. The quotient stays 3 for every id up to 200, so ids added after 157 in
   * sequence would still be dispatched to getBindingFourthGroup until 201, which gives 4 and has
   * no case in getDataBinder.
   */
  private static final int LAYOUT_VIDEOHIGHLIGHTSVIEW = 151;

  private static final int LAYOUT_WEATHERVIEW = 152;

  private static final int LAYOUT_WELCOMEACTIVITY = 153;

  private static final int LAYOUT_WELCOMEFRAGMENTONE = 154;

  private static final int LAYOUT_WELCOMEFRAGMENTTHREE = 155;

  private static final int LAYOUT_WELCOMEFRAGMENTTWO = 156;

  /**
   * Highest id. It equals the number of layouts and the capacity passed to layoutIds. A new layout
   * takes the next number, a put below, a case in the method for its range, and a tag key in
   * LayoutTagLookup, or one of the two lookup directions will not know it.
   */
  private static final int LAYOUT_YOUTUBEPLAYERPREVIEW = 157;

  /**
   * Keys are this module's R.layout ids and values are the local ids above. SparseIntArray stores
   * both as plain ints without boxing, and get on an absent key yields 0, which is the one value
   * no constant uses.
   */
  private static final SparseIntArray layoutIds;

  static {
    // The capacity 157 equals the number of puts that follow, one per local id. Each resource id
    // is put exactly once; a second put with the same key would replace the first and leave one
    // local id unreachable.
    layoutIds = new SparseIntArray(157);
    // Each put pairs a resource id with its constant. The binding is later chosen by local id, not
    // by resource id, so pairing a resource with the wrong constant would send its views to
    // another layout's case, where the tag test fails and IllegalArgumentException is thrown.
    layoutIds.put(R.layout.card_contribution_activity, LAYOUT_CARDCONTRIBUTIONACTIVITY);
    layoutIds
        .put(R.layout.card_contribution_player_vh, LAYOUT_CARDCONTRIBUTIONPLAYERVH);
    layoutIds.put(R.layout.card_contribution_subheader_vh,
        LAYOUT_CARDCONTRIBUTIONSUBHEADERVH);
    layoutIds.put(R.layout.card_discussion_activity, LAYOUT_CARDDISCUSSIONACTIVITY);
    layoutIds.put(R.layout.card_discussion_header, LAYOUT_CARDDISCUSSIONHEADER);
    layoutIds.put(R.layout.cards_notifications_view, LAYOUT_CARDSNOTIFICATIONSVIEW);
    layoutIds.put(R.layout.comment_discussion, LAYOUT_COMMENTDISCUSSION);
    layoutIds.put(R.layout.comment_discussion_header, LAYOUT_COMMENTDISCUSSIONHEADER);
    layoutIds
        .put(R.layout.competition_details_activity, LAYOUT_COMPETITIONDETAILSACTIVITY);
    layoutIds.put(R.layout.content_manager_view, LAYOUT_CONTENTMANAGERVIEW);
    layoutIds.put(R.layout.contributions_option_view, LAYOUT_CONTRIBUTIONSOPTIONVIEW);
    layoutIds.put(R.layout.contributions_sheet_view, LAYOUT_CONTRIBUTIONSSHEETVIEW);
    layoutIds.put(R.layout.contributions_sheet_view_final_score_and_state_only,
        LAYOUT_CONTRIBUTIONSSHEETVIEWFINALSCOREANDSTATEONLY);
    layoutIds.put(R.layout.contributions_view, LAYOUT_CONTRIBUTIONSVIEW);
    layoutIds
        .put(R.layout.countdown_view_item_legacy, LAYOUT_COUNTDOWNVIEWITEMLEGACY);
    layoutIds.put(R.layout.countdown_view_legacy, LAYOUT_COUNTDOWNVIEWLEGACY);
    layoutIds
        .put(R.layout.current_user_profile_picture, LAYOUT_CURRENTUSERPROFILEPICTURE);
    layoutIds.put(R.layout.data_attribution_view, LAYOUT_DATAATTRIBUTIONVIEW);
    layoutIds.put(R.layout.divider_black, LAYOUT_DIVIDERBLACK);
    layoutIds
        .put(R.layout.edit_user_account_activity, LAYOUT_EDITUSERACCOUNTACTIVITY);
    layoutIds.put(R.layout.empty_view_legacy, LAYOUT_EMPTYVIEWLEGACY);
    layoutIds.put(R.layout.error_view_legacy, LAYOUT_ERRORVIEWLEGACY);
    layoutIds.put(R.layout.facebook_button, LAYOUT_FACEBOOKBUTTON);
    layoutIds.put(R.layout.final_score_contribution_activity,
        LAYOUT_FINALSCORECONTRIBUTIONACTIVITY);
    layoutIds.put(R.layout.follow_competition_vh, LAYOUT_FOLLOWCOMPETITIONVH);
    layoutIds.put(R.layout.follow_competitions_vh, LAYOUT_FOLLOWCOMPETITIONSVH);
    layoutIds.put(R.layout.follow_fragment, LAYOUT_FOLLOWFRAGMENT);
    layoutIds.put(R.layout.follow_player_vh, LAYOUT_FOLLOWPLAYERVH);
    layoutIds.put(R.layout.follow_players_vh, LAYOUT_FOLLOWPLAYERSVH);
    layoutIds.put(R.layout.follow_team_vh, LAYOUT_FOLLOWTEAMVH);
    layoutIds.put(R.layout.follow_teams_vh, LAYOUT_FOLLOWTEAMSVH);
    layoutIds.put(R.layout.form_view, LAYOUT_FORMVIEW);
    layoutIds.put(R.layout.generic_list_header, LAYOUT_GENERICLISTHEADER);
    layoutIds.put(R.layout.get_image_activity, LAYOUT_GETIMAGEACTIVITY);
    layoutIds.put(R.layout.goal_contribution_activity, LAYOUT_GOALCONTRIBUTIONACTIVITY);
    layoutIds.put(R.layout.goal_contribution_not_in_the_list_vh,
        LAYOUT_GOALCONTRIBUTIONNOTINTHELISTVH);
    layoutIds.put(R.layout.goal_contribution_player_vh, LAYOUT_GOALCONTRIBUTIONPLAYERVH);
    layoutIds.put(R.layout.goal_contribution_players_fragment,
        LAYOUT_GOALCONTRIBUTIONPLAYERSFRAGMENT);
    layoutIds
        .put(R.layout.goal_contribution_subheader_vh, LAYOUT_GOALCONTRIBUTIONSUBHEADERVH);
    layoutIds.put(R.layout.goal_discussion_activity, LAYOUT_GOALDISCUSSIONACTIVITY);
    layoutIds.put(R.layout.goal_discussion_header, LAYOUT_GOALDISCUSSIONHEADER);
    layoutIds.put(R.layout.goal_image_view, LAYOUT_GOALIMAGEVIEW);
    layoutIds.put(R.layout.google_button, LAYOUT_GOOGLEBUTTON);
    layoutIds.put(R.layout.head_to_head_match_view, LAYOUT_HEADTOHEADMATCHVIEW);
    layoutIds.put(R.layout.head_to_head_view, LAYOUT_HEADTOHEADVIEW);
    layoutIds.put(R.layout.league_table_glossary_deprecated,
        LAYOUT_LEAGUETABLEGLOSSARYDEPRECATED);
    layoutIds.put(R.layout.league_table_header_deprecated, LAYOUT_LEAGUETABLEHEADERDEPRECATED);
    layoutIds.put(R.layout.league_table_row_deprecated, LAYOUT_LEAGUETABLEROWDEPRECATED);
    layoutIds.put(R.layout.lined_header, LAYOUT_LINEDHEADER);
    layoutIds.put(R.layout.lineup_ball_view, LAYOUT_LINEUPBALLVIEW);
    layoutIds.put(R.layout.lineup_contribution_activity,
        LAYOUT_LINEUPCONTRIBUTIONACTIVITY);
    layoutIds.put(R.layout.lineup_contribution_player_vh,
        LAYOUT_LINEUPCONTRIBUTIONPLAYERVH);
    layoutIds.put(R.layout.lineup_contribution_subheader_vh,
        LAYOUT_LINEUPCONTRIBUTIONSUBHEADERVH);
    layoutIds.put(R.layout.lineup_notifications_view, LAYOUT_LINEUPNOTIFICATIONSVIEW);
    layoutIds.put(R.layout.lineups_player_bench_without_sub_vh,
        LAYOUT_LINEUPSPLAYERBENCHWITHOUTSUBVH);
    layoutIds.put(R.layout.lineups_players_with_sub_vh, LAYOUT_LINEUPSPLAYERSWITHSUBVH);
    layoutIds.put(R.layout.loading_view, LAYOUT_LOADINGVIEW);
    layoutIds.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    layoutIds.put(R.layout.match_comment_vh, LAYOUT_MATCHCOMMENTVH);
    layoutIds.put(R.layout.match_comments_fragment, LAYOUT_MATCHCOMMENTSFRAGMENT);
    layoutIds.put(R.layout.match_comments_header_vh, LAYOUT_MATCHCOMMENTSHEADERVH);
    layoutIds.put(R.layout.match_details_activity, LAYOUT_MATCHDETAILSACTIVITY);
    layoutIds
        .put(R.layout.match_details_info_fragment, LAYOUT_MATCHDETAILSINFOFRAGMENT);
    layoutIds.put(R.layout.match_info_card_divider, LAYOUT_MATCHINFOCARDDIVIDER);
    layoutIds.put(R.layout.match_info_card_header, LAYOUT_MATCHINFOCARDHEADER);
    layoutIds.put(R.layout.match_league_table, LAYOUT_MATCHLEAGUETABLE);
    layoutIds.put(R.layout.match_league_table_fragment,
        LAYOUT_MATCHLEAGUETABLEFRAGMENT);
    layoutIds.put(R.layout.match_lineups_fragment, LAYOUT_MATCHLINEUPSFRAGMENT);
    layoutIds.put(R.layout.match_lineups_player_starting_without_sub_vh,
        LAYOUT_MATCHLINEUPSPLAYERSTARTINGWITHOUTSUBVH);
    layoutIds.put(R.layout.mini_profile, LAYOUT_MINIPROFILE);
    layoutIds.put(R.layout.navigation_drawer_header, LAYOUT_NAVIGATIONDRAWERHEADER);
    layoutIds.put(R.layout.navigation_drawer_header_layout,
        LAYOUT_NAVIGATIONDRAWERHEADERLAYOUT);
    layoutIds.put(R.layout.new_match_comment_activity, LAYOUT_NEWMATCHCOMMENTACTIVITY);
    layoutIds.put(R.layout.notification_row_view, LAYOUT_NOTIFICATIONROWVIEW);
    layoutIds.put(R.layout.notifications_view, LAYOUT_NOTIFICATIONSVIEW);
    layoutIds.put(R.layout.notifications_view_match_states,
        LAYOUT_NOTIFICATIONSVIEWMATCHSTATES);
    // A single resource id stands for onboarding_activity in every configuration. The landscape
    // and default bindings are told apart later by the tag, not by this table.
    layoutIds.put(R.layout.onboarding_activity, LAYOUT_ONBOARDINGACTIVITY);
    layoutIds.put(R.layout.own_goal_image_view, LAYOUT_OWNGOALIMAGEVIEW);
    layoutIds.put(R.layout.page_indicator_view, LAYOUT_PAGEINDICATORVIEW);
    layoutIds.put(R.layout.password_input_view, LAYOUT_PASSWORDINPUTVIEW);
    layoutIds.put(R.layout.penalty_contribution_activity,
        LAYOUT_PENALTYCONTRIBUTIONACTIVITY);
    layoutIds.put(R.layout.penalty_contribution_player_vh,
        LAYOUT_PENALTYCONTRIBUTIONPLAYERVH);
    layoutIds.put(R.layout.penalty_contribution_subheader_vh,
        LAYOUT_PENALTYCONTRIBUTIONSUBHEADERVH);
    layoutIds.put(R.layout.penalty_discussion_activity, LAYOUT_PENALTYDISCUSSIONACTIVITY);
    layoutIds.put(R.layout.penalty_discussion_header, LAYOUT_PENALTYDISCUSSIONHEADER);
    layoutIds.put(R.layout.penalty_image_view, LAYOUT_PENALTYIMAGEVIEW);
    layoutIds.put(R.layout.penalty_shootout_kick_image_view,
        LAYOUT_PENALTYSHOOTOUTKICKIMAGEVIEW);
    layoutIds.put(R.layout.player_details_activity, LAYOUT_PLAYERDETAILSACTIVITY);
    layoutIds.put(R.layout.player_details_profile_fragment,
        LAYOUT_PLAYERDETAILSPROFILEFRAGMENT);
    layoutIds.put(R.layout.player_details_statistics_fragment,
        LAYOUT_PLAYERDETAILSSTATISTICSFRAGMENT);
    layoutIds.put(R.layout.player_stats_spinner_vh, LAYOUT_PLAYERSTATSSPINNERVH);
    layoutIds.put(R.layout.poll_animated_result, LAYOUT_POLLANIMATEDRESULT);
    layoutIds.put(R.layout.poll_choice_item, LAYOUT_POLLCHOICEITEM);
    layoutIds.put(R.layout.poll_choices_view, LAYOUT_POLLCHOICESVIEW);
    layoutIds.put(R.layout.poll_headings_view, LAYOUT_POLLHEADINGSVIEW);
    layoutIds.put(R.layout.poll_results_view, LAYOUT_POLLRESULTSVIEW);
    layoutIds.put(R.layout.poll_view, LAYOUT_POLLVIEW);
    layoutIds.put(R.layout.progress_bar, LAYOUT_PROGRESSBAR);
    layoutIds.put(R.layout.progress_bar_over_button, LAYOUT_PROGRESSBAROVERBUTTON);
    layoutIds.put(R.layout.reply_vh, LAYOUT_REPLYVH);
    layoutIds
        .put(R.layout.reset_password_activity, LAYOUT_RESETPASSWORDACTIVITY);
    layoutIds.put(R.layout.score_card_view, LAYOUT_SCORECARDVIEW);
    layoutIds.put(R.layout.select_team_activity, LAYOUT_SELECTTEAMACTIVITY);
    layoutIds.put(R.layout.select_team_vh, LAYOUT_SELECTTEAMVH);
    layoutIds.put(R.layout.selectable_player_vh, LAYOUT_SELECTABLEPLAYERVH);
    layoutIds.put(R.layout.selectable_substitution_player_vh,
        LAYOUT_SELECTABLESUBSTITUTIONPLAYERVH);
    layoutIds.put(R.layout.send_button_view, LAYOUT_SENDBUTTONVIEW);
    layoutIds.put(R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
    layoutIds.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    // Like every other entry, shadow_compat is keyed by its one resource id. Which resource folder
    // the inflated root came from shows only in its tag, which the case in getBindingThirdGroup
    // tests.
    layoutIds.put(R.layout.shadow_compat, LAYOUT_SHADOWCOMPAT);
    layoutIds.put(R.layout.shadow_upwards, LAYOUT_SHADOWUPWARDS);
    layoutIds.put(R.layout.sign_button_view, LAYOUT_SIGNBUTTONVIEW);
    layoutIds.put(R.layout.sign_in_button, LAYOUT_SIGNINBUTTON);
    layoutIds.put(R.layout.sign_in_with_email_or_username_activity,
        LAYOUT_SIGNINWITHEMAILORUSERNAMEACTIVITY);
    layoutIds.put(R.layout.sign_up_button, LAYOUT_SIGNUPBUTTON);
    layoutIds.put(R.layout.sign_up_with_email_activity, LAYOUT_SIGNUPWITHEMAILACTIVITY);
    layoutIds.put(R.layout.sign_up_with_social_network_activity,
        LAYOUT_SIGNUPWITHSOCIALNETWORKACTIVITY);
    layoutIds.put(R.layout.stadium_view, LAYOUT_STADIUMVIEW);
    layoutIds.put(R.layout.state_discussion_activity, LAYOUT_STATEDISCUSSIONACTIVITY);
    layoutIds.put(R.layout.state_discussion_header, LAYOUT_STATEDISCUSSIONHEADER);
    layoutIds.put(R.layout.state_image_view, LAYOUT_STATEIMAGEVIEW);
    layoutIds.put(R.layout.substitution_contribution_activity,
        LAYOUT_SUBSTITUTIONCONTRIBUTIONACTIVITY);
    layoutIds.put(R.layout.substitution_contribution_player_vh,
        LAYOUT_SUBSTITUTIONCONTRIBUTIONPLAYERVH);
    layoutIds.put(R.layout.substitution_contribution_players_fragment,
        LAYOUT_SUBSTITUTIONCONTRIBUTIONPLAYERSFRAGMENT);
    layoutIds.put(R.layout.substitution_contribution_subheader_vh,
        LAYOUT_SUBSTITUTIONCONTRIBUTIONSUBHEADERVH);
    layoutIds.put(R.layout.substitution_discussion_activity,
        LAYOUT_SUBSTITUTIONDISCUSSIONACTIVITY);
    layoutIds.put(R.layout.substitution_discussion_header,
        LAYOUT_SUBSTITUTIONDISCUSSIONHEADER);
    layoutIds.put(R.layout.team_details_activity, LAYOUT_TEAMDETAILSACTIVITY);
    layoutIds.put(R.layout.team_details_info_form_view,
        LAYOUT_TEAMDETAILSINFOFORMVIEW);
    layoutIds.put(R.layout.team_details_info_form_view_vh,
        LAYOUT_TEAMDETAILSINFOFORMVIEWVH);
    layoutIds.put(R.layout.team_details_info_fragment, LAYOUT_TEAMDETAILSINFOFRAGMENT);
    layoutIds.put(R.layout.team_details_info_stadium_view,
        LAYOUT_TEAMDETAILSINFOSTADIUMVIEW);
    layoutIds.put(R.layout.team_details_league_table_fragment,
        LAYOUT_TEAMDETAILSLEAGUETABLEFRAGMENT);
    layoutIds.put(R.layout.team_form_item, LAYOUT_TEAMFORMITEM);
    layoutIds.put(R.layout.team_form_view, LAYOUT_TEAMFORMVIEW);
    layoutIds.put(R.layout.team_league_table, LAYOUT_TEAMLEAGUETABLE);
    layoutIds.put(R.layout.team_league_table_spinner_vh, LAYOUT_TEAMLEAGUETABLESPINNERVH);
    layoutIds.put(R.layout.team_scorer_vh, LAYOUT_TEAMSCORERVH);
    layoutIds.put(R.layout.team_scorers_for_competition_vh, LAYOUT_TEAMSCORERSFORCOMPETITIONVH);
    layoutIds.put(R.layout.team_scorers_fragment, LAYOUT_TEAMSCORERSFRAGMENT);
    layoutIds.put(R.layout.team_view, LAYOUT_TEAMVIEW);
    layoutIds.put(R.layout.teams_sheet_team_view, LAYOUT_TEAMSSHEETTEAMVIEW);
    layoutIds.put(R.layout.teams_sheet_view, LAYOUT_TEAMSSHEETVIEW);
    layoutIds.put(R.layout.text_input_view, LAYOUT_TEXTINPUTVIEW);
    layoutIds.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    layoutIds.put(R.layout.toolbar_translucent, LAYOUT_TOOLBARTRANSLUCENT);
    layoutIds.put(R.layout.twitter_button, LAYOUT_TWITTERBUTTON);
    layoutIds.put(R.layout.user_account_activity, LAYOUT_USERACCOUNTACTIVITY);
    layoutIds.put(R.layout.username_input_view, LAYOUT_USERNAMEINPUTVIEW);
    layoutIds.put(R.layout.username_or_email_input_view,
        LAYOUT_USERNAMEOREMAILINPUTVIEW);
    layoutIds.put(R.layout.video_highlights_view, LAYOUT_VIDEOHIGHLIGHTSVIEW);
    layoutIds.put(R.layout.weather_view, LAYOUT_WEATHERVIEW);
    layoutIds.put(R.layout.welcome_activity, LAYOUT_WELCOMEACTIVITY);
    layoutIds.put(R.layout.welcome_fragment_one, LAYOUT_WELCOMEFRAGMENTONE);
    layoutIds.put(R.layout.welcome_fragment_three, LAYOUT_WELCOMEFRAGMENTTHREE);
    layoutIds.put(R.layout.welcome_fragment_two, LAYOUT_WELCOMEFRAGMENTTWO);
    // Final put. After this block the array holds 157 pairs and is only read by the two
    // getDataBinder methods.
    layoutIds.put(R.layout.youtube_player_preview, LAYOUT_YOUTUBEPLAYERPREVIEW);
  }

  /**
   * Builds bindings for local ids 1 through 50. Every case follows one rule: if tag equals the
   * literal stored on that layout's root, construct its binding over view; otherwise throw
   * IllegalArgumentException that names the layout and echoes the tag. equals is called on the
   * literal, so a tag that is not a String, or a String with any other text, fails the test
   * instead of raising ClassCastException. getDataBinder sends only ids whose quotient is 0 here.
   */
  private final ViewDataBinding getBindingFirstGroup(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Cases are keyed by local id, not by resource id, so layoutId must be the value already
    // looked up in layoutIds. Passing a raw R.layout id would match no case and return null.
    switch (layoutId) {
      // Worked example: inflating R.layout.card_contribution_activity gives local id 1, and (1 -
      // 1) / 50 = 0 routes it here. A root tagged "layout/card_contribution_activity_0" yields a
      // ContributeCardsBindingImpl; any other non-null tag reaches the throw below.
      case LAYOUT_CARDCONTRIBUTIONACTIVITY: {
        if ("layout/card_contribution_activity_0".equals(tag)) {
          return new ContributeCardsBindingImpl(component, view);
        }
        // A mismatched tag stops here with an exception instead of falling through to the next
        // case or returning null, so the caller never receives a binding built over views of a
        // different layout. String concatenation puts the tag's toString text into the message.
        throw new IllegalArgumentException("The tag for card_contribution_activity is invalid. Received: " + tag);
      }
      case LAYOUT_CARDCONTRIBUTIONPLAYERVH: {
        if ("layout/card_contribution_player_vh_0".equals(tag)) {
          return new CardContributionPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_contribution_player_vh is invalid. Received: " + tag);
      }
      case LAYOUT_CARDCONTRIBUTIONSUBHEADERVH: {
        if ("layout/card_contribution_subheader_vh_0".equals(tag)) {
          return new CardContributionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_contribution_subheader_vh is invalid. Received: " + tag);
      }
      case LAYOUT_CARDDISCUSSIONACTIVITY: {
        if ("layout/card_discussion_activity_0".equals(tag)) {
          return new DiscussionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_discussion_activity is invalid. Received: " + tag);
      }
      // Local id 5. This is the first case in this method whose binding constructor takes an array
      // of roots.
      case LAYOUT_CARDDISCUSSIONHEADER: {
        if ("layout/card_discussion_header_0".equals(tag)) {
          // The single root is wrapped in a one-element array to fit that constructor. The View[]
          // overload builds the same class from the caller's own array for this layout, so both
          // entry points produce it.
          return new CardDiscussionHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for card_discussion_header is invalid. Received: " + tag);
      }
      case LAYOUT_CARDSNOTIFICATIONSVIEW: {
        if ("layout/cards_notifications_view_0".equals(tag)) {
          return new NotificationHeaderBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for cards_notifications_view is invalid. Received: " + tag);
      }
      case LAYOUT_COMMENTDISCUSSION: {
        if ("layout/comment_discussion_0".equals(tag)) {
          return new CommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_discussion is invalid. Received: " + tag);
      }
      // Local id 8, another array-taking binding. Its single-view path wraps the root the same way
      // as id 5, and its array path is listed in the View[] overload under the same tag literal.
      case LAYOUT_COMMENTDISCUSSIONHEADER: {
        if ("layout/comment_discussion_header_0".equals(tag)) {
          return new ItemCommentsHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for comment_discussion_header is invalid. Received: " + tag);
      }
      case LAYOUT_COMPETITIONDETAILSACTIVITY: {
        if ("layout/competition_details_activity_0".equals(tag)) {
          return new CompetitionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for competition_details_activity is invalid. Received: " + tag);
      }
      case LAYOUT_CONTENTMANAGERVIEW: {
        if ("layout/content_manager_view_0".equals(tag)) {
          // Even when wrapped, only one root is present here, while the array overload may pass
          // several roots of which only the first one's tag is checked.
          return new SwipeRefreshBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for content_manager_view is invalid. Received: " + tag);
      }
      case LAYOUT_CONTRIBUTIONSOPTIONVIEW: {
        if ("layout/contributions_option_view_0".equals(tag)) {
          return new ImageTextBindingImpl2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for contributions_option_view is invalid. Received: " + tag);
      }
      case LAYOUT_CONTRIBUTIONSSHEETVIEW: {
        if ("layout/contributions_sheet_view_0".equals(tag)) {
          return new ContributionsSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contributions_sheet_view is invalid. Received: " + tag);
      }
      case LAYOUT_CONTRIBUTIONSSHEETVIEWFINALSCOREANDSTATEONLY: {
        // if ("layout/contributions_sheet_view_final_score_and_state_only_0".equals(tag)) {
          // return new ContributionsSheetBinding2(component, view);
        // }
        throw new IllegalArgumentException("The tag for contributions_sheet_view_final_score_and_state_only is invalid. Received: " + tag);
      }
      case LAYOUT_CONTRIBUTIONSVIEW: {
        if ("layout/contributions_view_0".equals(tag)) {
          return new ContributionsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contributions_view is invalid. Received: " + tag);
      }
      // Ids 15 and 16 both take root arrays. Their tags differ only after "countdown_view", so
      // each case must compare the full literal; a shared prefix does not make a tag acceptable.
      case LAYOUT_COUNTDOWNVIEWITEMLEGACY: {
        if ("layout/countdown_view_item_legacy_0".equals(tag)) {
          return new TextPairBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for countdown_view_item_legacy is invalid. Received: " + tag);
      }
      case LAYOUT_COUNTDOWNVIEWLEGACY: {
        if ("layout/countdown_view_legacy_0".equals(tag)) {
          return new CountDownItemsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for countdown_view_legacy is invalid. Received: " + tag);
      }
      case LAYOUT_CURRENTUSERPROFILEPICTURE: {
        if ("layout/current_user_profile_picture_0".equals(tag)) {
          return new TeamViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for current_user_profile_picture is invalid. Received: " + tag);
      }
      case LAYOUT_DATAATTRIBUTIONVIEW: {
        if ("layout/data_attribution_view_0".equals(tag)) {
          return new AttributionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_attribution_view is invalid. Received: " + tag);
      }
      case LAYOUT_DIVIDERBLACK: {
        if ("layout/divider_black_0".equals(tag)) {
          return new SingleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for divider_black is invalid. Received: " + tag);
      }
      case LAYOUT_EDITUSERACCOUNTACTIVITY: {
        if ("layout/edit_user_account_activity_0".equals(tag)) {
          return new UsernameInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_user_account_activity is invalid. Received: " + tag);
      }
      // Local id 21. Its binding constructor takes an array, so the root is wrapped, and the array
      // overload has a matching case under the same literal.
      case LAYOUT_EMPTYVIEWLEGACY: {
        if ("layout/empty_view_legacy_0".equals(tag)) {
          return new CountDownViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for empty_view_legacy is invalid. Received: " + tag);
      }
      case LAYOUT_ERRORVIEWLEGACY: {
        if ("layout/error_view_legacy_0".equals(tag)) {
          return new ImageHeaderBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for error_view_legacy is invalid. Received: " + tag);
      }
      case LAYOUT_FACEBOOKBUTTON: {
        if ("layout/facebook_button_0".equals(tag)) {
          return new ProgressButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for facebook_button is invalid. Received: " + tag);
      }
      case LAYOUT_FINALSCORECONTRIBUTIONACTIVITY: {
        if ("layout/final_score_contribution_activity_0".equals(tag)) {
          return new FinalScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for final_score_contribution_activity is invalid. Received: " + tag);
      }
      case LAYOUT_FOLLOWCOMPETITIONVH: {
        if ("layout/follow_competition_vh_0".equals(tag)) {
          return new FollowCompetitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_competition_vh is invalid. Received: " + tag);
      }
      case LAYOUT_FOLLOWCOMPETITIONSVH: {
        if ("layout/follow_competitions_vh_0".equals(tag)) {
          return new FollowCompetitionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_competitions_vh is invalid. Received: " + tag);
      }
      // Local id 27 takes a single root and appears only in this method. The View[] overload
      // returns null for follow_fragment.
      case LAYOUT_FOLLOWFRAGMENT: {
        if ("layout/follow_fragment_0".equals(tag)) {
          return new EmptyRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_FOLLOWPLAYERVH: {
        if ("layout/follow_player_vh_0".equals(tag)) {
          return new FollowPlayerVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_player_vh is invalid. Received: " + tag);
      }
      case LAYOUT_FOLLOWPLAYERSVH: {
        if ("layout/follow_players_vh_0".equals(tag)) {
          return new FollowPlayersVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_players_vh is invalid. Received: " + tag);
      }
      case LAYOUT_FOLLOWTEAMVH: {
        if ("layout/follow_team_vh_0".equals(tag)) {
          return new FollowTeamVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_team_vh is invalid. Received: " + tag);
      }
      case LAYOUT_FOLLOWTEAMSVH: {
        if ("layout/follow_teams_vh_0".equals(tag)) {
          return new FollowTeamsVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_teams_vh is invalid. Received: " + tag);
      }
      case LAYOUT_FORMVIEW: {
        if ("layout/form_view_0".equals(tag)) {
          return new MatchTeamFormCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_view is invalid. Received: " + tag);
      }
      case LAYOUT_GENERICLISTHEADER: {
        if ("layout/generic_list_header_0".equals(tag)) {
          return new GenericListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_list_header is invalid. Received: " + tag);
      }
      case LAYOUT_GETIMAGEACTIVITY: {
        if ("layout/get_image_activity_0".equals(tag)) {
          return new PhotoBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for get_image_activity is invalid. Received: " + tag);
      }
      // Worked example: R.layout.goal_contribution_activity maps to 35, (35 - 1) / 50 = 0 sends it
      // to this method, and the tag "layout/goal_contribution_activity_0" selects
      // ViewPagerTabsBindingImpl.
      case LAYOUT_GOALCONTRIBUTIONACTIVITY: {
        if ("layout/goal_contribution_activity_0".equals(tag)) {
          return new ViewPagerTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goal_contribution_activity is invalid. Received: " + tag);
      }
      case LAYOUT_GOALCONTRIBUTIONNOTINTHELISTVH: {
        if ("layout/goal_contribution_not_in_the_list_vh_0".equals(tag)) {
          return new GoalContributionFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for goal_contribution_not_in_the_list_vh is invalid. Received: " + tag);
      }
      case LAYOUT_GOALCONTRIBUTIONPLAYERVH: {
        if ("layout/goal_contribution_player_vh_0".equals(tag)) {
          return new GoalContributionPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goal_contribution_player_vh is invalid. Received: " + tag);
      }
      case LAYOUT_GOALCONTRIBUTIONPLAYERSFRAGMENT: {
        if ("layout/goal_contribution_players_fragment_0".equals(tag)) {
          return new RecyclerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goal_contribution_players_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_GOALCONTRIBUTIONSUBHEADERVH: {
        if ("layout/goal_contribution_subheader_vh_0".equals(tag)) {
          return new GoalContributionSubheaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goal_contribution_subheader_vh is invalid. Received: " + tag);
      }
      case LAYOUT_GOALDISCUSSIONACTIVITY: {
        if ("layout/goal_discussion_activity_0".equals(tag)) {
          return new GoalDiscussionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goal_discussion_activity is invalid. Received: " + tag);
      }
      // Ids 41 and 42, two neighbouring layouts, both wrap their root. This pair also appears next
      // to each other in the array overload.
      case LAYOUT_GOALDISCUSSIONHEADER: {
        if ("layout/goal_discussion_header_0".equals(tag)) {
          return new MatchEventDetailsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for goal_discussion_header is invalid. Received: " + tag);
      }
      case LAYOUT_GOALIMAGEVIEW: {
        if ("layout/goal_image_view_0".equals(tag)) {
          return new GuidelineImageBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for goal_image_view is invalid. Received: " + tag);
      }
      case LAYOUT_GOOGLEBUTTON: {
        if ("layout/google_button_0".equals(tag)) {
          return new OnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for google_button is invalid. Received: " + tag);
      }
      case LAYOUT_HEADTOHEADMATCHVIEW: {
        if ("layout/head_to_head_match_view_0".equals(tag)) {
          return new HeadToHeadMatchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_to_head_match_view is invalid. Received: " + tag);
      }
      case LAYOUT_HEADTOHEADVIEW: {
        if ("layout/head_to_head_view_0".equals(tag)) {
          return new MatchInfoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_to_head_view is invalid. Received: " + tag);
      }
      case LAYOUT_LEAGUETABLEGLOSSARYDEPRECATED: {
        if ("layout/league_table_glossary_deprecated_0".equals(tag)) {
          return new LeagueTableGlossaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for league_table_glossary_deprecated is invalid. Received: " + tag);
      }
      case LAYOUT_LEAGUETABLEHEADERDEPRECATED: {
        if ("layout/league_table_header_deprecated_0".equals(tag)) {
          return new LeagueTableHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for league_table_header_deprecated is invalid. Received: " + tag);
      }
      case LAYOUT_LEAGUETABLEROWDEPRECATED: {
        if ("layout/league_table_row_deprecated_0".equals(tag)) {
          return new LeagueTableRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for league_table_row_deprecated is invalid. Received: " + tag);
      }
      // Local id 49. Its binding takes an array, so the root is wrapped before construction.
      case LAYOUT_LINEDHEADER: {
        if ("layout/lined_header_0".equals(tag)) {
          return new LinedHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for lined_header is invalid. Received: " + tag);
      }
      // Local id 50, the last in this method: (50 - 1) / 50 = 0. Id 51 already belongs to
      // getBindingSecondGroup.
      case LAYOUT_LINEUPBALLVIEW: {
        if ("layout/lineup_ball_view_0".equals(tag)) {
          return new ImageTextBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for lineup_ball_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an id between 1 and 50 that has no case. Every id in that range has one
    // here, so this null appears only if a constant is added to layoutIds without a matching case;
    // getDataBinder passes the null straight to its caller.
    return null;
  }

  /**
   * Builds bindings for local ids 51 through 100 under the same tag rule as getBindingFirstGroup.
   * onboarding_activity is the one case that accepts two different tags and picks between two
   * binding classes by them.
   */
  private final ViewDataBinding getBindingSecondGroup(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Keyed by local id like the first method. An id outside 51..100 matches nothing and returns
    // null.
    switch (layoutId) {
      // Worked example: R.layout.lineup_contribution_activity maps to 51, (51 - 1) / 50 = 1, so
      // this is the first case reached through case 1 of getDataBinder.
      case LAYOUT_LINEUPCONTRIBUTIONACTIVITY: {
        if ("layout/lineup_contribution_activity_0".equals(tag)) {
          return new LineupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lineup_contribution_activity is invalid. Received: " + tag);
      }
      case LAYOUT_LINEUPCONTRIBUTIONPLAYERVH: {
        if ("layout/lineup_contribution_player_vh_0".equals(tag)) {
          return new LineupContributionPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lineup_contribution_player_vh is invalid. Received: " + tag);
      }
      case LAYOUT_LINEUPCONTRIBUTIONSUBHEADERVH: {
        if ("layout/lineup_contribution_subheader_vh_0".equals(tag)) {
          return new LineupContributionSubheaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lineup_contribution_subheader_vh is invalid. Received: " + tag);
      }
      case LAYOUT_LINEUPNOTIFICATIONSVIEW: {
        if ("layout/lineup_notifications_view_0".equals(tag)) {
          return new NotificationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lineup_notifications_view is invalid. Received: " + tag);
      }
      case LAYOUT_LINEUPSPLAYERBENCHWITHOUTSUBVH: {
        if ("layout/lineups_player_bench_without_sub_vh_0".equals(tag)) {
          return new LineupsPlayerBenchWithoutSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lineups_player_bench_without_sub_vh is invalid. Received: " + tag);
      }
      case LAYOUT_LINEUPSPLAYERSWITHSUBVH: {
        if ("layout/lineups_players_with_sub_vh_0".equals(tag)) {
          return new MatchLineupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lineups_players_with_sub_vh is invalid. Received: " + tag);
      }
      case LAYOUT_LOADINGVIEW: {
        if ("layout/loading_view_0".equals(tag)) {
          return new ProgressStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_view is invalid. Received: " + tag);
      }
      // Worked example: R.layout.main_activity maps to 58, and (58 - 1) / 50 = 1 routes it here. A
      // root tagged "layout/main_activity_0" yields ActivityMainBindingImpl, while an untagged
      // root has already failed in getDataBinder before this method runs.
      case LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case LAYOUT_MATCHCOMMENTVH: {
        if ("layout/match_comment_vh_0".equals(tag)) {
          return new MatchCommentViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_comment_vh is invalid. Received: " + tag);
      }
      case LAYOUT_MATCHCOMMENTSFRAGMENT: {
        if ("layout/match_comments_fragment_0".equals(tag)) {
          return new ContentManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_comments_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_MATCHCOMMENTSHEADERVH: {
        if ("layout/match_comments_header_vh_0".equals(tag)) {
          return new CommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_comments_header_vh is invalid. Received: " + tag);
      }
      case LAYOUT_MATCHDETAILSACTIVITY: {
        if ("layout/match_details_activity_0".equals(tag)) {
          return new MatchDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_details_activity is invalid. Received: " + tag);
      }
      case LAYOUT_MATCHDETAILSINFOFRAGMENT: {
        if ("layout/match_details_info_fragment_0".equals(tag)) {
          return new MatchInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_details_info_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_MATCHINFOCARDDIVIDER: {
        if ("layout/match_info_card_divider_0".equals(tag)) {
          return new SingleViewBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for match_info_card_divider is invalid. Received: " + tag);
      }
      case LAYOUT_MATCHINFOCARDHEADER: {
        if ("layout/match_info_card_header_0".equals(tag)) {
          return new ProgressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_info_card_header is invalid. Received: " + tag);
      }
      case LAYOUT_MATCHLEAGUETABLE: {
        if ("layout/match_league_table_0".equals(tag)) {
          return new LeagueTableRowsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for match_league_table is invalid. Received: " + tag);
      }
      case LAYOUT_MATCHLEAGUETABLEFRAGMENT: {
        if ("layout/match_league_table_fragment_0".equals(tag)) {
          return new ScreenStateFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for match_league_table_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_MATCHLINEUPSFRAGMENT: {
        if ("layout/match_lineups_fragment_0".equals(tag)) {
          return new ContentManagerRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for match_lineups_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_MATCHLINEUPSPLAYERSTARTINGWITHOUTSUBVH: {
        if ("layout/match_lineups_player_starting_without_sub_vh_0".equals(tag)) {
          return new LineupPlayerStartingWithoutSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_lineups_player_starting_without_sub_vh is invalid. Received: " + tag);
      }
      case LAYOUT_MINIPROFILE: {
        if ("layout/mini_profile_0".equals(tag)) {
          return new UserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mini_profile is invalid. Received: " + tag);
      }
      case LAYOUT_NAVIGATIONDRAWERHEADER: {
        if ("layout/navigation_drawer_header_0".equals(tag)) {
          return new NavDrawerHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_drawer_header is invalid. Received: " + tag);
      }
      // Local id 72 wraps its root because its binding takes an array. Case 71 above it builds a
      // different class from the bare view.
      case LAYOUT_NAVIGATIONDRAWERHEADERLAYOUT: {
        if ("layout/navigation_drawer_header_layout_0".equals(tag)) {
          return new NavDrawerUserBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for navigation_drawer_header_layout is invalid. Received: " + tag);
      }
      case LAYOUT_NEWMATCHCOMMENTACTIVITY: {
        // if ("layout/new_match_comment_activity_0".equals(tag)) {
          // return new PostDialogBindingImpl(component, view);
        // }
        // The layout as laid out binds through ActivityNewMatchCommentBindingImpl.
        if ("layout/new_match_comment_activity_0".equals(tag)) {
          // The class is written with its full package because it is not among the imports at the
          // top. The tag test and the throw below follow the same rule as every other case.
          return new com.daltelin.daltelin.databinding.ActivityNewMatchCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_match_comment_activity is invalid. Received: " + tag);
      }
      case LAYOUT_NOTIFICATIONROWVIEW: {
        if ("layout/notification_row_view_0".equals(tag)) {
          return new NotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_row_view is invalid. Received: " + tag);
      }
      case LAYOUT_NOTIFICATIONSVIEW: {
        if ("layout/notifications_view_0".equals(tag)) {
          return new MatchNotificationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_view is invalid. Received: " + tag);
      }
      case LAYOUT_NOTIFICATIONSVIEWMATCHSTATES: {
        if ("layout/notifications_view_match_states_0".equals(tag)) {
          return new MatchTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_view_match_states is invalid. Received: " + tag);
      }
      // Local id 77 accepts two tags. A root inflated from the landscape resource folder carries
      // the "layout-land/" form and any other carries "layout/". The two literals differ, so
      // testing them in this order gives the same outcome as the reverse, and a tag matching
      // neither throws.
      case LAYOUT_ONBOARDINGACTIVITY: {
        if ("layout-land/onboarding_activity_0".equals(tag)) {
          // The landscape variant builds its own binding class, because the two resource files can
          // hold different views.
          return new AuthLandscapeBinding(component, view);
        }
        if ("layout/onboarding_activity_0".equals(tag)) {
          return new AuthBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_activity is invalid. Received: " + tag);
      }
      // Ids 78, 79 and 80 all take root arrays, so each wraps the single view. All three have
      // matching cases in the View[] overload.
      case LAYOUT_OWNGOALIMAGEVIEW: {
        if ("layout/own_goal_image_view_0".equals(tag)) {
          return new ImagePairBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for own_goal_image_view is invalid. Received: " + tag);
      }
      case LAYOUT_PAGEINDICATORVIEW: {
        if ("layout/page_indicator_view_0".equals(tag)) {
          return new ImageTripleBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for page_indicator_view is invalid. Received: " + tag);
      }
      case LAYOUT_PASSWORDINPUTVIEW: {
        if ("layout/password_input_view_0".equals(tag)) {
          return new PasswordInputBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for password_input_view is invalid. Received: " + tag);
      }
      case LAYOUT_PENALTYCONTRIBUTIONACTIVITY: {
        if ("layout/penalty_contribution_activity_0".equals(tag)) {
          return new ScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for penalty_contribution_activity is invalid. Received: " + tag);
      }
      case LAYOUT_PENALTYCONTRIBUTIONPLAYERVH: {
        if ("layout/penalty_contribution_player_vh_0".equals(tag)) {
          return new PenaltyContributionPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for penalty_contribution_player_vh is invalid. Received: " + tag);
      }
      case LAYOUT_PENALTYCONTRIBUTIONSUBHEADERVH: {
        if ("layout/penalty_contribution_subheader_vh_0".equals(tag)) {
          return new PenaltyContributionSubheaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for penalty_contribution_subheader_vh is invalid. Received: " + tag);
      }
      case LAYOUT_PENALTYDISCUSSIONACTIVITY: {
        if ("layout/penalty_discussion_activity_0".equals(tag)) {
          return new PenaltyDiscussionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for penalty_discussion_activity is invalid. Received: " + tag);
      }
      // Worked example: penalty_discussion_header maps to 85, and (85 - 1) / 50 = 1 sends it here.
      // The root is wrapped into an array, and the View[] overload builds the same class for it
      // under id 85.
      case LAYOUT_PENALTYDISCUSSIONHEADER: {
        if ("layout/penalty_discussion_header_0".equals(tag)) {
          return new PenaltyShootOutKickBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for penalty_discussion_header is invalid. Received: " + tag);
      }
      case LAYOUT_PENALTYIMAGEVIEW: {
        if ("layout/penalty_image_view_0".equals(tag)) {
          return new KickGuidelineBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for penalty_image_view is invalid. Received: " + tag);
      }
      // Local id 87, the last of three consecutive array-taking cases (85, 86, 87) in this method.
      case LAYOUT_PENALTYSHOOTOUTKICKIMAGEVIEW: {
        if ("layout/penalty_shootout_kick_image_view_0".equals(tag)) {
          return new PlayerImagesBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for penalty_shootout_kick_image_view is invalid. Received: " + tag);
      }
      case LAYOUT_PLAYERDETAILSACTIVITY: {
        if ("layout/player_details_activity_0".equals(tag)) {
          return new PlayerDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for player_details_activity is invalid. Received: " + tag);
      }
      case LAYOUT_PLAYERDETAILSPROFILEFRAGMENT: {
        if ("layout/player_details_profile_fragment_0".equals(tag)) {
          return new PlayerProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for player_details_profile_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_PLAYERDETAILSSTATISTICSFRAGMENT: {
        if ("layout/player_details_statistics_fragment_0".equals(tag)) {
          return new PlayerDetailsStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_details_statistics_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_PLAYERSTATSSPINNERVH: {
        if ("layout/player_stats_spinner_vh_0".equals(tag)) {
          return new StatisticsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_stats_spinner_vh is invalid. Received: " + tag);
      }
      case LAYOUT_POLLANIMATEDRESULT: {
        if ("layout/poll_animated_result_0".equals(tag)) {
          return new AnimatedResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poll_animated_result is invalid. Received: " + tag);
      }
      case LAYOUT_POLLCHOICEITEM: {
        if ("layout/poll_choice_item_0".equals(tag)) {
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poll_choice_item is invalid. Received: " + tag);
      }
      // poll_choices_view (94) takes a root array while poll_view (97) takes one view. Each
      // binding class's constructor decides which form applies, and only the array-taking ones are
      // listed in the View[] overload.
      case LAYOUT_POLLCHOICESVIEW: {
        if ("layout/poll_choices_view_0".equals(tag)) {
          return new MatchOutcomePollBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for poll_choices_view is invalid. Received: " + tag);
      }
      case LAYOUT_POLLHEADINGSVIEW: {
        if ("layout/poll_headings_view_0".equals(tag)) {
          return new TripleTextBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for poll_headings_view is invalid. Received: " + tag);
      }
      case LAYOUT_POLLRESULTSVIEW: {
        if ("layout/poll_results_view_0".equals(tag)) {
          return new ResultIconsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for poll_results_view is invalid. Received: " + tag);
      }
      // Local id 97 takes a single root, so it is absent from the array overload.
      case LAYOUT_POLLVIEW: {
        if ("layout/poll_view_0".equals(tag)) {
          return new MatchOutcomePollBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for poll_view is invalid. Received: " + tag);
      }
      case LAYOUT_PROGRESSBAR: {
        if ("layout/progress_bar_0".equals(tag)) {
          return new LoadingIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
      }
      case LAYOUT_PROGRESSBAROVERBUTTON: {
        if ("layout/progress_bar_over_button_0".equals(tag)) {
          return new SpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_bar_over_button is invalid. Received: " + tag);
      }
      // Local id 100, the last in this method: (100 - 1) / 50 = 1.
      case LAYOUT_REPLYVH: {
        if ("layout/reply_vh_0".equals(tag)) {
          return new ReplyViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reply_vh is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 51..100 without a case. All fifty ids have one here, so this null
    // only appears for a constant added to layoutIds without a matching case.
    return null;
  }

  /**
   * Builds bindings for local ids 101 through 150, under the same tag rule as the earlier methods.
   * shadow_compat is the one case here whose accepted tag starts with a qualified resource folder,
   * "layout-v21/", instead of "layout/".
   */
  private final ViewDataBinding getBindingThirdGroup(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Keyed by local id. getDataBinder reaches this switch only when (id - 1) / 50 is 2.
    switch (layoutId) {
      // Worked example: R.layout.reset_password_activity maps to 101, (101 - 1) / 50 = 2, so it is
      // the first case served by this method.
      case LAYOUT_RESETPASSWORDACTIVITY: {
        if ("layout/reset_password_activity_0".equals(tag)) {
          return new EmailInputFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reset_password_activity is invalid. Received: " + tag);
      }
      // Local id 102 takes a root array, so the single view is wrapped. The View[] overload has
      // the same layout under id 102.
      case LAYOUT_SCORECARDVIEW: {
        if ("layout/score_card_view_0".equals(tag)) {
          return new ScoreCardViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for score_card_view is invalid. Received: " + tag);
      }
      case LAYOUT_SELECTTEAMACTIVITY: {
        if ("layout/select_team_activity_0".equals(tag)) {
          return new ContentManagerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_team_activity is invalid. Received: " + tag);
      }
      case LAYOUT_SELECTTEAMVH: {
        if ("layout/select_team_vh_0".equals(tag)) {
          return new SelectTeamItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_team_vh is invalid. Received: " + tag);
      }
      case LAYOUT_SELECTABLEPLAYERVH: {
        if ("layout/selectable_player_vh_0".equals(tag)) {
          return new PlayerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selectable_player_vh is invalid. Received: " + tag);
      }
      case LAYOUT_SELECTABLESUBSTITUTIONPLAYERVH: {
        if ("layout/selectable_substitution_player_vh_0".equals(tag)) {
          return new PlayerViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selectable_substitution_player_vh is invalid. Received: " + tag);
      }
      case LAYOUT_SENDBUTTONVIEW: {
        if ("layout/send_button_view_0".equals(tag)) {
          return new ClubBadgeFabBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for send_button_view is invalid. Received: " + tag);
      }
      case LAYOUT_SETTINGSACTIVITY: {
        if ("layout/settings_activity_0".equals(tag)) {
          return new SettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
      }
      case LAYOUT_SETTINGSFRAGMENT: {
        if ("layout/settings_fragment_0".equals(tag)) {
          return new NotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
      }
      // Only the layout-v21 tag is accepted for id 110. Any other tag, including one starting with
      // "layout/", throws here. LayoutTagLookup likewise holds only the v21 key, so the two lookup
      // directions recognise the same single variant.
      case LAYOUT_SHADOWCOMPAT: {
        if ("layout-v21/shadow_compat_0".equals(tag)) {
          return new EmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shadow_compat is invalid. Received: " + tag);
      }
      case LAYOUT_SHADOWUPWARDS: {
        if ("layout/shadow_upwards_0".equals(tag)) {
          return new DividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shadow_upwards is invalid. Received: " + tag);
      }
      // Local id 112 wraps its root. sign_in_button (113) and sign_up_button (115) nearby take a
      // single view and have no array case.
      case LAYOUT_SIGNBUTTONVIEW: {
        if ("layout/sign_button_view_0".equals(tag)) {
          return new RetryButtonBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for sign_button_view is invalid. Received: " + tag);
      }
      case LAYOUT_SIGNINBUTTON: {
        if ("layout/sign_in_button_0".equals(tag)) {
          return new OnboardingButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_button is invalid. Received: " + tag);
      }
      case LAYOUT_SIGNINWITHEMAILORUSERNAMEACTIVITY: {
        if ("layout/sign_in_with_email_or_username_activity_0".equals(tag)) {
          return new LoginFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_with_email_or_username_activity is invalid. Received: " + tag);
      }
      case LAYOUT_SIGNUPBUTTON: {
        if ("layout/sign_up_button_0".equals(tag)) {
          return new OnboardingIconButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_up_button is invalid. Received: " + tag);
      }
      case LAYOUT_SIGNUPWITHEMAILACTIVITY: {
        if ("layout/sign_up_with_email_activity_0".equals(tag)) {
          return new OnboardingSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_up_with_email_activity is invalid. Received: " + tag);
      }
      case LAYOUT_SIGNUPWITHSOCIALNETWORKACTIVITY: {
        if ("layout/sign_up_with_social_network_activity_0".equals(tag)) {
          return new OnboardingEmailUsernameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_up_with_social_network_activity is invalid. Received: " + tag);
      }
      case LAYOUT_STADIUMVIEW: {
        if ("layout/stadium_view_0".equals(tag)) {
          return new StadiumViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for stadium_view is invalid. Received: " + tag);
      }
      case LAYOUT_STATEDISCUSSIONACTIVITY: {
        if ("layout/state_discussion_activity_0".equals(tag)) {
          return new MatchDiscussionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for state_discussion_activity is invalid. Received: " + tag);
      }
      case LAYOUT_STATEDISCUSSIONHEADER: {
        if ("layout/state_discussion_header_0".equals(tag)) {
          return new StateDiscussionHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for state_discussion_header is invalid. Received: " + tag);
      }
      // Local id 121 takes an array. Its neighbour state_discussion_header (120) also wraps, while
      // state_discussion_activity (119) does not.
      case LAYOUT_STATEIMAGEVIEW: {
        if ("layout/state_image_view_0".equals(tag)) {
          return new ImagePairBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for state_image_view is invalid. Received: " + tag);
      }
      case LAYOUT_SUBSTITUTIONCONTRIBUTIONACTIVITY: {
        if ("layout/substitution_contribution_activity_0".equals(tag)) {
          return new TabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for substitution_contribution_activity is invalid. Received: " + tag);
      }
      case LAYOUT_SUBSTITUTIONCONTRIBUTIONPLAYERVH: {
        if ("layout/substitution_contribution_player_vh_0".equals(tag)) {
          return new SubstitutionContributionPlayerVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for substitution_contribution_player_vh is invalid. Received: " + tag);
      }
      case LAYOUT_SUBSTITUTIONCONTRIBUTIONPLAYERSFRAGMENT: {
        if ("layout/substitution_contribution_players_fragment_0".equals(tag)) {
          return new ListStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for substitution_contribution_players_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_SUBSTITUTIONCONTRIBUTIONSUBHEADERVH: {
        if ("layout/substitution_contribution_subheader_vh_0".equals(tag)) {
          return new SubstitutionContributionSubheaderVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for substitution_contribution_subheader_vh is invalid. Received: " + tag);
      }
      case LAYOUT_SUBSTITUTIONDISCUSSIONACTIVITY: {
        if ("layout/substitution_discussion_activity_0".equals(tag)) {
          return new SubstitutionDiscussionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for substitution_discussion_activity is invalid. Received: " + tag);
      }
      case LAYOUT_SUBSTITUTIONDISCUSSIONHEADER: {
        if ("layout/substitution_discussion_header_0".equals(tag)) {
          return new SubstitutionDiscussionHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for substitution_discussion_header is invalid. Received: " + tag);
      }
      case LAYOUT_TEAMDETAILSACTIVITY: {
        if ("layout/team_details_activity_0".equals(tag)) {
          return new TeamDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_details_activity is invalid. Received: " + tag);
      }
      // team_details_info_form_view (129) wraps its root, but team_details_info_form_view_vh (130)
      // takes the bare view. The two tags differ only in the "_vh" suffix, and the full-string
      // test keeps them apart.
      case LAYOUT_TEAMDETAILSINFOFORMVIEW: {
        if ("layout/team_details_info_form_view_0".equals(tag)) {
          return new TeamDetailsFormBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for team_details_info_form_view is invalid. Received: " + tag);
      }
      case LAYOUT_TEAMDETAILSINFOFORMVIEWVH: {
        if ("layout/team_details_info_form_view_vh_0".equals(tag)) {
          return new TeamDetailsInfoFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_details_info_form_view_vh is invalid. Received: " + tag);
      }
      case LAYOUT_TEAMDETAILSINFOFRAGMENT: {
        if ("layout/team_details_info_fragment_0".equals(tag)) {
          return new TeamDetailsInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_details_info_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_TEAMDETAILSINFOSTADIUMVIEW: {
        if ("layout/team_details_info_stadium_view_0".equals(tag)) {
          return new TeamDetailsInfoStadiumViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for team_details_info_stadium_view is invalid. Received: " + tag);
      }
      case LAYOUT_TEAMDETAILSLEAGUETABLEFRAGMENT: {
        if ("layout/team_details_league_table_fragment_0".equals(tag)) {
          return new LeagueTableFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_details_league_table_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_TEAMFORMITEM: {
        if ("layout/team_form_item_0".equals(tag)) {
          return new TextViewItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for team_form_item is invalid. Received: " + tag);
      }
      case LAYOUT_TEAMFORMVIEW: {
        if ("layout/team_form_view_0".equals(tag)) {
          return new MatchFormBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for team_form_view is invalid. Received: " + tag);
      }
      case LAYOUT_TEAMLEAGUETABLE: {
        if ("layout/team_league_table_0".equals(tag)) {
          return new TeamLeagueTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_league_table is invalid. Received: " + tag);
      }
      case LAYOUT_TEAMLEAGUETABLESPINNERVH: {
        if ("layout/team_league_table_spinner_vh_0".equals(tag)) {
          return new LeagueTableEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_league_table_spinner_vh is invalid. Received: " + tag);
      }
      case LAYOUT_TEAMSCORERVH: {
        if ("layout/team_scorer_vh_0".equals(tag)) {
          return new TeamScorerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_scorer_vh is invalid. Received: " + tag);
      }
      case LAYOUT_TEAMSCORERSFORCOMPETITIONVH: {
        if ("layout/team_scorers_for_competition_vh_0".equals(tag)) {
          return new TeamScorersForCompetitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_scorers_for_competition_vh is invalid. Received: " + tag);
      }
      case LAYOUT_TEAMSCORERSFRAGMENT: {
        if ("layout/team_scorers_fragment_0".equals(tag)) {
          return new ContentManagerRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_scorers_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_TEAMVIEW: {
        if ("layout/team_view_0".equals(tag)) {
          return new TeamBadgeNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_view is invalid. Received: " + tag);
      }
      case LAYOUT_TEAMSSHEETTEAMVIEW: {
        if ("layout/teams_sheet_team_view_0".equals(tag)) {
          return new ContributionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for teams_sheet_team_view is invalid. Received: " + tag);
      }
      // Local id 143 wraps its root. The two teams_sheet layouts, 142 and 143, both take arrays
      // and both appear in the View[] overload.
      case LAYOUT_TEAMSSHEETVIEW: {
        if ("layout/teams_sheet_view_0".equals(tag)) {
          return new TeamsSheetBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for teams_sheet_view is invalid. Received: " + tag);
      }
      case LAYOUT_TEXTINPUTVIEW: {
        if ("layout/text_input_view_0".equals(tag)) {
          return new MessageInputBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for text_input_view is invalid. Received: " + tag);
      }
      case LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case LAYOUT_TOOLBARTRANSLUCENT: {
        if ("layout/toolbar_translucent_0".equals(tag)) {
          return new ToolbarTranslucentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_translucent is invalid. Received: " + tag);
      }
      case LAYOUT_TWITTERBUTTON: {
        if ("layout/twitter_button_0".equals(tag)) {
          return new OnboardingBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for twitter_button is invalid. Received: " + tag);
      }
      case LAYOUT_USERACCOUNTACTIVITY: {
        if ("layout/user_account_activity_0".equals(tag)) {
          return new UserAccountActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_activity is invalid. Received: " + tag);
      }
      case LAYOUT_USERNAMEINPUTVIEW: {
        if ("layout/username_input_view_0".equals(tag)) {
          return new UsernameInputViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for username_input_view is invalid. Received: " + tag);
      }
      // Local id 150, the last in this method: (150 - 1) / 50 = 2.
      case LAYOUT_USERNAMEOREMAILINPUTVIEW: {
        if ("layout/username_or_email_input_view_0".equals(tag)) {
          return new UsernameOrEmailInputViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for username_or_email_input_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 101..150 without a case. Each id in that range has one here, so
    // this null appears only for a constant with no matching case.
    return null;
  }

  /**
   * Builds bindings for local ids 151 through 157, the seven highest, under the same tag rule.
   * None of these bindings takes a root array, so none of them appears in the View[] overload.
   */
  private final ViewDataBinding getBindingFourthGroup(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Keyed by local id. getDataBinder reaches this switch only when (id - 1) / 50 is 3.
    switch (layoutId) {
      // Worked example: R.layout.video_highlights_view maps to 151, (151 - 1) / 50 = 3, so it is
      // the first case served by this method.
      case LAYOUT_VIDEOHIGHLIGHTSVIEW: {
        if ("layout/video_highlights_view_0".equals(tag)) {
          return new MatchInfoFullscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_highlights_view is invalid. Received: " + tag);
      }
      case LAYOUT_WEATHERVIEW: {
        if ("layout/weather_view_0".equals(tag)) {
          return new MatchInfoCardBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for weather_view is invalid. Received: " + tag);
      }
      case LAYOUT_WELCOMEACTIVITY: {
        if ("layout/welcome_activity_0".equals(tag)) {
          return new WelcomePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_activity is invalid. Received: " + tag);
      }
      case LAYOUT_WELCOMEFRAGMENTONE: {
        if ("layout/welcome_fragment_one_0".equals(tag)) {
          return new SplashTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_fragment_one is invalid. Received: " + tag);
      }
      case LAYOUT_WELCOMEFRAGMENTTHREE: {
        if ("layout/welcome_fragment_three_0".equals(tag)) {
          return new SupporterBubblesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_fragment_three is invalid. Received: " + tag);
      }
      case LAYOUT_WELCOMEFRAGMENTTWO: {
        if ("layout/welcome_fragment_two_0".equals(tag)) {
          return new CompassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_fragment_two is invalid. Received: " + tag);
      }
      // Local id 157, the highest defined. (157 - 1) / 50 = 3, with room left in this range up to
      // 200.
      case LAYOUT_YOUTUBEPLAYERPREVIEW: {
        if ("layout/youtube_player_preview_0".equals(tag)) {
          return new SingleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for youtube_player_preview is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in the fourth range without a case. Ids 151 to 157 all have one, so
    // this null appears only for ids above 157.
    return null;
  }

  /**
   * Single-root entry point. It converts the resource id to a local id, requires a tag on the
   * root, and dispatches to the range method for that id. It returns null for layouts of other
   * modules (local id 0) without reading the view. It throws RuntimeException for an untagged root
   * of a known layout, and the range methods throw IllegalArgumentException for a tag that does
   * not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key never put. That covers other modules' layouts and any
    // int that is not a layout of this module.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive values are local ids. Guarding here means an untagged view of another module's
    // layout yields null instead of the exception below.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the range method compares the same object that
      // was null-checked.
      final Object tag = view.getTag();
      // This check comes before any case, so a known layout with no tag fails here with
      // RuntimeException rather than with the IllegalArgumentException the cases throw for a wrong
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Localized ids are split into groups of 50, each handled by its own method.
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: onboarding_activity is local id 77, (77 - 1) / 50 = 1, so case 1 below
        // sends it to the second method. Ids 1 to 50 give 0 and 151 to 157 give 3.
        case 0: {
          return getBindingFirstGroup(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return getBindingSecondGroup(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return getBindingThirdGroup(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return getBindingFourthGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the local id is 0, so the layout is not one of this module's. A positive id
    // whose quotient had no case would also end here, but with ids ending at 157 the quotient
    // stays between 0 and 3.
    return null;
  }

  /**
   * Multi-root entry point. It builds a binding only for the 38 layouts whose single-root case
   * also wraps the view into an array. For any other known layout it returns null, just as for
   * unknown ones. Only the first view's tag is checked; roots after index 0 go to the constructor
   * untested.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below exists. A null
    // element at index 0 would still throw NullPointerException at getTag.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local conversion as the single-root method. A foreign layout yields 0 and
    // falls to the final null without touching the views.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first root's tag stands for the whole array. The array is handed to the binding as it
      // is, so its order is the order the binding receives.
      final Object tag = views[0].getTag();
      // An untagged first root fails here even though other roots in the array may carry tags.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch runs on the local id directly, without the range split, and lists 38 of the
      // 157 ids. A known layout missing from it, such as main_activity (58), leaves the switch and
      // returns null.
      switch(localizedLayoutId) {
        // Local id 5. The caller's whole array goes to the constructor, where the single-root path
        // passes a one-element array built from one view.
        case LAYOUT_CARDDISCUSSIONHEADER: {
          if ("layout/card_discussion_header_0".equals(tag)) {
            return new CardDiscussionHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for card_discussion_header is invalid. Received: " + tag);
        }
        case LAYOUT_COMMENTDISCUSSIONHEADER: {
          if ("layout/comment_discussion_header_0".equals(tag)) {
            return new ItemCommentsHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for comment_discussion_header is invalid. Received: " + tag);
        }
        case LAYOUT_CONTENTMANAGERVIEW: {
          if ("layout/content_manager_view_0".equals(tag)) {
            return new SwipeRefreshBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for content_manager_view is invalid. Received: " + tag);
        }
        case LAYOUT_CONTRIBUTIONSOPTIONVIEW: {
          if ("layout/contributions_option_view_0".equals(tag)) {
            return new ImageTextBindingImpl2(component, views);
          }
          throw new IllegalArgumentException("The tag for contributions_option_view is invalid. Received: " + tag);
        }
        // Ids 15 and 16 sit next to each other here, as they do in getBindingFirstGroup, each
        // tested against its own full literal.
        case LAYOUT_COUNTDOWNVIEWITEMLEGACY: {
          if ("layout/countdown_view_item_legacy_0".equals(tag)) {
            return new TextPairBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for countdown_view_item_legacy is invalid. Received: " + tag);
        }
        case LAYOUT_COUNTDOWNVIEWLEGACY: {
          if ("layout/countdown_view_legacy_0".equals(tag)) {
            return new CountDownItemsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for countdown_view_legacy is invalid. Received: " + tag);
        }
        case LAYOUT_EMPTYVIEWLEGACY: {
          if ("layout/empty_view_legacy_0".equals(tag)) {
            return new CountDownViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for empty_view_legacy is invalid. Received: " + tag);
        }
        case LAYOUT_ERRORVIEWLEGACY: {
          if ("layout/error_view_legacy_0".equals(tag)) {
            return new ImageHeaderBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for error_view_legacy is invalid. Received: " + tag);
        }
        // goal_discussion_header (41) and goal_image_view (42) appear here with the same classes
        // as in their single-root cases, so either entry point gives the same binding type for a
        // given layout.
        case LAYOUT_GOALDISCUSSIONHEADER: {
          if ("layout/goal_discussion_header_0".equals(tag)) {
            return new MatchEventDetailsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for goal_discussion_header is invalid. Received: " + tag);
        }
        case LAYOUT_GOALIMAGEVIEW: {
          if ("layout/goal_image_view_0".equals(tag)) {
            return new GuidelineImageBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for goal_image_view is invalid. Received: " + tag);
        }
        case LAYOUT_LINEDHEADER: {
          if ("layout/lined_header_0".equals(tag)) {
            return new LinedHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for lined_header is invalid. Received: " + tag);
        }
        case LAYOUT_LINEUPBALLVIEW: {
          if ("layout/lineup_ball_view_0".equals(tag)) {
            return new ImageTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for lineup_ball_view is invalid. Received: " + tag);
        }
        // Only navigation_drawer_header_layout (72) is here. navigation_drawer_header (71) is
        // built from a single view only, so this overload returns null for it.
        case LAYOUT_NAVIGATIONDRAWERHEADERLAYOUT: {
          if ("layout/navigation_drawer_header_layout_0".equals(tag)) {
            return new NavDrawerUserBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for navigation_drawer_header_layout is invalid. Received: " + tag);
        }
        case LAYOUT_OWNGOALIMAGEVIEW: {
          if ("layout/own_goal_image_view_0".equals(tag)) {
            return new ImagePairBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for own_goal_image_view is invalid. Received: " + tag);
        }
        case LAYOUT_PAGEINDICATORVIEW: {
          if ("layout/page_indicator_view_0".equals(tag)) {
            return new ImageTripleBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for page_indicator_view is invalid. Received: " + tag);
        }
        case LAYOUT_PASSWORDINPUTVIEW: {
          if ("layout/password_input_view_0".equals(tag)) {
            return new PasswordInputBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for password_input_view is invalid. Received: " + tag);
        }
        // Worked example: penalty_discussion_header gives local id 85. The switch jumps straight
        // to this case with no division, and a first root tagged
        // "layout/penalty_discussion_header_0" yields a PenaltyShootOutKickBindingImpl over every
        // root in views.
        case LAYOUT_PENALTYDISCUSSIONHEADER: {
          if ("layout/penalty_discussion_header_0".equals(tag)) {
            return new PenaltyShootOutKickBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for penalty_discussion_header is invalid. Received: " + tag);
        }
        case LAYOUT_PENALTYIMAGEVIEW: {
          if ("layout/penalty_image_view_0".equals(tag)) {
            return new KickGuidelineBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for penalty_image_view is invalid. Received: " + tag);
        }
        case LAYOUT_PENALTYSHOOTOUTKICKIMAGEVIEW: {
          if ("layout/penalty_shootout_kick_image_view_0".equals(tag)) {
            return new PlayerImagesBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for penalty_shootout_kick_image_view is invalid. Received: " + tag);
        }
        case LAYOUT_POLLCHOICESVIEW: {
          if ("layout/poll_choices_view_0".equals(tag)) {
            return new MatchOutcomePollBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for poll_choices_view is invalid. Received: " + tag);
        }
        case LAYOUT_POLLHEADINGSVIEW: {
          if ("layout/poll_headings_view_0".equals(tag)) {
            return new TripleTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for poll_headings_view is invalid. Received: " + tag);
        }
        case LAYOUT_POLLRESULTSVIEW: {
          if ("layout/poll_results_view_0".equals(tag)) {
            return new ResultIconsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for poll_results_view is invalid. Received: " + tag);
        }
        // Local id 102 is the first id above 100 in this switch. The same binding class is built
        // as in getBindingThirdGroup, only with the caller's array.
        case LAYOUT_SCORECARDVIEW: {
          if ("layout/score_card_view_0".equals(tag)) {
            return new ScoreCardViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for score_card_view is invalid. Received: " + tag);
        }
        case LAYOUT_SENDBUTTONVIEW: {
          if ("layout/send_button_view_0".equals(tag)) {
            return new ClubBadgeFabBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for send_button_view is invalid. Received: " + tag);
        }
        case LAYOUT_SIGNBUTTONVIEW: {
          if ("layout/sign_button_view_0".equals(tag)) {
            return new RetryButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for sign_button_view is invalid. Received: " + tag);
        }
        case LAYOUT_STADIUMVIEW: {
          if ("layout/stadium_view_0".equals(tag)) {
            return new StadiumViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stadium_view is invalid. Received: " + tag);
        }
        case LAYOUT_STATEDISCUSSIONHEADER: {
          if ("layout/state_discussion_header_0".equals(tag)) {
            return new StateDiscussionHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for state_discussion_header is invalid. Received: " + tag);
        }
        case LAYOUT_STATEIMAGEVIEW: {
          if ("layout/state_image_view_0".equals(tag)) {
            return new ImagePairBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for state_image_view is invalid. Received: " + tag);
        }
        case LAYOUT_SUBSTITUTIONDISCUSSIONHEADER: {
          if ("layout/substitution_discussion_header_0".equals(tag)) {
            return new SubstitutionDiscussionHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for substitution_discussion_header is invalid. Received: " + tag);
        }
        // team_details_info_form_view (129) is here but team_details_info_form_view_vh (130) is
        // not, because only 129's binding takes an array.
        case LAYOUT_TEAMDETAILSINFOFORMVIEW: {
          if ("layout/team_details_info_form_view_0".equals(tag)) {
            return new TeamDetailsFormBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for team_details_info_form_view is invalid. Received: " + tag);
        }
        case LAYOUT_TEAMDETAILSINFOSTADIUMVIEW: {
          if ("layout/team_details_info_stadium_view_0".equals(tag)) {
            return new TeamDetailsInfoStadiumViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for team_details_info_stadium_view is invalid. Received: " + tag);
        }
        case LAYOUT_TEAMFORMITEM: {
          if ("layout/team_form_item_0".equals(tag)) {
            return new TextViewItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for team_form_item is invalid. Received: " + tag);
        }
        case LAYOUT_TEAMFORMVIEW: {
          if ("layout/team_form_view_0".equals(tag)) {
            return new MatchFormBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for team_form_view is invalid. Received: " + tag);
        }
        case LAYOUT_TEAMSSHEETTEAMVIEW: {
          if ("layout/teams_sheet_team_view_0".equals(tag)) {
            return new ContributionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for teams_sheet_team_view is invalid. Received: " + tag);
        }
        case LAYOUT_TEAMSSHEETVIEW: {
          if ("layout/teams_sheet_view_0".equals(tag)) {
            return new TeamsSheetBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for teams_sheet_view is invalid. Received: " + tag);
        }
        case LAYOUT_TEXTINPUTVIEW: {
          if ("layout/text_input_view_0".equals(tag)) {
            return new MessageInputBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for text_input_view is invalid. Received: " + tag);
        }
        case LAYOUT_USERNAMEINPUTVIEW: {
          if ("layout/username_input_view_0".equals(tag)) {
            return new UsernameInputViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for username_input_view is invalid. Received: " + tag);
        }
        // Local id 150, the highest id in this switch. None of the ids 151 to 157 appears, so any
        // of them with a views array returns null.
        case LAYOUT_USERNAMEOREMAILINPUTVIEW: {
          if ("layout/username_or_email_input_view_0".equals(tag)) {
            return new UsernameOrEmailInputViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for username_or_email_input_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts of other modules and for this module's layouts without an array case.
    // The caller gets null in both situations and cannot tell them apart from the return value.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the R.layout id. It returns 0, which getDataBinder
   * also reads as "not this module", for a null tag or one not in the table. A non-zero result can
   * be passed back into getDataBinder, which converts it through layoutIds.
   */
  @Override
  public int getLayoutId(String tag) {
    // Testing null first means a null tag never touches LayoutTagLookup, so it also never triggers
    // that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of LayoutTagLookup.tagToLayoutId runs that nested class's static initializer.
    // The 158-entry map is therefore built on the first non-null tag and never built at all for
    // callers that only use getDataBinder.
    final Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // tmpVal is tested before unboxing, since unboxing a missing entry would throw
    // NullPointerException. Example: "layout-land/onboarding_activity_0" and
    // "layout/onboarding_activity_0" both return R.layout.onboarding_activity, while
    // "layout/shadow_compat_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list of other modules' mappers on every call, each mapper constructed anew.
   * Layouts that this class answers with null or 0 can be resolved by those mappers through
   * whoever merges the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 40 exceeds the 21 mappers actually added below, so the list never has to grow while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(40);
    // The library's base adapters mapper is added first. The others follow in the order written,
    // and the returned list keeps that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // result.add(new com.daltelin.about.view.AboutDataBinderMapper());
    result.add(new com.daltelin.league.table.LeagueTableDataBinderMapper());
    // Each add names its mapper class with its full package, so no imports are needed for these
    // types and each call builds a new instance.
    result.add(new com.daltelin.competition.matches.view.CompetitionMatchesDataBinderMapper());
    // result.add(new com.daltelin.competition.stats.view.CompetitionStatsDataBinderMapper());
    result.add(new com.daltelin.competition.videos.view.CompetitionVideosDataBinderMapper());
    result.add(new com.daltelin.debug.menu.view.DebugMenuDataBinderMapper());
    // result.add(new com.daltelin.dominant.foot.input.view.DominantFootInputDataBinderMapper());
    result.add(new com.daltelin.emailinput.EmailInputDataBinderMapper());
    result.add(new com.daltelin.explore.competitions.view.ExploreCompetitionsDataBinderMapper());
    result.add(new com.daltelin.explore.orchestrator.view.ExploreOrchestratorDataBinderMapper());
    result.add(new com.daltelin.explore.players.view.ExplorePlayersDataBinderMapper());
    // result.add(new com.daltelin.explore.subregions.view.ExploreSubregionsDataBinderMapper());
    // result.add(new com.daltelin.explore.teams.view.ExploreTeamsDataBinderMapper());
    // result.add(new com.daltelin.explore.common.view.ExploreCommonDataBinderMapper());
    result.add(new com.daltelin.flags.showcase.view.FlagsShowcaseDataBinderMapper());
    // result.add(new com.daltelin.uikit.UiKitDataBinderMapper());
    // result.add(new com.daltelin.image.picker.ImagePickerDataBinderMapper());
    // result.add(new com.daltelin.widgets.WidgetsDataBinderMapper());
    result.add(new com.daltelin.latest.events.view.LatestEventsDataBinderMapper());
    // result.add(new com.daltelin.league.core.common.view.LeagueCommonDataBinderMapper());
    result.add(new com.daltelin.loadingbutton.LoadingButtonDataBinderMapper());
    // Added in sequence with the other feature mappers. Its place in the list is only its position
    // in the order of adds.
    result.add(new com.daltelin.match.timeline.view.MatchTimelineDataBinderMapper());
    // result.add(new com.daltelin.components.ComponentsDataBinderMapper());
    // result.add(new com.daltelin.layouts.LayoutsDataBinderMapper());
    result.add(new com.daltelin.player.position.input.PlayerPositionInputDataBinderMapper());
    // result.add(new com.daltelin.player.common.view.PlayerCommonDataBinderMapper());
    result.add(new com.daltelin.profilepicturepicker.ProfilePicturePickerDataBinderMapper());
    // result.add(new com.daltelin.views.ViewsDataBinderMapper());
    // result.add(new com.daltelin.screens.common.view.ScreensDataBinderMapper());
    result.add(new com.daltelin.search.view.SearchDataBinderMapper());
    result.add(new com.daltelin.seasons.view.SeasonsDataBinderMapper());
    result.add(new com.daltelin.team.input.view.TeamInputDataBinderMapper());
    result.add(new com.daltelin.team.matches.view.TeamMatchesDataBinderMapper());
    // result.add(new com.daltelin.team.search.view.TeamSearchDataBinderMapper());
    // result.add(new com.daltelin.team.squad.view.TeamSquadDataBinderMapper());
    result.add(new com.daltelin.team.videos.view.TeamVideosDataBinderMapper());
    // Last add, so the returned list holds 21 mappers.
    result.add(new com.daltelin.update.app.view.UpdateAppDataBinderMapper());
    // result.add(new com.daltelin.utils.common.CommonUtilsDataBinderMapper());
    // result.add(new com.daltelin.elements.ElementsDataBinderMapper());
    return result;
  }

  /**
   * Keeps the reverse table in its own nested class, so it is initialized only when getLayoutId
   * first reads it. Keys are the tag strings tested in the range methods, and values are R.layout
   * ids, not local ids.
   */
  private static class LayoutTagLookup {
    /**
     * 158 keys: one per layout plus a second for onboarding_activity's layout-land variant. The
     * class is private, so only this file reads the map, and nothing here writes to it after the
     * static block below.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(158);

    static {
      // Each key must match, character for character, the literal tested in that layout's case. If
      // the two differ, getLayoutId returns 0 for a tag that getDataBinder accepts, or returns an
      // id whose case then throws.
      tagToLayoutId.put("layout/card_contribution_activity_0", R.layout.card_contribution_activity);
      tagToLayoutId.put("layout/card_contribution_player_vh_0", R.layout.card_contribution_player_vh);
      tagToLayoutId.put("layout/card_contribution_subheader_vh_0", R.layout.card_contribution_subheader_vh);
      tagToLayoutId.put("layout/card_discussion_activity_0", R.layout.card_discussion_activity);
      tagToLayoutId.put("layout/card_discussion_header_0", R.layout.card_discussion_header);
      tagToLayoutId.put("layout/cards_notifications_view_0", R.layout.cards_notifications_view);
      tagToLayoutId.put("layout/comment_discussion_0", R.layout.comment_discussion);
      tagToLayoutId.put("layout/comment_discussion_header_0", R.layout.comment_discussion_header);
      tagToLayoutId.put("layout/competition_details_activity_0", R.layout.competition_details_activity);
      tagToLayoutId.put("layout/content_manager_view_0", R.layout.content_manager_view);
      tagToLayoutId.put("layout/contributions_option_view_0", R.layout.contributions_option_view);
      tagToLayoutId.put("layout/contributions_sheet_view_0", R.layout.contributions_sheet_view);
      tagToLayoutId.put("layout/contributions_sheet_view_final_score_and_state_only_0", R.layout.contributions_sheet_view_final_score_and_state_only);
      tagToLayoutId.put("layout/contributions_view_0", R.layout.contributions_view);
      tagToLayoutId.put("layout/countdown_view_item_legacy_0", R.layout.countdown_view_item_legacy);
      tagToLayoutId.put("layout/countdown_view_legacy_0", R.layout.countdown_view_legacy);
      tagToLayoutId.put("layout/current_user_profile_picture_0", R.layout.current_user_profile_picture);
      tagToLayoutId.put("layout/data_attribution_view_0", R.layout.data_attribution_view);
      tagToLayoutId.put("layout/divider_black_0", R.layout.divider_black);
      tagToLayoutId.put("layout/edit_user_account_activity_0", R.layout.edit_user_account_activity);
      tagToLayoutId.put("layout/empty_view_legacy_0", R.layout.empty_view_legacy);
      tagToLayoutId.put("layout/error_view_legacy_0", R.layout.error_view_legacy);
      tagToLayoutId.put("layout/facebook_button_0", R.layout.facebook_button);
      tagToLayoutId.put("layout/final_score_contribution_activity_0", R.layout.final_score_contribution_activity);
      tagToLayoutId.put("layout/follow_competition_vh_0", R.layout.follow_competition_vh);
      tagToLayoutId.put("layout/follow_competitions_vh_0", R.layout.follow_competitions_vh);
      tagToLayoutId.put("layout/follow_fragment_0", R.layout.follow_fragment);
      tagToLayoutId.put("layout/follow_player_vh_0", R.layout.follow_player_vh);
      tagToLayoutId.put("layout/follow_players_vh_0", R.layout.follow_players_vh);
      tagToLayoutId.put("layout/follow_team_vh_0", R.layout.follow_team_vh);
      tagToLayoutId.put("layout/follow_teams_vh_0", R.layout.follow_teams_vh);
      tagToLayoutId.put("layout/form_view_0", R.layout.form_view);
      tagToLayoutId.put("layout/generic_list_header_0", R.layout.generic_list_header);
      tagToLayoutId.put("layout/get_image_activity_0", R.layout.get_image_activity);
      tagToLayoutId.put("layout/goal_contribution_activity_0", R.layout.goal_contribution_activity);
      tagToLayoutId.put("layout/goal_contribution_not_in_the_list_vh_0", R.layout.goal_contribution_not_in_the_list_vh);
      tagToLayoutId.put("layout/goal_contribution_player_vh_0", R.layout.goal_contribution_player_vh);
      tagToLayoutId.put("layout/goal_contribution_players_fragment_0", R.layout.goal_contribution_players_fragment);
      tagToLayoutId.put("layout/goal_contribution_subheader_vh_0", R.layout.goal_contribution_subheader_vh);
      tagToLayoutId.put("layout/goal_discussion_activity_0", R.layout.goal_discussion_activity);
      tagToLayoutId.put("layout/goal_discussion_header_0", R.layout.goal_discussion_header);
      tagToLayoutId.put("layout/goal_image_view_0", R.layout.goal_image_view);
      tagToLayoutId.put("layout/google_button_0", R.layout.google_button);
      tagToLayoutId.put("layout/head_to_head_match_view_0", R.layout.head_to_head_match_view);
      tagToLayoutId.put("layout/head_to_head_view_0", R.layout.head_to_head_view);
      tagToLayoutId.put("layout/league_table_glossary_deprecated_0", R.layout.league_table_glossary_deprecated);
      tagToLayoutId.put("layout/league_table_header_deprecated_0", R.layout.league_table_header_deprecated);
      tagToLayoutId.put("layout/league_table_row_deprecated_0", R.layout.league_table_row_deprecated);
      tagToLayoutId.put("layout/lined_header_0", R.layout.lined_header);
      tagToLayoutId.put("layout/lineup_ball_view_0", R.layout.lineup_ball_view);
      tagToLayoutId.put("layout/lineup_contribution_activity_0", R.layout.lineup_contribution_activity);
      tagToLayoutId.put("layout/lineup_contribution_player_vh_0", R.layout.lineup_contribution_player_vh);
      tagToLayoutId.put("layout/lineup_contribution_subheader_vh_0", R.layout.lineup_contribution_subheader_vh);
      tagToLayoutId.put("layout/lineup_notifications_view_0", R.layout.lineup_notifications_view);
      tagToLayoutId.put("layout/lineups_player_bench_without_sub_vh_0", R.layout.lineups_player_bench_without_sub_vh);
      tagToLayoutId.put("layout/lineups_players_with_sub_vh_0", R.layout.lineups_players_with_sub_vh);
      tagToLayoutId.put("layout/loading_view_0", R.layout.loading_view);
      tagToLayoutId.put("layout/main_activity_0", R.layout.main_activity);
      tagToLayoutId.put("layout/match_comment_vh_0", R.layout.match_comment_vh);
      tagToLayoutId.put("layout/match_comments_fragment_0", R.layout.match_comments_fragment);
      tagToLayoutId.put("layout/match_comments_header_vh_0", R.layout.match_comments_header_vh);
      tagToLayoutId.put("layout/match_details_activity_0", R.layout.match_details_activity);
      tagToLayoutId.put("layout/match_details_info_fragment_0", R.layout.match_details_info_fragment);
      tagToLayoutId.put("layout/match_info_card_divider_0", R.layout.match_info_card_divider);
      tagToLayoutId.put("layout/match_info_card_header_0", R.layout.match_info_card_header);
      tagToLayoutId.put("layout/match_league_table_0", R.layout.match_league_table);
      tagToLayoutId.put("layout/match_league_table_fragment_0", R.layout.match_league_table_fragment);
      tagToLayoutId.put("layout/match_lineups_fragment_0", R.layout.match_lineups_fragment);
      tagToLayoutId.put("layout/match_lineups_player_starting_without_sub_vh_0", R.layout.match_lineups_player_starting_without_sub_vh);
      tagToLayoutId.put("layout/mini_profile_0", R.layout.mini_profile);
      tagToLayoutId.put("layout/navigation_drawer_header_0", R.layout.navigation_drawer_header);
      tagToLayoutId.put("layout/navigation_drawer_header_layout_0", R.layout.navigation_drawer_header_layout);
      tagToLayoutId.put("layout/new_match_comment_activity_0", R.layout.new_match_comment_activity);
      tagToLayoutId.put("layout/notification_row_view_0", R.layout.notification_row_view);
      tagToLayoutId.put("layout/notifications_view_0", R.layout.notifications_view);
      tagToLayoutId.put("layout/notifications_view_match_states_0", R.layout.notifications_view_match_states);
      // Both onboarding_activity variants resolve to the same resource id. getDataBinder tells
      // them apart again by testing the same two tags.
      tagToLayoutId.put("layout-land/onboarding_activity_0", R.layout.onboarding_activity);
      tagToLayoutId.put("layout/onboarding_activity_0", R.layout.onboarding_activity);
      tagToLayoutId.put("layout/own_goal_image_view_0", R.layout.own_goal_image_view);
      tagToLayoutId.put("layout/page_indicator_view_0", R.layout.page_indicator_view);
      tagToLayoutId.put("layout/password_input_view_0", R.layout.password_input_view);
      tagToLayoutId.put("layout/penalty_contribution_activity_0", R.layout.penalty_contribution_activity);
      tagToLayoutId.put("layout/penalty_contribution_player_vh_0", R.layout.penalty_contribution_player_vh);
      tagToLayoutId.put("layout/penalty_contribution_subheader_vh_0", R.layout.penalty_contribution_subheader_vh);
      tagToLayoutId.put("layout/penalty_discussion_activity_0", R.layout.penalty_discussion_activity);
      tagToLayoutId.put("layout/penalty_discussion_header_0", R.layout.penalty_discussion_header);
      tagToLayoutId.put("layout/penalty_image_view_0", R.layout.penalty_image_view);
      tagToLayoutId.put("layout/penalty_shootout_kick_image_view_0", R.layout.penalty_shootout_kick_image_view);
      tagToLayoutId.put("layout/player_details_activity_0", R.layout.player_details_activity);
      tagToLayoutId.put("layout/player_details_profile_fragment_0", R.layout.player_details_profile_fragment);
      tagToLayoutId.put("layout/player_details_statistics_fragment_0", R.layout.player_details_statistics_fragment);
      tagToLayoutId.put("layout/player_stats_spinner_vh_0", R.layout.player_stats_spinner_vh);
      tagToLayoutId.put("layout/poll_animated_result_0", R.layout.poll_animated_result);
      tagToLayoutId.put("layout/poll_choice_item_0", R.layout.poll_choice_item);
      tagToLayoutId.put("layout/poll_choices_view_0", R.layout.poll_choices_view);
      tagToLayoutId.put("layout/poll_headings_view_0", R.layout.poll_headings_view);
      tagToLayoutId.put("layout/poll_results_view_0", R.layout.poll_results_view);
      tagToLayoutId.put("layout/poll_view_0", R.layout.poll_view);
      tagToLayoutId.put("layout/progress_bar_0", R.layout.progress_bar);
      tagToLayoutId.put("layout/progress_bar_over_button_0", R.layout.progress_bar_over_button);
      tagToLayoutId.put("layout/reply_vh_0", R.layout.reply_vh);
      tagToLayoutId.put("layout/reset_password_activity_0", R.layout.reset_password_activity);
      tagToLayoutId.put("layout/score_card_view_0", R.layout.score_card_view);
      tagToLayoutId.put("layout/select_team_activity_0", R.layout.select_team_activity);
      tagToLayoutId.put("layout/select_team_vh_0", R.layout.select_team_vh);
      tagToLayoutId.put("layout/selectable_player_vh_0", R.layout.selectable_player_vh);
      tagToLayoutId.put("layout/selectable_substitution_player_vh_0", R.layout.selectable_substitution_player_vh);
      tagToLayoutId.put("layout/send_button_view_0", R.layout.send_button_view);
      tagToLayoutId.put("layout/settings_activity_0", R.layout.settings_activity);
      tagToLayoutId.put("layout/settings_fragment_0", R.layout.settings_fragment);
      // The v21 string is the only shadow_compat key, matching the only tag its case accepts.
      tagToLayoutId.put("layout-v21/shadow_compat_0", R.layout.shadow_compat);
      tagToLayoutId.put("layout/shadow_upwards_0", R.layout.shadow_upwards);
      tagToLayoutId.put("layout/sign_button_view_0", R.layout.sign_button_view);
      tagToLayoutId.put("layout/sign_in_button_0", R.layout.sign_in_button);
      tagToLayoutId.put("layout/sign_in_with_email_or_username_activity_0", R.layout.sign_in_with_email_or_username_activity);
      tagToLayoutId.put("layout/sign_up_button_0", R.layout.sign_up_button);
      tagToLayoutId.put("layout/sign_up_with_email_activity_0", R.layout.sign_up_with_email_activity);
      tagToLayoutId.put("layout/sign_up_with_social_network_activity_0", R.layout.sign_up_with_social_network_activity);
      tagToLayoutId.put("layout/stadium_view_0", R.layout.stadium_view);
      tagToLayoutId.put("layout/state_discussion_activity_0", R.layout.state_discussion_activity);
      tagToLayoutId.put("layout/state_discussion_header_0", R.layout.state_discussion_header);
      tagToLayoutId.put("layout/state_image_view_0", R.layout.state_image_view);
      tagToLayoutId.put("layout/substitution_contribution_activity_0", R.layout.substitution_contribution_activity);
      tagToLayoutId.put("layout/substitution_contribution_player_vh_0", R.layout.substitution_contribution_player_vh);
      tagToLayoutId.put("layout/substitution_contribution_players_fragment_0", R.layout.substitution_contribution_players_fragment);
      tagToLayoutId.put("layout/substitution_contribution_subheader_vh_0", R.layout.substitution_contribution_subheader_vh);
      tagToLayoutId.put("layout/substitution_discussion_activity_0", R.layout.substitution_discussion_activity);
      tagToLayoutId.put("layout/substitution_discussion_header_0", R.layout.substitution_discussion_header);
      tagToLayoutId.put("layout/team_details_activity_0", R.layout.team_details_activity);
      tagToLayoutId.put("layout/team_details_info_form_view_0", R.layout.team_details_info_form_view);
      tagToLayoutId.put("layout/team_details_info_form_view_vh_0", R.layout.team_details_info_form_view_vh);
      tagToLayoutId.put("layout/team_details_info_fragment_0", R.layout.team_details_info_fragment);
      tagToLayoutId.put("layout/team_details_info_stadium_view_0", R.layout.team_details_info_stadium_view);
      tagToLayoutId.put("layout/team_details_league_table_fragment_0", R.layout.team_details_league_table_fragment);
      tagToLayoutId.put("layout/team_form_item_0", R.layout.team_form_item);
      tagToLayoutId.put("layout/team_form_view_0", R.layout.team_form_view);
      tagToLayoutId.put("layout/team_league_table_0", R.layout.team_league_table);
      tagToLayoutId.put("layout/team_league_table_spinner_vh_0", R.layout.team_league_table_spinner_vh);
      tagToLayoutId.put("layout/team_scorer_vh_0", R.layout.team_scorer_vh);
      tagToLayoutId.put("layout/team_scorers_for_competition_vh_0", R.layout.team_scorers_for_competition_vh);
      tagToLayoutId.put("layout/team_scorers_fragment_0", R.layout.team_scorers_fragment);
      tagToLayoutId.put("layout/team_view_0", R.layout.team_view);
      tagToLayoutId.put("layout/teams_sheet_team_view_0", R.layout.teams_sheet_team_view);
      tagToLayoutId.put("layout/teams_sheet_view_0", R.layout.teams_sheet_view);
      tagToLayoutId.put("layout/text_input_view_0", R.layout.text_input_view);
      tagToLayoutId.put("layout/toolbar_0", R.layout.toolbar);
      tagToLayoutId.put("layout/toolbar_translucent_0", R.layout.toolbar_translucent);
      tagToLayoutId.put("layout/twitter_button_0", R.layout.twitter_button);
      tagToLayoutId.put("layout/user_account_activity_0", R.layout.user_account_activity);
      tagToLayoutId.put("layout/username_input_view_0", R.layout.username_input_view);
      tagToLayoutId.put("layout/username_or_email_input_view_0", R.layout.username_or_email_input_view);
      tagToLayoutId.put("layout/video_highlights_view_0", R.layout.video_highlights_view);
      tagToLayoutId.put("layout/weather_view_0", R.layout.weather_view);
      tagToLayoutId.put("layout/welcome_activity_0", R.layout.welcome_activity);
      tagToLayoutId.put("layout/welcome_fragment_one_0", R.layout.welcome_fragment_one);
      tagToLayoutId.put("layout/welcome_fragment_three_0", R.layout.welcome_fragment_three);
      tagToLayoutId.put("layout/welcome_fragment_two_0", R.layout.welcome_fragment_two);
      // Final key. The initializer ends with 158 entries, and every value is one of the 157
      // resource ids put into layoutIds.
      tagToLayoutId.put("layout/youtube_player_preview_0", R.layout.youtube_player_preview);
    }
  }
}
