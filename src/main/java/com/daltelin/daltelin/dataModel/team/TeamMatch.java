package com.daltelin.daltelin.dataModel.team;

/**
 * Lightweight team for match payloads. On top of the Team names it adds only the image URLs and
 * the national flag, with no stats flags or venue. Fields stay null or false when
 * TeamMatchDeserializer returns its empty model.
 */
public class TeamMatch extends Team {

    private boolean isNational; // isNational
    private String shirtUrl; // shirtUrl
    private String flagUrl; // flagUrl
    private String badgeUrl; // badgeUrl

    /**
     * Gets the shirt url.
     *
     * @return the shirt url
     */
    public String getShirtUrl() {
        return shirtUrl;
    }

    /**
     * Sets the shirt url.
     *
     * @param shirtUrl the shirt url
     */
    public void setShirtUrl(String shirtUrl) {
        this.shirtUrl = shirtUrl;
    }

    /**
     * Gets the flag url.
     *
     * @return the flag url
     */
    public String getFlagUrl() {
        return flagUrl;
    }

    /**
     * Sets the flag url.
     *
     * @param flagUrl the flag url
     */
    public void setFlagUrl(String flagUrl) {
        this.flagUrl = flagUrl;
    }

    /**
     * Gets the badge url.
     *
     * @return the badge url
     */
    public String getBadgeUrl() {
        return badgeUrl;
    }

    /**
     * Sets the badge url.
     *
     * @param badgeUrl the badge url
     */
    public void setBadgeUrl(String badgeUrl) {
        this.badgeUrl = badgeUrl;
    }

    /**
     * Checks if the team is national
     *
     * @return true, if is national
     */
    public boolean isNational() {
        return isNational;
    }

    /**
     * Sets whether the team is national
     *
     * @param isNational the national status of the team
     */
    public void setNational(boolean isNational) {
        this.isNational = isNational;
    }

}
