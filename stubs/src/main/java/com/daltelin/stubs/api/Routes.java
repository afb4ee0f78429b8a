/*
 * Maps HTTP method and path patterns to handler methods for two hosts, each as its own Router, and
 * serves the requests from one shared in-memory ApiData. Most reads turn query filters of the form
 * "filter[...]" into ints, sets, booleans or epoch milliseconds, then build resources through a
 * fresh Resources per request and serialize them with JsonApi. Writes such as reports, sign-ups,
 * follows, comments, likes, votes, device settings and uploads change that shared data directly
 * and take new ids from it. Failures are thrown as ApiError with an HTTP status, and ApiServer's
 * Dispatcher runs every handler while holding the data's lock.
 */
package com.daltelin.stubs.api;

import com.daltelin.stubs.api.ApiData.Choice;
import com.daltelin.stubs.api.ApiData.Comment;
import com.daltelin.stubs.api.ApiData.Competition;
import com.daltelin.stubs.api.ApiData.Device;
import com.daltelin.stubs.api.ApiData.Event;
import com.daltelin.stubs.api.ApiData.FeedItem;
import com.daltelin.stubs.api.ApiData.Match;
import com.daltelin.stubs.api.ApiData.MatchPlayer;
import com.daltelin.stubs.api.ApiData.Player;
import com.daltelin.stubs.api.ApiData.Poll;
import com.daltelin.stubs.api.ApiData.Region;
import com.daltelin.stubs.api.ApiData.Report;
import com.daltelin.stubs.api.ApiData.Round;
import com.daltelin.stubs.api.ApiData.Team;
import com.daltelin.stubs.api.ApiData.User;
import com.daltelin.stubs.api.ApiData.Video;
import com.daltelin.stubs.api.ApiServer.ApiError;
import com.daltelin.stubs.api.ApiServer.Request;
import com.daltelin.stubs.api.ApiServer.Response;
import com.daltelin.stubs.api.ApiServer.Router;
import com.daltelin.stubs.api.JsonApi.Res;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in for the app's two API hosts ({@link ApiServer}): the endpoints of both hosts. Reads answer 404 for unknown ids; calls that need a signed-in user
 * answer 401 without a valid token, and sign-in answers 403 for a wrong password, as the app's
 * sign-in callback expects.
 */
final class Routes {

    private static final String[] EVENT_KINDS = {"state", "goal", "card", "substitution", "penalty"};
    private static final Set<String> COMMENT_TARGETS = Set.of("matches", "comments", "state_events", "goal_events",
            "card_events", "substitution_events", "penalty_events");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final ApiData d;

    Routes(ApiData d) {
        this.d = d;
    }

    /** https://api.goalpost.example: the feature modules' services. */
    Router goalpost() {
        Router r = new Router()
                .route("GET", "/v2/region-groups", this::regionGroups)
                .route("GET", "/v2/regions", this::regions)
                .route("GET", "/v2/regions/{ids}", q -> byIds(q, "regions"))
                .route("GET", "/v2/organisations/{ids}", q -> byIds(q, "organisations"))
                .route("GET", "/v2/competitions", this::competitions)
                .route("GET", "/v2/competitions/{ids}", q -> byIds(q, "competitions"))
                .route("GET", "/v2/competitions/{id}/rounds", this::competitionRounds)
                .route("GET", "/v2/competitions/{id}/videos", this::competitionVideos)
                .route("GET", "/v2/seasons/{ids}", q -> byIds(q, "seasons"))
                .route("GET", "/v2/rounds", this::rounds)
                .route("GET", "/v2/rounds/{ids}", q -> byIds(q, "rounds"))
                .route("GET", "/v2/teams", this::teams)
                .route("GET", "/v2/teams/{ids}", q -> byIds(q, "teams"))
                .route("GET", "/v2/teams/{id}/players", this::teamPlayers)
                .route("GET", "/v2/teams/{id}/rounds", this::teamRounds)
                .route("GET", "/v2/teams/{id}/videos", this::teamVideos)
                .route("GET", "/v2/venues/{ids}", q -> byIds(q, "venues"))
                .route("GET", "/v2/players/{ids}", q -> byIds(q, "players"))
                .route("GET", "/v2/players/{id}/stats", this::playerStats)
                .route("POST", "/v2/player-reports", this::playerReport)
                .route("GET", "/v2/player-stats", this::competitionPlayerStats)
                .route("GET", "/v1/playerstats", this::teamScorers)
                .route("GET", "/v2/matches", this::matches)
                .route("GET", "/v2/matches/{ids}", q -> byIds(q, "matches"))
                .route("GET", "/v2/matches/{id}/videos", this::matchVideos)
                .route("GET", "/v2/match_events", this::latestEvents)
                .route("GET", "/v2/match-players", this::matchPlayers)
                .route("POST", "/v2/lineup-reports", this::lineupReport)
                .route("GET", "/v2/league-tables", this::leagueTables)
                .route("GET", "/v2/home-feed-items", this::homeFeed)
                .route("GET", "/v2/videos", this::videos)
                .route("GET", "/v2/videos/{ids}", q -> byIds(q, "videos"))
                .route("GET", "/v2/search", this::search)
                .route("GET", "/v2/users/{ids}", q -> byIds(q, "users"))
                .route("GET", "/v2/current_user", this::currentUser)
                .route("PATCH", "/v2/current_user", this::editFollows)
                .route("POST", "/v1/current_user/edit", this::editProfile)
                .route("POST", "/v1/current_user/profile_picture", this::uploadPicture)
                .route("DELETE", "/v1/current_user/profile_picture", this::deletePicture)
                .route("POST", "/v2/users", this::signUp)
                .route("POST", "/v2/users/authenticate", this::signIn)
                .route("POST", "/v2/users/password-reset", this::resetPassword)
                .route("GET", "/v1/users/{username}/available", this::usernameAvailable)
                .route("POST", "/v1/social-auth/{network}", this::socialAuth)
                .route("GET", "/media/{path...}", this::media);
        for (String kind : EVENT_KINDS) r.route("GET", "/v2/" + kind + "-events/{id}", q -> event(q, kind));
        for (String kind : new String[]{"goal", "card", "state", "substitution", "post-match", "potm"}) {
            r.route("POST", "/v2/" + kind + "-reports", this::report);
        }
        return r;
    }

    /** https://api.matchfeed.example: the app's own calls (comments, polls, push, timeline, user). */
    Router matchfeed() {
        Router r = new Router()
                .route("GET", "/v2/current_user", this::currentUser)
                .route("POST", "/v1/current_user/profile_picture", this::uploadPicture)
                .route("DELETE", "/v1/current_user/profile_picture", this::deletePicture)
                .route("GET", "/v2/users/{ids}", q -> byIds(q, "users"))
                .route("POST", "/v2/card-reports", this::report)
                .route("POST", "/v2/substitution-reports", this::report)
                .route("GET", "/v2/matches", this::matches)
                .route("GET", "/v2/matches/{ids}", q -> byIds(q, "matches"))
                .route("GET", "/v1/matches/{id}/additional-data", this::matchForm)
                .route("GET", "/v2/matches/{id}/polls", this::matchPolls)
                .route("GET", "/v2/polls/{id}/current-user-vote", this::currentUserVote)
                .route("POST", "/v2/votes", this::vote)
                .route("GET", "/v2/comments/{ids}", q -> byIds(q, "comments"))
                .route("POST", "/v2/comments", this::postComment)
                .route("POST", "/v1/comments/{id}/like", q -> like(q, true))
                .route("DELETE", "/v1/comments/{id}/like", q -> like(q, false))
                .route("POST", "/v2/abuse-reports", this::abuseReport)
                .route("POST", "/v1/device/push", this::registerDevice)
                .route("POST", "/v1/device/push/{state}", this::pushState)
                .route("POST", "/v1/device/settings/notification/{entity}/{id}", this::pushSettings)
                .route("GET", "/media/{path...}", this::media);
        for (String kind : EVENT_KINDS) r.route("GET", "/v2/" + kind + "-events/{id}", q -> event(q, kind));
        return r;
    }

