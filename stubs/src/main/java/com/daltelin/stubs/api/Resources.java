/*
 * Turns the records of ApiData into JsonApi.Res resources as they stand at the request time now.
 * Match scores, states, shootouts, winners, league tables, player stats and team form are worked
 * out from the events visible by then, so the same data gives different answers as that time moves
 * on. resolve is the lookup JsonApi uses to fill "included": it maps a type and id to the matching
 * builder and gives null for unknown ids and for events that are removed or have not happened yet.
 * An instance also carries the viewer, who alone sees their own e-mail and token. It remembers
 * which potm_events its match resources linked, so a potm_events id resolves only after its match
 * has been built by the same instance.
 */
package com.daltelin.stubs.api;

import com.daltelin.stubs.api.ApiData.Choice;
import com.daltelin.stubs.api.ApiData.Comment;
import com.daltelin.stubs.api.ApiData.Competition;
import com.daltelin.stubs.api.ApiData.Event;
import com.daltelin.stubs.api.ApiData.FeedItem;
import com.daltelin.stubs.api.ApiData.Match;
import com.daltelin.stubs.api.ApiData.MatchPlayer;
import com.daltelin.stubs.api.ApiData.Organisation;
import com.daltelin.stubs.api.ApiData.Player;
import com.daltelin.stubs.api.ApiData.Poll;
import com.daltelin.stubs.api.ApiData.Region;
import com.daltelin.stubs.api.ApiData.RegionGroup;
import com.daltelin.stubs.api.ApiData.Round;
import com.daltelin.stubs.api.ApiData.Season;
import com.daltelin.stubs.api.ApiData.Team;
import com.daltelin.stubs.api.ApiData.User;
import com.daltelin.stubs.api.ApiData.Venue;
import com.daltelin.stubs.api.ApiData.Video;
import com.daltelin.stubs.api.JsonApi.Res;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the app's two API hosts ({@link ApiServer}).
 * Builds the JSON:API resources of every type from {@link ApiData} as they stand at {@code now}:
 * scores, states, tables and stats are worked out from the events that have happened by then.
 */
final class Resources implements JsonApi.Resolver {

    private final ApiData d;
    private final long now;
    private final String baseUrl;
    /** The signed-in user, or null; only they see their e-mail and token. */
    private final Integer viewerId;
    private final String viewerToken;
    /** Player of the match id to match id, for the potm_events linked from matches in this document. */
    private final Map<Integer, Integer> potmMatches = new HashMap<>();

    Resources(ApiData d, long now, String baseUrl, Integer viewerId, String viewerToken) {
        this.d = d;
        this.now = now;
        this.baseUrl = baseUrl;
        this.viewerId = viewerId;
        this.viewerToken = viewerToken;
    }

    @Override
    public Res resolve(String type, Object id) {
        if (type.equals("league_table_rows") && id instanceof String) {
            Round r = d.rounds.get(Integer.valueOf(((String) id).substring(0, ((String) id).indexOf('-'))));
            for (Res row : leagueTableRows(r)) if (row.id.equals(id)) return row;
            return null;
        }
        if (!(id instanceof Integer)) return null;
        int i = (Integer) id;
        switch (type) {
            case "region_groups": return d.regionGroups.containsKey(i) ? regionGroup(d.regionGroups.get(i)) : null;
            case "regions": return d.regions.containsKey(i) ? region(d.regions.get(i)) : null;
            case "organisations": return d.organisations.containsKey(i) ? organisation(d.organisations.get(i)) : null;
            case "competitions": return d.competitions.containsKey(i) ? competition(d.competitions.get(i)) : null;
            case "seasons": return d.seasons.containsKey(i) ? season(d.seasons.get(i)) : null;
            case "rounds": return d.rounds.containsKey(i) ? round(d.rounds.get(i)) : null;
            case "teams": return d.teams.containsKey(i) ? team(d.teams.get(i)) : null;
            case "venues": return d.venues.containsKey(i) ? venue(d.venues.get(i)) : null;
            case "players": return d.players.containsKey(i) ? player(d.players.get(i)) : null;
            case "matches": return d.matches.containsKey(i) ? match(d.matches.get(i)) : null;
            case "match_players": return d.matchPlayers.containsKey(i) ? matchPlayer(d.matchPlayers.get(i)) : null;
            case "users": return d.users.containsKey(i) ? user(d.users.get(i)) : null;
            case "comments": return d.comments.containsKey(i) ? comment(d.comments.get(i)) : null;
            case "polls": return d.polls.containsKey(i) ? poll(d.polls.get(i)) : null;
            case "choices": return d.choices.containsKey(i) ? choice(d.choices.get(i)) : null;
            case "videos": return d.videos.containsKey(i) ? video(d.videos.get(i)) : null;
            case "league_tables": return d.rounds.containsKey(i) && d.rounds.get(i).hasLeagueTable ? leagueTable(d.rounds.get(i)) : null;
            case "potm_events": return potmMatches.containsKey(i) ? potmEvent(d.matches.get(potmMatches.get(i))) : null;
            default:
                Event e = d.events.get(i);
                return e != null && type.equals(eventType(e)) && visible(e) ? event(e) : null;
        }
    }

