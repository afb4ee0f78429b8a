/*
 * Panel that groups the notification rows for one competition, match or team and offers buttons to
 * switch all of them on or off. The constructor inflates the layout, injects a subscription
 * manager through a Dagger component whose module receives this view, and reads the mode from XML.
 * configure stores the entity and options and asks the subscription manager to open the entity;
 * setUpViews then binds every child group from the given model. The all and none buttons set every
 * child without per-row callbacks and write the entity's flags in one call.
 */
package com.daltelin.daltelin.ui.customViews.notifications;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.StyleableAttributes;
import com.daltelin.daltelin.notifications.NotificationSettingsManager;
import com.daltelin.daltelin.databinding.MatchNotificationsBindingBase;
import com.daltelin.di.RepositoryComponentProvider;

import javax.inject.Inject;

public class NotificationsView extends LinearLayout implements View.OnClickListener, NotificationsContract.NotificationsRenderer {

    /**
     * Filled by the inject call in initView and null until then.
     */
    @Inject
    NotificationsContract.NotificationsSubscription subscriptionManager;

    //-------------------------------------------------------------------------------------------------------------------
    // Variables
    //-------------------------------------------------------------------------------------------------------------------

    private Context context;
    private MatchNotificationsBindingBase binding;
    private int entityId;
    /**
     * Package-private; set by setUpViewTitle and passed to the settings and every child bind.
     */
    int mode;
    private OnStateChangedListener stateListener;

    /**
     * Passed on only in match mode; null when set through setupWithListener or setupWithFlags.
     */
    private String primaryLabel;
    private String secondaryLabel;
    /**
     * Handed unchanged to the match-state group in setUpViews.
     */
    private boolean firstFlag;
    private boolean secondFlag;

    //-------------------------------------------------------------------------------------------------------------------
    // Init
    //-------------------------------------------------------------------------------------------------------------------

    public NotificationsView(Context context) {
        this(context, null);
    }