    /* ****************************************************************************************** *
     * Places, competitions, teams, players
     * ****************************************************************************************** */

    private Response regionGroups(Request q) {
        Resources res = res(q);
        List<Res> list = new ArrayList<>();
        for (ApiData.RegionGroup g : d.regionGroups.values()) list.add(res.regionGroup(g));
        return ok(api(q).list(list, res));
    }

    private Response regions(Request q) {
        Resources res = res(q);
        Integer group = intFilter(q, "region-group");
        List<Res> list = new ArrayList<>();
        for (Region r : d.regions.values()) if (group == null || r.groupId == group) list.add(res.region(r));
        return ok(api(q).list(list, res));
    }

    private Response competitions(Request q) {
        Resources res = res(q);
        Integer region = intFilter(q, "region");
        List<Res> list = new ArrayList<>();
        for (Competition c : d.competitions.values()) if (region == null || c.regionId == region) list.add(res.competition(c));
        return ok(api(q).list(list, res));
    }

    private Response rounds(Request q) {
        Resources res = res(q);
        Integer competition = intFilter(q, "competition");
        Integer season = intFilter(q, "season");
        List<Res> list = new ArrayList<>();
        for (Round r : d.rounds.values()) {
            if ((competition == null || r.competitionId == competition) && (season == null || r.seasonId == season)) list.add(res.round(r));
        }
        return ok(api(q).list(list, res));
    }

    private Response competitionRounds(Request q) {
        Competition c = found(d.competitions.get(id(q)));
        Boolean current = boolFilter(q, "in-current-season");
        Resources res = res(q);
        List<Res> list = new ArrayList<>();
        for (Round r : d.rounds.values()) {
            if (r.competitionId == c.id && (current == null || d.inCurrentSeason(r, q.now) == current)) list.add(res.round(r));
        }
        return ok(api(q).list(list, res));
    }

    private Response teamRounds(Request q) {
        Team t = found(d.teams.get(id(q)));
        Boolean current = boolFilter(q, "in-current-season");
        Resources res = res(q);
        List<Res> list = new ArrayList<>();
        for (Integer roundId : d.roundIdsOfTeam(t.id)) {
            Round r = d.rounds.get(roundId);
            if (current == null || d.inCurrentSeason(r, q.now) == current) list.add(res.round(r));
        }
        return ok(api(q).list(list, res));
    }

    /**
     * By round ("rounds.id"), by competition and season, or all teams a page at a time:
     * "page[size]" and "page[cursor]" ("first", then the last id of the page before), with
     * links.next pointing at the next page while there is one.
     */
    private Response teams(Request q) {
        Integer roundId = intFilter(q, "rounds.id");
        Integer competition = intFilter(q, "rounds.competition");
        Integer season = intFilter(q, "rounds.season");
        Set<Integer> teamIds = new LinkedHashSet<>();
        boolean filtered = roundId != null || competition != null || season != null;
        for (Round r : d.rounds.values()) {
            if ((roundId == null || r.id == roundId) && (competition == null || r.competitionId == competition)
                    && (season == null || r.seasonId == season)) {
                teamIds.addAll(r.teamIds);
            }
        }
        Resources res = res(q);
        JsonApi api = api(q);
        List<Res> list = new ArrayList<>();
        for (Team t : d.teams.values()) if (!filtered || teamIds.contains(t.id)) list.add(res.team(t));
        String size = q.query.get("page[size]");
        if (size == null) return ok(api.list(list, res));

        list = api.sorted(list);
        int pageSize = Math.max(1, api.intParam("page[size]", 50));
        String cursor = q.query.getOrDefault("page[cursor]", "first");
        int from = 0;
        if (!cursor.equals("first")) {
            from = -1;
            for (int i = 0; i < list.size(); i++) if (String.valueOf(list.get(i).id).equals(cursor)) from = i + 1;
            if (from < 0) throw new ApiError(400, "Unknown page cursor " + cursor);
        }
        List<Res> page = list.subList(Math.min(from, list.size()), Math.min(from + pageSize, list.size()));
        JsonObject doc = new JsonApi(Map.of(), q.matchfeed).list(page, res);
        JsonObject links = new JsonObject();
        if (from + pageSize < list.size()) {
            String sort = q.query.get("sort");
            links.addProperty("next", q.baseUrl + "/v2/teams?page[size]=" + pageSize + "&page[cursor]="
                    + page.get(page.size() - 1).id + (sort == null ? "" : "&sort=" + sort));
        }
        doc.add("links", links);
        return ok(doc);
    }

    private Response teamPlayers(Request q) {
        Team t = found(d.teams.get(id(q)));
        Resources res = res(q);
        List<Res> list = new ArrayList<>();
        for (Integer playerId : t.playerIds) list.add(res.player(d.players.get(playerId)));
        return ok(api(q).list(list, res));
    }

    /**
     * A new player for a team ("is_update" false), or changes to one ("is_update" true with a
     * player link). A picture comes as base64 and is served under /media/.
     */
    private Response playerReport(Request q) {
        int userId = q.requireUser();
        JsonObject data = data(q.json());
        JsonObject attributes = attributes(data);
        Integer teamId = relId(data, "team");
        Integer playerId = relId(data, "player");
        boolean update = bool(attributes, "is_update");
        Player p;
        if (update) {
            if (playerId == null) throw new ApiError(400, "An update needs the player");
            p = found(d.players.get(playerId));
        } else {
            if (teamId == null) throw new ApiError(400, "A new player needs a team");
            if (str(attributes, "given_name").isEmpty() && str(attributes, "family_name").isEmpty()) {
                throw new ApiError(400, "A new player needs a name");
            }
            p = new Player();
            p.id = d.newId();
            p.givenName = "";
            p.familyName = "";
        }
        if (teamId != null) {
            Team team = d.teams.get(teamId);
            if (team == null) throw new ApiError(404, "Unknown team " + teamId);
            if (p.teamId != team.id) {
                if (d.teams.containsKey(p.teamId)) d.teams.get(p.teamId).playerIds.remove((Integer) p.id);
                team.playerIds.add(p.id);
                p.teamId = team.id;
                p.birthRegionId = p.birthRegionId == 0 ? team.regionId : p.birthRegionId;
                p.nationalityRegionId = p.nationalityRegionId == 0 ? team.regionId : p.nationalityRegionId;
                p.amateur = team.amateur;
            }
        }
        if (attributes.has("given_name")) p.givenName = str(attributes, "given_name");
        if (attributes.has("family_name")) p.familyName = str(attributes, "family_name");
        if (attributes.has("number")) p.number = str(attributes, "number");
        if (attributes.has("position")) p.position = str(attributes, "position");
        if (attributes.has("dominant_foot")) p.foot = str(attributes, "dominant_foot");
        if (attributes.has("height")) p.height = str(attributes, "height");
        if (attributes.has("weight")) p.weight = str(attributes, "weight");
        if (attributes.has("date_of_birth")) p.dateOfBirth = attributes.get("date_of_birth").getAsLong();
        if (attributes.has("email")) p.email = str(attributes, "email");
        if (attributes.has("phone_number")) p.phoneNumber = str(attributes, "phone_number");
        if (attributes.has("post_code")) p.postCode = str(attributes, "post_code");
        if (attributes.has("address_line_1")) p.addressLine1 = str(attributes, "address_line_1");
        if (attributes.has("picture")) {
            byte[] picture;
            try {
                picture = Base64.getMimeDecoder().decode(str(attributes, "picture"));
            } catch (IllegalArgumentException e) {
                throw new ApiError(400, "The picture is not base64");
            }
            p.photoPath = "players/" + p.id + "-" + d.newId() + imageExtension(picture);
            p.photoUploaderId = userId;
            d.media.put(p.photoPath, picture);
        }
        d.players.putIfAbsent(p.id, p);
        addReport(userId, "player_reports", data, q.now);
        return created(res(q).player(p), q);
    }

