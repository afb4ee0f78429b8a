/*
 * Turns one API response with data, included and links members into model objects kept in per-type
 * sparse maps keyed by entity id, and records the cursor for the next page. All parsing happens in
 * the constructor. Each entity node goes through processEntity, whose type string picks a processX
 * method; that method lazily creates the matching map, builds the object with a createX method and
 * stores it. The createX methods deserialise attributes through createEntity, then fill ids and
 * counts from the relationships node using getCount, getDataId and getDataIds. Getters afterwards
 * only read the maps, giving an empty map or null for types the response never held.
 */
package com.daltelin.daltelin.model.api;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.daltelin.daltelin.data.api.GsonProvider;
import com.daltelin.daltelin.data.api2.ApiKeys;
import com.daltelin.daltelin.model.other.player.MatchPlayerOld;
import com.daltelin.daltelin.parcel.ParcelableSparseArray;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Factory to create this package's POJOs (or correlated ones) from an API JSON response. It also stores any processed item, and can be used to extract it later.
 * <p/>
 * It relies on the convention that the 'id' and 'type' reside outside the 'attributes' object. Entities without an 'attributes' object
 * are deserialised from their root node instead.
 * <p/>
 * This class isn't thread safe.
 */
public class AMFactory extends ApiKeys {

    //Model object maps
    private SparseArray<RoundAMLegacy> mRounds;
    /**
     * Rounds, teams and players are declared as plain SparseArray but are filled with
     * ParcelableSparseArray instances by their check methods. Each map stays null until the first
     * entity of its type is processed.
     */
    private SparseArray<TeamAMLegacy> mTeams;
    private SparseArray<PlayerAM> mPlayers;

    /**
     * Keyed by the integer entity id. A later entity with the same id replaces the earlier one in
     * the map.
     */
    private ParcelableSparseArray<CommentAM> mComments;
    private ParcelableSparseArray<MatchEMOld> mMatches;
    private ParcelableSparseArray<User> mOldUsers;
    private ParcelableSparseArray<MatchEventState> mStateEvents;
    private ParcelableSparseArray<MatchEventCard> mCardEvents;
    private ParcelableSparseArray<MatchEventGoal> mGoalEvents;
    private ParcelableSparseArray<MatchEventPenalty> mPenaltyEvents;
    private ParcelableSparseArray<MatchEventSubstitution> mSubstitutionEvents;
    private ParcelableSparseArray<Poll> mPolls;
    private ParcelableSparseArray<Choice> mChoices;
    private ParcelableSparseArray<MatchPlayerOld> mMatchPlayersOld;

    //Pagination
    private boolean mHasNextPage;
    /**
     * Cursor value cut from the links.next URL. It is set to an empty string when the response has
     * no links member, and stays null when links exists without a usable next entry.
     */
    private String mNextPageKey;

    /**
     * Parses the whole response at once, so the factory is fully populated before any getter runs.
     * The root must have a data member. When data is neither an array nor an object, for example
     * JSON null, no entity is stored but pagination is still read.
     */
    public AMFactory(JsonObject rootNode) {
        //Get data node
        JsonElement dataNode = rootNode.get("data");

        //Data can come in an array or an object. Process accordingly
        if (dataNode.isJsonArray()) {
            //Data is an array - we might get multiple entities. Merge all into one array.
            JsonArray jsonArray = new JsonArray();
            //Add all elements from any included array
            if (rootNode.has("included")) {
                // Included entities are queued before the primary data. If both carry the same
                // type and id, the data entity is stored last and wins.
                jsonArray.addAll(rootNode.get("included").getAsJsonArray());
            }
            //Add all elements from the entities array
            jsonArray.addAll(rootNode.get("data").getAsJsonArray());
            // The combined list is walked in order, and an entity whose type matches no case in
            // processEntity is skipped.
            processEntities(jsonArray);
        } else if (dataNode.isJsonObject()) {
            //We got an object - we _should_ only get one entity. Just process it, but also process any included.
            if (rootNode.has("included")) {
                // Included entities are processed first here too, keeping the same overwrite order
                // as the array branch.
                processEntities(rootNode.get("included").getAsJsonArray());
            }
            // The single primary entity is stored last, after all included ones.
            processEntity(dataNode.getAsJsonObject());
        }

        //Get next page flag
        if (rootNode.has("links")) {
            JsonObject linksObject = rootNode.get("links").getAsJsonObject();

            // A next member holding JSON null means there is no further page, so the flag keeps
            // its default false.
            if (linksObject.has("next") && !linksObject.get("next").isJsonNull()) {
                // For example, a next URL ending in ?page[cursor]=abc&page[size]=20 yields the key
                // abc.
                String nextPageString = getNextPageCursorHashValue(linksObject.get("next").getAsString());
                mHasNextPage = true;
                mNextPageKey = nextPageString;
            }
        } else {
            // Without a links member, pagination is treated as finished and the key is set to
            // empty.
            mHasNextPage = false;
            mNextPageKey = "";
        }
    }

