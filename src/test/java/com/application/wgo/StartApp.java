package com.application.wgo;

import org.junit.Test;

/**
 * Starts the app as its host does: the launcher activity on a new device, against the backend
 * stand-in, and prints the screen it reaches. Not part of the test run; see the README.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        System.out.println("Backend stand-in: " + backend.baseUrl());
        System.out.println("SplashActivity routed to: " + launch().getComponent().getShortClassName());
    }
}