    /* ****************************************************************************************** *
     * Matches, events, line-ups, tables, stats
     * ****************************************************************************************** */

    /**
     * Filters: participating-team (any of), round.competition, round.competition--in,
     * round.season, round.in-current-season, start--gte, start--lt; sorted by start unless "sort"
     * says otherwise.
     */
    private Response matches(Request q) {
        Set<Integer> teams = intSetFilter(q, "participating-team");
        Integer competition = intFilter(q, "round.competition");
        Set<Integer> competitions = intSetFilter(q, "round.competition--in");
        Integer season = intFilter(q, "round.season");
        Boolean current = boolFilter(q, "round.in-current-season");
        String gte = filter(q, "start--gte");
        String lt = filter(q, "start--lt");
        long from = gte == null ? Long.MIN_VALUE : time(gte, false);
        long until = lt == null ? Long.MAX_VALUE : time(lt, false);
        Resources res = res(q);
        List<Match> found = new ArrayList<>();
        for (Match m : d.matches.values()) {
            Round r = d.round(m);
            if (teams != null && !teams.contains(m.homeId) && !teams.contains(m.awayId)) continue;
            if (competition != null && r.competitionId != competition) continue;
            if (competitions != null && !competitions.contains(r.competitionId)) continue;
            if (season != null && r.seasonId != season) continue;
            if (current != null && d.inCurrentSeason(r, q.now) != current) continue;
            if (m.start < from || m.start >= until) continue;
            found.add(m);
        }
        found.sort(Comparator.<Match>comparingLong(m -> m.start).thenComparingInt(m -> m.id));
        List<Res> list = new ArrayList<>();
        for (Match m : found) list.add(res.match(m));
        return ok(api(q).list(list, res));
    }

    private Response event(Request q, String kind) {
        Resources res = res(q);
        Res event = res.resolve(kind + "_events", id(q));
        if (event == null) throw new ApiError(404, "Unknown " + kind + " event");
        return ok(api(q).single(event, res));
    }

    /** The latest events of all matches, newest first. */
    private Response latestEvents(Request q) {
        Resources res = res(q);
        List<Event> list = new ArrayList<>();
        for (Match m : d.matches.values()) list.addAll(d.visibleEvents(m, q.now));
        list.sort(Comparator.<Event>comparingLong(e -> e.happenedAt).thenComparingInt(e -> e.id).reversed());
        List<Res> events = new ArrayList<>();
        for (Event e : list) events.add(res.event(e));
        return ok(api(q).list(events, res));
    }

    private Response matchPlayers(Request q) {
        Integer matchId = intFilter(q, "match");
        Integer teamId = intFilter(q, "team");
        if (matchId == null) throw new ApiError(400, "filter[match] is required");
        Match m = found(d.matches.get(matchId));
        Resources res = res(q);
        List<Res> list = new ArrayList<>();
        for (List<Integer> side : List.of(m.homePlayerIds, m.awayPlayerIds)) {
            for (Integer id : side) {
                MatchPlayer mp = d.matchPlayers.get(id);
                if (teamId == null || mp.teamId == teamId) list.add(res.matchPlayer(mp));
            }
        }
        return ok(api(q).list(list, res));
    }

    /** Tables by team ("rows.team", with "round.in-current-season"), by round, or by competition and season. */
    private Response leagueTables(Request q) {
        Integer teamId = intFilter(q, "rows.team");
        Boolean current = boolFilter(q, "round.in-current-season");
        Integer roundId = intFilter(q, "round");
        Integer competition = intFilter(q, "round.competition");
        Integer season = intFilter(q, "round.season");
        Resources res = res(q);
        List<Res> list = new ArrayList<>();
        for (Round r : d.rounds.values()) {
            if (!r.hasLeagueTable) continue;
            if (teamId != null && !r.teamIds.contains(teamId)) continue;
            if (current != null && d.inCurrentSeason(r, q.now) != current) continue;
            if (roundId != null && r.id != roundId) continue;
            if (competition != null && r.competitionId != competition) continue;
            if (season != null && r.seasonId != season) continue;
            list.add(res.leagueTable(r));
        }
        return ok(api(q).list(list, res));
    }

    private Response playerStats(Request q) {
        Player p = found(d.players.get(id(q)));
        Resources res = res(q);
        return ok(api(q).list(res.playerStats(m -> true, id -> id == p.id), res));
    }

    private Response competitionPlayerStats(Request q) {
        Integer competition = intFilter(q, "competition");
        Integer season = intFilter(q, "season");
        Resources res = res(q);
        List<Res> list = res.playerStats(m -> {
            Round r = d.round(m);
            return (competition == null || r.competitionId == competition) && (season == null || r.seasonId == season);
        }, id -> true);
        return ok(api(q).list(list, res));
    }

    /** v1 scorers of a team: goals and assists per competition in its current season, as a plain array. */
    private Response teamScorers(Request q) {
        String teamIds = q.query.get("team_ids");
        if (teamIds == null) throw new ApiError(400, "team_ids is required");
        JsonArray array = new JsonArray();
        for (Integer teamId : ids(teamIds)) {
            Team t = found(d.teams.get(teamId));
            Resources res = res(q);
            List<Res> stats = res.playerStats(m -> {
                Round r = d.round(m);
                return (m.homeId == t.id || m.awayId == t.id) && d.inCurrentSeason(r, q.now);
            }, id -> t.playerIds.contains(id));
            Map<Integer, JsonArray> byPlayer = new LinkedHashMap<>();
            for (Res s : stats) {
                if ((Integer) s.relationships.get("team").refs.get(0)[1] != t.id) continue;
                int goals = s.attributes.get("goal_events_scorer").getAsInt();
                int assists = s.attributes.get("goal_events_assister").getAsInt();
                if (goals == 0 && assists == 0) continue;
                JsonObject entry = new JsonObject();
                entry.addProperty("assists", assists);
                entry.addProperty("goals", goals);
                entry.addProperty("competitionId", (Integer) s.relationships.get("competition").refs.get(0)[1]);
                byPlayer.computeIfAbsent((Integer) s.relationships.get("player").refs.get(0)[1], k -> new JsonArray()).add(entry);
            }
            for (Map.Entry<Integer, JsonArray> e : byPlayer.entrySet()) {
                JsonObject scorer = new JsonObject();
                scorer.addProperty("dbid", e.getKey());
                scorer.add("playerstats", e.getValue());
                JsonObject team = new JsonObject();
                team.addProperty("dbid", t.id);
                scorer.add("team", team);
                array.add(scorer);
            }
        }
        return Response.json(200, array);
    }

