/*
 * Row showing a team name and a set of TeamFormItem children filled from a list of results.
 * setForm walks the children in order and gives each TeamFormItem the next entry, using a separate
 * index so that children that are not items are skipped. "win" and "loss" call the matching
 * setters, an empty string hides the whole row, and any other string is shown as a draw. Items
 * left over after the entries run out are hidden; for example, three entries and five items leave
 * the last two GONE.
 */
package com.daltelin.daltelin.ui.matchDetails.info.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.percentlayout.widget.PercentFrameLayout;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.StyleableAttributes;
import com.daltelin.daltelin.databinding.TextLabelBinding;

import java.util.ArrayList;

public class TeamFormView extends PercentFrameLayout {
    private TextLabelBinding binding;

    public TeamFormView(Context context) {
        this(context, null);
    }

    public TeamFormView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamFormView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context, attrs);
    }

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.team_form_view, this, true);

        // The label attribute is read only for the editor preview; at runtime setForm sets the
        // text.
        if (isInEditMode()) {
            readAttributes(context, attrs);
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, StyleableAttributes.Styleable.TeamFormView, 0, 0);

        binding.mText.setText(ta.getString(0));
        ta.recycle();
    }

    public void setForm(String teamName, ArrayList<String> teamForm) {
        binding.mText.setText(teamName);

        int count = getChildCount();
        int teamFormSize = teamForm.size();

        // j counts only the entries already used; entries beyond the number of item children are
        // ignored.
        for (int i = 0, j = 0; i < count; i++) {
            View view = getChildAt(i);
            if (view instanceof TeamFormItem) {
                if (j < teamFormSize) {
                    View child = getChildAt(i);
                    TeamFormItem item = (TeamFormItem) child;
                    // Made visible again because an earlier setForm call may have hidden this
                    // item.
                    item.setVisibility(VISIBLE);

                    switch (teamForm.get(j++)) {
                        case "win":
                            item.setWin();
                            break;
                        case "loss":
                            item.setLoss();
                            break;
                        case "":
                            //Hide the entire form view if a form entry is empty
                            setVisibility(GONE);
                            break;
                        // Any string other than "win", "loss" or the empty string, including
                        // unknown values, is shown as a draw.
                        default:
                            item.setDraw();
                    }

                } else {
                    // Item children with no matching entry are hidden.
                    view.setVisibility(GONE);
                }
            }
        }
    }
}