    public NotificationsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.notifications_view, this, true);

        // The injection must finish before configure runs, since configure calls
        // subscriptionManager.
        DaggerNotificationsViewComponent.builder()
                .appComponent(RepositoryComponentProvider.getRepositoryComponent(context.getApplicationContext()))
                .notificationsModule(new NotificationsModule(this))
                .build()
                .inject(this);

        TypedArray theme = context.getTheme().obtainStyledAttributes(attrs,
                StyleableAttributes.Styleable.NotificationsView, 0, 0);

        // A missing mode attribute yields -1, which setUpViewTitle only logs.
        int modeInt = theme.getInt(0, -1);
        theme.recycle();


        binding.viewButtonAll.setOnClickListener(this);
        binding.viewButtonNone.setOnClickListener(this);

        setUpViewTitle(modeInt);
    }

    // Mode 0: competition, 1: match, 2: team
    public void setUpViewTitle(int modeInt) {
        switch (modeInt) {
            case 0: {
                mode = 0;
                binding.title.setText(R.string.notifications_per_competition);
                break;
            }
            case 2: {
                mode = 2;
                binding.title.setText(R.string.notifications_per_team);
                break;
            }
            case 1: {
                mode = 1;
                binding.title.setText(R.string.notifications_per_match);
                break;
            }
            default: {
                // An invalid mode is only logged: the exception is caught at once, construction
                // carries on, mode keeps its previous value (0 on a new view) and the title stays
                // as inflated.
                try {
                    throw new Exception("A NotificationsView needs a context: Competition, MatchEMOld or TeamAM");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Both shortcuts call configure with no labels; this one also leaves both flags false.
     */
    public void setupWithListener(final int entityId, OnStateChangedListener stateListener) {
        configure(entityId, stateListener, null, null, false, false);
    }

    public void setupWithFlags(final int entityId, OnStateChangedListener stateListener, boolean firstFlag, boolean secondFlag) {
        configure(entityId, stateListener, null, null, firstFlag, secondFlag);
    }

    public void configure(final int entityId, OnStateChangedListener stateListener, String primaryLabel, String secondaryLabel, boolean firstFlag, boolean secondFlag) {
        this.entityId = entityId;
        this.stateListener = stateListener;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        // The fields are stored before this call because setUpViews reads stateListener, the
        // labels and the flags when it binds the children.
        subscriptionManager.openEntityDetails(mode, entityId);
    }

    /**
     * Every group gets this view's mode plus the entity, type, screen name, organization data and
     * stateListener from the model; goals, substitutions and videoHighlights use the single-row
     * bind.
     */
    @Override
    public void setUpViews(NotificationsUIM uim) {
        binding.goals.bind(mode,
                uim.getEntityId(),
                uim.getEntityType(),
                uim.getScreenName(),
                uim.getHasOrganization(),
                uim.getOrganizationId(),
                uim.getOrganizationName(),
                stateListener);

        binding.cards.setData(mode,
                uim.getEntityId(),
                uim.getEntityType(),
                uim.getScreenName(),
                uim.getHasOrganization(),
                uim.getOrganizationId(),
                uim.getOrganizationName(),
                stateListener);

        binding.substitutions.bind(mode,
                uim.getEntityId(),
                uim.getEntityType(),
                uim.getScreenName(),
                uim.getHasOrganization(),
                uim.getOrganizationId(),
                uim.getOrganizationName(),
                stateListener);

        binding.matchStates.setData(mode,
                uim.getEntityId(),
                uim.getEntityType(),
                uim.getScreenName(),
                uim.getHasOrganization(),
                uim.getOrganizationId(),
                uim.getOrganizationName(),
                stateListener,
                firstFlag,
                secondFlag);

        binding.videoHighlights.bind(mode,
                uim.getEntityId(),
                uim.getEntityType(),
                uim.getScreenName(),
                uim.getHasOrganization(),
                uim.getOrganizationId(),
                uim.getOrganizationName(),
                stateListener);

        // Only the match mode passes the labels on to the team group
        if (mode == 2) {
            binding.lineUps.setData(mode,
                    uim.getEntityId(),
                    uim.getEntityType(),
                    uim.getScreenName(),
                    uim.getHasOrganization(),
                    uim.getOrganizationId(),
                    uim.getOrganizationName(),
                    stateListener);
        } else if (mode == 1) {
            binding.lineUps.setDataWithChildren(mode,
                    uim.getEntityId(),
                    uim.getEntityType(),
                    uim.getScreenName(),
                    uim.getHasOrganization(),
                    uim.getOrganizationId(),
                    uim.getOrganizationName(),
                    stateListener,
                    primaryLabel,
                    secondaryLabel);
        } else if (mode == 0) {
            binding.lineUps.setData(mode,
                    uim.getEntityId(),
                    uim.getEntityType(),
                    uim.getScreenName(),
                    uim.getHasOrganization(),
                    uim.getOrganizationId(),
                    uim.getOrganizationName(),
                    stateListener);
        }
    }


    //-------------------------------------------------------------------------------------------------------------------
    // Listeners
    //-------------------------------------------------------------------------------------------------------------------

    @Override
    public void onClick(View v) {
        // Each button first sets every child silently through checkOn/checkAll or
        // checkOff/uncheckAll, then writes the entity's flags once, so no row writes or calls back
        // on its own.
        switch (v.getId()) {
            case R.id.view_button_all: {
                binding.goals.checkOn();
                binding.matchStates.checkAll();
                binding.cards.checkAll();
                binding.lineUps.checkAll();
                binding.substitutions.checkOn();
                binding.videoHighlights.checkOn();

                // 628292358729 equals 2^0 + 2^3 + ... + 2^39, the fourteen single bits
                // NotificationRowView assigns to its events, so one call sets all of them for this
                // entity.
                NotificationSettingsManager.setNotificationFlags(context, mode, entityId, 628292358729L, true);

                if (stateListener != null)
                    stateListener.onStateChanged();

                // Only the all button reports to the subscription manager; the none button does
                // not.
                subscriptionManager.onNotificationClicked();
                break;
            }
            case R.id.view_button_none: {
                binding.goals.checkOff();
                binding.substitutions.checkOff();
                binding.matchStates.uncheckAll();
                binding.lineUps.uncheckAll();
                binding.cards.uncheckAll();
                binding.videoHighlights.checkOff();
                // Passes an empty mask with false for the off state.
                NotificationSettingsManager.setNotificationFlags(context, mode, entityId, 0L, false);

                if (stateListener != null)
                    stateListener.onStateChanged();
                break;
            }
            default: {
                // Do nothing
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Calls super first, then notifies the subscription manager once the panel leaves the
        // window.
        super.onDetachedFromWindow();
        subscriptionManager.onRefresh();
    }

}