    /** Form of both teams: their last five results before this match. */
    private Response matchForm(Request q) {
        Match m = found(d.matches.get(id(q)));
        Resources res = res(q);
        JsonObject home = new JsonObject();
        home.add("form", JsonApi.toJson(res.form(m.homeId, m.start)));
        JsonObject away = new JsonObject();
        away.add("form", JsonApi.toJson(res.form(m.awayId, m.start)));
        JsonObject stats = new JsonObject();
        stats.add("home", home);
        stats.add("away", away);
        JsonObject doc = new JsonObject();
        doc.add("additionalStats", stats);
        return Response.json(200, doc);
    }

    /* ****************************************************************************************** *
     * Contributions
     * ****************************************************************************************** */

    /**
     * Goal, card, substitution and state reports add an event at the current time (or, with
     * "is_refutation", take the side's latest one back; a goal with "is_update" changes the
     * side's latest goal); a post-match report sets the final score and ends the match; a POTM
     * report names the player of the match.
     */
    private Response report(Request q) {
        int userId = q.requireUser();
        JsonObject data = data(q.json());
        JsonObject attributes = attributes(data);
        String type = q.path.substring(q.path.lastIndexOf('/') + 1).replace('-', '_');
        Integer matchId = relId(data, "match");
        if (matchId == null) throw new ApiError(400, "The report needs its match");
        Match m = found(d.matches.get(matchId));
        boolean refutation = bool(attributes, "is_refutation");
        Event event = null;
        switch (type) {
            case "goal_reports": {
                String side = side(attributes);
                Event latest = latest(m, q.now, "goal", side, -1);
                if (refutation || bool(attributes, "is_update")) {
                    if (latest == null) throw new ApiError(409, "No " + side + " goal to change");
                    if (refutation) {
                        latest.removed = true;
                    } else {
                        latest.playerId = playerOf(data, "scoring_player");
                        latest.otherPlayerId = playerOf(data, "assisting_player");
                        latest.ownGoal = bool(attributes, "own_goal");
                        latest.penalty = bool(attributes, "penalty");
                    }
                    event = latest;
                } else {
                    event = newEvent(m, q.now, "goal", side, userId);
                    event.playerId = playerOf(data, "scoring_player");
                    event.otherPlayerId = playerOf(data, "assisting_player");
                    event.ownGoal = bool(attributes, "own_goal");
                    event.penalty = bool(attributes, "penalty");
                }
                break;
            }
            case "card_reports": {
                String side = side(attributes);
                int playerId = playerOf(data, "player");
                if (playerId < 0) throw new ApiError(400, "A card report needs the player");
                if (refutation) {
                    event = latest(m, q.now, "card", side, playerId);
                    if (event == null) throw new ApiError(409, "No card of that player to take back");
                    event.removed = true;
                } else {
                    String cardType = str(attributes, "card_type");
                    if (!Set.of("first-yellow", "second-yellow", "red").contains(cardType)) {
                        throw new ApiError(400, "Unknown card type " + cardType);
                    }
                    event = newEvent(m, q.now, "card", side, userId);
                    event.playerId = playerId;
                    event.cardType = cardType;
                }
                break;
            }
            case "substitution_reports": {
                String side = side(attributes);
                int on = playerOf(data, "player_on");
                int off = playerOf(data, "player_off");
                if (on < 0 || off < 0) throw new ApiError(400, "A substitution needs both players");
                if (refutation) {
                    event = latest(m, q.now, "substitution", side, on);
                    if (event == null) throw new ApiError(409, "No such substitution to take back");
                    event.removed = true;
                } else {
                    event = newEvent(m, q.now, "substitution", side, userId);
                    event.playerId = on;
                    event.otherPlayerId = off;
                }
                break;
            }
            case "state_reports": {
                if (!attributes.has("state_code")) throw new ApiError(400, "A state report needs state_code");
                int code = attributes.get("state_code").getAsInt();
                if (!(code >= 1 && code <= 9 || code == 101 || code == 102)) throw new ApiError(400, "Unknown state " + code);
                event = newEvent(m, q.now, "state", null, userId);
                event.stateCode = code;
                break;
            }
            case "post_match_reports": {
                if (!attributes.has("normal_time_home_goals") || !attributes.has("normal_time_away_goals")) {
                    throw new ApiError(400, "A final score needs both normal-time scores");
                }
                m.reportedScore = new int[]{
                        attributes.get("normal_time_home_goals").getAsInt(), attributes.get("normal_time_away_goals").getAsInt(),
                        intOr(attributes, "extra_time_home_goals", -1), intOr(attributes, "extra_time_away_goals", -1),
                        intOr(attributes, "penalty_shootout_home_goals", -1), intOr(attributes, "penalty_shootout_away_goals", -1)};
                if (!d.isFinished(m, q.now)) {
                    event = newEvent(m, q.now, "state", null, userId);
                    event.stateCode = 9;
                }
                break;
            }
            case "potm_reports": {
                int playerId = playerOf(data, "awarded_to");
                Player p = d.players.get(playerId);
                if (p == null || p.teamId != m.homeId && p.teamId != m.awayId) {
                    throw new ApiError(400, "The player of the match must play for one of the teams");
                }
                m.potmPlayerId = playerId;
                break;
            }
            default:
                throw new ApiError(404, "Unknown report " + type);
        }
        Report report = addReport(userId, type, data, q.now);
        JsonObject out = new JsonObject();
        out.addProperty("type", type);
        out.addProperty("id", report.id);
        out.add("attributes", attributes);
        JsonObject relationships = new JsonObject();
        relationships.add("match", identifier("matches", m.id));
        if (event != null) relationships.add("event", identifier(Resources.eventType(event), event.id));
        out.add("relationships", relationships);
        JsonObject doc = new JsonObject();
        doc.add("data", out);
        return Response.json(201, doc);
    }

    /** A line-up for one side: its starting and bench players, who must play for that team. */
    private Response lineupReport(Request q) {
        int userId = q.requireUser();
        JsonObject data = data(q.json());
        JsonObject attributes = attributes(data);
        Integer matchId = relId(data, "match");
        if (matchId == null) throw new ApiError(400, "The line-up needs its match");
        Match m = found(d.matches.get(matchId));
        boolean home = "home".equals(side(attributes));
        int teamId = home ? m.homeId : m.awayId;
        List<Integer> starting = relIds(data, "starting_players");
        List<Integer> bench = relIds(data, "bench_players");
        for (List<Integer> list : List.of(starting, bench)) {
            for (Integer playerId : list) {
                Player p = d.players.get(playerId);
                if (p == null || p.teamId != teamId) throw new ApiError(400, "Player " + playerId + " does not play for team " + teamId);
            }
        }
        if (starting.size() > m.startingCount || bench.size() > m.benchCount) throw new ApiError(400, "Too many players");
        d.setLineup(m, home, starting, bench);
        addReport(userId, "lineup_reports", data, q.now);
        Resources res = res(q);
        List<Res> list = new ArrayList<>();
        for (Integer id : home ? m.homePlayerIds : m.awayPlayerIds) list.add(res.matchPlayer(d.matchPlayers.get(id)));
        return Response.json(201, api(q).list(list, res));
    }

