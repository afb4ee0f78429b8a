/*
 * Holds the URLs of a profile picture in three sizes plus an original, all as plain strings.
 * ProfilePictureDeserializer fills only the small, medium and large URLs, so originalPicture stays
 * null unless its setter is called.
 */
package com.daltelin.daltelin.dataModel.user;

/**
 * View model used to represent a profile picture. It holds only the URLs of the images, not the images themselves.
 */
public class ProfilePicture {

    private String smallPictureUrl;
    private String mediumPictureUrl;
    private String largePictureUrl;
    private String originalPicture;

    /**
     * The no-argument constructor lets the deserializers create an empty instance and fill it
     * through setters.
     */
    public ProfilePicture() {

    }

    public String getSmallPictureUrl() {
        return smallPictureUrl;
    }

    public void setSmallPictureUrl(final String smallPictureUrl) {
        this.smallPictureUrl = smallPictureUrl;
    }

    public String getMediumPictureUrl() {
        return mediumPictureUrl;
    }

    public void setMediumPictureUrl(final String mediumPictureUrl) {
        this.mediumPictureUrl = mediumPictureUrl;
    }

    public String getLargePictureUrl() {
        return largePictureUrl;
    }

    public void setLargePictureUrl(final String largePictureUrl) {
        this.largePictureUrl = largePictureUrl;
    }

    public String getOriginalPicture() {
        return originalPicture;
    }

    public void setOriginalPicture(final String originalPicture) {
        this.originalPicture = originalPicture;
    }
}
