/*
 * Part of the stand-in for the app's backend server.
 * Belongs here: publishing (the check before it, drafts, photos, the file address), my projects
 * by state, adding money-trend updates, my participation (projects I helped or joined), deliveries
 * of projects to investors and their feedback.
 */
package backend;

public final class ProjectApi implements Backend.Api {

    @Override
    public void register(Backend backend) {
    }
}
