/*
 * Activity where the user picks the goal scorer from a home tab and an away tab. onCreate binds
 * the views, puts a close button in the toolbar, and reads the match data and update flag from the
 * intent. It then builds a two-page pager opened on the scoring team's page, and shows an own-goal
 * hint when the visible page belongs to the other team. It listens on the default EventBus only
 * between onStart and onStop. A player pick or scorer update posted by a list row closes it, and
 * the not-in-the-list button posts its own event before closing.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.goal.pickUpGoalScorer;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.other.eventBus.OnPlayerSelected;
import com.daltelin.daltelin.model.other.eventBus.OnScorerUpdated;
import com.daltelin.daltelin.model.other.eventBus.PlayerNotInTheList;
import com.daltelin.daltelin.model.other.match.lineUps.MatchLineUpsTeam;
import com.daltelin.daltelin.model.other.match.lineUps.SelectPlayerData;
import com.google.firebase.perf.metrics.AppStartTrace;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectPlayer extends AppCompatActivity {
  /**
   * Read from the intent and passed into each list page the pager creates.
   */
  private boolean isUpdatingScorer;
  private SelectPlayerData selectPlayerData;

  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.tabLayout)
  TabLayout mTabLayout;
  @BindView(R.id.select_player_activity_viewPager)
  ViewPager mViewPager;
  @BindView(R.id.select_player_fragment_own_goal_message)
  TextView mOwnGoalMessage;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    AppStartTrace.setLauncherActivityOnCreateTime("com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.goal.pickUpGoalScorer.SelectPlayer");
    super.onCreate(savedInstanceState);
    setContentView(R.layout.select_player_activity);

    initViews();
  }

  private void initViews() {
    ButterKnife.bind(this);

    // Views are bound first because every step below uses them. The intent extras are read before
    // the pager and the own-goal message because both need selectPlayerData.
    setUpToolbar();
    readIntentExtras();
    setUpViewPager();
    updateOwnGoalMessage();
  }

  @Override
  public void onStart() {
    AppStartTrace.setLauncherActivityOnStartTime("com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.goal.pickUpGoalScorer.SelectPlayer");
    super.onStart();
    // Registering here and unregistering in onStop means pick events close this activity only
    // while it is started.
    EventBus.getDefault().register(SelectPlayer.this);
  }

  @Override
  protected void onStop() {
    EventBus.getDefault().unregister(SelectPlayer.this);
    super.onStop();
  }

  private void setUpToolbar() {
    setSupportActionBar(mToolbar);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  private void readIntentExtras() {
    // The match data must be present, since the pager, the tab titles and the own-goal check all
    // read it without a null check.
    selectPlayerData = getIntent().getExtras().getParcelable("selectPlayerData");

    isUpdatingScorer = getIntent().getBooleanExtra("isUpdatingScorer", false);
  }

  private void setUpViewPager() {
    mViewPager.setAdapter(new SelectPlayerPagerAdapter(getSupportFragmentManager()));
    // With two pages, a limit of one keeps the other team's list alive whichever page is shown.
    mViewPager.setOffscreenPageLimit(1);
    // Example: a home goal opens page 0 (home), and an away goal opens page 1 (away).
    mViewPager.setCurrentItem(selectPlayerData.isHomeGoal() ? 0 : 1);
    mTabLayout.setupWithViewPager(mViewPager);
    mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
    // Recomputes the hint whenever a page becomes selected; the opening page is covered by the
    // updateOwnGoalMessage call in initViews.
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        updateOwnGoalMessage();
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
  }

  private void updateOwnGoalMessage() {
    mOwnGoalMessage.setVisibility(shouldShowOwnGoalMessage() ? View.VISIBLE : View.GONE);
  }

  /**
   * Example: for a home goal, page 0 gives false and page 1 gives true, so the hint shows only on
   * the team that did not score; any other page gives false.
   */
  private boolean shouldShowOwnGoalMessage() {
    boolean shouldShowMessage = false;

    switch (mViewPager.getCurrentItem()) {
      case 0:
        shouldShowMessage = !selectPlayerData.isHomeGoal();
        break;
      case 1:
        shouldShowMessage = selectPlayerData.isHomeGoal();
        break;
    }

    return shouldShowMessage;
  }

  @Subscribe
  public void onPlayerSelected(OnPlayerSelected event) {
    finish();
  }

  @Subscribe
  public void onScorerUpdated(OnScorerUpdated event) {
    finish();
  }

  @OnClick(R.id.notInTheList)
  public void onNotInTheList() {
    // Tells subscribers of the default EventBus that no listed player fits, then closes without a
    // pick.
    EventBus.getDefault().post(new PlayerNotInTheList());
    finish();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean wasConsumed;
    switch (item.getItemId()) {
      // The toolbar's close icon arrives as the home item and closes the picker without posting
      // any event.
      case android.R.id.home:
        SelectPlayer.this.finish();
        wasConsumed = true;
        break;
      default:
        wasConsumed = super.onOptionsItemSelected(item);
    }
    return wasConsumed;
  }

  @Override
  protected void onResume() {
    AppStartTrace.setLauncherActivityOnResumeTime("com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.goal.pickUpGoalScorer.SelectPlayer");
    super.onResume();
  }

  public class SelectPlayerPagerAdapter extends FragmentPagerAdapter {

    SelectPlayerPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      Fragment frag;
      switch (position) {
        case 0:
          // Each call builds a fresh team from the home starting, bench and squad lists, and the
          // true flag marks it as the home page.
          MatchLineUpsTeam homeTeam = new MatchLineUpsTeam(
              selectPlayerData.getMatchLineups().getHomeStarting(),
              selectPlayerData.getMatchLineups().getHomeBench(),
              selectPlayerData.getMatchLineups().getHomeSquad()
          );
          frag = PlayerListFragment.newInstance(selectPlayerData.isHomeGoal(), true, homeTeam, isUpdatingScorer);
          break;
        case 1:
          MatchLineUpsTeam awayTeam = new MatchLineUpsTeam(
              selectPlayerData.getMatchLineups().getAwayStarting(),
              selectPlayerData.getMatchLineups().getAwayBench(),
              selectPlayerData.getMatchLineups().getAwaySquad()
          );
          frag = PlayerListFragment.newInstance(selectPlayerData.isHomeGoal(), false, awayTeam, isUpdatingScorer);
          break;
        default:
          // getCount returns 2, so only positions 0 and 1 occur; this empty fragment covers
          // anything else.
          frag = new Fragment();
      }

      return frag;
    }

    @Override
    public int getCount() {
      return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      String title;

      switch (position) {
        case 0:
          title = selectPlayerData.getHomeTeam();
          break;
        case 1:
          title = selectPlayerData.getAwayTeam();
          break;
        default:
          title = "";
      }

      return title;
    }
  }
}