    private Event newEvent(Match m, long now, String kind, String side, int userId) {
        if (!kind.equals("state") && !d.hasStarted(m, now)) throw new ApiError(409, "The match has not started");
        Event e = new Event();
        e.id = d.newId();
        e.matchId = m.id;
        e.kind = kind;
        e.side = side;
        e.happenedAt = now;
        e.reporterId = userId;
        d.events.put(e.id, e);
        m.eventIds.add(e.id);
        return e;
    }

    /** The side's latest event of a kind, of the given player when not -1. */
    private Event latest(Match m, long now, String kind, String side, int playerId) {
        Event latest = null;
        for (Event e : d.visibleEvents(m, now, kind)) {
            if (side.equals(e.side) && (playerId < 0 || e.playerId == playerId)) latest = e;
        }
        return latest;
    }

    private Report addReport(int userId, String type, JsonObject body, long now) {
        Report r = new Report();
        r.id = d.newId();
        r.userId = userId;
        r.type = type;
        r.time = now;
        r.body = body;
        d.reports.add(r);
        return r;
    }

    private int playerOf(JsonObject data, String relationship) {
        Integer id = relId(data, relationship);
        if (id == null) return -1;
        if (!d.players.containsKey(id)) throw new ApiError(404, "Unknown player " + id);
        return id;
    }

    private static String side(JsonObject attributes) {
        String side = str(attributes, "side");
        if (!side.equals("home") && !side.equals("away")) throw new ApiError(400, "side must be home or away");
        return side;
    }

    /* ****************************************************************************************** *
     * Feed, videos, search
     * ****************************************************************************************** */

    /** Items related to any of "teams:1,competitions:2", and the popular ones; newest first. */
    private Response homeFeed(Request q) {
        Set<String> keys = typeIdKeys(filter(q, "related.type-id--in"));
        Resources res = res(q);
        List<Res> list = new ArrayList<>();
        for (FeedItem f : d.feedItems.values()) {
            Res item = res.feedItem(f);
            if (keys == null || res.feedItemMatches(item, keys)) list.add(item);
        }
        list.sort(Comparator.comparingLong((Res r) -> r.attributes.get("timestamp").getAsLong()).reversed());
        return ok(api(q).list(list, res));
    }

    private Response videos(Request q) {
        Set<String> keys = typeIdKeys(filter(q, "related-to.type-id--in"));
        String type = filter(q, "video_type");
        return videoList(q, v -> (keys == null || relatedTo(v, keys)) && (type == null || type.equals(v.videoType)));
    }

    private Response matchVideos(Request q) {
        Match m = found(d.matches.get(id(q)));
        return videoList(q, v -> relatedTo(v, Set.of("matches:" + m.id)));
    }

    private Response teamVideos(Request q) {
        Team t = found(d.teams.get(id(q)));
        return videoList(q, v -> relatedTo(v, Set.of("teams:" + t.id)));
    }

    /** A competition's videos published between published--gte and published--lte, whole days included. */
    private Response competitionVideos(Request q) {
        Competition c = found(d.competitions.get(id(q)));
        String gte = filter(q, "published--gte");
        String lte = filter(q, "published--lte");
        long from = gte == null ? Long.MIN_VALUE : time(gte, false);
        long until = lte == null ? Long.MAX_VALUE : time(lte, true);
        return videoList(q, v -> relatedTo(v, Set.of("competitions:" + c.id)) && v.published >= from && v.published <= until);
    }

    private Response videoList(Request q, java.util.function.Predicate<Video> filter) {
        Resources res = res(q);
        List<Video> found = new ArrayList<>();
        for (Video v : d.videos.values()) if (filter.test(v)) found.add(v);
        found.sort(Comparator.comparingLong((Video v) -> v.published).reversed());
        List<Res> list = new ArrayList<>();
        for (Video v : found) list.add(res.video(v));
        return ok(api(q).list(list, res));
    }

    private static boolean relatedTo(Video v, Set<String> keys) {
        for (Object[] ref : v.related) if (keys.contains(ref[0] + ":" + ref[1])) return true;
        return false;
    }

    /**
     * Teams, players and competitions whose name holds the query, of the types in
     * filter[target--type--in]; names starting with it come first. The result's id names its
     * type, as in "teams-12".
     */
    private Response search(Request q) {
        String query = q.query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
        String typeFilter = filter(q, "target--type--in");
        Set<String> types = typeFilter == null ? Set.of("teams", "players", "competitions") : Set.of(typeFilter.split(","));
        List<Object[]> hits = new ArrayList<>();
        if (!query.isEmpty()) {
            if (types.contains("teams")) {
                for (Team t : d.teams.values()) addHit(hits, "teams", t.id, query, t.name, t.shortName);
            }
            if (types.contains("players")) {
                for (Player p : d.players.values()) addHit(hits, "players", p.id, query, p.fullName(), p.familyName);
            }
            if (types.contains("competitions")) {
                for (Competition c : d.competitions.values()) addHit(hits, "competitions", c.id, query, c.name);
            }
        }
        hits.sort(Comparator.<Object[]>comparingInt(h -> (Integer) h[2]).thenComparing(h -> (String) h[3]));
        List<Res> list = new ArrayList<>();
        for (int i = 0; i < hits.size(); i++) {
            Object[] h = hits.get(i);
            list.add(new Res("search_results", h[0] + "-" + h[1])
                    .attr("ordering", i)
                    .meta("ordering", i)
                    .one("target", (String) h[0], h[1]));
        }
        return ok(api(q).list(list, res(q)));
    }

    private static void addHit(List<Object[]> hits, String type, int id, String query, String... names) {
        int rank = Integer.MAX_VALUE;
        for (String name : names) {
            if (name == null) continue;
            String lower = name.toLowerCase(Locale.ROOT);
            if (lower.startsWith(query)) rank = Math.min(rank, 0);
            else if (lower.contains(" " + query)) rank = Math.min(rank, 1);
            else if (lower.contains(query)) rank = Math.min(rank, 2);
        }
        if (rank != Integer.MAX_VALUE) hits.add(new Object[]{type, id, rank, names[0]});
    }

    /* ****************************************************************************************** *
     * Users and accounts
     * ****************************************************************************************** */

    private Response currentUser(Request q) {
        User u = d.users.get(q.requireUser());
        Resources res = res(q);
        return ok(api(q).single(res.user(u, q.token), res));
    }