    /**
     * Builds a round and, when a competition relationship exists, copies its data id. The
     * relationships member is read without a presence check, so round nodes are expected to
     * include it.
     */
    private static RoundAMLegacy createRound(JsonObject entityNode) {
        RoundAMLegacy round = createEntity(entityNode, RoundAMLegacy.class);

        if (entityNode.get("relationships").getAsJsonObject().has("competition")) {
            round.setCompetitionId(entityNode.get("relationships").getAsJsonObject().get("competition").getAsJsonObject().get("data").getAsJsonObject().get("id").getAsInt());
        }

        return round;
    }

    /**
     * Builds a team and fills the venue, rounds and organisation ids. When a relationship is
     * missing from the node its setter is not called, so that field keeps the model's default.
     */
    private static TeamAMLegacy createTeam(JsonObject entityNode) {
        TeamAMLegacy team = createEntity(entityNode, TeamAMLegacy.class);

        if (entityNode.has("relationships")) {
            JsonObject relationNode = entityNode.get("relationships").getAsJsonObject();

            if (relationNode.has("venue")) {
                // getDataId gives -1 when the venue data is JSON null.
                team.setStadiumId(getDataId("venue", relationNode));
            }
            if (relationNode.has("rounds")) {
                team.setRoundIds(getDataIds("rounds", relationNode));
            }
            if (relationNode.has("organisation")) {
                // hasOrganisation is true only when organisation.data is not JSON null. In the
                // null case the id below is -1, so the two fields agree.
                team.setHasOrganisation(!relationNode.get("organisation").getAsJsonObject().get("data").isJsonNull());
                team.setOrganisationId(getDataId("organisation", relationNode));
            }
        }

        return team;
    }

    /**
     * Fills the nationality, birth country and club ids. Each comes from its relationship's
     * data.id, or is -1 when that data is JSON null.
     */
    private static PlayerAM createPlayer(JsonObject entityNode) {
        PlayerAM player = createEntity(entityNode, PlayerAM.class);

        if (entityNode.has("relationships")) {
            JsonObject relationNode = entityNode.get("relationships").getAsJsonObject();

            if (relationNode.has("football_nationality")) {
                player.setNationalTeamCountryId(getDataId("football_nationality", relationNode));
            }
            if (relationNode.has("country_of_birth")) {
                player.setCountryOfBirthId(getDataId("country_of_birth", relationNode));
            }
            if (relationNode.has("team")) {
                player.setClubTeamId(getDataId("team", relationNode));
            }
        }

        return player;
    }

    /**
     * Builds a comment from its attributes, then derives the like and reply counts, the author id
     * and the set of liking user ids from the relationships node.
     */
    private static CommentAM createComment(JsonObject entityNode) {
        CommentAM comment = createEntity(entityNode, CommentAM.class);

        if (entityNode.has("relationships")) {
            JsonObject relationNode = entityNode.get("relationships").getAsJsonObject();

            //Get counts
            comment.setNumberOfLikes(getCount("likers", relationNode));
            // Counts come from each relationship's meta.count, not from the size of any data
            // array, and default to 0 when the relationship is absent.
            comment.setNumberOfReplies(getCount("comments", relationNode));

            //Get author id
            comment.setAuthorId(getDataId("user", relationNode));

            if (relationNode.has("likers")) {
                //Parse for liker array
                String jsonKey = "likers";
                // Here data is read as an array directly, so the likers relationship must carry an
                // array rather than JSON null.
                JsonArray likers = relationNode.get(jsonKey).getAsJsonObject().get("data").getAsJsonArray();

                //All likers are registered with the value 1 for simplicity
                SparseIntArray likerIds = new SparseIntArray(likers.size());

                int likerId;
                for (int i = 0; i < likers.size(); i++) {
                    likerId = likers.get(i).getAsJsonObject().get("id").getAsInt();
                    // Used as a set where only keys matter. A repeated liker id overwrites the
                    // same entry, so two entries for user 7 still leave one key.
                    likerIds.put(likerId, 1);
                }
                comment.setLikerIds(likerIds);
            }
        }

        return comment;
    }

