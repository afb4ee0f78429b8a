package com.daltelin.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Part of the stand-in for the app's two API hosts ({@link ApiServer}).
 * In-memory data of the API stand-in: the data set loaded at start (apiserver-data.json) and
 * everything clients send afterwards. Every time in the data file is relative to the clock at load
 * time (days, hours or minutes from now), and every time served is in epoch milliseconds. Callers
 * hold {@link #lock} while they read or change anything.
 */
final class ApiData {

    static final String DATA_RESOURCE = "/com/daltelin/stubs/api/apiserver-data.json";

    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    final Object lock = new Object();
    final ZoneId zone;

    final Map<Integer, RegionGroup> regionGroups = new TreeMap<>();
    final Map<Integer, Region> regions = new TreeMap<>();
    final Map<Integer, Organisation> organisations = new TreeMap<>();
    final Map<Integer, Competition> competitions = new TreeMap<>();
    final Map<Integer, Season> seasons = new TreeMap<>();
    final Map<Integer, Round> rounds = new TreeMap<>();
    final Map<Integer, Venue> venues = new TreeMap<>();
    final Map<Integer, Team> teams = new TreeMap<>();
    final Map<Integer, Player> players = new TreeMap<>();
    final Map<Integer, Match> matches = new TreeMap<>();
    final Map<Integer, Event> events = new TreeMap<>();
    final Map<Integer, MatchPlayer> matchPlayers = new TreeMap<>();
    final Map<Integer, Video> videos = new TreeMap<>();
    final Map<Integer, FeedItem> feedItems = new TreeMap<>();
    final Map<Integer, User> users = new TreeMap<>();
    final Map<Integer, Comment> comments = new TreeMap<>();
    final Map<Integer, Poll> polls = new TreeMap<>();
    final Map<Integer, Choice> choices = new TreeMap<>();

    /** Session token to user id. */
    final Map<String, Integer> tokens = new HashMap<>();
    /** Push token to device. */
    final Map<String, Device> devices = new HashMap<>();
    /** Uploaded pictures by path under /media/. */
    final Map<String, byte[]> media = new HashMap<>();
    /** Everything reported: contributions, player reports, abuse reports. */
    final List<Report> reports = new ArrayList<>();
    /** Ids handed out for computed player-stats rows, by "player:team:competition:season". */
    final Map<String, Integer> statIds = new HashMap<>();

    private int nextId = 100_000;
    private int nextStateEventId = 20_000;
    private int nextMatchPlayerId = 30_000;

    private ApiData(ZoneId zone) {
        this.zone = zone;
    }

    int newId() {
        return nextId++;
    }

    /* ****************************************************************************************** *
     * Entities
     * ****************************************************************************************** */

    static final class RegionGroup {
        int id;
        String name, flagName, federation, heroImageId;
    }

    static final class Region {
        int id, groupId;
        String name, flagName;
    }

    static final class Organisation {
        int id;
        String code, name;
        final List<String> requiredFields = new ArrayList<>();
        final List<String> optionalFields = new ArrayList<>();
    }

    static final class Competition {
        int id, ordering, regionId, organisationId;
        String name, flagName;
        boolean hasStats, hasLeagueTable, amateur, domesticLeague;
    }

    static final class Season {
        int id, competitionId;
        long start, end;
        String name;
    }

    static final class Round {
        int id, competitionId, seasonId, promotionPlaces, relegationPlaces;
        String name, stage;
        boolean hasLeagueTable;
        final List<Integer> teamIds = new ArrayList<>();
    }

    static final class Venue {
        int id;
        String name, capacity;
        double latitude, longitude;
    }

    static final class Team {
        int id, venueId, regionId, organisationId, featuredCompetitionId;
        String name, shortName, badgeName, heroImageId;
        boolean amateur;
        /** Squad order: the first players start, the next ones sit on the bench. */
        final List<Integer> playerIds = new ArrayList<>();
    }

    static final class Player {
        int id, teamId, birthRegionId, nationalityRegionId, photoUploaderId;
        String givenName, familyName, number, position, foot, gender = "male", height, weight;
        String email, phoneNumber, postCode, addressLine1;
        long dateOfBirth;
        boolean amateur = true;
        /** Path under /media/ of an uploaded photo, or null. */
        String photoPath;

        String fullName() {
            return (givenName + " " + familyName).trim();
        }

        String shortName() {
            return givenName.isEmpty() ? familyName : givenName.charAt(0) + ". " + familyName;
        }
    }

    /** One match event; kind is state, goal, card, substitution, penalty. */
    static final class Event {
        int id, matchId, stateCode, index, reporterId;
        String kind, side, cardType;
        long happenedAt;
        /** Match minute given by the data file, or -1 to work it out from the clock. */
        int minute = -1;
        /** Scorer, carded player, penalty taker or player coming on; -1 when unknown. */
        int playerId = -1;
        /** Assisting player or player going off; -1 when unknown. */
        int otherPlayerId = -1;
        boolean ownGoal, penalty, scored, removed;
    }

    static final class MatchPlayer {
        int id, matchId, teamId, playerId;
        String number, position, squadRole;
    }

    static final class Match {
        int id, roundId, homeId, awayId, venueId;
        long start;
        int half1 = 45, half2 = 45, breakMins = 15, startingCount = 11, benchCount = 5;
        boolean knockout, limitedCoverage;
        JsonObject weather;
        final List<Integer> eventIds = new ArrayList<>();
        final List<Integer> homePlayerIds = new ArrayList<>();
        final List<Integer> awayPlayerIds = new ArrayList<>();
        int potmPlayerId = -1;
        /** Final score from a post-match report: home, away, then extra time and shoot-out pairs, -1 if not given. */
        int[] reportedScore;
    }

    static final class Video {
        int id;
        String title, source, sourceId, videoType;
        long published;
        /** [type, id] pairs. */
        final List<Object[]> related = new ArrayList<>();
    }

    static final class FeedItem {
        int id, targetId, popularId;
        String targetType;
    }

    static final class User {
        int id, favouriteTeamId;
        String username, password, email, firstName, lastName, verifiedStatus = "";
        long dateJoined;
        boolean hellbanned;
        /** Path under /media/ of the profile picture, or null. */
        String picturePath;
        final Set<Integer> followedTeams = new LinkedHashSet<>();
        final Set<Integer> followedCompetitions = new LinkedHashSet<>();
        final Set<Integer> followedPlayers = new LinkedHashSet<>();
        /** Social networks ("network:email") this user signed in with. */
        final Set<String> socialLogins = new LinkedHashSet<>();
    }

    static final class Comment {
        int id, userId, targetId;
        String targetType, message;
        long happenedAt;
        final Set<Integer> likerIds = new LinkedHashSet<>();
    }

    static final class Poll {
        int id, matchId;
        final List<Integer> choiceIds = new ArrayList<>();
        /** User id to the id of the choice voted for. */
        final Map<Integer, Integer> votes = new HashMap<>();
    }

    static final class Choice {
        int id, pollId, seededVotes;
        /** Team the choice backs; 0 for the draw. */
        int teamId;
    }

    static final class Device {
        String token, type;
        boolean enabled = true;
        /** "match:12" and the like to the notification names sent for it. */
        final Map<String, List<String>> settings = new HashMap<>();
    }

    static final class Report {
        int id, userId;
        String type;
        long time;
        JsonObject body;
    }

    /* ****************************************************************************************** *
     * Loading
     * ****************************************************************************************** */

    static ApiData load(InputStream in, long now, ZoneId zone) throws IOException {
        JsonObject root;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        }
        ApiData data = new ApiData(zone);
        data.read(root, now);
        return data;
    }

    private void read(JsonObject root, long now) {
        for (JsonElement e : array(root, "region_groups")) {
            JsonObject o = e.getAsJsonObject();
            RegionGroup g = new RegionGroup();
            g.id = integer(o, "id", 0);
            g.name = string(o, "name");
            g.flagName = string(o, "flag_name");
            g.federation = string(o, "federation");
            g.heroImageId = string(o, "hero_image_id");
            regionGroups.put(g.id, g);
        }
        for (JsonElement e : array(root, "regions")) {
            JsonObject o = e.getAsJsonObject();
            Region r = new Region();
            r.id = integer(o, "id", 0);
            r.name = string(o, "name");
            r.flagName = string(o, "flag_name");
            r.groupId = integer(o, "region_group", 0);
            regions.put(r.id, r);
        }
        for (JsonElement e : array(root, "organisations")) {
            JsonObject o = e.getAsJsonObject();
            Organisation org = new Organisation();
            org.id = integer(o, "id", 0);
            org.code = string(o, "code");
            org.name = string(o, "name");
            for (JsonElement f : array(o, "required_fields")) org.requiredFields.add(f.getAsString());
            for (JsonElement f : array(o, "optional_fields")) org.optionalFields.add(f.getAsString());
            organisations.put(org.id, org);
        }
        for (JsonElement e : array(root, "competitions")) {
            JsonObject o = e.getAsJsonObject();
            Competition c = new Competition();
            c.id = integer(o, "id", 0);
            c.name = string(o, "name");
            c.ordering = integer(o, "ordering", 0);
            c.flagName = string(o, "flag_name");
            c.hasStats = bool(o, "has_stats");
            c.hasLeagueTable = bool(o, "has_league_table");
            c.amateur = bool(o, "amateur");
            c.domesticLeague = bool(o, "domestic_league");
            c.regionId = integer(o, "region", 0);
            c.organisationId = integer(o, "organisation", 0);
            competitions.put(c.id, c);
        }
        for (JsonElement e : array(root, "seasons")) {
            JsonObject o = e.getAsJsonObject();
            Season s = new Season();
            s.id = integer(o, "id", 0);
            s.competitionId = integer(o, "competition", 0);
            s.start = dayStart(now, integer(o, "start_day", 0));
            s.end = dayStart(now, integer(o, "end_day", 0) + 1) - 1;
            int startYear = LocalDate.ofEpochDay(Math.floorDiv(s.start + zoneOffset(s.start), DAY)).getYear();
            int endYear = LocalDate.ofEpochDay(Math.floorDiv(s.end + zoneOffset(s.end), DAY)).getYear();
            s.name = startYear == endYear ? String.valueOf(startYear) : startYear + "/" + String.format("%02d", endYear % 100);
            seasons.put(s.id, s);
        }
        for (JsonElement e : array(root, "rounds")) {
            JsonObject o = e.getAsJsonObject();
            Round r = new Round();
            r.id = integer(o, "id", 0);
            r.competitionId = integer(o, "competition", 0);
            r.seasonId = integer(o, "season", 0);
            r.name = string(o, "name");
            r.stage = string(o, "stage");
            r.hasLeagueTable = bool(o, "has_league_table");
            r.promotionPlaces = integer(o, "promotion_places", 0);
            r.relegationPlaces = integer(o, "relegation_places", 0);
            for (JsonElement t : array(o, "teams")) r.teamIds.add(t.getAsInt());
            rounds.put(r.id, r);
        }
        for (JsonElement e : array(root, "venues")) {
            JsonObject o = e.getAsJsonObject();
            Venue v = new Venue();
            v.id = integer(o, "id", 0);
            v.name = string(o, "name");
            v.capacity = string(o, "capacity");
            v.latitude = o.get("latitude").getAsDouble();
            v.longitude = o.get("longitude").getAsDouble();
            venues.put(v.id, v);
        }
        for (JsonElement e : array(root, "teams")) {
            JsonObject o = e.getAsJsonObject();
            Team t = new Team();
            t.id = integer(o, "id", 0);
            t.name = string(o, "name");
            t.shortName = string(o, "short_name");
            t.badgeName = string(o, "badge_name");
            t.amateur = bool(o, "amateur");
            t.heroImageId = string(o, "hero_image_id");
            t.venueId = integer(o, "venue", 0);
            t.regionId = integer(o, "region", 0);
            t.organisationId = integer(o, "organisation", 0);
            t.featuredCompetitionId = integer(o, "featured_competition", 0);
            // [id, number, given name, family name, position, foot, date of birth, height, weight]
            for (JsonElement pe : array(o, "players")) {
                JsonArray a = pe.getAsJsonArray();
                Player p = new Player();
                p.id = a.get(0).getAsInt();
                p.teamId = t.id;
                p.number = a.get(1).getAsString();
                p.givenName = a.get(2).getAsString();
                p.familyName = a.get(3).getAsString();
                p.position = a.get(4).getAsString();
                p.foot = a.get(5).getAsString();
                p.dateOfBirth = LocalDate.parse(a.get(6).getAsString()).atStartOfDay(zone).toInstant().toEpochMilli();
                p.height = a.get(7).getAsString();
                p.weight = a.get(8).getAsString();
                p.amateur = t.amateur;
                p.birthRegionId = t.regionId;
                p.nationalityRegionId = t.regionId;
                players.put(p.id, p);
                t.playerIds.add(p.id);
            }
            teams.put(t.id, t);
        }
        for (JsonElement e : array(root, "matches")) {
            readMatch(e.getAsJsonObject(), now);
        }
        for (JsonElement e : array(root, "videos")) {
            JsonObject o = e.getAsJsonObject();
            Video v = new Video();
            v.id = integer(o, "id", 0);
            v.title = string(o, "title");
            v.source = string(o, "source");
            v.sourceId = string(o, "source_id");
            v.videoType = string(o, "video_type");
            for (JsonElement r : array(o, "related")) {
                JsonArray a = r.getAsJsonArray();
                v.related.add(new Object[]{a.get(0).getAsString(), a.get(1).getAsInt()});
            }
            // Highlights come out some hours after their match, other videos some hours ago.
            v.published = now - integer(o, "hours_ago", 0) * HOUR;
            if (o.has("hours_after_match")) {
                for (Object[] ref : v.related) {
                    if (ref[0].equals("matches")) {
                        v.published = Math.min(now, matches.get((Integer) ref[1]).start + integer(o, "hours_after_match", 0) * HOUR);
                        break;
                    }
                }
            }
            videos.put(v.id, v);
        }
        for (JsonElement e : array(root, "home_feed_items")) {
            JsonObject o = e.getAsJsonObject();
            FeedItem f = new FeedItem();
            f.id = integer(o, "id", 0);
            JsonArray target = o.getAsJsonArray("target");
            f.targetType = target.get(0).getAsString();
            f.targetId = target.get(1).getAsInt();
            f.popularId = integer(o, "popular", 0);
            feedItems.put(f.id, f);
        }
        for (JsonElement e : array(root, "users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = integer(o, "id", 0);
            u.username = string(o, "username");
            u.password = string(o, "password");
            u.email = string(o, "email");
            u.firstName = string(o, "first_name");
            u.lastName = string(o, "last_name");
            u.verifiedStatus = string(o, "verified_status");
            u.dateJoined = now - integer(o, "joined_days_ago", 0) * DAY;
            u.favouriteTeamId = integer(o, "favourite_team", 0);
            for (JsonElement t : array(o, "followed_teams")) u.followedTeams.add(t.getAsInt());
            for (JsonElement t : array(o, "followed_competitions")) u.followedCompetitions.add(t.getAsInt());
            for (JsonElement t : array(o, "followed_players")) u.followedPlayers.add(t.getAsInt());
            users.put(u.id, u);
        }
        for (JsonElement e : array(root, "comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = new Comment();
            c.id = integer(o, "id", 0);
            c.userId = integer(o, "user", 0);
            JsonArray target = o.getAsJsonArray("target");
            c.targetType = target.get(0).getAsString();
            c.targetId = target.get(1).getAsInt();
            c.message = string(o, "message");
            // Some minutes after what it is about: the kick-off, the event, or the comment replied to.
            long targetTime;
            switch (c.targetType) {
                case "matches": targetTime = matches.get(c.targetId).start; break;
                case "comments": targetTime = comments.get(c.targetId).happenedAt; break;
                default: targetTime = events.get(c.targetId).happenedAt; break;
            }
            c.happenedAt = Math.min(now, targetTime + integer(o, "minutes_after", 0) * MINUTE);
            for (JsonElement l : array(o, "likers")) c.likerIds.add(l.getAsInt());
            comments.put(c.id, c);
        }
        for (JsonElement e : array(root, "polls")) {
            JsonObject o = e.getAsJsonObject();
            Poll p = new Poll();
            p.id = integer(o, "id", 0);
            p.matchId = integer(o, "match", 0);
            Match m = matches.get(p.matchId);
            JsonArray votes = o.getAsJsonArray("votes");
            // Choice ids are the poll id times ten plus 1, 2, 3: home, draw, away.
            int[] teamIds = {m.homeId, 0, m.awayId};
            for (int i = 0; i < 3; i++) {
                Choice c = new Choice();
                c.id = p.id * 10 + i + 1;
                c.pollId = p.id;
                c.teamId = teamIds[i];
                c.seededVotes = votes.get(i).getAsInt();
                choices.put(c.id, c);
                p.choiceIds.add(c.id);
            }
            polls.put(p.id, p);
        }
    }

    private void readMatch(JsonObject o, long now) {
        Match m = new Match();
        m.id = integer(o, "id", 0);
        m.roundId = integer(o, "round", 0);
        m.homeId = integer(o, "home", 0);
        m.awayId = integer(o, "away", 0);
        m.venueId = integer(o, "venue", 0);
        if (o.has("minutes_from_now")) {
            m.start = (now / MINUTE + integer(o, "minutes_from_now", 0)) * MINUTE;
        } else {
            LocalTime time = LocalTime.parse(string(o, "time"));
            m.start = LocalDate.now(clockZone(now)).plusDays(integer(o, "day", 0))
                    .atTime(time).atZone(zone).toInstant().toEpochMilli();
        }
        m.half1 = integer(o, "half_mins", 45);
        m.half2 = m.half1;
        m.breakMins = integer(o, "break_mins", 15);
        m.startingCount = integer(o, "starting_players", 11);
        m.benchCount = integer(o, "bench_players", 5);
        m.knockout = bool(o, "knockout");
        m.limitedCoverage = bool(o, "limited_coverage");
        m.weather = o.has("weather") ? o.getAsJsonObject("weather") : null;
        m.potmPlayerId = integer(o, "potm", -1);
        matches.put(m.id, m);

        // State events: [state code, minutes after kick-off]
        List<int[]> states = new ArrayList<>();
        if (o.has("states")) {
            for (JsonElement s : o.getAsJsonArray("states")) {
                states.add(new int[]{s.getAsJsonArray().get(0).getAsInt(), s.getAsJsonArray().get(1).getAsInt()});
            }
        } else {
            states.add(new int[]{1, 0});
            states.add(new int[]{2, m.half1});
            states.add(new int[]{3, m.half1 + m.breakMins});
            states.add(new int[]{9, m.half1 + m.breakMins + m.half2});
        }
        for (int[] s : states) {
            Event ev = new Event();
            ev.id = nextStateEventId++;
            ev.matchId = m.id;
            ev.kind = "state";
            ev.stateCode = s[0];
            ev.happenedAt = m.start + s[1] * MINUTE;
            events.put(ev.id, ev);
            m.eventIds.add(ev.id);
        }
        for (JsonElement e : array(o, "events")) {
            JsonObject eo = e.getAsJsonObject();
            Event ev = new Event();
            ev.id = integer(eo, "id", 0);
            ev.matchId = m.id;
            ev.kind = string(eo, "type");
            ev.side = string(eo, "side");
            if (eo.has("at")) {
                ev.happenedAt = m.start + integer(eo, "at", 0) * MINUTE;
            } else {
                ev.minute = integer(eo, "minute", 0);
                int realMinute = ev.minute <= m.half1 ? ev.minute : ev.minute + m.breakMins;
                ev.happenedAt = m.start + realMinute * MINUTE;
            }
            switch (ev.kind) {
                case "goal":
                    ev.playerId = integer(eo, "player", -1);
                    ev.otherPlayerId = integer(eo, "assist", -1);
                    ev.ownGoal = bool(eo, "own_goal");
                    ev.penalty = bool(eo, "penalty");
                    break;
                case "card":
                    ev.playerId = integer(eo, "player", -1);
                    ev.cardType = string(eo, "card");
                    break;
                case "substitution":
                    ev.playerId = integer(eo, "player_on", -1);
                    ev.otherPlayerId = integer(eo, "player_off", -1);
                    break;
                case "penalty":
                    ev.playerId = integer(eo, "player", -1);
                    ev.index = integer(eo, "index", 0);
                    ev.scored = bool(eo, "scored");
                    break;
                default:
                    throw new IllegalArgumentException("Unknown event type " + ev.kind + " in match " + m.id);
            }
            events.put(ev.id, ev);
            m.eventIds.add(ev.id);
        }
        if (bool(o, "lineups")) {
            setLineup(m, true, firstPlayers(m.homeId, 0, m.startingCount), firstPlayers(m.homeId, m.startingCount, m.benchCount));
            setLineup(m, false, firstPlayers(m.awayId, 0, m.startingCount), firstPlayers(m.awayId, m.startingCount, m.benchCount));
        }
    }

    private List<Integer> firstPlayers(int teamId, int from, int count) {
        List<Integer> squad = teams.get(teamId).playerIds;
        return new ArrayList<>(squad.subList(Math.min(from, squad.size()), Math.min(from + count, squad.size())));
    }

    /** Replaces one side's line-up with the given starting and bench players. */
    void setLineup(Match m, boolean home, List<Integer> starting, List<Integer> bench) {
        List<Integer> ids = home ? m.homePlayerIds : m.awayPlayerIds;
        for (Integer id : ids) matchPlayers.remove(id);
        ids.clear();
        int teamId = home ? m.homeId : m.awayId;
        for (int i = 0; i < starting.size() + bench.size(); i++) {
            boolean isStarting = i < starting.size();
            Player p = players.get(isStarting ? starting.get(i) : bench.get(i - starting.size()));
            MatchPlayer mp = new MatchPlayer();
            mp.id = nextMatchPlayerId++;
            mp.matchId = m.id;
            mp.teamId = teamId;
            mp.playerId = p.id;
            mp.number = p.number;
            mp.position = p.position;
            mp.squadRole = isStarting ? "starting" : "sub";
            matchPlayers.put(mp.id, mp);
            ids.add(mp.id);
        }
    }

    /* ****************************************************************************************** *
     * Match state at a point in time
     * ****************************************************************************************** */

    /** The match's events that have happened by {@code now}, oldest first. */
    List<Event> visibleEvents(Match m, long now) {
        List<Event> list = new ArrayList<>();
        for (Integer id : m.eventIds) {
            Event e = events.get(id);
            if (!e.removed && e.happenedAt <= now) list.add(e);
        }
        list.sort(Comparator.<Event>comparingLong(e -> e.happenedAt).thenComparingInt(e -> e.id));
        return list;
    }

    List<Event> visibleEvents(Match m, long now, String kind) {
        List<Event> list = new ArrayList<>();
        for (Event e : visibleEvents(m, now)) if (e.kind.equals(kind)) list.add(e);
        return list;
    }

    /** The latest state event by {@code now}, or null before kick-off. */
    Event currentState(Match m, long now) {
        Event current = null;
        for (Event e : visibleEvents(m, now)) if (e.kind.equals("state")) current = e;
        return current;
    }

    int stateCode(Match m, long now) {
        Event state = currentState(m, now);
        return state == null ? 0 : state.stateCode;
    }

    boolean isFinished(Match m, long now) {
        return stateCode(m, now) == 9;
    }

    boolean hasStarted(Match m, long now) {
        return currentState(m, now) != null;
    }

    /** Goals so far: {home, away}; a post-match report's score wins. */
    int[] score(Match m, long now) {
        if (m.reportedScore != null) {
            int home = m.reportedScore[0] + Math.max(0, m.reportedScore[2]);
            int away = m.reportedScore[1] + Math.max(0, m.reportedScore[3]);
            return new int[]{home, away};
        }
        int[] score = new int[2];
        for (Event e : visibleEvents(m, now, "goal")) score["home".equals(e.side) ? 0 : 1]++;
        return score;
    }

    /** The score right after the given goal. */
    int[] scoreAfter(Match m, Event goal) {
        int[] score = new int[2];
        for (Event e : visibleEvents(m, goal.happenedAt, "goal")) {
            score["home".equals(e.side) ? 0 : 1]++;
            if (e.id == goal.id) break;
        }
        return score;
    }

    /** Shoot-out score {home, away}, or null when there was none. */
    int[] shootout(Match m, long now) {
        if (m.reportedScore != null && m.reportedScore[4] >= 0) {
            return new int[]{m.reportedScore[4], m.reportedScore[5]};
        }
        List<Event> kicks = visibleEvents(m, now, "penalty");
        if (kicks.isEmpty()) return null;
        int[] score = new int[2];
        for (Event e : kicks) if (e.scored) score["home".equals(e.side) ? 0 : 1]++;
        return score;
    }

    /** Score of the shoot-out right after the given kick. */
    int[] shootoutAfter(Match m, Event kick) {
        int[] score = new int[2];
        for (Event e : visibleEvents(m, kick.happenedAt, "penalty")) {
            if (e.scored) score["home".equals(e.side) ? 0 : 1]++;
            if (e.id == kick.id) break;
        }
        return score;
    }

    /** {normal minutes, state code, stoppage minutes} of an event. */
    int[] matchTime(Match m, Event e) {
        if (e.kind.equals("state")) {
            return new int[]{normalMinutesAtStateStart(m, e.stateCode), e.stateCode, 0};
        }
        if (e.kind.equals("penalty")) {
            return new int[]{m.half1 + m.half2, 8, 0};
        }
        if (e.minute >= 0) {
            return new int[]{e.minute, e.minute <= m.half1 ? 1 : 3, 0};
        }
        return matchTimeAt(m, e.happenedAt);
    }

    private static int normalMinutesAtStateStart(Match m, int code) {
        switch (code) {
            case 1:
                return 0;
            case 2:
            case 3:
                return m.half1;
            default:
                return m.half1 + m.half2;
        }
    }

    /** {normal minutes, state code, stoppage minutes} at a point in time, from the clock. */
    int[] matchTimeAt(Match m, long time) {
        Event state = currentState(m, time);
        if (state == null) return new int[]{0, 0, 0};
        int elapsed = (int) ((time - state.happenedAt) / MINUTE) + 1;
        switch (state.stateCode) {
            case 1:
                return new int[]{Math.min(elapsed, m.half1), 1, Math.max(0, elapsed - m.half1)};
            case 3:
                int minute = m.half1 + elapsed;
                int end = m.half1 + m.half2;
                return new int[]{Math.min(minute, end), 3, Math.max(0, minute - end)};
            default:
                return new int[]{normalMinutesAtStateStart(m, state.stateCode), state.stateCode, 0};
        }
    }

    /** Red cards, second yellows included, per side: {home, away}. */
    int[] dismissals(Match m, long now) {
        int[] count = new int[2];
        for (Event e : visibleEvents(m, now, "card")) {
            if (!"first-yellow".equals(e.cardType)) count["home".equals(e.side) ? 0 : 1]++;
        }
        return count;
    }

    /** "home", "away" or "draw" once the match is over, else null. */
    String winner(Match m, long now) {
        if (!isFinished(m, now)) return null;
        int[] score = score(m, now);
        if (score[0] == score[1]) {
            int[] shootout = shootout(m, now);
            if (shootout == null || shootout[0] == shootout[1]) return "draw";
            return shootout[0] > shootout[1] ? "home" : "away";
        }
        return score[0] > score[1] ? "home" : "away";
    }

    Round round(Match m) {
        return rounds.get(m.roundId);
    }

    Competition competition(Match m) {
        Round r = round(m);
        return r == null ? null : competitions.get(r.competitionId);
    }

    /** The season holding {@code now}, else the competition's latest one. */
    Season currentSeason(int competitionId, long now) {
        Season latest = null;
        for (Season s : seasons.values()) {
            if (s.competitionId != competitionId) continue;
            if (s.start <= now && now <= s.end) return s;
            if (latest == null || s.start > latest.start) latest = s;
        }
        return latest;
    }

    boolean inCurrentSeason(Round r, long now) {
        Season current = currentSeason(r.competitionId, now);
        return current != null && current.id == r.seasonId;
    }

    List<Integer> roundIdsOfTeam(int teamId) {
        List<Integer> ids = new ArrayList<>();
        for (Round r : rounds.values()) if (r.teamIds.contains(teamId)) ids.add(r.id);
        return ids;
    }

    int reportCount(int userId) {
        int count = 0;
        for (Report r : reports) if (r.userId == userId && !r.type.equals("abuse_reports")) count++;
        return count;
    }

    int receivedLikes(int userId) {
        int count = 0;
        for (Comment c : comments.values()) if (c.userId == userId) count += c.likerIds.size();
        return count;
    }

    int commentCount(int userId) {
        int count = 0;
        for (Comment c : comments.values()) if (c.userId == userId) count++;
        return count;
    }

    /** Ids of the comments on a match, event or comment, oldest first. */
    List<Integer> commentIdsOn(String targetType, int targetId) {
        List<Integer> ids = new ArrayList<>();
        for (Comment c : comments.values()) {
            if (c.targetType.equals(targetType) && c.targetId == targetId) ids.add(c.id);
        }
        return ids;
    }

    int votes(Choice c) {
        int count = c.seededVotes;
        for (Integer voted : polls.get(c.pollId).votes.values()) if (voted == c.id) count++;
        return count;
    }

    int statId(int playerId, int teamId, int competitionId, int seasonId) {
        return statIds.computeIfAbsent(playerId + ":" + teamId + ":" + competitionId + ":" + seasonId, k -> newId());
    }

    /* ****************************************************************************************** *
     * Helpers
     * ****************************************************************************************** */

    /** Start of the day {@code days} after today, in the server's zone. */
    long dayStart(long now, int days) {
        return LocalDate.now(clockZone(now)).plusDays(days).atStartOfDay(zone).toInstant().toEpochMilli();
    }

    private java.time.Clock clockZone(long now) {
        return java.time.Clock.fixed(java.time.Instant.ofEpochMilli(now), zone);
    }

    private long zoneOffset(long time) {
        return zone.getRules().getOffset(java.time.Instant.ofEpochMilli(time)).getTotalSeconds() * 1000L;
    }

    private static JsonArray array(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    private static String string(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static int integer(JsonObject o, String name, int fallback) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : fallback;
    }

    private static boolean bool(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() && o.get(name).getAsBoolean();
    }
}