    /* ****************************************************************************************** *
     * Places and competitions
     * ****************************************************************************************** */

    Res regionGroup(RegionGroup g) {
        List<Integer> regionIds = new ArrayList<>();
        for (Region r : d.regions.values()) if (r.groupId == g.id) regionIds.add(r.id);
        return new Res("region_groups", g.id)
                .attr("name", g.name)
                .attr("flag_name", g.flagName)
                .attr("federation", g.federation)
                .attr("hero_image_id", g.heroImageId)
                .many("regions", "regions", regionIds);
    }

    Res region(Region r) {
        List<Integer> competitionIds = new ArrayList<>();
        for (Competition c : d.competitions.values()) if (c.regionId == r.id) competitionIds.add(c.id);
        return new Res("regions", r.id)
                .attr("name", r.name)
                .attr("flag_name", r.flagName)
                .one("region_group", "region_groups", r.groupId)
                .many("competitions", "competitions", competitionIds);
    }

    Res organisation(Organisation o) {
        Map<String, Object> player = new LinkedHashMap<>();
        player.put("required_fields", o.requiredFields);
        player.put("optional_fields", o.optionalFields);
        return new Res("organisations", o.id)
                .attr("code", o.code)
                .attr("name", o.name)
                .attr("contribution_rules", Map.of("player", player));
    }

    Res competition(Competition c) {
        Season current = d.currentSeason(c.id, now);
        List<Integer> seasonIds = new ArrayList<>();
        for (Season s : d.seasons.values()) if (s.competitionId == c.id) seasonIds.add(s.id);
        boolean currentHasTable = false;
        for (Round r : d.rounds.values()) {
            if (current != null && r.seasonId == current.id && r.hasLeagueTable) currentHasTable = true;
        }
        return new Res("competitions", c.id)
                .attr("name", c.name)
                .attr("ordering", c.ordering)
                .attr("flag_name", c.flagName)
                .attr("has_stats", c.hasStats)
                .attr("has_league_table", c.hasLeagueTable)
                .attr("current_season_has_stats", c.hasStats && current != null)
                .attr("current_season_has_league_table", currentHasTable)
                .attr("amateur", c.amateur)
                .attr("domestic_league", c.domesticLeague)
                .one("region", "regions", c.regionId)
                .one("organisation", "organisations", c.organisationId)
                .one("current_season", "seasons", current == null ? null : current.id)
                .many("seasons", "seasons", seasonIds);
    }

    Res season(Season s) {
        List<Integer> roundIds = new ArrayList<>();
        for (Round r : d.rounds.values()) if (r.seasonId == s.id) roundIds.add(r.id);
        return new Res("seasons", s.id)
                .attr("name", s.name)
                .attr("start_date", s.start)
                .attr("end_date", s.end)
                .one("competition", "competitions", s.competitionId)
                .many("rounds", "rounds", roundIds);
    }

