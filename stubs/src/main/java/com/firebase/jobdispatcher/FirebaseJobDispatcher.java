/*
 * Stand-in for firebase-jobdispatcher (com.firebase:firebase-jobdispatcher; no registry serves
 * it). Jobs are handed to the driver, which runs each job's JobService in this process; see
 * GooglePlayDriver.
 */
package com.firebase.jobdispatcher;

public class FirebaseJobDispatcher {

    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public void mustSchedule(Job job) {
        driver.schedule(job);
    }
}
