/*
 * Shows two buttons and hands the chosen penalty outcome back to the calling activity as a boolean
 * extra with RESULT_OK. onCreate inflates the layout, and setUp then attaches one shared listener
 * to both buttons. The listener switches on the view id, mapping "scored" to true and "failed" to
 * false, and onResultSelected builds the result intent and closes the screen.
 */
package com.daltelin.daltelin.matchDetails.pickUpPenaltyTakerAndResult;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.daltelin.daltelin.R;

public class AskForPenaltyResultActivity extends AppCompatActivity {
    /**
     * Key the caller reads from the result intent: true means scored, false means failed.
     */
    public static final String sARG_PENALTY_RESULT = "penaltyResult";

    /**
     * One listener serves both buttons; any other view id falls through the switch and does
     * nothing.
     */
    private final View.OnClickListener onButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ask_for_penalty_result_button_scored:
                    onResultSelected(true);
                    break;
                case R.id.ask_for_penalty_result_button_failed:
                    onResultSelected(false);
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setUp has to run after setContentView, because findViewById looks for the buttons inside
        // this layout.
        setContentView(R.layout.ask_for_penalty_result);

        //SET UP
        setUp();
    }

    private void setUp() {
        Button button_Scored = (Button) findViewById(R.id.ask_for_penalty_result_button_scored);
        Button button_Failed = (Button) findViewById(R.id.ask_for_penalty_result_button_failed);

        button_Scored.setOnClickListener(onButtonPressed);
        button_Failed.setOnClickListener(onButtonPressed);
    }

    private void onResultSelected(boolean wasScored) {
        Intent intent_ActivityResult = new Intent();
        intent_ActivityResult.putExtra(sARG_PENALTY_RESULT, wasScored);
        // setResult must come before finish so the caller receives it; leaving by the back button
        // skips this, and the caller then gets RESULT_CANCELED with no extra.
        setResult(RESULT_OK, intent_ActivityResult);
        finish();
    }

}