    Res round(Round r) {
        return new Res("rounds", r.id)
                .attr("name", r.name)
                .attr("stage", r.stage)
                .attr("has_league_table", r.hasLeagueTable)
                .attr("in_current_season", d.inCurrentSeason(r, now))
                .one("competition", "competitions", r.competitionId)
                .one("season", "seasons", r.seasonId)
                .many("teams", "teams", r.teamIds);
    }

    Res team(Team t) {
        return new Res("teams", t.id)
                .attr("name", t.name)
                .attr("short_name", t.shortName)
                .attr("badge_name", t.badgeName)
                .attr("amateur", t.amateur)
                .attr("hero_image_id", t.heroImageId)
                .one("venue", "venues", t.venueId)
                .one("region", "regions", t.regionId)
                .one("organisation", "organisations", t.organisationId)
                .one("featured_competition", "competitions", t.featuredCompetitionId)
                .many("rounds", "rounds", d.roundIdsOfTeam(t.id))
                .many("players", "players", t.playerIds);
    }

    Res venue(Venue v) {
        Map<String, Object> geolocation = new LinkedHashMap<>();
        geolocation.put("latitude", v.latitude);
        geolocation.put("longitude", v.longitude);
        return new Res("venues", v.id)
                .attr("name", v.name)
                .attr("capacity", v.capacity)
                .attr("geolocation", geolocation);
    }

    Res player(Player p) {
        Res res = new Res("players", p.id)
                .attr("name", p.fullName())
                .attr("full_name", p.fullName())
                .attr("short_name", p.shortName())
                .attr("given_name", p.givenName)
                .attr("family_name", p.familyName)
                .attr("weight", p.weight)
                .attr("height", p.height)
                .attr("gender", p.gender)
                .attr("number", p.number)
                .attr("position", p.position)
                .attr("dominant_foot", p.foot)
                .attr("date_of_birth", p.dateOfBirth > 0 ? p.dateOfBirth : null)
                .attr("amateur", p.amateur);
        if (p.photoPath != null) {
            Map<String, Object> photo = new LinkedHashMap<>();
            photo.put("scraped_url", mediaUrl(p.photoPath));
            photo.put("uploader_user_id", p.photoUploaderId);
            photo.put("scraped_author", d.users.containsKey(p.photoUploaderId) ? d.users.get(p.photoUploaderId).username : "");
            photo.put("scraped_source", "");
            photo.put("name", p.photoPath.substring(p.photoPath.lastIndexOf('/') + 1));
            res.attr("photo", photo);
        }
        return res.one("team", "teams", p.teamId)
                .one("country_of_birth", "regions", p.birthRegionId)
                .one("football_nationality", "regions", p.nationalityRegionId);
    }

    /* ****************************************************************************************** *
     * Matches and their events
     * ****************************************************************************************** */