    /**
     * Polls need nothing beyond their attributes, id and type.
     */
    private static Poll createPoll(JsonObject entityNode) {
        return createEntity(entityNode, Poll.class);
    }

    /**
     * Builds a choice with its vote count and target team id.
     */
    private static Choice createChoice(JsonObject entityNode) {
        Choice choice = createEntity(entityNode, Choice.class);

        if (entityNode.has("relationships")) {
            //Get votes
            JsonObject relationNode = entityNode.get("relationships").getAsJsonObject();
            choice.setVotesCount(getCount("votes", relationNode));

            //Get target team
            JsonElement targetNullableNode = relationNode.get("target").getAsJsonObject().get("data");

            // A null target data yields team id 0 here, unlike the -1 that getDataId returns for a
            // null relationship.
            if (!targetNullableNode.isJsonNull()) {
                choice.setTargetTeamId(targetNullableNode.getAsJsonObject().get("id").getAsInt());
            } else {
                choice.setTargetTeamId(0);
            }
        }

        return choice;
    }

    /**
     * Reads relationships.player.data.id without presence or null checks, so each match player
     * node must link a player object.
     */
    private static MatchPlayerOld createMatchPlayerOld(JsonObject entityNode) {
        MatchPlayerOld matchPlayerOld = createEntity(entityNode, MatchPlayerOld.class);

        //Get player id
        matchPlayerOld.setPlayerId(entityNode.get("relationships").getAsJsonObject().get("player").getAsJsonObject().get("data").getAsJsonObject().get("id").getAsInt());

        return matchPlayerOld;
    }

    /**
     * State events take only a comment count from relationships. It stays at the model default
     * when relationships is absent.
     */
    private static MatchEventState createStateEvent(JsonObject entityNode) {
        MatchEventState stateEvent = createEntity(entityNode, MatchEventState.class);

        if (entityNode.has("relationships")) {
            JsonObject relationNode = entityNode.get("relationships").getAsJsonObject();
            stateEvent.setCommentCount(getCount("comments", relationNode));
        }

        return stateEvent;
    }

    /**
     * Adds the comment count and the taker id, which is -1 when taker is missing or null.
     */
    private static MatchEventPenalty createPenaltyEvent(JsonObject entityNode) {
        MatchEventPenalty penaltyEvent = createEntity(entityNode, MatchEventPenalty.class);

        if (entityNode.has("relationships")) {
            JsonObject relationNode = entityNode.get("relationships").getAsJsonObject();

            //Get count
            penaltyEvent.setCommentCount(getCount("comments", relationNode));

            //Get penalty taker id
            penaltyEvent.setTakerId(getDataId("taker", relationNode));
        }

        return penaltyEvent;
    }

    /**
     * Goal events record the scorer, assisting player and match ids. A goal whose assisting_player
     * data is null gets -1 for that id.
     */
    private static MatchEventGoal createGoalEvent(JsonObject entityNode) {
        MatchEventGoal goalEvent = createEntity(entityNode, MatchEventGoal.class);

        if (entityNode.has("relationships")) {
            JsonObject relationNode = entityNode.get("relationships").getAsJsonObject();

            //Get comment count
            goalEvent.setCommentCount(getCount("comments", relationNode));

            //Get required ids
            goalEvent.setScorerId(getDataId("scoring_player", relationNode));
            goalEvent.setAssistingPlayerId(getDataId("assisting_player", relationNode));
            goalEvent.setMatchId(getDataId("match", relationNode));
        }

        return goalEvent;
    }

