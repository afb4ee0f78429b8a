/*
 * Shows a player's header and a two-page tab pager whose pages are picked by the presenter's tab
 * types, and serves as the view for a presenter injected in onCreate. When the presenter calls the
 * view methods, they build the tabs, bind player data and update follow state; toolbar menu
 * actions and new intents are passed back to it. Follow state lives in the following flag as well
 * as on the menu item, because it can be reported before the options menu exists. playerName is
 * cached from the last showPlayerDetails call so the follow and unfollow snackbars can name the
 * player.
 */
package com.daltelin.daltelin.ui.playerDetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.PlayerDetailsBaseBinding;
import com.daltelin.daltelin.helpers.SnackbarHelper;
import com.daltelin.daltelin.ui.base.BaseActivity;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity;
import com.daltelin.daltelin.ui.playerDetails.profile.PlayerDetailsProfileFragment;
import com.daltelin.daltelin.ui.playerDetails.statistics.PlayerStatisticsFragment;
import com.daltelin.intents.IntentLauncher;
import com.daltelin.player.contribution.view.PlayerContributionActivity;
import com.daltelin.utils.common.android.ExtrasReader;
import com.daltelin.utils.common.android.Refreshable;
import com.google.android.material.tabs.TabLayout;

import dagger.android.AndroidInjection;

