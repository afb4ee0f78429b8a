/*
 * A fragment that shows the chosen team as a tappable label. Tapping the root layout opens
 * SelectTeamActivity for a result under request code 0. When that activity returns OK, the
 * fragment stores the team id and custom-team flag and shows the team name, or a greyed hint when
 * the name is empty. Callers read the shown text, the id and the flag through the getters.
 */
package com.daltelin.daltelin.account.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.account.favouriteTeam.SelectTeamActivity;

public class TeamFragment extends Fragment{

    @Bind(R.id.textView)
    TextView mTextView;
    @Bind(R.id.team_view_root_layout)
    FrameLayout mRootLayout;

    /**
     * Both values change only when the selection screen returns OK; until then the flag is false
     * and the id is 0.
     */
    private boolean mIsCustomTeam = false;
    private int mSelectedTeamId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.team_view, container, false);
        // Binding to the inflated view makes the fields usable from here until onDestroyView
        // unbinds them.
        ButterKnife.bind(this, view);

        initialise();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.unbind(this);
    }

    private void initialise() {
        mRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent selectTeamIntent = new Intent(v.getContext(), SelectTeamActivity.class);
                // Uses the fragment's own startActivityForResult, so the result returns to this
                // fragment's onActivityResult under code 0.
                startActivityForResult(selectTeamIntent, 0);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    String teamName = data.getStringExtra("selectedTeamName");
                    mIsCustomTeam = data.getBooleanExtra("isCustomTeam", false);
                    // A missing id extra gives 0, the same as the initial value.
                    mSelectedTeamId = data.getIntExtra("selectedTeamId", 0);

                    // An empty or missing name restores the hint in the hint colour rather than
                    // leaving the previous team shown.
                    if (TextUtils.isEmpty(teamName)) {
                        mTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_disable_and_hint_text_38));
                        mTextView.setText(R.string.hint_team);
                    } else {
                        mTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_text_87));
                        mTextView.setText(teamName);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Changes only the label; the id and custom flag keep their values, and the text colour is not
     * changed.
     */
    public void setTeamName(@NonNull String teamName){
        mTextView.setText(teamName);
    }

    public TextView getTextView() {
        return mTextView;
    }

    public boolean isCustomTeam() {
        return mIsCustomTeam;
    }

    /**
     * After an empty selection this returns the hint string, not a team name.
     */
    public String getValue(){
        return mTextView.getText().toString();
    }

    public int getTeamId(){
        return mSelectedTeamId;
    }
}