    /**
     * Card events keep the carded player's id and the match id next to the comment count.
     */
    private static MatchEventCard createCardEvent(JsonObject entityNode) {
        MatchEventCard cardEvent = createEntity(entityNode, MatchEventCard.class);

        if (entityNode.has("relationships")) {
            JsonObject relationNode = entityNode.get("relationships").getAsJsonObject();

            //Get comment count
            cardEvent.setCommentCount(getCount("comments", relationNode));

            //Get required ids
            cardEvent.setPlayerId(getDataId("player", relationNode));
            cardEvent.setMatchId(getDataId("match", relationNode));
        }

        return cardEvent;
    }

    /**
     * Substitutions store the player going off, the player coming on and the match id. Each is -1
     * when its relationship is absent or has null data.
     */
    private static MatchEventSubstitution createSubstitutionEvent(JsonObject entityNode) {
        MatchEventSubstitution substitutionEvent = createEntity(entityNode, MatchEventSubstitution.class);

        if (entityNode.has("relationships")) {
            JsonObject relationNode = entityNode.get("relationships").getAsJsonObject();

            //Get comment count
            substitutionEvent.setCommentCount(getCount("comments", relationNode));

            //Get required ids
            substitutionEvent.setPlayerOffId(getDataId("player_off", relationNode));
            substitutionEvent.setPlayerOnId(getDataId("player_on", relationNode));
            substitutionEvent.setMatchId(getDataId("match", relationNode));
        }

        return substitutionEvent;
    }

    /**
     * Builds a user with like, comment and report counts and the favourite team id, which is -1
     * when no favourite team is linked.
     */
    private static User createOldUser(JsonObject entityNode) {
        User oldUser = createEntity(entityNode, User.class);

        if (entityNode.has("relationships")) {
            JsonObject relationNode = entityNode.get("relationships").getAsJsonObject();
            String key;

            key = "received_likes";
            oldUser.setReceivedLikes(getCount(key, relationNode));

            key = "comments";
            oldUser.setComments(getCount(key, relationNode));

            key = "reports";
            oldUser.setReports(getCount(key, relationNode));

            key = "favourite_team";
            oldUser.setFavouriteTeamId(getDataId(key, relationNode));
        }

        return oldUser;
    }

    /**
     * Builds a match with team, state event and round ids, dismissal counts split by side, and the
     * sets of home and away match player ids.
     */
    private static MatchEMOld createMatch(JsonObject entityNode) {
        MatchEMOld match = createEntity(entityNode, MatchEMOld.class);

        if (entityNode.has("relationships")) {
            JsonObject relationNode = entityNode.get("relationships").getAsJsonObject();
            String key = "home";

            //Get team ids
            match.setHomeTeamId(getDataId(key, relationNode));

            key = "away";
            match.setAwayTeamId(getDataId(key, relationNode));

            //Get dismissals
            if (relationNode.has("dismissals")) {
                // Dismissals are counted per side under meta.count. Here count is an object with
                // home and away members rather than a single number.
                JsonObject countObject = relationNode.get("dismissals").getAsJsonObject().get("meta").getAsJsonObject().get("count").getAsJsonObject();

                int homeCount = countObject.get("home").getAsInt();
                int awayCount = countObject.get("away").getAsInt();
                match.setDismissals(new Dismissals(homeCount, awayCount));
            }

            //Get player ids
            key = "home_match_players";
            // When the relationship exists a set is always assigned, empty if its data is null.
            // When it is absent the setter is not called at all.
            if (relationNode.has(key)) {
                SparseIntArray ids;
                JsonArray playersArray;

                ids = new SparseIntArray();
                JsonObject playersArrayContainer = relationNode.get(key).getAsJsonObject();
                if (!playersArrayContainer.get("data").isJsonNull()) {
                    playersArray = relationNode.get(key).getAsJsonObject().get("data").getAsJsonArray();

                    int playerId;
                    for (int i = 0; i < playersArray.size(); i++) {
                        playerId = playersArray.get(i).getAsJsonObject().get("id").getAsInt();
                        // The value 0 carries no meaning; only the keys, the match player ids, are
                        // used.
                        ids.put(playerId, 0);
                    }
                }
                match.setHomePlayerIds(ids);
            }

            key = "away_match_players";

            // Mirrors the home branch for the away side.
            if (relationNode.has(key)) {
                SparseIntArray ids;
                JsonArray playersArray;

                ids = new SparseIntArray();
                JsonObject playersArrayContainer = relationNode.get(key).getAsJsonObject();
                if (!playersArrayContainer.get("data").isJsonNull()) {
                    playersArray = relationNode.get(key).getAsJsonObject().get("data").getAsJsonArray();

                    int playerId;
                    for (int i = 0; i < playersArray.size(); i++) {
                        playerId = playersArray.get(i).getAsJsonObject().get("id").getAsInt();
                        ids.put(playerId, 0);
                    }
                }
                match.setAwayPlayerIds(ids);
            }

            key = "current_state_event";
            // -1 when no current state event is linked.
            match.setCurrentStateEventId(getDataId(key, relationNode));

            key = "round";
            match.setRoundId(getDataId(key, relationNode));

        }

        return match;
    }

