/*
 * Builds the one data binding mapper for the whole app by registering a mapper for each module
 * with MergedDataBinderMapper, which keeps them in a list in the order they were added. When a
 * layout is inflated or bound, the merged mapper asks each registered mapper in turn and returns
 * the first binding that is not null. So if two mappers claim the same layout id, the one added
 * earlier wins. addMapper skips a mapper whose class is already registered, then adds that
 * mapper's own dependencies the same way. This class fills the list only in its constructor.
 */
package androidx.databinding;

/**
 * The app's data binding mapper, as the data binding compiler writes it: DataBindingUtil finds it by this name and
 * asks it for every layout. It merges the mappers of the app's modules; each adds the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only classes in androidx.databinding can create it. The order of the calls
   * below is the order in which each layout is looked up.
   */
  DataBinderMapperImpl() {
    // The mappers of the modules in the build, one line each; DalteLinDataBinderMapper, last, maps the app's own
    // layouts.
    addMapper(new com.daltelin.about.view.AboutViewDataBinderMapper());
    // It has the same simple name as this class but is a different class in another package, so
    // the class check in addMapper keeps it. The same holds for the other DataBinderMapperImpl
    // entries below.
    addMapper(new com.daltelin.bindingadapters.DataBinderMapperImpl());
    addMapper(new com.daltelin.birthdateinput.BirthDateInputDataBinderMapper());
    addMapper(new com.daltelin.core.ToolbarDataBinderMapper());
    addMapper(new com.daltelin.databinding.DataBinderMapperImpl());
    addMapper(new com.daltelin.databinding.whatsnew.WhatsNewDataBinderMapper());
    addMapper(new com.daltelin.databinding4.AppDataBinderMapper());
    addMapper(new com.daltelin.debug.menu.view.DebugMenuDataBinderMapper());
    addMapper(new com.daltelin.dominant.foot.input.view.DominantFootDataBinderMapper());
    addMapper(new com.daltelin.emailinput.EmailInputDataBinderMapper());
    addMapper(new com.daltelin.emptyview.EmptyViewDataBinderMapper());
    addMapper(new com.daltelin.errorview.ErrorViewDataBinderMapper());
    addMapper(new com.daltelin.familynameinput.FamilyNameInputDataBinderMapper());
    addMapper(new com.daltelin.flags.showcase.view.FlagsShowcaseDataBinderMapper());
    addMapper(new com.daltelin.givennameinput.GivenNameInputDataBinderMapper());
    addMapper(new com.daltelin.housenameornumberinput.HouseNameOrNumberInputDataBinderMapper());
    addMapper(new com.daltelin.image.picker.ImagePickerBinderMapper());
    addMapper(new com.daltelin.latest.events.view.LatestEventsDataBinderMapper());
    addMapper(new com.daltelin.league.table.LeagueTableDataBinderMapper());
    addMapper(new com.daltelin.loadingbutton.LoadingButtonDataBinderMapper());
    addMapper(new com.daltelin.match.timeline.view.MatchTimelineDataBinderMapper());
    addMapper(new com.daltelin.matchday.MatchDayDataBinderMapper());
    addMapper(new com.daltelin.phonenumberinput.PhoneNumberInputDataBinderMapper());
    addMapper(new com.daltelin.player.databinding.PlayerContributionDataBinderMapper());
    addMapper(new com.daltelin.player.position.input.PlayerPositionInputDataBinderMapper());
    addMapper(new com.daltelin.playernumberinput.PlayerNumberInputDataBinderMapper());
    addMapper(new com.daltelin.postcodeinput.PostcodeInputDataBinderMapper());
    addMapper(new com.daltelin.profilepicturepicker.ProfilePicturePickerDataBinderMapper());
    addMapper(new com.daltelin.quickscroll.databinding.QuickScrollDataBinderMapper());
    addMapper(new com.daltelin.search.view.SearchDataBinderMapper());
    addMapper(new com.daltelin.seasons.view.SeasonsDataBinderMapper());
    addMapper(new com.daltelin.update.app.view.UpdateAppDataBinderMapper());
    addMapper(new com.daltelin.utils.common.DataBinderMapperImpl());
    addMapper(new com.daltelin.competition.league.table.view.CompetitionLeagueTableDataBinderMapper());
    addMapper(new com.daltelin.competition.matches.view.CompetitionMatchesDataBinderMapper());
    addMapper(new com.daltelin.competition.stats.view.StatsDataBinderMapper());
    addMapper(new com.daltelin.competition.videos.view.CompetitionVideosDataBinderMapper());
    addMapper(new com.daltelin.competitionteams.DataBinderMapperImpl());
    addMapper(new com.daltelin.explore.competitions.view.ExploreCompetitionsDataBinderMapper());
    addMapper(new com.daltelin.explore.databinding.ExploreDataBinderMapper());
    addMapper(new com.daltelin.explore.orchestrator.view.ExploreOrchestratorDataBinderMapper());
    addMapper(new com.daltelin.explore.players.view.ExplorePlayersDataBinderMapper());
    addMapper(new com.daltelin.explore.subregions.view.SubRegionsDataBinderMapper());
    addMapper(new com.daltelin.explore.teams.view.TeamsDataBinderMapper());
    addMapper(new com.daltelin.team.input.view.TeamInputDataBinderMapper());
    addMapper(new com.daltelin.team.matches.view.TeamMatchesDataBinderMapper());
    // It shares its simple name with search.view.SearchDataBinderMapper above, but they are
    // distinct classes, so both are registered. For a layout both could map, the earlier one
    // answers.
    addMapper(new com.daltelin.team.search.view.SearchDataBinderMapper());
    addMapper(new com.daltelin.team.squad.view.SquadDataBinderMapper());
    addMapper(new com.daltelin.team.videos.view.TeamVideosDataBinderMapper());
    // Registered last, so it is asked only after every mapper above has returned null for a
    // layout.
    addMapper(new com.daltelin.daltelin.DalteLinDataBinderMapper());
  }
}