    Res match(Match m) {
        Competition c = d.competition(m);
        Event state = d.currentState(m, now);
        boolean started = state != null;
        int[] score = d.score(m, now);
        int[] shootout = d.shootout(m, now);
        int[] dismissals = d.dismissals(m, now);
        String winner = d.winner(m, now);
        Map<String, Object> possible = new LinkedHashMap<>();
        possible.put("penalties", m.knockout);
        possible.put("extra_time", m.knockout);
        Res res = new Res("matches", m.id)
                .attr("start", m.start)
                .attr("is_completed", d.isFinished(m, now))
                .attr("score", started ? JsonApi.pair(score[0], score[1]) : null)
                .attr("is_state_possible", possible)
                .attr("penalty_shootout", shootout == null ? null : Map.of("score", JsonApi.pair(shootout[0], shootout[1])))
                .attr("is_knockout_match", m.knockout)
                .attr("is_limited_coverage", m.limitedCoverage)
                .attr("first_half_mins", m.half1)
                .attr("second_half_mins", m.half2)
                .attr("extra_time_first_half_mins", m.knockout ? 15 : 0)
                .attr("extra_time_second_half_mins", m.knockout ? 15 : 0)
                .attr("starting_players_count", m.startingCount)
                .attr("bench_players_count", m.benchCount)
                .attr("amateur", c != null && c.amateur)
                .attr("weather", m.weather);
        if (winner != null) {
            Map<String, Object> outcome = new LinkedHashMap<>();
            outcome.put("winner", winner);
            outcome.put("type", shootout != null && score[0] == score[1] ? "penalties" : "normal");
            outcome.put("after_extra_time", false);
            res.attr("outcome", outcome);
        }
        res.one("round", "rounds", m.roundId)
                .one("home", "teams", m.homeId)
                .one("away", "teams", m.awayId)
                .one("venue", "venues", m.venueId)
                .one("current_state_event", "state_events", state == null ? null : state.id)
                .one("organisation", "organisations", c == null ? null : c.organisationId);
        if (m.potmPlayerId > 0 && d.isFinished(m, now)) {
            potmMatches.put(m.potmPlayerId, m.id);
            res.one("potm", "potm_events", m.potmPlayerId);
        } else {
            res.one("potm", "potm_events", null);
        }
        JsonApi.Rel dismissalsRel = new JsonApi.Rel(false);
        dismissalsRel.extra = new JsonObject();
        dismissalsRel.extra.add("count", JsonApi.pair(dismissals[0], dismissals[1]));
        JsonObject meta = new JsonObject();
        meta.add("count", JsonApi.pair(dismissals[0], dismissals[1]));
        dismissalsRel.extra.add("meta", meta);
        res.relationships.put("dismissals", dismissalsRel);
        for (String kind : new String[]{"state", "goal", "card", "substitution", "penalty"}) {
            List<Integer> ids = new ArrayList<>();
            for (Event e : d.visibleEvents(m, now, kind)) ids.add(e.id);
            res.many(kind + "_events", kind + "_events", ids);
        }
        return res.many("home_match_players", "match_players", m.homePlayerIds)
                .many("away_match_players", "match_players", m.awayPlayerIds)
                .many("comments", "comments", d.commentIdsOn("matches", m.id));
    }

    static String eventType(Event e) {
        return e.kind + "_events";
    }

    boolean visible(Event e) {
        return !e.removed && e.happenedAt <= now;
    }

    Res event(Event e) {
        Match m = d.matches.get(e.matchId);
        int[] time = d.matchTime(m, e);
        Map<String, Object> matchTime = new LinkedHashMap<>();
        matchTime.put("normal_mins", time[0]);
        matchTime.put("state_code", time[1]);
        matchTime.put("stoppage_mins", time[2]);
        Res res = new Res(eventType(e), e.id).attr("happened_at", e.happenedAt);
        switch (e.kind) {
            case "state":
                int[] score = d.score(m, e.happenedAt);
                res.attr("state_code", e.stateCode)
                        .attr("score", JsonApi.pair(score[0], score[1]))
                        .attr("match_time", matchTime);
                break;
            case "goal":
                int[] after = d.scoreAfter(m, e);
                res.attr("own_goal", e.ownGoal)
                        .attr("penalty", e.penalty)
                        .attr("scoring_side", e.side)
                        .attr("score", JsonApi.pair(after[0], after[1]))
                        .attr("match_time", matchTime)
                        .one("scoring_player", "players", e.playerId)
                        .one("assisting_player", "players", e.otherPlayerId);
                break;
            case "card":
                res.attr("card_type", e.cardType)
                        .attr("side", e.side)
                        .attr("match_time", matchTime)
                        .one("player", "players", e.playerId);
                break;
            case "substitution":
                res.attr("side", e.side)
                        .attr("match_time", matchTime)
                        .one("player_on", "players", e.playerId)
                        .one("player_off", "players", e.otherPlayerId);
                break;
            case "penalty":
                int[] shootout = d.shootoutAfter(m, e);
                res.attr("side", e.side)
                        .attr("index", e.index)
                        .attr("scored", e.scored)
                        .attr("score", JsonApi.pair(shootout[0], shootout[1]))
                        .one("taker", "players", e.playerId);
                break;
            default:
                break;
        }
        return res.one("match", "matches", m.id)
                .many("comments", "comments", d.commentIdsOn(eventType(e), e.id));
    }