    /**
     * Reads relationships.<key>.meta.count and returns 0 when the key is absent. For example,
     * likers with meta count 3 gives 3.
     */
    private static int getCount(String key, JsonObject relationNode) {
        int count = 0;
        if (relationNode.has(key)) {
            count = relationNode.get(key).getAsJsonObject().get("meta").getAsJsonObject().get("count").getAsInt();
        }
        return count;
    }

    /**
     * Reads relationships.<key>.data.id and returns -1 when the key is absent or data is JSON
     * null, so callers can tell an unlinked relationship from a real id.
     */
    private static int getDataId(String key, JsonObject relationNode) {
        int id = -1;
        if (relationNode.has(key)) {
            JsonElement nullCheck = relationNode.get(key).getAsJsonObject().get("data");
            if (!nullCheck.isJsonNull()) {
                id = nullCheck.getAsJsonObject().get("id").getAsInt();
            }
        }
        return id;
    }

    /**
     * Collects every data.id of a to-many relationship in array order. An absent key, or a
     * relationship without a data member, yields an empty array, never null.
     */
    private static int[] getDataIds(String key, JsonObject relationNode) {
        int[] ids;
        if (relationNode.has(key) && relationNode.get(key).getAsJsonObject().has("data")) {
            JsonArray dataArray = relationNode.get(key).getAsJsonObject().get("data").getAsJsonArray();
            ids = new int[dataArray.size()];

            for (int i = 0; i < ids.length; i++) {
                ids[i] = dataArray.get(i).getAsJsonObject().get("id").getAsInt();
            }
        } else {
            ids = new int[0];
        }
        return ids;
    }

    /**
     * With an attributes member, Gson maps only the attributes, and id and type are copied from
     * the root because they sit outside attributes. Without it the whole node is deserialised, so
     * id and type come from whatever fields Gson maps from the root.
     */
    private static <T extends ApiDefModel> T createEntity(JsonObject entityNode, Class<T> entityClass) {
        T entity;

        if (entityNode.has("attributes")) {
            //Process entity node, build normal object
            JsonObject attributesNode = entityNode.get("attributes").getAsJsonObject();
            entity = GsonProvider.getPlainGson().fromJson(attributesNode, entityClass);

            //Apply type and id attributes
            entity.setId(entityNode.get("id").getAsInt());
            entity.setType(entityNode.get("type").getAsString());
        } else {
            //We can't go deeper than the root node - just attempt to deserialise it
            entity = GsonProvider.getPlainGson().fromJson(entityNode, entityClass);
        }

        return entity;
    }

    /**
     * This method receives the API's URL containing a page[cursor] parameter, and parses the
     * information to get the next page key
     *
     * @param url The API's URL provided in the links' next entry.
     * @return The next page key
     */
    private String getNextPageCursorHashValue(String url) {
        // Returns an empty string when the URL has no cursor parameter.
        if (url.contains("page[cursor]=")) {
            int nextPageIndex = url.indexOf("page[cursor]=");
            // The tail starts at the parameter name, so the offset 13 used below, the length of
            // page[cursor]=, skips straight to the value.
            String unsanitisedNextPage = url.substring(nextPageIndex, url.length());

            //Next page might not be the last parameter
            String nextPageString;
            // Only the tail is searched for &, so parameters before the cursor do not matter. For
            // page[cursor]=abc&x=1 the & sits at index 16, and substring(13, 16) gives abc.
            if (unsanitisedNextPage.contains("&")) {
                int nextPageEndIndex = unsanitisedNextPage.indexOf('&');
                nextPageString = unsanitisedNextPage.substring(13, nextPageEndIndex);
            } else {
                nextPageString = unsanitisedNextPage.substring(13, unsanitisedNextPage.length());
            }
            return nextPageString;
        }
        return "";
    }

