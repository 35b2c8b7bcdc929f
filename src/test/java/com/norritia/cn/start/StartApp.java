package com.norritia.cn.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: runs the app under Robolectric (the host here) as the launcher starts it, with the
 * backend stand-in on this machine, and saves a picture of each screen it shows.
 * mvn -q test-compile exec:exec@run-app
 */
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(LaunchRun.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
