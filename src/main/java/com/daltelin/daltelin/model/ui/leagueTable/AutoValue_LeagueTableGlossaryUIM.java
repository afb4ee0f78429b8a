/*
 * Immutable value holding the two string-array resource ids behind the league table glossary.
 * Equality, hashing and the text form are all based on both ids.
 */
package com.daltelin.daltelin.model.ui.leagueTable;

final class AutoValue_LeagueTableGlossaryUIM extends LeagueTableGlossaryUIM {

  private final int glossaryKeysResourceId;
  private final int glossaryValuesResourceId;

  AutoValue_LeagueTableGlossaryUIM(
      int glossaryKeysResourceId,
      int glossaryValuesResourceId) {
    this.glossaryKeysResourceId = glossaryKeysResourceId;
    this.glossaryValuesResourceId = glossaryValuesResourceId;
  }

  @Override
  int getGlossaryKeysResourceId() {
    return glossaryKeysResourceId;
  }

  @Override
  int getGlossaryValuesResourceId() {
    return glossaryValuesResourceId;
  }

  @Override
  public String toString() {
    return "LeagueTableGlossaryUIM{"
         + "glossaryKeysResourceId=" + glossaryKeysResourceId + ", "
         + "glossaryValuesResourceId=" + glossaryValuesResourceId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the abstract getters, so any LeagueTableGlossaryUIM with the same two ids
    // is equal, whatever its concrete class.
    if (o instanceof LeagueTableGlossaryUIM) {
      LeagueTableGlossaryUIM that = (LeagueTableGlossaryUIM) o;
      return (this.glossaryKeysResourceId == that.getGlossaryKeysResourceId())
           && (this.glossaryValuesResourceId == that.getGlossaryValuesResourceId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running hash by 1000003 and XOR-ing the field in,
    // and int overflow simply wraps. Starting from 1, the first step gives 1000003 XOR the keys
    // id.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= glossaryKeysResourceId;
    h$ *= 1000003;
    h$ ^= glossaryValuesResourceId;
    return h$;
  }

}