    /**
     * Saves any entity known inside an array.
     *
     * @param entitiesArray The array containing the entities
     */
    private void processEntities(JsonArray entitiesArray) {
        // Each element must be a JSON object, because getAsJsonObject fails on anything else.
        for (int i = 0; i < entitiesArray.size(); i++) {
            processEntity(entitiesArray.get(i).getAsJsonObject());
        }
    }

    /**
     * Saves any known entity inside an object.
     *
     * @param entityNode The object containing the entity
     */
    private void processEntity(JsonObject entityNode) {
        // The type string selects the target map. Types with no case fall to default and are
        // dropped without error, so a new model type needs a case here plus a matching process and
        // check pair.
        String type = entityNode.get("type").getAsString();
        switch (type) {
            case "polls":
                processPoll(entityNode);
                break;
            case "choices":
                processChoice(entityNode);
                break;
            case "teams":
                processTeam(entityNode);
                break;
            case "comments":
                processComment(entityNode);
                break;
            case "matches":
                processMatch(entityNode);
                break;
            case "users":
                processUser(entityNode);
                break;
            case "players":
                processPlayer(entityNode);
                break;
            case "rounds":
                processRound(entityNode);
                break;
            case "state_events":
                processStateEvent(entityNode);
                break;
            case "goal_events":
                processGoalEvent(entityNode);
                break;
            case "substitution_events":
                processSubstitutionEvent(entityNode);
                break;
            case "card_events":
                processCardEvent(entityNode);
                break;
            case "penalty_events":
                processPenaltyEvent(entityNode);
                break;
            case "match_players":
                processMatchPlayer(entityNode);
                break;
            default:
                break;
        }
    }

    /**
     * Each process method first creates its map if needed, then builds the entity and stores it
     * under its id.
     */
    private void processRound(JsonObject entityNode) {
        checkRoundsInitialization();
        RoundAMLegacy round = createRound(entityNode);
        mRounds.put(round.getId(), round);
    }

    private void processPlayer(JsonObject entityNode) {
        checkPlayersInitialization();
        PlayerAM player = createPlayer(entityNode);
        mPlayers.put(player.getId(), player);
    }

    private void processTeam(JsonObject entityNode) {
        checkTeamsInitialization();
        TeamAMLegacy team = createTeam(entityNode);
        mTeams.put(team.getId(), team);
    }

    private void processStateEvent(JsonObject entityNode) {
        checkStateEventsInitialization();
        MatchEventState stateEvent = createStateEvent(entityNode);
        mStateEvents.put(stateEvent.getId(), stateEvent);
    }

    private void processPenaltyEvent(JsonObject entityNode) {
        checkPenaltyEventsInitialization();
        MatchEventPenalty penaltyEvent = createPenaltyEvent(entityNode);
        mPenaltyEvents.put(penaltyEvent.getId(), penaltyEvent);
    }

    private void processGoalEvent(JsonObject entityNode) {
        checkGoalEventsInitialization();
        MatchEventGoal goalEvent = createGoalEvent(entityNode);
        mGoalEvents.put(goalEvent.getId(), goalEvent);
    }

    private void processCardEvent(JsonObject entityNode) {
        checkCardEventsInitialization();
        MatchEventCard cardEvent = createCardEvent(entityNode);
        mCardEvents.put(cardEvent.getId(), cardEvent);
    }

    private void processSubstitutionEvent(JsonObject entityNode) {
        checkSubstitutionEventsInitialization();
        MatchEventSubstitution substitutionEvent = createSubstitutionEvent(entityNode);
        mSubstitutionEvents.put(substitutionEvent.getId(), substitutionEvent);
    }