public class PlayerDetailsActivity extends BaseActivity
implements OnboardingActivity.OnboardingCallbacks, PlayerDetailsContract.PlayerDetailsView {
  /**
   * Package-private so PlayerDetailsActivityInjector, in the same package, can assign it.
   */
  PlayerDetailsContract.Presenter presenter;

  private PlayerDetailsBaseBinding binding;
  /**
   * Null until onCreateOptionsMenu runs, so showFollowed and showUnfollowed touch it only when
   * present.
   */
  private MenuItem followMenuItem;
  /**
   * Last follow state reported, reapplied to the menu item once the menu is created.
   */
  private boolean following = false;
  private PlayerDetailsPagerAdapter pagerAdapter;
  /**
   * Set by showPlayerDetails; the follow snackbars read it, so it is null before the first details
   * are shown.
   */
  private String playerName;

  /**
   * Uses -1 as landingTab, the same fallback used when the extra is read back.
   */
  public static Intent createIntent(Context context, int playerId) {
    return createIntent(context, playerId, -1);
  }

  /**
   * Both values go in as int extras under playerId and landingTab, the keys onNewIntent and
   * PlayerDetailsModule.providePresenter read.
   */
  public static Intent createIntent(Context context, int playerId, int landingTab) {
    final Intent intent = new Intent(context, PlayerDetailsActivity.class);
    intent.putExtra("playerId", playerId);
    intent.putExtra("landingTab", landingTab);
    return intent;
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // The reads below are given the activity, not this intent, so setIntent must come first or the
    // extras of the earlier intent would be read.
    setIntent(intent);

    final int playerId = ExtrasReader.getIntExtra2("playerId", this, -1);
    final int landingTab = ExtrasReader.getIntExtra2("landingTab", this, -1);
    // The presenter was built with the first intent's ids, so a new player and tab reach it only
    // through this call.
    this.presenter.onOptionSelected(playerId, landingTab);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // BaseActivity injects nothing: the presenter is set here, before super.onCreate, as
    // BaseActivity2 does.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    // Every view method reads binding, so none may be called before this line has run.
    this.binding = DataBindingUtil.setContentView(this, R.layout.player_details_activity);
  }

  @Override
  public void showTabs(int currentTab, int landingTab) {
    setupToolbar();
    setupViewPager(currentTab, landingTab);
  }

  private void setupToolbar() {
    setSupportActionBar(this.binding.toolbar.toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  private void setupViewPager(int currentTab, int landingTab) {
    // A new adapter is built on every showTabs call, and the landing tab is handed to each
    // fragment it creates.
    this.pagerAdapter = new PlayerDetailsPagerAdapter(getSupportFragmentManager(), landingTab);
    this.binding.viewPager.setAdapter(this.pagerAdapter);
    // setupWithViewPager takes the tab titles from getPageTitle, so they follow the presenter's
    // tab types.
    this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
    // Keeps the tab indicator following the pager while the user swipes.
    this.binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.binding.tabLayout));
    // Set after the adapter, because the pager ignores a current item while it has no adapter.
    this.binding.viewPager.setCurrentItem(currentTab);

    this.binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Smooth-scrolls the pager to the tapped tab.
        PlayerDetailsActivity.this.binding.viewPager.setCurrentItem(tab.getPosition(), true);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) { }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
        // Tapping the already selected tab refreshes its fragment; getFragmentAt returns null for
        // a page not instantiated, which is skipped, and any fragment found must implement
        // Refreshable for the cast to succeed.
        final Fragment fragment = PlayerDetailsActivity.this.pagerAdapter.getFragmentAt(tab.getPosition());
        if (fragment != null) {
          ((Refreshable) fragment).refresh();
        }
      }
    });
  }

  @Override
  public void showFollowed() {
    // The flag is set even without a menu item so onCreateOptionsMenu can restore the icon later.
    this.following = true;
    if (this.followMenuItem != null) {
      this.followMenuItem.setIcon(R.drawable.ic_round_star_yellow_24dp);
      this.followMenuItem.setTitle(R.string.following_menu_action_unfollow);
    }
  }

  @Override
  public void showUnfollowed() {
    this.following = false;
    if (this.followMenuItem != null) {
      this.followMenuItem.setIcon(R.drawable.ic_round_star_border_24dp);
      this.followMenuItem.setTitle(R.string.following_menu_action_follow);
    }
  }

  @Override
  public void showFollowSuccess() {
    // Uses the name cached by showPlayerDetails as the format argument of the message.
    SnackbarHelper.showSnackbar(this.binding.getRoot(), getString(R.string.following_success_message, this.playerName));
  }

  @Override
  public void showUnfollowSuccess() {
    SnackbarHelper.showSnackbar(this.binding.getRoot(), getString(R.string.unfollowed_success_message, this.playerName));
  }

  @Override
  public void selectTab(int position) {
    // Calls setCurrentItem without the smooth-scroll flag, unlike the tab listener.
    this.binding.viewPager.setCurrentItem(position);
  }

  @Override
  public void openPlayerDetails(int playerId, int landingTab) {
    // Builds the intent with createIntent so the new screen reads the same extras.
    startActivity(createIntent(this, playerId, landingTab));
  }

  @Override
  public void openContributions(int playerId) {
    startActivity(PlayerContributionActivity.newPlayerIntent(this, playerId));
  }

  @Override
  public void showPlayerDetails(PlayerDetailsUiModel uiModel) {
    // The name is cached before binding so later follow snackbars can use it; the layout sees the
    // model only through PlayerDetailsDecorator.
    this.playerName = uiModel.getPlayerName();
    this.binding.setPlayerDetails(new PlayerDetailsDecorator(uiModel));
  }

  @Override
  public void shareLink(String title, String link) {
    IntentLauncher.shareLink(this, title, link);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.player_details, menu);
    // The item is looked up each time the menu is created, then brought in line with the stored
    // follow flag.
    this.followMenuItem = menu.findItem(R.id.action_player_details_toggle_following);

    if (this.following) {
      showFollowed();
    }
    else {
      showUnfollowed();
    }

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public void showMessage(int messageId) {
    SnackbarHelper.showSnackbar(this.binding.getRoot(), messageId);
  }

  @Override
  public void showEditNeedsSignIn() {
    // The snackbar carries a sign-in action whose callback opens onboarding.
    SnackbarHelper.showSnackbarWithActionColor(this.binding.getRoot(),
        R.string.player_details_edit_player_needs_sign_in_message,
        R.string.sign_in,
        R.color.primary,
        this::onSignInClicked);
  }

  /**
   * Takes a View only to match the snackbar action callback; the view is not read.
   */
  private void onSignInClicked(final View view) {
    OnboardingActivity.start(this);
  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
      case R.id.action_player_details_toggle_following:
        this.presenter.onFollowToggled();
        return true;
      case R.id.action_player_details_edit_player:
        this.presenter.onEditClicked();
        return true;
      case R.id.action_player_details_share:
        // Passes the selected tab position, which the presenter receives as its landingTab
        // parameter.
        this.presenter.onShareClicked(this.binding.tabLayout.getSelectedTabPosition());
        return true;
    }

    // Items not handled above fall through to the base class.
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected String getScreenName() {
    return "Player Details";
  }


  /**
   * Keeps a position-to-fragment map beside FragmentPagerAdapter so a reselected tab can reach its
   * live fragment.
   */
  private class PlayerDetailsPagerAdapter extends FragmentPagerAdapter {
    final int landingTab;
    final SparseArray<Fragment> fragments;

    PlayerDetailsPagerAdapter(FragmentManager fm, int landingTab) {
      super(fm);
      // Capacity 2 matches getCount.
      this.fragments = new SparseArray<>(2);
      this.landingTab = landingTab;
    }

    @Override
    public Fragment getItem(int position) {
      // Type 0 gives the profile page, 1 the statistics page, any other value an empty Fragment;
      // for example, if getTabType(1) returns 0, the second page is the profile.
      switch (PlayerDetailsActivity.this.presenter.getTabType(position)) {
        case 0:
          return PlayerDetailsProfileFragment.newInstance(this.landingTab);
        case 1:
          return PlayerStatisticsFragment.newInstance(this.landingTab);
        default:
          return new Fragment();
      }
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // Uses the same tab-type mapping as getItem so titles line up with pages; unknown types get
      // an empty title.
      switch (PlayerDetailsActivity.this.presenter.getTabType(position)) {
        case 0:
          return PlayerDetailsActivity.this.getString(R.string.player_details_tab_title_profile);
        case 1:
          return PlayerDetailsActivity.this.getString(R.string.player_details_tab_title_stats);
        default:
          return "";
      }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // super.instantiateItem may hand back a fragment the FragmentManager already holds instead
      // of calling getItem, so the map is filled here, where both cases pass.
      Fragment fragment = (Fragment) super.instantiateItem(container, position);
      this.fragments.put(position, fragment);
      return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      // Removed before super detaches it, so getFragmentAt returns null for a page outside the
      // pager's kept range.
      this.fragments.remove(position);
      super.destroyItem(container, position, object);
    }

    Fragment getFragmentAt(final int position) {
      return this.fragments.get(position);
    }

    @Override
    public int getCount() {
      // Fixed at two pages whatever the presenter's tab types are.
      return 2;
    }
  }
}
