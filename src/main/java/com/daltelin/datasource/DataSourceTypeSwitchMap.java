/*
 * Holds a lookup table, filled once when the class loads, that turns a DatasourceType ordinal into
 * a case number from 1 to 5.
 */
package com.daltelin.datasource;

// Case index of each data source type, used when switching over it.
public final class DataSourceTypeSwitchMap {
  /**
   * Sized by values() so every constant has a slot; a constant not set below keeps 0, which no
   * case number uses.
   */
  public static final int[] $SwitchMap$com$daltelin$datasources$DataSourceTypes = new int[DatasourceType.values().length];

  static {
    $SwitchMap$com$daltelin$datasources$DataSourceTypes[DatasourceType.FILE.ordinal()] = 1;
    $SwitchMap$com$daltelin$datasources$DataSourceTypes[DatasourceType.ROOM.ordinal()] = 2;
    $SwitchMap$com$daltelin$datasources$DataSourceTypes[DatasourceType.FIREBASE.ordinal()] = 3;
    $SwitchMap$com$daltelin$datasources$DataSourceTypes[DatasourceType.DALTELIN_API.ordinal()] = 4;
    $SwitchMap$com$daltelin$datasources$DataSourceTypes[DatasourceType.SHARED_PREFERENCES.ordinal()] = 5;
  }
}