    /** Replaces the followed teams, competitions and players with the ones sent. */
    private Response editFollows(Request q) {
        User u = d.users.get(q.requireUser());
        JsonObject data = data(q.json());
        if (data.has("id") && !data.get("id").getAsString().equals(String.valueOf(u.id))) {
            throw new ApiError(403, "Only your own follows can be changed");
        }
        JsonObject relationships = data.has("relationships") ? data.getAsJsonObject("relationships") : new JsonObject();
        replaceFollows(relationships, "followed_teams", u.followedTeams, d.teams.keySet());
        replaceFollows(relationships, "followed_competitions", u.followedCompetitions, d.competitions.keySet());
        replaceFollows(relationships, "followed_players", u.followedPlayers, d.players.keySet());
        Resources res = res(q);
        return ok(api(q).single(res.user(u, q.token), res));
    }

    private void replaceFollows(JsonObject relationships, String name, Set<Integer> follows, Set<Integer> known) {
        if (!relationships.has(name)) return;
        List<Integer> ids = relIds(relationships, name, true);
        for (Integer id : ids) if (!known.contains(id)) throw new ApiError(404, "Unknown id " + id + " in " + name);
        follows.clear();
        follows.addAll(ids);
    }

    /** v1 profile edit: a flat body (username, email, firstName, lastName, favouriteTeam); answers the flat v1 user. */
    private Response editProfile(Request q) {
        User u = d.users.get(q.requireUser());
        JsonObject body = q.json();
        String username = body.has("username") ? str(body, "username").trim() : u.username;
        String email = body.has("email") ? str(body, "email").trim() : u.email;
        if (username.isEmpty()) throw new ApiError(400, "The username can't be empty");
        User other = userByName(username);
        if (other != null && other.id != u.id) throw new ApiError(400, "The username is taken");
        other = userByEmail(email);
        if (!email.isEmpty() && other != null && other.id != u.id) throw new ApiError(400, "The e-mail address is in use");
        if (body.has("favouriteTeam")) {
            int teamId = body.get("favouriteTeam").getAsInt();
            if (!d.teams.containsKey(teamId)) throw new ApiError(400, "Unknown team " + teamId);
            u.favouriteTeamId = teamId;
        }
        u.username = username;
        u.email = email;
        if (body.has("firstName")) u.firstName = str(body, "firstName");
        if (body.has("lastName")) u.lastName = str(body, "lastName");
        return Response.json(200, flatUser(u, res(q), null));
    }

    /** Multipart upload of the part "image"; served afterwards under /media/. */
    private Response uploadPicture(Request q) {
        User u = d.users.get(q.requireUser());
        byte[] image = multipartPart(q, "image");
        if (image == null || image.length == 0) throw new ApiError(400, "The image part is missing");
        if (u.picturePath != null) d.media.remove(u.picturePath);
        u.picturePath = "avatars/" + u.id + "-" + d.newId() + imageExtension(image);
        d.media.put(u.picturePath, image);
        JsonObject doc = new JsonObject();
        doc.add("profile_picture", JsonApi.toJson(res(q).profilePicture(u)));
        return Response.json(201, doc);
    }

    private Response deletePicture(Request q) {
        User u = d.users.get(q.requireUser());
        if (u.picturePath == null) throw new ApiError(404, "No profile picture");
        d.media.remove(u.picturePath);
        u.picturePath = null;
        return Response.empty(204);
    }

    private Response signUp(Request q) {
        JsonObject attributes = attributes(data(q.json()));
        String username = str(attributes, "username").trim();
        String email = str(attributes, "email").trim();
        String password = str(attributes, "password");
        if (username.isEmpty() || email.isEmpty() || password.isEmpty()) {
            throw new ApiError(400, "username, email and password are required");
        }
        if (!email.contains("@")) throw new ApiError(400, "The e-mail address is not valid");
        if (userByName(username) != null) throw new ApiError(409, "The username is taken");
        if (userByEmail(email) != null) throw new ApiError(409, "The e-mail address is in use");
        User u = newUser(username, email, q.now);
        u.password = password;
        String token = newToken(u);
        return Response.json(201, api(q).single(res(q).user(u, token), res(q)));
    }

    /** Sign-in with a username or an e-mail address; 403 for an unknown user or a wrong password. */
    private Response signIn(Request q) {
        JsonObject attributes = attributes(data(q.json()));
        String login = str(attributes, "username").trim();
        String password = str(attributes, "password");
        User u = userByName(login);
        if (u == null) u = userByEmail(login);
        if (u == null || u.password == null || !u.password.equals(password)) {
            throw new ApiError(403, "Unable to sign in with the provided credentials");
        }
        String token = newToken(u);
        return ok(api(q).single(res(q).user(u, token), res(q)));
    }

    private Response resetPassword(Request q) {
        String email = str(attributes(data(q.json())), "email").trim();
        if (email.isEmpty()) throw new ApiError(400, "email is required");
        if (userByEmail(email) == null) throw new ApiError(404, "No user with that e-mail address");
        return Response.empty(204);
    }

    private Response usernameAvailable(Request q) {
        JsonObject doc = new JsonObject();
        doc.addProperty("available", userByName(q.param("username").trim()) == null);
        return Response.json(200, doc);
    }

    /**
     * Sign-in or sign-up with Google ("google-signin"), Facebook or Twitter. The network's token
     * can't be checked here and is taken as given. A known e-mail address signs in (200); else a
     * free username signs up (201); else 400, on which the app asks for a username.
     */
    private Response socialAuth(Request q) {
        String network = q.param("network");
        if (!Set.of("google-signin", "facebook", "twitter").contains(network)) throw new ApiError(404, "Unknown network " + network);
        JsonObject body = q.json();
        String token = !str(body, "id_token").isEmpty() ? str(body, "id_token") : str(body, "access_token");
        if (token.isEmpty()) throw new ApiError(400, "The network's token is missing");
        String email = str(body, "email").trim();
        String username = str(body, "username").trim();
        String login = network + ":" + (email.isEmpty() ? token : email.toLowerCase(Locale.ROOT));
        User u = null;
        for (User candidate : d.users.values()) if (candidate.socialLogins.contains(login)) u = candidate;
        if (u == null && !email.isEmpty()) u = userByEmail(email);
        int status = 200;
        if (u == null) {
            if (username.isEmpty() || userByName(username) != null) throw new ApiError(400, "A free username is needed to sign up");
            u = newUser(username, email, q.now);
            status = 201;
        }
        u.socialLogins.add(login);
        JsonObject doc = new JsonObject();
        doc.addProperty("token", newToken(u));
        doc.add("user", flatUser(u, res(q), ""));
        return Response.json(status, doc);
    }

    /** The flat v1 user; {@code missing} fills absent names (the social sign-in reads them as non-null). */
    private JsonObject flatUser(User u, Resources res, String missing) {
        JsonObject o = new JsonObject();
        o.addProperty("dbid", u.id);
        o.addProperty("username", u.username);
        o.addProperty("email", u.email != null ? u.email : missing);
        o.addProperty("first_name", u.firstName != null ? u.firstName : missing);
        o.addProperty("last_name", u.lastName != null ? u.lastName : missing);
        if (u.favouriteTeamId > 0) {
            JsonObject team = new JsonObject();
            team.addProperty("dbid", u.favouriteTeamId);
            o.add("favourite_team", team);
        } else {
            o.add("favourite_team", JsonNull.INSTANCE);
        }
        o.add("profile_picture", JsonApi.toJson(res.profilePicture(u)));
        return o;
    }

    private User newUser(String username, String email, long now) {
        User u = new User();
        u.id = d.newId();
        u.username = username;
        u.email = email;
        u.firstName = "";
        u.lastName = "";
        u.dateJoined = now;
        d.users.put(u.id, u);
        return u;
    }

