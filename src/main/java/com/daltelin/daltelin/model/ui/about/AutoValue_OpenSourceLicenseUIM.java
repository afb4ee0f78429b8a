/*
 * Concrete value class behind OpenSourceLicenseUIM, wrapping one non-null license name with
 * value-based equality, hashing and text form.
 */
package com.daltelin.daltelin.model.ui.about;

final class AutoValue_OpenSourceLicenseUIM extends OpenSourceLicenseUIM {

  private final String licenseName;

  AutoValue_OpenSourceLicenseUIM(
      String licenseName) {
    if (licenseName == null) {
      throw new NullPointerException("Null licenseName");
    }
    this.licenseName = licenseName;
  }

  @Override
  public String licenseName() {
    return licenseName;
  }

  @Override
  public String toString() {
    return "OpenSourceLicenseUIM{"
        + "licenseName=" + licenseName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Names are compared exactly here, so "MIT" and "mit" are unequal even though compareTo ranks
    // them as 0.
    if (o instanceof OpenSourceLicenseUIM) {
      OpenSourceLicenseUIM that = (OpenSourceLicenseUIM) o;
      return (this.licenseName.equals(that.licenseName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= licenseName.hashCode();
    return h;
  }

}
