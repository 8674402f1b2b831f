package com.quanovia.gardeshgarnew;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import backend.BackendServer;

/**
 * Surefire's listener (see the pom): before the first test, starts the test run's backend stand-in
 * and points the app at it, unless gardeshgar.backend already names one (start.sh sets it).
 */
public class BackendForTestRun extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        BackendServer.forTests();
    }
}