    private String newToken(User u) {
        byte[] bytes = new byte[20];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        d.tokens.put(token.toString(), u.id);
        return token.toString();
    }

    private User userByName(String username) {
        for (User u : d.users.values()) if (u.username.equalsIgnoreCase(username)) return u;
        return null;
    }

    private User userByEmail(String email) {
        if (email == null || email.isEmpty()) return null;
        for (User u : d.users.values()) if (email.equalsIgnoreCase(u.email)) return u;
        return null;
    }

    /* ****************************************************************************************** *
     * Comments, likes, polls
     * ****************************************************************************************** */

    /** A comment on a match, an event, or another comment (a reply), by the signed-in user. */
    private Response postComment(Request q) {
        int userId = q.requireUser();
        JsonObject data = data(q.json());
        String message = str(attributes(data), "message").trim();
        if (message.isEmpty()) throw new ApiError(400, "The message can't be empty");
        JsonObject target = relationship(data, "target");
        if (target == null) throw new ApiError(400, "The comment needs its target");
        String type = str(target, "type");
        int targetId = idOf(target);
        Resources res = res(q);
        if (!COMMENT_TARGETS.contains(type) || res.resolve(type, targetId) == null) {
            throw new ApiError(404, "Unknown target " + type + " " + targetId);
        }
        Comment c = new Comment();
        c.id = d.newId();
        c.userId = userId;
        c.targetType = type;
        c.targetId = targetId;
        c.message = message;
        c.happenedAt = q.now;
        d.comments.put(c.id, c);
        return created(res.comment(c), q);
    }

    private Response like(Request q, boolean like) {
        int userId = q.requireUser();
        Comment c = found(d.comments.get(id(q)));
        if (like) c.likerIds.add(userId);
        else if (!c.likerIds.remove(userId)) throw new ApiError(404, "The comment was not liked");
        return Response.empty(204);
    }

    private Response abuseReport(Request q) {
        int userId = q.requireUser();
        JsonObject data = data(q.json());
        String reason = str(attributes(data), "reason");
        if (!Set.of("spam", "abuse", "swearing", "discrimination").contains(reason)) throw new ApiError(400, "Unknown reason " + reason);
        Integer commentId = relId(data, "target");
        if (commentId == null || !d.comments.containsKey(commentId)) throw new ApiError(404, "Unknown comment");
        Report r = addReport(userId, "abuse_reports", data, q.now);
        JsonObject out = new JsonObject();
        out.addProperty("type", "abuse_reports");
        out.addProperty("id", r.id);
        JsonObject doc = new JsonObject();
        doc.add("data", out);
        return Response.json(201, doc);
    }

    private Response matchPolls(Request q) {
        Match m = found(d.matches.get(id(q)));
        Resources res = res(q);
        List<Res> list = new ArrayList<>();
        for (Poll p : d.polls.values()) if (p.matchId == m.id) list.add(res.poll(p));
        if (list.isEmpty()) throw new ApiError(404, "The match has no poll");
        return ok(api(q).list(list, res));
    }

    /** The signed-in user's choice in a poll; 404 before they vote. */
    private Response currentUserVote(Request q) {
        int userId = q.requireUser();
        Poll p = found(d.polls.get(id(q)));
        Integer choiceId = p.votes.get(userId);
        if (choiceId == null) throw new ApiError(404, "No vote yet");
        Resources res = res(q);
        return ok(api(q).single(res.choice(d.choices.get(choiceId)), res));
    }

    /** A vote for a choice while its poll is open; voting again changes the vote. */
    private Response vote(Request q) {
        int userId = q.requireUser();
        Integer choiceId = relId(data(q.json()), "choice");
        if (choiceId == null) throw new ApiError(400, "The vote needs its choice");
        Choice c = found(d.choices.get(choiceId));
        Poll p = d.polls.get(c.pollId);
        if (d.isFinished(d.matches.get(p.matchId), q.now)) throw new ApiError(403, "The poll is closed");
        p.votes.put(userId, c.id);
        Resources res = res(q);
        return created(res.choice(c), q);
    }

    /* ****************************************************************************************** *
     * Push notifications
     * ****************************************************************************************** */

    private Response registerDevice(Request q) {
        device(q.json());
        return Response.empty(204);
    }

    /** Turns a device's notifications on ("enable") or off ("disable"). */
    private Response pushState(Request q) {
        String state = q.param("state");
        if (!state.equals("enable") && !state.equals("disable")) throw new ApiError(404, "Unknown state " + state);
        Device device = device(q.json());
        device.enabled = state.equals("enable");
        JsonObject doc = new JsonObject();
        doc.addProperty("state", device.enabled ? "enabled" : "disabled");
        return Response.json(200, doc);
    }

