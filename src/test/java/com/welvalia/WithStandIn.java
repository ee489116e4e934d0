package com.welvalia;

import com.welvalia.rest.template.RestTemplate;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;

import standin.StandInServer;

/** Starts a fresh stand-in service server (empty store, free port) for each test. */
public abstract class WithStandIn {
    protected StandInServer standIn;
    protected RestTemplate rest;

    @Before
    public void startStandIn() throws IOException {
        standIn = StandInServer.start(0);
        rest = new RestTemplate(standIn.serviceUrl());
        rest.setEnableMessageLog(false);
    }

    @After
    public void stopStandIn() {
        standIn.stop();
    }
}