    /** The player of the match award; its id is the player's id, as matches link it. */
    Res potmEvent(Match m) {
        return new Res("potm_events", m.potmPlayerId)
                .one("awarded_to", "players", m.potmPlayerId)
                .one("match", "matches", m.id);
    }

    Res matchPlayer(MatchPlayer mp) {
        return new Res("match_players", mp.id)
                .attr("number", mp.number)
                .attr("position", mp.position)
                .attr("squad_role", mp.squadRole)
                .one("player", "players", mp.playerId)
                .one("team", "teams", mp.teamId)
                .one("match", "matches", mp.matchId);
    }

    /* ****************************************************************************************** *
     * League tables and stats
     * ****************************************************************************************** */

    /** The table of a round, from its finished matches; the table's id is the round's id. */
    Res leagueTable(Round r) {
        List<Object> rowIds = new ArrayList<>();
        for (Res row : leagueTableRows(r)) rowIds.add(row.id);
        return new Res("league_tables", r.id)
                .attr("name", r.name)
                .one("round", "rounds", r.id)
                .many("rows", "league_table_rows", rowIds)
                .many("points_adjustments", "points_adjustments", Collections.emptyList());
    }

    List<Res> leagueTableRows(Round r) {
        Map<Integer, int[]> rows = new LinkedHashMap<>();
        // played, won, drawn, lost, for, against, away goals
        for (Integer teamId : r.teamIds) rows.put(teamId, new int[7]);
        for (Match m : d.matches.values()) {
            if (m.roundId != r.id || !d.isFinished(m, now)) continue;
            int[] score = d.score(m, now);
            int[] home = rows.computeIfAbsent(m.homeId, k -> new int[7]);
            int[] away = rows.computeIfAbsent(m.awayId, k -> new int[7]);
            home[0]++;
            away[0]++;
            home[4] += score[0];
            home[5] += score[1];
            away[4] += score[1];
            away[5] += score[0];
            away[6] += score[1];
            if (score[0] > score[1]) {
                home[1]++;
                away[3]++;
            } else if (score[0] < score[1]) {
                away[1]++;
                home[3]++;
            } else {
                home[2]++;
                away[2]++;
            }
        }
        List<Integer> order = new ArrayList<>(rows.keySet());
        order.sort(Comparator.<Integer>comparingInt(t -> -(rows.get(t)[1] * 3 + rows.get(t)[2]))
                .thenComparingInt(t -> -(rows.get(t)[4] - rows.get(t)[5]))
                .thenComparingInt(t -> -rows.get(t)[4])
                .thenComparing(t -> d.teams.containsKey(t) ? d.teams.get(t).name : ""));
        List<Res> list = new ArrayList<>();
        for (int i = 0; i < order.size(); i++) {
            int teamId = order.get(i);
            int[] row = rows.get(teamId);
            int position = i + 1;
            String tableClass = null;
            if (position <= r.promotionPlaces) tableClass = "top" + position;
            else if (position > order.size() - r.relegationPlaces) tableClass = "bottom" + (order.size() - position + 1);
            list.add(new Res("league_table_rows", r.id + "-" + teamId)
                    .attr("position", String.valueOf(position))
                    .attr("games_played", String.valueOf(row[0]))
                    .attr("wins", String.valueOf(row[1]))
                    .attr("draws", String.valueOf(row[2]))
                    .attr("losses", String.valueOf(row[3]))
                    .attr("goals_for", String.valueOf(row[4]))
                    .attr("goals_against", String.valueOf(row[5]))
                    .attr("goal_diff", String.valueOf(row[4] - row[5]))
                    .attr("goals_away", String.valueOf(row[6]))
                    .attr("points", String.valueOf(row[1] * 3 + row[2]))
                    .attr("league_table_class", tableClass)
                    .one("team", "teams", teamId));
        }
        return list;
    }