    private void processMatch(JsonObject entityNode) {
        checkMatchesInitialization();
        MatchEMOld match = createMatch(entityNode);
        mMatches.put(match.getId(), match);
    }

    private void processUser(JsonObject entityNode) {
        checkOldUsersInitialization();
        User user = createOldUser(entityNode);
        mOldUsers.put(user.getId(), user);
    }

    private void processComment(JsonObject entityNode) {
        checkCommentsInitialization();
        CommentAM comment = createComment(entityNode);
        mComments.put(comment.getId(), comment);
    }

    private void processPoll(JsonObject entityNode) {
        checkPollsInitialization();
        Poll poll = createPoll(entityNode);
        mPolls.put(poll.getId(), poll);
    }

    private void processChoice(JsonObject entityNode) {
        checkChoicesInitialization();
        Choice choice = createChoice(entityNode);
        mChoices.put(choice.getId(), choice);
    }

    private void processMatchPlayer(JsonObject entityNode) {
        checkMatchPlayersOldInitialization();
        MatchPlayerOld matchPlayerOld = createMatchPlayerOld(entityNode);
        mMatchPlayersOld.put(matchPlayerOld.getId(), matchPlayerOld);
    }

    /**
     * Lazy creation keeps a map null until its type appears, which lets the getters below tell a
     * type that never appeared apart from one that did.
     */
    private void checkMatchPlayersOldInitialization() {
        if (mMatchPlayersOld == null) {
            mMatchPlayersOld = new ParcelableSparseArray<>();
        }
    }

    private void checkOldUsersInitialization() {
        if (mOldUsers == null) {
            mOldUsers = new ParcelableSparseArray<>();
        }
    }

    private void checkCommentsInitialization() {
        if (mComments == null) {
            mComments = new ParcelableSparseArray<>();
        }
    }

    private void checkPlayersInitialization() {
        if (mPlayers == null) {
            mPlayers = new ParcelableSparseArray<>();
        }
    }

    private void checkTeamsInitialization() {
        if (mTeams == null) {
            mTeams = new ParcelableSparseArray<>();
        }
    }

    private void checkRoundsInitialization() {
        if (mRounds == null) {
            mRounds = new ParcelableSparseArray<>();
        }
    }

    private void checkStateEventsInitialization() {
        if (mStateEvents == null) {
            mStateEvents = new ParcelableSparseArray<>();
        }
    }

    private void checkPenaltyEventsInitialization() {
        if (mPenaltyEvents == null) {
            mPenaltyEvents = new ParcelableSparseArray<>();
        }
    }

    private void checkGoalEventsInitialization() {
        if (mGoalEvents == null) {
            mGoalEvents = new ParcelableSparseArray<>();
        }
    }

    private void checkCardEventsInitialization() {
        if (mCardEvents == null) {
            mCardEvents = new ParcelableSparseArray<>();
        }
    }

    private void checkSubstitutionEventsInitialization() {
        if (mSubstitutionEvents == null) {
            mSubstitutionEvents = new ParcelableSparseArray<>();
        }
    }

    private void checkMatchesInitialization() {
        if (mMatches == null) {
            mMatches = new ParcelableSparseArray<>();
        }
    }

    private void checkChoicesInitialization() {
        if (mChoices == null) {
            mChoices = new ParcelableSparseArray<>();
        }
    }

    private void checkPollsInitialization() {
        if (mPolls == null) {
            mPolls = new ParcelableSparseArray<>();
        }
    }

    /**
     * When no poll was parsed, a fresh empty map is returned and not kept, so changes to it are
     * lost. Otherwise the stored map itself is returned, and changes to it show in later calls.
     */
    public ParcelableSparseArray<Poll> getPolls() {
        //Return an empty map if null
        if (mPolls == null) {
            return new ParcelableSparseArray<>(0);
        }
        return mPolls;
    }

    public ParcelableSparseArray<Choice> getChoices() {
        //Return an empty map if null
        if (mChoices == null) {
            return new ParcelableSparseArray<>(0);
        }
        return mChoices;
    }

    public ParcelableSparseArray<MatchEventCard> getCardEvents() {
        //Return an empty map if null
        if (mCardEvents == null) {
            return new ParcelableSparseArray<>(0);
        }
        return mCardEvents;
    }

