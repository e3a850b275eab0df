/*
 * A UI task that takes its activity from the navigation client.
 */
package core;

public final class NavigationUiTask extends UiTask {
    public NavigationUiTask(WebNavigation navigation, int kind, String js) {
        super(navigation.activity, js, kind);
    }
}