    /**
     * Per player, team, competition and season: goals, assists, starts, bench appearances,
     * substitutions and cards, counted over the matches of that season that have started.
     */
    List<Res> playerStats(java.util.function.Predicate<Match> matchFilter, java.util.function.IntPredicate playerFilter) {
        Map<String, int[]> counts = new LinkedHashMap<>();
        Map<String, int[]> keys = new HashMap<>();
        for (Match m : d.matches.values()) {
            Round r = d.round(m);
            if (r == null || !d.hasStarted(m, now) || !matchFilter.test(m)) continue;
            for (List<Integer> side : List.of(m.homePlayerIds, m.awayPlayerIds)) {
                for (Integer mpId : side) {
                    MatchPlayer mp = d.matchPlayers.get(mpId);
                    int[] c = statCounts(counts, keys, mp.playerId, mp.teamId, r, playerFilter);
                    if (c != null) c["starting".equals(mp.squadRole) ? 2 : 3]++;
                }
            }
            for (Event e : d.visibleEvents(m, now)) {
                int teamOfSide = "home".equals(e.side) ? m.homeId : m.awayId;
                int[] c;
                switch (e.kind) {
                    case "goal":
                        if (!e.ownGoal && (c = statCounts(counts, keys, e.playerId, teamOfSide, r, playerFilter)) != null) c[0]++;
                        if ((c = statCounts(counts, keys, e.otherPlayerId, teamOfSide, r, playerFilter)) != null) c[1]++;
                        break;
                    case "substitution":
                        if ((c = statCounts(counts, keys, e.playerId, teamOfSide, r, playerFilter)) != null) c[4]++;
                        if ((c = statCounts(counts, keys, e.otherPlayerId, teamOfSide, r, playerFilter)) != null) c[5]++;
                        break;
                    case "card":
                        if ((c = statCounts(counts, keys, e.playerId, teamOfSide, r, playerFilter)) != null) {
                            c["first-yellow".equals(e.cardType) ? 6 : 7]++;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        List<Res> list = new ArrayList<>();
        for (Map.Entry<String, int[]> e : counts.entrySet()) {
            int[] k = keys.get(e.getKey());
            int[] c = e.getValue();
            list.add(new Res("player_stats", d.statId(k[0], k[1], k[2], k[3]))
                    .attr("goal_events_scorer", c[0])
                    .attr("goal_events_assister", c[1])
                    .attr("match_player_starting", c[2])
                    .attr("match_player_sub", c[3])
                    .attr("substitution_events_player_on", c[4])
                    .attr("substitution_events_player_off", c[5])
                    .attr("card_events_yellow", c[6])
                    .attr("card_events_red", c[7])
                    .one("player", "players", k[0])
                    .one("team", "teams", k[1])
                    .one("competition", "competitions", k[2])
                    .one("season", "seasons", k[3]));
        }
        return list;
    }

    private int[] statCounts(Map<String, int[]> counts, Map<String, int[]> keys, int playerId, int teamId, Round r,
                             java.util.function.IntPredicate playerFilter) {
        if (playerId < 1 || !playerFilter.test(playerId)) return null;
        String key = playerId + ":" + teamId + ":" + r.competitionId + ":" + r.seasonId;
        keys.putIfAbsent(key, new int[]{playerId, teamId, r.competitionId, r.seasonId});
        return counts.computeIfAbsent(key, k -> new int[8]);
    }

    /** "win", "draw" or "loss" for the team's last five finished matches before {@code before}, latest first. */
    List<String> form(int teamId, long before) {
        List<Match> played = new ArrayList<>();
        for (Match m : d.matches.values()) {
            if ((m.homeId == teamId || m.awayId == teamId) && m.start < before && d.isFinished(m, now)) played.add(m);
        }
        played.sort(Comparator.comparingLong((Match m) -> m.start).reversed());
        List<String> form = new ArrayList<>();
        for (Match m : played.subList(0, Math.min(5, played.size()))) {
            String winner = d.winner(m, now);
            boolean home = m.homeId == teamId;
            if ("draw".equals(winner)) form.add("draw");
            else form.add(("home".equals(winner)) == home ? "win" : "loss");
        }
        return form;
    }

    /* ****************************************************************************************** *
     * Media, feed, users, comments, polls
     * ****************************************************************************************** */

    Res video(Video v) {
        return new Res("videos", v.id)
                .attr("title", v.title)
                .attr("source", v.source)
                .attr("source_id", v.sourceId)
                .attr("video_type", v.videoType)
                .attr("published_date", v.published)
                .manyRefs("related_to", v.related);
    }

    /** A feed item points at a video or a match and is related to their teams and competitions. */
    Res feedItem(FeedItem f) {
        Set<List<Object>> related = new LinkedHashSet<>();
        long timestamp = 0;
        if (f.targetType.equals("videos")) {
            Video v = d.videos.get(f.targetId);
            timestamp = v.published;
            for (Object[] ref : v.related) {
                if (ref[0].equals("teams") || ref[0].equals("competitions")) related.add(List.of(ref[0], ref[1]));
            }
        } else {
            Match m = d.matches.get(f.targetId);
            timestamp = m.start;
            related.add(List.of("teams", m.homeId));
            related.add(List.of("teams", m.awayId));
            Competition c = d.competition(m);
            if (c != null) related.add(List.of("competitions", c.id));
        }
        if (f.popularId > 0) related.add(List.of("popular_home_feed_categories", f.popularId));
        List<Object[]> refs = new ArrayList<>();
        for (List<Object> ref : related) refs.add(ref.toArray());
        return new Res("home_feed_items", f.id)
                .attr("timestamp", timestamp)
                .one("target", f.targetType, f.targetId)
                .manyRefs("related", refs);
    }

    /** Whether the item is related to one of the "type:id" keys, or is a popular one. */
    boolean feedItemMatches(Res item, Set<String> keys) {
        for (Object[] ref : item.relationships.get("related").refs) {
            if (ref[0].equals("popular_home_feed_categories") || keys.contains(ref[0] + ":" + ref[1])) return true;
        }
        return false;
    }

    Res user(User u) {
        return user(u, viewerId != null && viewerId == u.id ? viewerToken : null);
    }

    /** A user; their e-mail and the given session token show only to themselves. */
    Res user(User u, String token) {
        boolean self = viewerId != null && viewerId == u.id || token != null;
        Res res = new Res("users", u.id)
                .attr("username", u.username)
                .attr("first_name", u.firstName)
                .attr("last_name", u.lastName)
                .attr("is_hellbanned", u.hellbanned)
                .attr("verified_status", u.verifiedStatus)
                .attr("date_joined", u.dateJoined)
                .attr("profile_picture", profilePicture(u))
                .attr("email", self ? u.email : null)
                .attr("auth_token", token);
        return res.one("favourite_team", "teams", u.favouriteTeamId)
                .count("reports", d.reportCount(u.id))
                .count("received_likes", d.receivedLikes(u.id))
                .count("comments", d.commentCount(u.id))
                .many("followed_teams", "teams", u.followedTeams)
                .many("followed_competitions", "competitions", u.followedCompetitions)
                .many("followed_players", "players", u.followedPlayers);
    }

    Map<String, Object> profilePicture(User u) {
        if (u.picturePath == null) return null;
        String url = mediaUrl(u.picturePath);
        Map<String, Object> picture = new LinkedHashMap<>();
        picture.put("original", url);
        picture.put("small", url);
        picture.put("medium", url);
        picture.put("large", url);
        return picture;
    }

    Res comment(Comment c) {
        List<Integer> replies = d.commentIdsOn("comments", c.id);
        return new Res("comments", c.id)
                .attr("message", c.message)
                .attr("happened_at", c.happenedAt)
                .one("user", "users", c.userId)
                .many("likers", "users", c.likerIds)
                .many("comments", "comments", replies)
                .one("target", c.targetType, c.targetId);
    }

    Res poll(Poll p) {
        return new Res("polls", p.id)
                .attr("open", !d.isFinished(d.matches.get(p.matchId), now))
                .one("match", "matches", p.matchId)
                .many("choices", "choices", p.choiceIds);
    }

    Res choice(Choice c) {
        return new Res("choices", c.id)
                .one("target", "teams", c.teamId)
                .count("votes", d.votes(c))
                .one("poll", "polls", c.pollId);
    }

    String mediaUrl(String path) {
        return baseUrl + "/media/" + path;
    }
}
