/*
 * Loads the details of the match whose id is in the arguments, shows its events in a vertical
 * list, and passes each successful load to the hosting activity. A load starts in onStart, from
 * the content manager's refresh callback, or from refreshData. onStop passes mTag to
 * App.cancelAllRequests and stops auto-refresh. A successful response goes to onDataReceived,
 * which shows either the empty state or the list, creates or updates the adapter, and forwards the
 * details. The host must implement both nested interfaces, and the comments toggle in the options
 * menu swaps the adapter's list and stores the choice as a preference.
 */
package com.daltelin.daltelin.matchDetails.matchEvents;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.base.App;
import com.daltelin.daltelin.common.RecyclerViewOnItemClickListener;
import com.daltelin.daltelin.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.customViews.errorView.RefreshListener;
import com.daltelin.daltelin.dataModel.match.main.MatchDetails;
import com.daltelin.daltelin.dataModel.match.main.MatchEvent;
import com.daltelin.daltelin.matchDetails.discussion.MatchEventDiscussionActivity;
import com.daltelin.daltelin.network.api.ApiCalls;
import com.daltelin.daltelin.utils.sharedPreferences.UtilsSharedPreferencesMatch;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchEventsFragment extends Fragment
{

	/**
	 * Argument key for the match id. getMatchDetails reads it with getInt, and initialise puts it
	 * into the request tag.
	 */
	public static final String sARG_MATCH_ID = "matchID";
	private boolean mShowComments;
	private String mTag;
	private Context mContext;
	private ContentManagerView mContentManagerView;
	private RecyclerView mRecyclerView;
	private RecyclerViewAdapterMatchEvents mRecyclerViewAdapterMatchEvents;
	private LinearLayoutManager mLinearLayoutManager;
	private OnDataRefreshedListener mOnDataRefreshedListener;
	private MatchDetails mMatchDetails;
	private OnRecyclerViewReady mOnRecyclerViewReady;
	private MenuItem mMenuItem_CommentsSwitcher;

	/**
	 * Callers must put an int under sARG_MATCH_ID, because initialise and getMatchDetails read
	 * getArguments() without a null check.
	 */
	public static MatchEventsFragment newInstance(@NonNull Bundle pArguments)
	{
		MatchEventsFragment __Fragment = new MatchEventsFragment();
		__Fragment.setArguments(pArguments);
		return __Fragment;
	}


	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);

		try
		{
			// Both casts share one try block, so a host that lacks either interface fails here
			// with the rethrown ClassCastException.
			mOnDataRefreshedListener = (OnDataRefreshedListener) context;
			mOnRecyclerViewReady = (OnRecyclerViewReady) context;
		}
		catch(ClassCastException e)
		{
			throw new ClassCastException(context.toString() + " must implement OnDataRefreshedListener");
		}
	}


	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{

		final View __LayoutView = inflater.inflate(R.layout.match_events_fragment, container, false);
		initialise(__LayoutView);

		return __LayoutView;
	}


	@Override
	public void onStart()
	{
		super.onStart();
		// Each time the fragment starts, a fresh request is made; onStop undoes this by cancelling
		// and stopping auto-refresh.
		getMatchDetails();
	}


	@Override
	public void onStop()
	{
		super.onStop();
		App.cancelAllRequests(mTag);
		mContentManagerView.stopAutoRefresh();
	}


	private void initialise(@NonNull View pLayoutView)
	{

		mContext = pLayoutView.getContext();
		// The tag is built from a string resource and the match id, and onStop passes the same
		// string to App.cancelAllRequests.
		mTag = mContext.getString(R.string.tag_match_events, getArguments().get(sARG_MATCH_ID));
		// Without this call, onCreateOptionsMenu and onOptionsItemSelected are never called, so
		// the comments toggle would not appear.
		setHasOptionsMenu(true);

		// Whether comments are shown comes from the stored preference
		mShowComments = UtilsSharedPreferencesMatch.getShowCommentsOnTimeline();

		// Content Manager
		mContentManagerView = (ContentManagerView) pLayoutView.findViewById(R.id.match_events_fragment_content_manager);
		// Both the automatic refresh and the manual refresh listener end up in getMatchDetails.
		mContentManagerView.setAutoRefresh();
		mContentManagerView.setRefreshListener(new RefreshListener()
		{
			@Override
			public void onRefresh()
			{
				getMatchDetails();
			}
		});

		// RecyclerView
		mRecyclerView = (RecyclerView) pLayoutView.findViewById(R.id.match_events_fragment_recyclerView);
		mLinearLayoutManager = new LinearLayoutManager(mContext);
		mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(mLinearLayoutManager);
		mRecyclerView.addOnItemTouchListener(new RecyclerViewOnItemClickListener(mContext, new RecyclerViewOnItemClickListener.OnItemClickListener()
		{
			@Override
			public void onItemClick(View view, int position)
			{
				// mMatchDetails and the adapter are set together in setAdapterData, so this check
				// skips taps before the first data arrives and taps while the current list is
				// empty.
				if(mMatchDetails != null && mRecyclerViewAdapterMatchEvents.isNotEmpty())
				{
					Intent matchIntent = new Intent(mContext, MatchEventDiscussionActivity.class);
					// getEvent subtracts one for the padding row at position 0, so tapping row 3
					// opens the event at index 2.
					MatchEvent matchEvent = mRecyclerViewAdapterMatchEvents.getEvent(position);
					// The event goes to the discussion screen as a JSON string under the key
					// "matchEvent".
					matchIntent.putExtra("matchEvent", new Gson().toJson(matchEvent));

					if(matchEvent.isGoal())
					{
						// Pass only the line-ups of both teams
						MatchDetails matchDetailsGoal = new MatchDetails();
						// Only the two teams' line-ups are copied into a fresh MatchDetails, so
						// the extra carries just those lists.
						matchDetailsGoal.setHomePlayerLineUps(mMatchDetails.getHomePlayerLineUps());
						matchDetailsGoal.setAwayPlayerLineUps(mMatchDetails.getAwayPlayerLineUps());

						matchIntent.putExtra("matchDetails", new Gson().toJson(matchDetailsGoal));
					}

					startActivity(matchIntent);
				}
			}
		}));

		// Notify activity
		if(isAdded())
		{
			// The list is handed to the activity only while the fragment is attached, because the
			// listener was set in onAttach.
			mOnRecyclerViewReady.attachRecyclerView(mRecyclerView);
		}
	}


	/**
	 * Public entry point for the host to force a reload; it runs the same path as onStart.
	 */
	public void refreshData()
	{
		getMatchDetails();
	}


	private void getMatchDetails()
	{

		// Start loading animation
		mContentManagerView.onStartRefresh();

		// Make call
		Call<MatchDetails> __ApiCall = ApiCalls.getMatchDetailsCall(getArguments().getInt(sARG_MATCH_ID));

		// enqueue runs asynchronously, and the callbacks update the content manager when the
		// response arrives.
		__ApiCall.enqueue(new Callback<MatchDetails>()
		{
			@Override
			public void onResponse(Response<MatchDetails> pResponseBody)
			{
				// If response is successful
				if(pResponseBody.isSuccess())
				{
					onDataReceived(pResponseBody.body());
				}
				else
				{
					mContentManagerView.onConnectionError();
				}
			}


			@Override
			public void onFailure(Throwable pT)
			{
				mContentManagerView.onConnectionError();
			}
		});
	}


	private void onDataReceived(MatchDetails pMatchDetails)
	{

		// If match has no events, show empty view
		if(pMatchDetails.getArrayList_MatchEvents().size() == 0)
		{
			mContentManagerView.onDataReceived(true);
		}
		else
		{
			// Otherwise show the recyclerview
			mContentManagerView.onDataReceived(false);
			setAdapterData(pMatchDetails);
		}

		// Update parent activity
		if(isAdded())
		{
			// The activity receives the details on both the empty and the non-empty path, but only
			// while the fragment is attached.
			mOnDataRefreshedListener.onDataRefreshed(pMatchDetails);
		}
	}


	public void onOnlyComments()
	{
	}


	private void setAdapterData(@NonNull MatchDetails pMatchDetails)
	{

		//Sets the MatchDetails instance
		mMatchDetails = pMatchDetails;

		// The first non-empty load creates the adapter and reveals the menu item; later loads only
		// replace the adapter's data.
		if(mRecyclerView.getAdapter() == null)
		{
			mRecyclerViewAdapterMatchEvents = new RecyclerViewAdapterMatchEvents(mContext, mMatchDetails, mShowComments);
			mRecyclerView.setAdapter(mRecyclerViewAdapterMatchEvents);
			// The menu may not be inflated yet, and in that case onCreateOptionsMenu sets the
			// item's visibility from whether the adapter exists.
			if(mMenuItem_CommentsSwitcher != null)
			{
				mMenuItem_CommentsSwitcher.setVisible(true);
			}
		}
		else
		{
			mRecyclerViewAdapterMatchEvents.setData(mMatchDetails);
		}
	}


	/**
	 * The non-short-circuit | always evaluates both sides. The result is true when row 0 is fully
	 * visible or the content manager reports its content visible.
	 */
	public boolean isShowFab()
	{

		// Show when the list is at its top or the content view is visible
		return mLinearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0 | mContentManagerView.isContentVisible();
	}


	public boolean isHideFab()
	{

		// Row count includes the padding row. With 9 events there are 10 rows, so the list is at
		// its end when the last visible index is 9.
		boolean isEndOfList = mLinearLayoutManager.findLastVisibleItemPosition() + 1 == mLinearLayoutManager.getItemCount();
		boolean isAllItemsVisible = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0 && isEndOfList;

		// Hide only when scrolled to the end of a list that does not fit on screen
		return !(isAllItemsVisible || !isEndOfList);
	}


	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		inflater.inflate(R.menu.match_events, menu);

		mMenuItem_CommentsSwitcher = menu.findItem(R.id.action_match_events_switcher_comments);
		// The toggle stays hidden until data has created the adapter.
		mMenuItem_CommentsSwitcher.setVisible(mRecyclerViewAdapterMatchEvents != null);
		// A filled icon means comments are shown, and an outline icon means they are hidden.
		mMenuItem_CommentsSwitcher.setIcon(mShowComments ? R.drawable.ic_chat_24dp : R.drawable.ic_chat_bubble_outline_24dp);
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{

		switch (item.getItemId())
		{

			// Action for showing or hiding comments on the timeline
			case R.id.action_match_events_switcher_comments:
				if(mRecyclerViewAdapterMatchEvents != null)
				{
					// The flipped flag updates the adapter's list, the icon, the stored preference
					// and the title. The title names the next action, so while comments are on it
					// reads as turning them off.
					mShowComments = !mShowComments;
					mRecyclerViewAdapterMatchEvents.switchComments(mShowComments);
					mMenuItem_CommentsSwitcher.setIcon(mShowComments ? R.drawable.ic_chat_24dp : R.drawable.ic_chat_bubble_outline_24dp);
					UtilsSharedPreferencesMatch.setShowCommentsOnTimeline(mShowComments);
					mMenuItem_CommentsSwitcher.setTitle(mShowComments ? R.string.menu_title_switch_comments_off : R.string.menu_title_switch_comments_on);
				}
				break;
		}

		// The superclass result is returned even after the toggle is handled here.
		return super.onOptionsItemSelected(item);
	}


	public interface OnDataRefreshedListener
	{

		/**
		 * Called after each successful load, including loads with no events, while the fragment is
		 * attached.
		 */
		void onDataRefreshed(MatchDetails pMatchDetails);
	}


	public interface OnRecyclerViewReady
	{

		/**
		 * Called once per view creation from initialise, with the list this fragment manages.
		 */
		void attachRecyclerView(RecyclerView pRecyclerView);
	}
}
