/*
 * One team's form row: a team name label followed by the TeamFormItem children from the inflated
 * layout. setTeamForm sets the name, then walks the children in order and gives each TeamFormItem
 * the next outcome string. Items left over after the outcomes run out are hidden, and children of
 * other types are skipped. In the layout editor the name comes from an XML attribute instead.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.percent.PercentFrameLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.AppStyleables;
import com.daltelin.daltelin.R;

import java.util.ArrayList;

public class TeamFormView extends PercentFrameLayout {
    @BindView(R.id.team_form_team_name)
    TextView mTeamName;

    public TeamFormView(Context context) {
        this(context, null);
    }

    public TeamFormView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.team_form_view, this);
        ButterKnife.bind(this);

        if (isInEditMode()) {
            applyAttributes(context, attrs);
        }
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // Index 0 of AppStyleables.Styleables.TeamFormView supplies the preview team name.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, AppStyleables.Styleables.TeamFormView,0,0);
        mTeamName.setText(typedArray.getString(0));
        typedArray.recycle();
    }

    /**
     * Example: with five items and outcomes ["win", "loss", "draw"], the first three become win,
     * loss and draw, and the last two are hidden. Nothing here makes an item visible again, so a
     * later call with more outcomes leaves the items hidden earlier still gone.
     */
    public void setTeamForm(String teamName, ArrayList<String> outcomes) {
        mTeamName.setText(teamName);

        int childCount = getChildCount();
        int outcomeCount = outcomes.size();
        int outcomeIndex = 0;
        String outcome;

        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            if (view instanceof TeamFormItem) {
                if (outcomeIndex < outcomeCount) {
                    TeamFormItem item = (TeamFormItem) view;
                    outcome = outcomes.get(outcomeIndex++);
                    // The match is exact and case-sensitive, so only "loss" and "win" get their
                    // own styles. Any other non-empty value is drawn as a draw.
                    switch (outcome) {
                        case "loss":
                            item.setLoss();
                            break;
                        case "win":
                            item.setWin();
                            break;
                        case "":
                            setVisibility(GONE);
                            break;
                        default:
                            item.setDraw();
                            break;
                    }
                } else {
                    view.setVisibility(GONE);
                }
            }
        }
    }
}