    public ParcelableSparseArray<CommentAM> getComments() {
        //Return an empty map if null
        if (mComments == null) {
            return new ParcelableSparseArray<>(0);
        }
        return mComments;
    }

    public ParcelableSparseArray<MatchEventGoal> getGoalEvents() {
        //Return an empty map if null
        if (mGoalEvents == null) {
            return new ParcelableSparseArray<>(0);
        }
        return mGoalEvents;
    }

    public ParcelableSparseArray<MatchEventState> getStateEvents() {
        //Return an empty map if null
        if (mStateEvents == null) {
            return new ParcelableSparseArray<>(0);
        }
        return mStateEvents;
    }

    public ParcelableSparseArray<MatchEventPenalty> getPenaltyEvents() {
        //Return an empty map if null
        if (mPenaltyEvents == null) {
            return new ParcelableSparseArray<>(0);
        }
        return mPenaltyEvents;
    }

    public ParcelableSparseArray<MatchPlayerOld> getMatchPlayersOld() {
        //Return an empty map if null
        if (mMatchPlayersOld == null) {
            return new ParcelableSparseArray<>(0);
        }
        return mMatchPlayersOld;
    }

    public ParcelableSparseArray<MatchEventSubstitution> getSubstitutionEvents() {
        //Return an empty array if null
        if (mSubstitutionEvents == null) {
            return new ParcelableSparseArray<>(0);
        }
        return mSubstitutionEvents;
    }

    /**
     * Returns null both when no user was parsed at all and when the id is not in the map.
     */
    public User getOldUser(int id) {
        if (mOldUsers == null) {
            return null;
        } else {
            return mOldUsers.get(id);
        }
    }

    public TeamAMLegacy getTeam(int id) {
        if (mTeams == null) {
            return null;
        } else {
            return mTeams.get(id);
        }
    }

    /**
     * Package-private, unlike the other getters, and subject to the same empty-map rule.
     */
    SparseArray<RoundAMLegacy> getRounds() {
        //Return an empty array if null
        if (mRounds == null) {
            return new ParcelableSparseArray<>(0);
        }
        return mRounds;
    }

    public ParcelableSparseArray<MatchEMOld> getMatches() {
        //Return an empty array if null
        if (mMatches == null) {
            return new ParcelableSparseArray<>(0);
        }
        return mMatches;
    }

    public MatchEventState getStateEvent(int id) {
        if (mStateEvents == null) {
            return null;
        } else {
            return mStateEvents.get(id);
        }
    }

    /**
     * Looks up by id and returns null if no round was stored under it.
     */
    public RoundAMLegacy getRound(int roundId) {
        if (mRounds == null) {
            return null;
        } else {
            return mRounds.get(roundId);
        }
    }

    public SparseArray<TeamAMLegacy> getTeams() {
        //Return an empty array if null
        if (mTeams == null) {
            return new ParcelableSparseArray<>(0);
        }
        return mTeams;
    }

    /**
     * The empty fallback is a ParcelableSparseArray even though the declared return type is
     * SparseArray.
     */
    public SparseArray<PlayerAM> getPlayers() {
        //Return an empty array if null
        if (mPlayers == null) {
            return new ParcelableSparseArray<>(0);
        }
        return mPlayers;
    }

    /**
     * Returns null when no players were parsed or the id is not present.
     */
    public PlayerAM getPlayer(int playerId) {
        if (mPlayers == null) {
            return null;
        } else {
            return mPlayers.get(playerId);
        }
    }

    /**
     * Follows the same empty-map rule as the other collection getters.
     */
    public ParcelableSparseArray<User> getOldUsers() {
        //Return an empty array if null
        if (mOldUsers == null) {
            return new ParcelableSparseArray<>(0);
        }
        return mOldUsers;
    }

    /**
     * True only when links.next held a URL. getNextPageKey may still be empty if that URL carried
     * no cursor parameter.
     */
    public boolean isHasNextPage() {
        return mHasNextPage;
    }

    /**
     * Empty with no links member, null when links lacked a usable next entry, and otherwise the
     * parsed cursor.
     */
    public String getNextPageKey() {
        return mNextPageKey;
    }
}