    /** Stores which notifications a device wants for a match, team or competition, and answers them back. */
    private Response pushSettings(Request q) {
        String entity = q.param("entity");
        int id = id(q);
        String type;
        switch (entity) {
            case "match": type = "matches"; break;
            case "team": type = "teams"; break;
            case "competition": type = "competitions"; break;
            default: throw new ApiError(404, "Unknown entity " + entity);
        }
        if (res(q).resolve(type, id) == null) throw new ApiError(404, "Unknown " + entity + " " + id);
        JsonObject body = q.json();
        Device device = device(body);
        List<String> names = new ArrayList<>();
        if (body.has("notifications") && body.get("notifications").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("notifications")) names.add(e.getAsString());
        }
        device.settings.put(entity + ":" + id, names);
        JsonObject inner = new JsonObject();
        inner.add(String.valueOf(id), JsonApi.toJson(names));
        JsonObject doc = new JsonObject();
        doc.add(entity, inner);
        return Response.json(200, doc);
    }

    /** The device named by the body's push token ("id"), registered on first sight. */
    private Device device(JsonObject body) {
        String token = str(body, "id");
        if (token.isEmpty()) throw new ApiError(400, "The push token is missing");
        Device device = d.devices.computeIfAbsent(token, t -> {
            Device created = new Device();
            created.token = t;
            return created;
        });
        if (!str(body, "type").isEmpty()) device.type = str(body, "type");
        return device;
    }

    private Response media(Request q) {
        byte[] bytes = d.media.get(q.param("path"));
        if (bytes == null) throw new ApiError(404, "No such file");
        String type = q.param("path").endsWith(".jpg") ? "image/jpeg" : q.param("path").endsWith(".png") ? "image/png" : "application/octet-stream";
        return new Response(200, type, bytes);
    }

    /* ****************************************************************************************** *
     * Helpers
     * ****************************************************************************************** */

    private Resources res(Request q) {
        return new Resources(d, q.now, q.baseUrl, q.userId, q.token);
    }

    private static JsonApi api(Request q) {
        return new JsonApi(q.query, q.matchfeed);
    }

    private static Response ok(JsonObject doc) {
        return Response.json(200, doc);
    }

    private Response created(Res resource, Request q) {
        return Response.json(201, new JsonApi(Map.of(), q.matchfeed).single(resource, res(q)));
    }

    /** One id ("12") answers one resource; several ("1,2,3") answer those found, 404 if none. */
    private Response byIds(Request q, String type) {
        String raw = q.param("ids");
        Resources res = res(q);
        List<Res> found = new ArrayList<>();
        for (Integer id : ids(raw)) {
            Res r = res.resolve(type, id);
            if (r != null) found.add(r);
        }
        if (found.isEmpty()) throw new ApiError(404, "Not found");
        return ok(api(q).byIds(found, raw.contains(","), res));
    }

    private static List<Integer> ids(String raw) {
        List<Integer> ids = new ArrayList<>();
        for (String s : raw.split(",")) {
            if (s.trim().isEmpty()) continue;
            try {
                ids.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException e) {
                throw new ApiError(404, "Not found");
            }
        }
        if (ids.isEmpty()) throw new ApiError(404, "Not found");
        return ids;
    }

    private static int id(Request q) {
        return ids(q.param("id")).get(0);
    }

    private static <T> T found(T value) {
        if (value == null) throw new ApiError(404, "Not found");
        return value;
    }

    private static String filter(Request q, String name) {
        return q.query.get("filter[" + name + "]");
    }

    private static Integer intFilter(Request q, String name) {
        String value = filter(q, name);
        if (value == null || value.isEmpty()) return null;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "filter[" + name + "] is not a number");
        }
    }

    private static Set<Integer> intSetFilter(Request q, String name) {
        String value = filter(q, name);
        if (value == null) return null;
        Set<Integer> set = new HashSet<>();
        for (String s : value.split(",")) {
            if (s.trim().isEmpty()) continue;
            try {
                set.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "filter[" + name + "] holds a value that is not a number");
            }
        }
        return set;
    }

    private static Boolean boolFilter(Request q, String name) {
        String value = filter(q, name);
        return value == null || value.isEmpty() ? null : Boolean.valueOf(value.trim());
    }

    /** "teams:1,competitions:2" as a set, or null when not given. */
    private static Set<String> typeIdKeys(String value) {
        if (value == null) return null;
        Set<String> keys = new HashSet<>();
        for (String s : value.split(",")) if (!s.trim().isEmpty()) keys.add(s.trim());
        return keys;
    }

    private static final Pattern OFFSET = Pattern.compile("([+-])(\\d{2}):?(\\d{2})$");

    /**
     * A time in a filter: epoch milliseconds, a date ("2024-05-01" or "20240501": its start, or
     * with {@code endOfDay} its last millisecond) or a date-time with or without an offset
     * ("2024-05-01T00:00:00+0100", "...+01:00", "...Z"); no offset means the server's zone.
     */
    private long time(String raw, boolean endOfDay) {
        String value = raw.trim().replace(' ', '+');
        try {
            if (value.matches("\\d{9,}")) return Long.parseLong(value);
            if (value.matches("\\d{8}")) value = value.substring(0, 4) + "-" + value.substring(4, 6) + "-" + value.substring(6);
            if (value.matches("\\d{4}-\\d{2}-\\d{2}")) {
                LocalDate date = LocalDate.parse(value);
                return endOfDay
                        ? date.plusDays(1).atStartOfDay(d.zone).toInstant().toEpochMilli() - 1
                        : date.atStartOfDay(d.zone).toInstant().toEpochMilli();
            }
            if (value.endsWith("Z")) return OffsetDateTime.parse(value).toInstant().toEpochMilli();
            Matcher offset = OFFSET.matcher(value);
            if (offset.find() && value.indexOf('T') > 0 && offset.start() > value.indexOf('T')) {
                String iso = value.substring(0, offset.start()) + offset.group(1) + offset.group(2) + ":" + offset.group(3);
                return OffsetDateTime.parse(iso, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant().toEpochMilli();
            }
            return LocalDateTime.parse(value).atZone(d.zone).toInstant().toEpochMilli();
        } catch (DateTimeParseException | NumberFormatException e) {
            throw new ApiError(400, "Not a time: " + raw);
        }
    }

    private static JsonObject data(JsonObject body) {
        if (!body.has("data") || !body.get("data").isJsonObject()) throw new ApiError(400, "The body needs a data object");
        return body.getAsJsonObject("data");
    }

    private static JsonObject attributes(JsonObject data) {
        return data.has("attributes") && data.get("attributes").isJsonObject() ? data.getAsJsonObject("attributes") : new JsonObject();
    }

    /** The resource identifier of a to-one relationship, or null when absent or empty. */
    private static JsonObject relationship(JsonObject data, String name) {
        if (!data.has("relationships") || !data.get("relationships").isJsonObject()) return null;
        JsonObject relationships = data.getAsJsonObject("relationships");
        if (!relationships.has(name) || !relationships.get(name).isJsonObject()) return null;
        JsonElement linkage = relationships.getAsJsonObject(name).get("data");
        return linkage != null && linkage.isJsonObject() ? linkage.getAsJsonObject() : null;
    }

    private static Integer relId(JsonObject data, String name) {
        JsonObject identifier = relationship(data, name);
        return identifier == null ? null : idOf(identifier);
    }

    private static List<Integer> relIds(JsonObject data, String name) {
        JsonObject relationships = data.has("relationships") ? data.getAsJsonObject("relationships") : new JsonObject();
        return relIds(relationships, name, false);
    }

    private static List<Integer> relIds(JsonObject relationships, String name, boolean required) {
        List<Integer> ids = new ArrayList<>();
        if (!relationships.has(name)) {
            if (required) throw new ApiError(400, name + " is missing");
            return ids;
        }
        JsonElement linkage = relationships.getAsJsonObject(name).get("data");
        if (linkage == null || !linkage.isJsonArray()) throw new ApiError(400, name + " needs a data array");
        for (JsonElement e : linkage.getAsJsonArray()) ids.add(idOf(e.getAsJsonObject()));
        return ids;
    }

    /** A resource identifier's id, sent as a number or as a string. */
    private static int idOf(JsonObject identifier) {
        try {
            return Integer.parseInt(identifier.get("id").getAsString().trim());
        } catch (RuntimeException e) {
            throw new ApiError(400, "Not an id: " + identifier.get("id"));
        }
    }

    private static JsonObject identifier(String type, int id) {
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("id", id);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static boolean bool(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() && o.get(name).getAsBoolean();
    }

    private static int intOr(JsonObject o, String name, int fallback) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : fallback;
    }

    private static String imageExtension(byte[] image) {
        if (image.length > 3 && (image[0] & 0xff) == 0xff && (image[1] & 0xff) == 0xd8) return ".jpg";
        if (image.length > 3 && (image[0] & 0xff) == 0x89 && image[1] == 'P') return ".png";
        return ".img";
    }

    /** The bytes of one part of a multipart/form-data body, by its name. */
    private static byte[] multipartPart(Request q, String name) {
        String contentType = q.headers.getFirst("Content-Type");
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            throw new ApiError(400, "A multipart body is expected");
        }
        Matcher boundaryMatcher = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!boundaryMatcher.find()) throw new ApiError(400, "The multipart boundary is missing");
        byte[] delimiter = ("--" + boundaryMatcher.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = q.body;
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') break;
            partStart += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.ISO_8859_1);
            Matcher partName = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (partName.find() && partName.group(1).equals(name)) {
                int contentStart = headersEnd + 4;
                int contentEnd = next - 2; // CRLF before the next delimiter
                byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
                System.arraycopy(body, contentStart, content, 0, content.length);
                return content;
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (haystack[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
